/*
 * Reads what an activity is showing, from its decor view. visibleTexts walks the view tree depth
 * first, parents before children, and keeps the non-empty text of every TextView. It skips every
 * subtree whose root is not VISIBLE. savePng draws the same decor view into a bitmap and writes it
 * out as a PNG. Both read the live window, so call them only after the activity has been laid out.
 */
package com.quadenex.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What the start run shows: the texts of the visible views and a PNG of the window. */
final class StartWindow {
    private StartWindow() {
    }

    static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A GONE or INVISIBLE view hides all of its children, so the walk stops here. Alpha and
        // position on screen are not checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their text is collected as well.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the window (Robolectric's native graphics) and writes it as a PNG; returns the file. */
    static File savePng(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, which is what the decor view reports
        // before layout.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(path);
        // The path has to name a directory, because getParentFile is null for a bare file name.
        // Directories that already exist are fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
