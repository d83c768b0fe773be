/*
 * Dialog activity base that passes itself to ActivityHelper.attach once the base context has been
 * attached by super.
 */
package ui.dialog;

import android.content.Context;

import com.mrhabibi.autonomousdialog.DialogActivity;
import helper.ActivityHelper;

public abstract class BaseDialogActivity extends DialogActivity {

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        ActivityHelper.attach(this);
    }
}
