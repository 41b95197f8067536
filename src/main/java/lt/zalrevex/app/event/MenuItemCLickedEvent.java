/*
 * Event holding the MenuItem whose row was tapped, posted by MenuItemViewHolder on the default
 * EventBus.
 */
package lt.zalrevex.app.event;

import lt.zalrevex.app.model.MenuItem;

public class MenuItemCLickedEvent {

    private MenuItem mMenuItem;

    public MenuItemCLickedEvent(MenuItem menuItem){
        mMenuItem = menuItem;
    }

    public MenuItem getMenuItem() {
        return mMenuItem;
    }
}
