/*
 * A Sheet fragment whose presenter is created along with the fragment and filled by callers before
 * the view exists. onViewCreated fetches the browser launcher from the app component and then
 * renders the content. onDismissed turns resultCode into the activity result. Because the
 * presenter is a plain field, a recreated fragment starts with empty content.
 */
package app.information;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.browser.launch.BrowserLauncher;
import app.di.AppComponent;
import app.sheet2.Sheet;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.R;
import kotlin.Unit;

/**
 * The information sheet ("information_draggable") that terms and disclaimer links open: its
 * presenter's text content (label, headline, description, hint) is filled before it shows and
 * rendered by RenderInformation. The hint button closes it with result 8801 and the content's
 * count under "request_code_information_draggable", which the checkout screens count.
 */
public class InformationFragment extends Fragment implements Sheet {
    private final InformationComponent presenter = new InformationComponent();

    /** The result the sheet closes with: 8801 once the user acknowledged the hint. */
    public int resultCode;

    public BrowserLauncher browserHelper;

    /** The presenter that the callers fill (setInitializer/initialize), under the names they use. */
    public InformationComponent getPresenter() {
        return presenter;
    }

    public InformationComponent getContent() {
        return presenter;
    }

    public InformationComponent getViewModel() {
        return presenter;
    }

    @Override
    public String getIdentifier() {
        // The identifier also serves as the key of the boolean extra in the result intent.
        return "information_draggable";
    }

    /** -2 wraps the sheet to its text and opens it expanded. */
    @Override
    public int getPeekHeight() {
        return -2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the container only supplies layout params.
        return inflater.inflate(R.layout.fragment_recycler_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned before rendering, so it is in place for anything the render reaches through
        // this fragment.
        browserHelper = AppComponent.provideBrowserLauncher(BMoneyApplication.getAppComponent());
        // RenderInformation receives the content object itself rather than a copy, so it sees the
        // fields exactly as the initializers set them.
        new RenderInformation(this, presenter.information, null).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public void onDismissed() {
        FragmentActivity activity = getActivity();
        // resultCode starts at 0, so a plain dismissal sets no result. A detached fragment, which
        // has no activity, sets none either.
        if (resultCode == 8801 && activity != null) {
            activity.setResult(resultCode, new Intent()
                    .putExtra(getIdentifier(), true)
                    .putExtra("request_code_information_draggable", presenter.information.count));
        }
    }
}
