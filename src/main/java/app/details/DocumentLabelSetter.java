package app.details;

import android.content.Context;

import com.quadenex.android.R;
import kotlin.Unit;
import text.LoadingTextView;

/**
 * Sets the text of the section title row to the document section label, read from resources on
 * each bind.
 */
public final class DocumentLabelSetter extends mk.i_2 implements lk.l_2 {
    public final Context context;

    public DocumentLabelSetter(Context context2) {
        super(1);
        this.context = context2;
    }

    @Override
    public Object k(Object obj) {
        LoadingTextView.LoadingTextState loadingTextState = (LoadingTextView.LoadingTextState) obj;
        rg.f_2.k(loadingTextState, "$this$newItem");
        loadingTextState.text = this.context.getString(R.string.label_section_document);
        return Unit.INSTANCE;
    }
}
