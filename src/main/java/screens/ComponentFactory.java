/*
 * Turns a fragment into an Intent for AtomicActivity and a Builder that launches that intent. The
 * fragment itself does not travel in the intent. It is stored in the static FragmentCache map
 * under a tag, and only the tag goes along as an extra. Every create-style method ends in one of
 * the two create overloads, which differ only in whether the Builder gets a Context or a source
 * Fragment.
 */
package screens;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.UUID;

import app.fragment.FragmentCache;
import app.fragment.MessageDisplays;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

/**
 * Prepares a screen (a fragment) to be shown in its own AtomicActivity: the fragment is kept in
 * FragmentCache under a new tag that the activity's intent carries, and the returned Builder
 * starts it, as it is or for a result.
 */
public final class ComponentFactory {
    private ComponentFactory() {
    }

    public static Builder create(Context context, Fragment screen) {
        // The fragment is put in the cache here, when the Builder is made and not when it is
        // started. So a Builder that is never started has still stored its fragment.
        return new Builder(context, intentFor(context, screen));
    }

    /**
     * From a fragment, so that a result comes back to it.
     */
    public static Builder create(Fragment from, Fragment screen) {
        // requireContext throws IllegalStateException when from is not attached to a context, so
        // this overload needs an attached fragment.
        return new Builder(from, intentFor(from.requireContext(), screen));
    }

    public static Builder createBuilder(Context context, Fragment screen) {
        return create(context, screen);
    }

    public static Builder createIntent(Context context, Fragment screen) {
        return create(context, screen);
    }

    public static Builder createLauncher(Context context, Fragment screen) {
        return create(context, screen);
    }

    public static Builder createSheet(Context context, Fragment screen) {
        return create(context, screen);
    }

    public static Builder build(Context context, Fragment screen) {
        return create(context, screen);
    }

    public static Builder wrap(Context context, Fragment screen) {
        return create(context, screen);
    }

    public static Builder buildIntent(Fragment from, Fragment screen) {
        return create(from, screen);
    }

    private static Intent intentFor(Context context, Fragment screen) {
        // The class name plus a random UUID keeps tags distinct. Two screens of the same class
        // therefore do not overwrite each other's cache entry.
        String tag = screen.getClass().getName() + "_" + UUID.randomUUID();
        FragmentCache.fragments.put(tag, screen);
        return new Intent(context, AtomicActivity.class).putExtra(AtomicActivity.EXTRA_FRAGMENT_TAG, tag);
    }

    public static class Builder extends MessageDisplays.Launcher {
        public Builder(Context context, Intent intent) {
            super(context, intent);
        }

        public Builder(Fragment fromFragment, Intent intent) {
            super(fromFragment, intent);
        }

        /**
         * start and show do the same thing: both pass a null request code. startForResult passes
         * the given code instead.
         */
        public final void start() {
            MessageDisplays.show(this, null);
        }

        public final void show() {
            MessageDisplays.show(this, null);
        }

        public final void startForResult(int requestCode) {
            MessageDisplays.show(this, requestCode);
        }
    }
}
