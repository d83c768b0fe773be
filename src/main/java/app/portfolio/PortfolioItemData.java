/*
 * Serializable display model for one portfolio entry, built through a constructor whose defaults
 * bitmask picks which arguments are replaced by fixed defaults. Every field is final except
 * selected, which ToggleSwitchHandler flips in place and FundTypeHeaderBinder reads as the
 * header's expanded flag.
 */
package app.portfolio;

import java.io.Serializable;

public final class PortfolioItemData implements Serializable {

    public final String type;
    public final int index;
    public final String title;
    public final String growth;
    public final String returnValue;
    public final String returnType;
    public final boolean flagged;
    public final String bmoneyCurrent;
    public final String bMoneyGrowthPercentage;
    public final String subtitle;
    public final String bukareksaCurrent;
    public final String bukareksaGrowthPercentage;
    public final String description;
    /**
     * Changing selected on a shared instance is seen by every holder of that reference.
     */
    public boolean selected;

    // Each set bit of defaults replaces the matching argument, in declaration order, with its default value
    public PortfolioItemData(String type, int index, String title, String growth, String returnValue, String returnType, boolean flagged, String bmoneyCurrent, String bMoneyGrowthPercentage, String subtitle, String bukareksaCurrent, String bukareksaGrowthPercentage, String description, boolean selected, int defaults) {
        super();
        // Example: defaults 0x2021 replaces type with "", returnType with "Neutral" and selected
        // with false, while the other eleven arguments are kept.
        this.type = (defaults & 0x1) != 0 ? "" : type;
        this.index = (defaults & 0x2) != 0 ? 0 : index;
        this.title = (defaults & 0x4) != 0 ? "" : title;
        this.growth = (defaults & 0x8) != 0 ? "" : growth;
        this.returnValue = (defaults & 0x10) != 0 ? "" : returnValue;
        // returnType is the only field whose default is not an empty string, zero or false.
        this.returnType = (defaults & 0x20) != 0 ? "Neutral" : returnType;
        this.flagged = (defaults & 0x40) != 0 ? false : flagged;
        this.bmoneyCurrent = (defaults & 0x80) != 0 ? "" : bmoneyCurrent;
        this.bMoneyGrowthPercentage = (defaults & 0x100) != 0 ? "" : bMoneyGrowthPercentage;
        this.subtitle = (defaults & 0x200) != 0 ? "" : subtitle;
        this.bukareksaCurrent = (defaults & 0x400) != 0 ? "" : bukareksaCurrent;
        this.bukareksaGrowthPercentage = (defaults & 0x800) != 0 ? "" : bukareksaGrowthPercentage;
        this.description = (defaults & 0x1000) != 0 ? "" : description;
        this.selected = (defaults & 0x2000) != 0 ? false : selected;
    }
}
