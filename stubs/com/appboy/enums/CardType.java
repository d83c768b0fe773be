// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: it keeps the
// calls of the project compiling and running, sends nothing and shows no message.
package com.appboy.enums;

public enum CardType {
    DEFAULT(0), CAPTIONED_IMAGE(1), IMAGE(2), SHORT_NEWS(3), TEXT_ANNOUNCEMENT(4), CONTROL(5);

    private final int value;

    CardType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type of that value, or DEFAULT. */
    public static CardType fromValue(int value) {
        for (CardType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return DEFAULT;
    }
}
