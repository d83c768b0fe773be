/*
 * Builds a dropdown field inside a constraint layout: a clickable panel holding text and a
 * trailing icon, a caption label at the top, a hint line below for errors, and an outlined loading
 * placeholder. The constructor creates the child views, gives them ids, adds them and pins them
 * with one ConstraintSet. Each call to render then maps a DropdownState onto those views. The
 * state owns the TextState and style objects that render edits in place before handing them to the
 * children, so one state object is reused across renders. While loading, the panel, label and hint
 * are hidden, and styling of the placeholder goes through a DropdownStateAction.
 */
package app.dropdown;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.widget.CaptionView;
import app.ui.content.IconView;
import widgets.IconViewConfig.IconState;
import app.widget.TextItemView.TextState;
import app.widget.TextItemView;
import app.sticky.Colors;
import app.sticky.StickyHeaderKt;
import app.dialog.OutlinedView;
import app.dialog.OutlinedView.OutlinedViewState;
import app.util.DpUtils;
import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import app.imageloader.ConstraintPoint;
import app.selectable.TextIconItemPanel;
import app.selectable.SelectableConstraintLayout;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.AppUtils;
import com.quadenex.android.R;
import kotlin.Unit;
import ui.components.SeparatorLineView;

public final class DropdownLayout extends StatefulContainerComponent<DropdownLayout.DropdownState, SelectableConstraintLayout> {
  public final CaptionView labelView;
  public final TextItemView textView;
  public final IconView iconView;
  public final TextIconItemPanel dropdownField;
  public final CaptionView hintView;
  public final OutlinedView loadingView;

  public DropdownLayout(Context context) {
    super(context, DropdownFieldConstructor.INSTANCE);
    labelView = new CaptionView(context);
    textView = new TextItemView(context);
    iconView = new IconView(context);
    dropdownField = new TextIconItemPanel(context);
    hintView = new CaptionView(context);

    SeparatorLineView separator = new SeparatorLineView(context);
    loadingView = new OutlinedView(context);

    // Ids must be set before the ConstraintSet is built, because every constraint below names
    // views by id; the root's own id anchors the label and the panel.
    setId(R.id.dropdownMV);
    setSpacing(Spacing.x16, Spacing.x0);

    labelView.setId(R.id.dropdownLabelAV);
    textView.setId(R.id.dropdownTextAV);
    iconView.setId(R.id.dropdownIconAV);
    dropdownField.setId(R.id.dropdownSelectable);
    dropdownField.setMinHeight(DpUtils.dp(48));
    dropdownField.view.setGravity(Gravity.CENTER_VERTICAL);
    dropdownField.setSpacing(Spacing.x12, Spacing.x0);
    AppUtils.applyButtonStyle(dropdownField);
    // Zero width with weight 1 gives the text all horizontal space the icon leaves, so the icon
    // sits at the trailing edge whatever the text length.
    dropdownField.addComponent(
        textView,
        new LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1.0f));
    dropdownField.addComponent(iconView);

    hintView.setId(R.id.dropdownHintTextAV);

    loadingView.setId(R.id.dropdownLoadingAV);
    loadingView.setMinHeight(DpUtils.dp(48));

    addComponent(dropdownField);
    addComponent(separator);
    addComponent(labelView, new ConstraintLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    addComponent(hintView);
    addComponent(loadingView);

    // Invisible rather than gone, the separator keeps its size in layout; because its top and
    // bottom are tied to the label's, it decides where the panel's top edge falls relative to the
    // label.
    separator.setVisibility(View.INVISIBLE);
    loadingView.setVisibility(View.GONE);

    labelView.setBackgroundKeepPadding(new ColorDrawable(Colors.background));
    labelView.setSpacing(Spacing.x4, Spacing.x0);

    // The set is cloned from the children already added, so all of them must be added first;
    // nothing takes effect until applyTo at the end.
    ConstraintSet constraints = new ConstraintSet();
    StickyHeaderKt.clone(constraints, this);

    StickyHeaderKt.connectViewsNoSpacing(constraints,
        new ConstraintPoint(labelView.getId(), ConstraintSet.TOP),
        new ConstraintPoint(getId(), ConstraintSet.TOP)
    );

    // The label and hint share the same 16 offset from the panel's left edge, so their text lines
    // up.
    StickyHeaderKt.connect(constraints,
        new ConstraintPoint(labelView.getId(), ConstraintSet.LEFT),
        new ConstraintPoint(dropdownField.getId(), ConstraintSet.LEFT),
        Spacing.x16
    );

    StickyHeaderKt.connectViewsNoSpacing(constraints,
        new ConstraintPoint(separator.getId(), ConstraintSet.TOP),
        new ConstraintPoint(labelView.getId(), ConstraintSet.TOP)
    );

    StickyHeaderKt.connectViewsNoSpacing(constraints,
        new ConstraintPoint(separator.getId(), ConstraintSet.BOTTOM),
        new ConstraintPoint(labelView.getId(), ConstraintSet.BOTTOM)
    );

    StickyHeaderKt.connectViewsNoSpacing(constraints,
        new ConstraintPoint(dropdownField.getId(), ConstraintSet.LEFT),
        new ConstraintPoint(getId(), ConstraintSet.LEFT)
    );

    StickyHeaderKt.connectViewsNoSpacing(constraints,
        new ConstraintPoint(dropdownField.getId(), ConstraintSet.TOP),
        new ConstraintPoint(separator.getId(), ConstraintSet.BOTTOM)
    );

    StickyHeaderKt.connect(constraints,
        new ConstraintPoint(hintView.getId(), ConstraintSet.LEFT),
        new ConstraintPoint(dropdownField.getId(), ConstraintSet.LEFT),
        Spacing.x16
    );

    // The hint hangs 4 below the panel; the loading view is tied to the same bottom edge with no
    // gap.
    StickyHeaderKt.connect(constraints,
        new ConstraintPoint(hintView.getId(), ConstraintSet.TOP),
        new ConstraintPoint(dropdownField.getId(), ConstraintSet.BOTTOM),
        Spacing.x4
    );

    StickyHeaderKt.connectViewsNoSpacing(constraints,
        new ConstraintPoint(loadingView.getId(), ConstraintSet.LEFT),
        new ConstraintPoint(dropdownField.getId(), ConstraintSet.LEFT)
    );

    StickyHeaderKt.connectViewsNoSpacing(constraints,
        new ConstraintPoint(loadingView.getId(), ConstraintSet.TOP),
        new ConstraintPoint(dropdownField.getId(), ConstraintSet.BOTTOM)
    );

    StickyHeaderKt.applyTo(constraints, this);
  }

  @Override
  public DropdownState createState() {
    return new DropdownState();
  }

  @Override
  public void render(DropdownState state) {
    // A disabled field gets a null click listener, so taps do nothing even if onClickListener is
    // set; the active flag is always cleared here.
    dropdownField.setVisible(!state.loading);
    dropdownField.view.setError(!TextUtils.isEmpty(state.errorMessage));
    dropdownField.view.setEnabled(state.enabled);
    dropdownField.view.setActive(false);
    dropdownField.setOnClickListener(!state.enabled ? null : state.onClickListener);

    // A non-empty selection wins; otherwise an enabled field shows defaultLabel and a disabled one
    // shows the label text read through labelDelegate. Example: text empty, enabled false, label
    // "Country" gives "Country".
    state.textState.text = !TextUtils.isEmpty(state.text) ? state.text
        : state.enabled ? state.defaultLabel
        : (String) AppUtils.getValue(state.labelDelegate, DropdownState.delegatedProperties[0]);

    // Primary color is used only for a real selection in an enabled field; placeholders and
    // disabled selections use the secondary color.
    state.textState.textColor = !TextUtils.isEmpty(state.text) && state.enabled
        ? Colors.textPrimary
        : Colors.textSecondary;
    textView.setState(state.textState);

    // The caption needs non-blank label text, no loading, and either an enabled field or a
    // selection; a disabled empty field hides it because the same label text is already shown
    // inside the panel.
    labelView.setVisible(
        state.labelState.text != null && !kotlin.text.StringsKt.isBlank(state.labelState.text)
            && !state.loading
            && (state.enabled || !TextUtils.isEmpty(state.text)));
    labelView.setState(state.labelState);

    // A fresh tinted drawable replaces the icon content on every render, including the one the
    // state constructor set.
    DrawableWrapper icon = new DrawableWrapper(DrawableProvider.drawable());
    icon.tint = Colors.iconTint;
    state.iconStyle.content = icon;
    iconView.setState(state.iconStyle);

    // The hint only ever carries the error message; with no error its text is cleared and the
    // color reset.
    if (!TextUtils.isEmpty(state.errorMessage)) {
      state.hintState.text = state.errorMessage;
      state.hintState.textColor = Colors.error;
    } else {
      state.hintState.text = null;
      state.hintState.textColor = Colors.textPrimary;
    }
    // Gone, not invisible, so the hint takes no space when there is no error or while loading.
    if (!TextUtils.isEmpty(state.errorMessage) && !state.loading) {
      hintView.setVisibility(View.VISIBLE);
      hintView.setState(state.hintState);
    } else {
      hintView.setVisibility(View.GONE);
    }

    // patchIfVisible receives the loading flag and an action that applies loadingStyle to the
    // placeholder.
    loadingView.patchIfVisible(state.loading, new DropdownStateAction(this, state));
  }

  /**
   * Mutable input to render; render writes into its TextState and IconState fields, so these
   * objects belong to the state and are reused on each render.
   */
  public static final class DropdownState {
    /**
     * Holds one entry, the metadata for the delegated label property; index 0 is paired with
     * labelDelegate both in render and in setLabel.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DropdownState.class), "label",
        "getLabel()Ljava/lang/String;"))};

    public final TextState labelState = new TextState();
    public final TextState textState = new TextState();
    public final TextState hintState = new TextState();
    /**
     * Created once with the stroke color and applied to the loading view by DropdownStateAction.
     */
    public final OutlinedViewState loadingStyle;
    public final IconState iconStyle;

    public String text;
    public String defaultLabel;
    public boolean enabled = true;
    public boolean loading;
    public String errorMessage;
    /**
     * Receives the clicked view; render drops it whenever enabled is false.
     */
    public kotlin.jvm.functions.Function1<? super View, Unit> onClickListener;
    // The label is read from and written to the text of labelState
    public final kotlin.reflect.KMutableProperty0 labelDelegate;

    public DropdownState() {
      OutlinedViewState loadingStyle = new OutlinedViewState();
      loadingStyle.strokeColor = Colors.stroke;
      this.loadingStyle = loadingStyle;
      IconState iconStyle = new IconState();
      DrawableWrapper icon = new DrawableWrapper(DrawableProvider.drawable());
      icon.tint = Colors.iconTint;
      iconStyle.content = icon;
      this.iconStyle = iconStyle;
      labelDelegate = new DropdownStateTextRef(labelState);
    }

    /**
     * The new label shows only at the next render, both in the caption and as the disabled
     * placeholder text.
     */
    public final void setLabel(String label) {
      AppUtils.setDelegateValue(labelDelegate, delegatedProperties[0], label);
    }
  }
}
