/*
 * Fills a drop-area upload row from a document's validation result. It sets fixed label and info
 * strings, placeholder and error text from resource ids passed in, the result's status, and a
 * thumbnail from its file path when one exists. Clicks on the row or its thumbnail go to
 * NpwpClickHandler, which dispatches the stored status for the NPWP document type.
 */
package app.identity.upload;

import android.content.Context;

import com.quadenex.android.R;

import java.io.File;

import app.dropdown.DropAreaSingleView.DropAreaState;
import app.dropdown.DropAreaStatus;
import validation.FieldValidationResult;
import app.drawable.DrawableWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentItemBinder extends Lambda implements Function1 {
    public final Context context;
    public final FieldValidationResult document;
    /**
     * Resource id of the placeholder text, resolved each time invoke runs.
     */
    public final int labelRes;
    public final DocumentIdentityActions<UploadPresenter> presenter;
    /**
     * Resource id resolved into the error text.
     */
    public final int selfieLabelRes;

    public DocumentItemBinder(Context context, int i, FieldValidationResult buttonState, int i2, DocumentIdentityActions<UploadPresenter> presenter) {
        super(1);
        this.context = context;
        this.labelRes = i;
        this.document = buttonState;
        this.selfieLabelRes = i2;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        DropAreaState newItem = (DropAreaState) p1;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        String string = this.context.getString(R.string.label_photo_npwp);
        newItem.labelText.set(string);
        String string2 = this.context.getString(this.labelRes);
        newItem.placeholderText.set(string2);
        String string3 = this.context.getString(R.string.complete_drop_area_ktp_selfie);
        newItem.infoText.set(string3);
        // The status is cast to DropAreaStatus, so the result must hold one.
        newItem.setStatus((DropAreaStatus) this.document.status);
        String filePath = this.document.getFilePath();
        // With no file path, the image holder is set to null rather than left as it was.
        DrawableWrapper drawableWrapper = null;
        if (filePath != null) {
            drawableWrapper = new DrawableWrapper(new File(filePath));
        }
        newItem.imageHolder.set(drawableWrapper);
        String string4 = this.context.getString(this.selfieLabelRes);
        newItem.errorText.set(string4);
        // the same handler serves the item callback and the drop area itself
        NpwpClickHandler clickHandler = new NpwpClickHandler(this.presenter, this.document);
        newItem.onClickCallback = clickHandler;
        newItem.thumbnailState.onClick = clickHandler;
        return Unit.INSTANCE;
    }
}
