/*
 * Serializable holder of six product display strings, where a defaults bitmask chooses which
 * arguments become empty strings before the fields are set.
 */
package app.portfolio;

import java.io.Serializable;

public final class ProductInfoData implements Serializable {

    public final String title;
    public final String imageUrl;
    public final String type;
    public final String modal;
    public final String returns;
    public final String returnTooltip;

    // Each set bit of defaults replaces the matching argument, in declaration order, with an empty string
    public ProductInfoData(String title, String imageUrl, String type, String modal, String returns, String rewardPercentage, String returnTooltip, int defaults) {
        super();
        if ((defaults & 0x1) != 0) {
            title = "";
        }
        if ((defaults & 0x2) != 0) {
            imageUrl = "";
        }
        if ((defaults & 0x4) != 0) {
            type = "";
        }
        if ((defaults & 0x8) != 0) {
            modal = "";
        }
        if ((defaults & 0x10) != 0) {
            returns = "";
        }
        if ((defaults & 0x40) != 0) {
            returnTooltip = "";
        }
        // Arguments whose bit is clear are stored as given, so a null argument stays null.
        this.title = title;
        this.imageUrl = imageUrl;
        this.type = type;
        this.modal = modal;
        this.returns = returns;
        this.returnTooltip = returnTooltip;
    }

    public ProductInfoData() {
        // 127 sets bits 0x1 through 0x40, so every stored field ends up as an empty string despite
        // the null arguments.
        this(null, null, null, null, null, null, null, 127);
    }
}
