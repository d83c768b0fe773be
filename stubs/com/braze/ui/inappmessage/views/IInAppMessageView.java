// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: the view of an
// in-app message, with the window-insets members that app/callbacks/CallbackDispatcher calls.
package com.braze.ui.inappmessage.views;

import androidx.core.view.WindowInsetsCompat;

public interface IInAppMessageView {
    boolean hasAppliedWindowInsets();

    void applyWindowInsets(WindowInsetsCompat insets);
}
