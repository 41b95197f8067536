/*
 * Shows only the quick-access menu items in a separate list with list_item_quick rows, drawing
 * each through MenuItemViewHolder with the quickDivider colour.
 */
package lt.zalrevex.app.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lt.zalrevex.app.R;
import lt.zalrevex.app.model.MenuItem;

public class QuickRecyclerAdapter extends RecyclerView.Adapter<MenuItemViewHolder> {

    private List<MenuItem> mItems = new ArrayList<>();

    /**
     * Keeps items whose isQuickAccess is true, in their original order, so positions here differ
     * from the drawer adapter's for the same item.
     */
    public void setItems(List<MenuItem> menuItems) {
        mItems.clear();
        for (MenuItem mi : menuItems) {
            if (mi.isQuickAccess()) {
                mItems.add(mi);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_quick, parent, false));
    }

    /**
     * Looks up the filtered position by equality, which is why callers pass the MenuItem rather
     * than a position shared with the drawer list.
     */
    public void notifyItemChanged(MenuItem item){
        notifyItemChanged(mItems.indexOf(item));
    }

    @Override
    public void onBindViewHolder(MenuItemViewHolder holder, int position) {
        MenuItem item = mItems.get(position);
        holder.setup(item, ContextCompat.getColor(holder.itemView.getContext(), R.color.quickDivider));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

}
