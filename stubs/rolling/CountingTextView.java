// Stand-in for an outside rolling-digits text view library that no registry here serves: a plain
// text view that shows each new text at once (no rolling animation); the scrolling direction and
// animation duration are kept for callers that read them.
package rolling;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public class CountingTextView extends AppCompatTextView {

    public enum ScrollDirection { ANY, UP, DOWN }

    private ScrollDirection preferredScrollingDirection = ScrollDirection.ANY;
    private long animationDuration;
    private String[] characterLists = new String[0];

    public CountingTextView(Context context) {
        super(context);
    }

    /** The characters that would roll; the plain text view shows every character as it comes. */
    public void setCharacterLists(String... characterLists) {
        this.characterLists = characterLists;
    }

    public void setPreferredScrollingDirection(ScrollDirection direction) {
        this.preferredScrollingDirection = direction;
    }

    public ScrollDirection getPreferredScrollingDirection() {
        return preferredScrollingDirection;
    }

    public void setAnimationDuration(long duration) {
        this.animationDuration = duration;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }
}
