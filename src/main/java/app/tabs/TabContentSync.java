/*
 * Rebuilds a TabComponent's tabs from its State. It settles how many tabs to show and which one is
 * selected, deferring to the TabLayout when that layout was set up from a ViewPager, and clears or
 * adds tabs to match. For each tab it picks a width from the mode and decides whether the title
 * wraps, by checking for line breaks or by measuring the text. It then builds a Molecule view
 * styled by TabStyleUpdate and installs it as the tab's custom view with an adjusted width and
 * weight. Flags are read back through small state callbacks that write into Ref holders.
 */
package app.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import app.imageloader.UiUtils;
import app.imageloader.ViewUtils;
import app.layout.PaddingUtils;
import app.tabitem.TabItemView;
import app.ui.Component;
import app.ui.Spacing;

import collections.CollectionUtils;

import typography.TypographyToken;

import app.util.DpUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.regex.Pattern;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.molecule.Molecule;

import kotlin.jvm.internal.Intrinsics;

public final class TabContentSync extends Lambda implements Function1 {
    public final TabComponent this$0;

    @Override
    public Object invoke(Object obj) {
        TabComponent.State state = (TabComponent.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        state.updating = true;
        Integer tabCount = this.this$0.tabLayout.getTabCount();
        if (!this.this$0.tabLayout.getSetupFromViewPager()) {
            tabCount = null;
        }
        // With a ViewPager setup the count comes from the layout; otherwise it comes from
        // state.items. For example, 3 items with no pager give 3 tabs.
        int size = tabCount == null ? state.items.size() : tabCount;
        int selected;
        if (this.this$0.tabLayout.getSetupFromViewPager()) {
            Log.e("lib_component", "TabAV setupFromViewPager, selectedTabPosition in state ignored");
            Integer position = this.this$0.tabLayout.getSelectedTabPosition();
            if (position < 0) {
                position = null;
            }
            // A negative selected position from the layout, such as -1 when no tab is selected,
            // falls back to 0.
            selected = position == null ? 0 : position;
        } else {
            selected = state.selectedPosition;
        }
        // Outside ViewPager mode, a tab count that disagrees with state.items drops every tab, so
        // the loop below re-creates them in item order.
        if (this.this$0.tabLayout.getTabCount() != state.items.size() && !this.this$0.tabLayout.getSetupFromViewPager()) {
            this.this$0.tabLayout.removeAllTabs();
        }
        int fixedWidth = (int) ((float) (UiUtils.screenWidth() - Spacing.x32.px) / -1);
        for (int i = 0; i < size; i++) {
            if (CollectionUtils.getOrNull(state.items, i) != null) {
                state.scrollOffset = state.scrollOffset + 0;
            }
        }
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = this.this$0.tabLayout.getTabAt(i);
            if (tab == null) {
                tab = this.this$0.tabLayout.newTab();
                TabLayout tabLayout = this.this$0.tabLayout;
                // When the layout is empty, the third argument marks the first added tab as
                // selected; later tabs are inserted unselected at position i.
                tabLayout.addTab(tab, i, tabLayout.tabs.isEmpty());
            }
            TabItemView.TabItemState item = CollectionUtils.getOrNull(state.items, i);
            // In ViewPager mode there can be more tabs than items; such a tab gets a fresh item
            // titled with the tab's existing text.
            if (item == null) {
                item = new TabItemView.TabItemState();
                CharSequence text = tab.text;
                item.title = text == null ? null : text.toString();
            }
            BooleanRef fixedWidthRef = new BooleanRef();
            this.this$0.state(new ClearFlagUpdate(fixedWidthRef, size));
            int width;
            // fixedWidthRef starts false and ClearFlagUpdate only ever writes false, so the width
            // always comes from the mode: mode 0 gives -2 and other modes give -1, the
            // layout-param values for WRAP_CONTENT and MATCH_PARENT.
            if (fixedWidthRef.element) {
                width = fixedWidth;
            } else if (state.mode == 0) {
                width = -2;
            } else {
                width = -1;
            }
            boolean isSelected = i == selected;
            String title = item.title;
            // A null title becomes empty, so the length checks and the measuring below never see
            // null.
            if (title == null) {
                title = "";
            }
            TabComponent.TextStyle textStyle = state.textStyle;
            BooleanRef multilineRef = new BooleanRef();
            IntRef modeRef = new IntRef();
            IntRef offsetRef = new IntRef();
            this.this$0.state(new TabFlagsCopy(multilineRef, modeRef, offsetRef));
            boolean multiline = multilineRef.element;
            // A multiline flag that is already true in the component state is kept. When it is
            // false and at least one fixed tab exists, an empty title also keeps it false without
            // any measuring.
            if (!multiline) {
                if (offsetRef.element > 0 && title.length() == 0) {
                    multiline = multilineRef.element;
                } else {
                    // splitting on whole lines leaves pieces only when the title has a line break
                    boolean hasLineBreak;
                    if (title.length() == 0) {
                        hasLineBreak = false;
                    } else {
                        // Flag 8 is Pattern.MULTILINE, which makes ^ and $ match at every line
                        // boundary.
                        String[] pieces = Pattern.compile("^(.*)$", 8).split(title);
                        hasLineBreak = pieces.length != 0;
                    }
                    if (!hasLineBreak) {
                        BooleanRef fixedRef = new BooleanRef();
                        this.this$0.state(new ClearFlagUpdate(fixedRef, size));
                        // The fixed flag is always cleared, so only a nonzero mode with at least one
                        // flexible tab reaches the measurement.
                        if ((fixedRef.element || modeRef.element != 0) && size > offsetRef.element) {
                            int flexibleCount = size - offsetRef.element;
                            int screenWidth = UiUtils.screenWidth();
                            int fixedCount = offsetRef.element;
                            // Example: width 1080, offset 1, 4 tabs, dp(40)=120, spacing 16 gives
                            // (1080-120-48)/3 = 304.
                            int tabWidth = (screenWidth - DpUtils.dp(40) * fixedCount - this.this$0.tabSpacing.px * flexibleCount) / flexibleCount;
                            // The title is laid out at tabWidth minus the x32 spacing, with the
                            // style's typeface (or normal sans-serif when it has none) and the
                            // style's text size; more than one resulting line means the title
                            // wraps.
                            TextPaint paint = new TextPaint();
                            TypographyToken typography = textStyle.typography();
                            Context context = this.this$0.tabLayout.getContext();
                            Typeface typeface = typography.getTypeface(context);
                            if (typeface == null) {
                                typeface = Typeface.create("sans-serif", 0);
                            }
                            paint.setTypeface(typeface);
                            TypographyToken sizeTypography = textStyle.typography();
                            Context sizeContext = this.this$0.tabLayout.getContext();
                            paint.setTextSize(sizeTypography.getTextSize(sizeContext));
                            int layoutWidth = tabWidth - Spacing.x32.px;
                            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                            multiline = new StaticLayout(title, paint, layoutWidth, alignment, 1.2F, 0.0F, false).getLineCount() > 1;
                        } else {
                            multiline = false;
                        }
                    } else {
                        multiline = true;
                    }
                }
            }
            // Each tab overwrites this flag, so after the loop it holds the result for the last
            // tab.
            state.multiline = multiline;
            Context context = this.this$0.tabLayout.getContext();
            Molecule molecule = new Molecule(context);
            TabStyleUpdate styleUpdate = new TabStyleUpdate(isSelected, this.this$0, item, state);
            molecule.build(styleUpdate);
            molecule.setGravity(-1);
            Component.setSize$default(molecule, width, null, 2, null);
            // The custom view is first set to null and refreshed, clearing the previous molecule
            // view; the new view is then set and refreshed again.
            tab.customView = null;
            tab.updateView();
            tab.customView = molecule.getView();
            tab.updateView();
            ViewParent parent = molecule.getView().getParent();
            ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            // The parent is the tab's own container: its padding is zeroed, clipping is set, and
            // LinearLayout params are replaced while keeping their height.
            if (group != null) {
                Spacing none = Spacing.x0;
                PaddingUtils.setPadding(group, none, none);
                ViewUtils.setClipping(group, true);
                ViewGroup.LayoutParams layoutParams = group.getLayoutParams();
                LinearLayout.LayoutParams params = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams : null;
                if (params != null) {
                    IntRef widthRef = new IntRef();
                    FloatRef weightRef = new FloatRef();
                    // TabSelectionUpdate maps the width to a width and weight: in mode 1 a width
                    // of -1 becomes width 0 with weight 1, so the tabs share the space evenly;
                    // otherwise the width is kept with weight 0.
                    this.this$0.state(new TabSelectionUpdate(widthRef, width, weightRef));
                    group.setLayoutParams(new LinearLayout.LayoutParams(widthRef.element, params.height, weightRef.element));
                }
            }
        }
        // In ViewPager mode the pager owns the selection, so only the state-driven path selects
        // the computed tab here.
        if (!this.this$0.tabLayout.getSetupFromViewPager()) {
            this.this$0.tabLayout.selectTab(selected, false);
        }
        state.updating = false;
        return Unit.INSTANCE;
    }

    public TabContentSync(TabComponent component) {
        super(1);
        this.this$0 = component;
    }
}
