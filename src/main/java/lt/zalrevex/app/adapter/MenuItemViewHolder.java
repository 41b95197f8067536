/*
 * Draws one menu row for both adapters. It binds its views through ButterKnife and fills them from
 * a MenuItem in setup. When the row is tapped it posts a MenuItemCLickedEvent on the default
 * EventBus.
 */
package lt.zalrevex.app.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import lt.zalrevex.app.R;
import lt.zalrevex.app.event.MenuItemCLickedEvent;
import lt.zalrevex.app.model.MenuItem;

import org.greenrobot.eventbus.EventBus;

public class MenuItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null when the inflated layout has no R.id.image, in which case setup shows only the title.
     */
    @Nullable
    @BindView(R.id.image)
    protected ImageView image;
    @BindView(R.id.colour_border)
    protected View colourBorder;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.divider)
    protected View divider;

    private MenuItem mMenuItem;

    public MenuItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs on every bind of a possibly recycled row, so visibility and text colour are set in
     * every branch.
     */
    public void setup(MenuItem menuItem, int dividerColor) {

        divider.setBackgroundColor(dividerColor);
        mMenuItem = menuItem;

        if (image == null) {
            title.setVisibility(View.VISIBLE);
            title.setText(menuItem.getTitle());
        } else if (mMenuItem.getImage() == null) {
            image.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            title.setText(menuItem.getTitle());
        } else {
            image.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);

            Picasso.with(image.getContext())
                    .load(Uri.parse(mMenuItem.getImage()))
                    .into(image);
        }

        if (mMenuItem.isSelected()){
            title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.colorAccent));
        }
        else {
            title.setTextColor(Color.BLACK);
        }

        // The colour string must be in a form Color.parseColor accepts, such as #3161BD. Otherwise
        // it throws IllegalArgumentException.
        colourBorder.setBackgroundColor(Color.parseColor(mMenuItem.getColor()));

        // The listener reads mMenuItem at click time, so it posts the item most recently bound to
        // this row.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MenuItemCLickedEvent(mMenuItem));
            }
        });

    }

}
