// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: it keeps the
// calls of the project compiling and running, sends nothing and shows no message.
package com.braze.models.inappmessage;

import android.net.Uri;

public final class MessageButton {
    private final String text;
    private final Uri uri;

    public MessageButton(String text, Uri uri) {
        this.text = text;
        this.uri = uri;
    }

    public String getText() {
        return text;
    }

    public Uri getUri() {
        return uri;
    }
}
