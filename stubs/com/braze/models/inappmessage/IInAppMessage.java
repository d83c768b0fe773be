// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: it keeps the
// calls of the project compiling and running, sends nothing and shows no message.
package com.braze.models.inappmessage;

import android.net.Uri;

public interface IInAppMessage {
    Uri getUri();
}
