/*
 * Runs when a loading operation completes, whatever the result holds. It first clears the
 * presenter's loading flag and then asks the presenter to run OpenInputPhonePage on its fragment,
 * so the phone-input screen opens only after the loading state is reset.
 */
package app.registration;

import com.rensavan.android.lib.api4.response.BaseResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingDoneHandler extends Lambda<Unit> implements Function1<BaseResult<Unit>, Unit> {
    public final RegistrationPresenter this$0;

    public LoadingDoneHandler(RegistrationPresenter registrationPresenter) {
        super(1);
        this.this$0 = registrationPresenter;
    }

    @Override
    public Unit invoke(BaseResult<Unit> baseResult) {
        Intrinsics.checkNotNullParameter(baseResult, "it");
        RegistrationPresenter.setLoading(this.this$0, false);
        RegistrationPresenter presenter = this.this$0;
        presenter.runOnFragment(new OpenInputPhonePage(presenter));
        return Unit.INSTANCE;
    }
}
