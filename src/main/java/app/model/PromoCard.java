package app.model;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * In the mask constructor each argument whose default bit is set takes its default; the others,
 * items among them, keep the passed value.
 */
public final class PromoCard implements Serializable {

    public static final class PromoItem implements Serializable {
        public final String title;
        public final String subtitle;
        public final long timestamp;
        /**
         * Empty title and subtitle with timestamp 0 act as the no-argument default.
         */
        public PromoItem() { this("", "", 0L); }
        public PromoItem(String title, String subtitle, long timestamp) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            this.title = title; this.subtitle = subtitle; this.timestamp = timestamp;
        }
    }

    public boolean dismissible;
    public boolean highlighted;
    public String message;
    public long delay;
    public String header;
    public String title;
    public String body;
    public String buttonText;
    public String buttonUrl;
    public String additionalButton;
    public String subtitle;
    public List<PromoItem> items;

    public PromoCard(boolean dismissible, boolean highlighted, String message, long delay, String header,
                     String title, String body, String buttonText, String buttonUrl,
                     String additionalButton, String subtitle, List items, int mask) {
        // Each string becomes "" when its default bit is set, else it keeps the passed value.
        if ((mask & 0x1) != 0) dismissible = false;
        if ((mask & 0x2) != 0) highlighted = false;
        // A string whose bit is clear keeps the passed value, which the null check below checks.
        message = (mask & 0x4) != 0 ? "" : message;
        if ((mask & 0x8) != 0) delay = 0L;
        header = (mask & 0x10) != 0 ? "" : header;
        title = (mask & 0x20) != 0 ? "" : title;
        body = (mask & 0x40) != 0 ? "" : body;
        buttonText = (mask & 0x80) != 0 ? "" : buttonText;
        buttonUrl = (mask & 0x100) != 0 ? "" : buttonUrl;
        additionalButton = (mask & 0x200) != 0 ? "" : additionalButton;
        subtitle = (mask & 0x400) != 0 ? "" : subtitle;
        // These checks run on the values chosen from the mask and the arguments.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(buttonUrl, "buttonUrl");
        Intrinsics.checkNotNullParameter(additionalButton, "additionalButton");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.dismissible = dismissible;
        this.highlighted = highlighted;
        this.message = message;
        this.delay = delay;
        this.header = header;
        this.title = title;
        this.body = body;
        this.buttonText = buttonText;
        this.buttonUrl = buttonUrl;
        this.additionalButton = additionalButton;
        this.subtitle = subtitle;
        this.items = items;
    }

    public PromoCard() {
        // 0xFFF sets every default bit, so all strings become "" and both flags and delay keep the
        // false and 0 passed here.
        this(false, false, null, 0L, null, null, null, null, null, null, null, null, 0xFFF);
    }
}
