// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: it keeps the
// calls of the project compiling and running, sends nothing and shows no message.
package com.braze.ui.inappmessage;

/** Closes the in-app message that is shown. */
public interface MainNavigationHost {
    void close(boolean animate);
}
