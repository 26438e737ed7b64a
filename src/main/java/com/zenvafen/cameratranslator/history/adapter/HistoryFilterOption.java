/*
 * Holds one filter choice for the history list: a colour, a count of matching records and whether
 * the user has ticked it. The filter row holder treats a colour of -1 as an untinted outline star
 * and -2 as the select-all row.
 */
package com.zenvafen.cameratranslator.history.adapter;

public class HistoryFilterOption {
    public int color;
    public int totalHistory;
    public boolean optionIsSelected;

    public HistoryFilterOption(int color, int totalHistory) {
        this.color = color;
        this.totalHistory = totalHistory;
        // New options start unselected.
        optionIsSelected = false;
    }

    public int getColor() {
        return color;
    }

    public boolean getOptionIsSelected() {
        return optionIsSelected;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setTotalHistory(int totalHistory) {
        this.totalHistory = totalHistory;
    }

    public void setOptionIsSelected(boolean optionIsSelected) {
        this.optionIsSelected = optionIsSelected;
    }

    public int getTotalHistory() {
        return totalHistory;
    }
}
