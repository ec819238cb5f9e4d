/*
 * Serializable value object for one equaliser choice: the list of EQ parameters to send, a display
 * title, a drawable resource id and a selection flag. Nothing here checks or copies the values it
 * is given.
 */
package com.wellatra.app;

import com.airoha.sdk.api.message.AirohaEQPayload;

import java.io.Serializable;
import java.util.LinkedList;

public class EquItem implements Serializable {
    private String showTitle;

    private int drawableID;

    /**
     * Starts false; only setSelected changes it.
     */
    private boolean isSelected = false;

    LinkedList<AirohaEQPayload.EQIDParam> params;


    public EquItem(LinkedList<AirohaEQPayload.EQIDParam> params, String showTitle,int drawableID) {
        this.params = params;
        this.showTitle = showTitle;
        this.drawableID = drawableID;
    }

    /**
     * Returns the stored list reference itself, so changes made through it also change this item.
     */
    public LinkedList<AirohaEQPayload.EQIDParam> getBandInfoStrus() {
        return params;
    }

    public void setBandInfoStrus(LinkedList<AirohaEQPayload.EQIDParam> params) {
        this.params = params;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public int getDrawableID() {
        return drawableID;
    }

    public void setDrawableID(int drawableID) {
        this.drawableID = drawableID;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
