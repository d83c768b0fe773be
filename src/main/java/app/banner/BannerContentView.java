/*
 * Shows an indeterminate spinner whose visibility follows the expanded flag in its state.
 * createState starts expanded, and render shows the spinner when expanded or hides it completely
 * when not.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.ui.StatefulComponent;

/**
 * The content of a BannerView: the spinner that the product lists show as their loading footer
 * while more pages may come. It shows while its state is expanded.
 */
public final class BannerContentView extends StatefulComponent<BannerContentView.BannerContentState> {

    public static final class BannerContentState {
        /**
         * Starts true, so a fresh state shows the spinner; it must not be null, because render
         * unboxes it.
         */
        public Boolean expanded = true;
    }

    public final ProgressBar progressBar;

    public BannerContentView(@NonNull Context context) {
        progressBar = new ProgressBar(context);
        // Indeterminate, so it spins without a progress value.
        progressBar.setIndeterminate(true);
    }

    @Override
    public View getView() {
        return progressBar;
    }

    @Override
    public BannerContentState createState() {
        return new BannerContentState();
    }

    @Override
    public void render(@NonNull BannerContentState state) {
        // GONE rather than INVISIBLE, so a hidden spinner takes no space in the list footer.
        progressBar.setVisibility(state.expanded ? View.VISIBLE : View.GONE);
    }
}
