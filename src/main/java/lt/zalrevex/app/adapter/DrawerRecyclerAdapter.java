/*
 * Shows every menu item in the drawer list, inflating list_item_drawer rows and drawing each
 * through MenuItemViewHolder with the dividerOdd colour.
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

public class DrawerRecyclerAdapter extends RecyclerView.Adapter<MenuItemViewHolder> {

    private List<MenuItem> mItems = new ArrayList<>();

    /**
     * Copies the given items into its own list, so later changes to the caller's list stay hidden
     * until setItems runs again. It then redraws all rows.
     */
    public void setItems(List<MenuItem> menuItems) {
        mItems.clear();
        mItems.addAll(menuItems);
        notifyDataSetChanged();
    }

    /**
     * Finds the row by MenuItem equality, so callers can refresh a changed item without knowing
     * its position.
     */
    public void notifyItemChanged(MenuItem item){
        notifyItemChanged(mItems.indexOf(item));
    }


    @Override
    public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_drawer, parent, false));
    }

    @Override
    public void onBindViewHolder(MenuItemViewHolder holder, int position) {
        MenuItem item = mItems.get(position);
        holder.setup(item, ContextCompat.getColor(holder.itemView.getContext(), R.color.dividerOdd));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
