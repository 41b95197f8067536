/*
 * Holds one menu entry; Gson fills the fields from the JSON keys named in @SerializedName, while
 * the selected flag lives only in the app.
 */
package lt.zalrevex.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One menu entry, built by Mock or read by Gson from the API's JSON.
 */
public class MenuItem {

    @SerializedName("url")
    private String mUrl;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("color")
    private String mColor;
    @SerializedName("image")
    private String mImage;
    @SerializedName("quickAccess")
    private boolean mQuickAccess;

    /**
     * transient keeps Gson from reading or writing it, so every item from the API starts
     * unselected.
     */
    private transient boolean mSelected;

    /**
     * Used by Mock; Gson sets the fields directly instead.
     */
    public MenuItem(String url, String title, String color, String image, boolean quickAccess) {
        mUrl = url;
        mTitle = title;
        mColor = color;
        mImage = image;
        mQuickAccess = quickAccess;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getColor() {
        return mColor;
    }

    public String getImage() {
        return mImage;
    }

    public boolean isQuickAccess() {
        return mQuickAccess;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
