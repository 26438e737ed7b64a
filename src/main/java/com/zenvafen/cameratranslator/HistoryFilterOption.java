/*
 * Holds one history filter choice: a color, how many history entries it counts, and a selection
 * flag that always starts false. The fields are public and can also be reached through getters and
 * setters; getOptionIsSelected and isOptionIsSelected both return the same flag.
 */
package com.zenvafen.cameratranslator;

public class HistoryFilterOption {
    public int color;
    public boolean optionIsSelected;
    public int totalHistory;

    public HistoryFilterOption(int color, int totalHistory) {
        this.color = color;
        this.totalHistory = totalHistory;
        this.optionIsSelected = false;
    }

    public int getColor() {
        return color;
    }

    public boolean getOptionIsSelected() {
        return optionIsSelected;
    }

    public int getTotalHistory() {
        return totalHistory;
    }

    public boolean isOptionIsSelected() { return optionIsSelected;}

    public void setColor(int color) {
        this.color = color;
    }

    public void setOptionIsSelected(boolean optionIsSelected) {
        this.optionIsSelected = optionIsSelected;
    }

    public void setTotalHistory(int totalHistory) {
        this.totalHistory = totalHistory;
    }
}
