package app.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.UUID;

import app.sheet2.Sheet;

/**
 * A bottom sheet that lists the items its presenter was filled with; choosing one reports it to
 * the presenter's listener and closes the sheet. Callers reach the presenter under the name they
 * use (getPresenter, getState, getComponent, ...), and fill it before the sheet is shown.
 */
public class InformationSheet extends Fragment implements Sheet {
    private final InformationComponent presenter = new InformationComponent();
    private final String identifier = UUID.randomUUID().toString();

    public InformationComponent getPresenter() {
        return presenter;
    }

    public InformationComponent getState() {
        return presenter;
    }

    public InformationComponent createState() {
        return presenter;
    }

    public InformationComponent getComponent() {
        return presenter;
    }

    public InformationComponent getViewModel() {
        return presenter;
    }

    public InformationComponent getViewState() {
        return presenter;
    }

    public InformationComponent getContent() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        InformationViewState state = presenter.state;
        TextView heading = new TextView(inflater.getContext());
        heading.setText(state.sheetTitle);
        list.addView(heading);
        for (final String item : state.items) {
            TextView row = new TextView(inflater.getContext());
            row.setText(item);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.state.title = item;
                    presenter.selectItem(item);
                    hideSheet();
                }
            });
            list.addView(row);
        }
        return list;
    }

    @Override
    public int getPeekHeight() {
        return 0;
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public boolean isExpandable() {
        return true;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public boolean isDismissable() {
        return presenter.state.enabled;
    }

    @Override
    public void hideSheet() {
        Sheet.SheetHelpers.hideSheet(this);
    }
}
