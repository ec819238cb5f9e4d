package com.jalbevex.app;

/**
 * One preset card of the professional equalizer grid: its title, its background drawable and
 * whether it is the chosen preset.
 */
public class EquItem {
    private final String showTitle;

    private final int drawableID;

    private final boolean isSelected;

    public EquItem(String showTitle, int drawableID, boolean isSelected) {
        this.showTitle = showTitle;
        this.drawableID = drawableID;
        this.isSelected = isSelected;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public int getDrawableID() {
        return drawableID;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
