/*
 * View factory that builds a VoucherValidatorView from the given context; its contents are filled
 * in separately, as ClaimFormBuilder does through its state.
 */
package app.torlatro;

import android.content.Context;

import app.dropdown.VoucherValidatorView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClaimPageCreator extends Lambda<VoucherValidatorView> implements Function1<Context, VoucherValidatorView> {
    @Override
    public VoucherValidatorView invoke(Context o) {
        Context context = (Context) o;
        return new VoucherValidatorView(context);
    }

    public ClaimPageCreator() {
        super(1);
    }
}
