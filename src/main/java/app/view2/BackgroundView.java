/*
 * Stateful component wrapping one plain View that fills the parent's width and wraps its height.
 * createState makes an empty BackgroundState, and bindState applies that state's drawable to the
 * view and removes any click handling.
 */
package app.view2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.ui.StatefulComponent;

import org.jetbrains.annotations.NotNull;

public final class BackgroundView extends StatefulComponent {

    /*
     * State
     */

    public static final class BackgroundState {
    
        /*
         * Properties
         */
    
        public Drawable background;
    }

    /*
     * Properties
     */
    
    public final View view;
    
    /*
     * Constructor
     */

    public BackgroundView(@NotNull Context context) {
        super();
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.view = view;
    }
    
    /*
     * Component implementation
     */
    
    @Override
    public @NotNull View getView() {
        return this.view;
    }
    
    /*
     * StatefulComponent implementation
     */
    
    @Override
    public @NotNull Object createState() {
        // A fresh state has a null background, which bindState turns into no background at all.
        return new BackgroundState();
    }
    
    @Override
    public void bindState(@NotNull Object state) {
        BackgroundState backgroundState = (BackgroundState) state;
        View view = this.view;
        view.setBackground(backgroundState.background);
        // setOnClickListener marks the view clickable even when given null, so setClickable(false)
        // must come after it to leave a rebound view inert.
        view.setOnClickListener(null);
        view.setClickable(false);
    }
}
