/*
 * A vertical toolbar view that builds its buttons and centre content from a connection object.
 * rebuildMenu has the connection fill a MenuBuilder, then places visible items on the left or
 * right as icon, text or custom-view buttons. It gathers options-group items into one overflow
 * button with a popup, and puts the connection's main view in mainContainer. adjustContentPadding
 * then pads mainContainer from the measured button widths, and runs again whenever a button
 * container reports a resize. setConnection triggers the first build; an optional bottom view is
 * appended below the inflated content.
 */
package com.rensavan.android.lib.ui.view.atomictoolbar;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import actions.FundTypePortfolioActions;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import com.quadenex.android.R;

import app.imageloader.UiUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.widget.PopupMenu;

import app.util.DpUtils;

public class AtomicToolbar extends LinearLayout {

    public FrameLayout mainContainer;
    public ButtonContainer leftButtons;
    public ButtonContainer rightButtons;
    public FrameLayout borderedFrame;
    public View mainView;
    public View bottomView;
    /**
     * Options-group items from the last rebuild; the overflow popup lists these and maps clicks
     * back to them.
     */
    public List<MenuItemImpl> menuItems;
    public LinearLayout rootLayout;
    /**
     * Read when buttons are created, so a change takes effect on the next rebuild.
     */
    public boolean bordered;
    public FundTypePortfolioActions connection;

    public TextView debugModeText;
    /**
     * Padding depends on the button groups' widths, so it is recomputed whenever either group
     * resizes.
     */
    public ButtonContainer.OnResizeListener resizeListener = new ButtonContainer.OnResizeListener() {
        @Override
        public void onResize() {
            adjustContentPadding();
        }
    };

    public AtomicToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the toolbar layout into this view; the findViewById calls below depend on its
        // ids.
        inflate(getContext(), R.layout.atomic_toolbar, this);
        setOrientation(VERTICAL);
        // The bottom view is added to this same layout after the inflated content, so it sits
        // underneath.
        rootLayout = this;
        leftButtons = (ButtonContainer) findViewById(R.id.linearlayout_left_buttons);
        rightButtons = (ButtonContainer) findViewById(R.id.linearlayout_right_buttons);
        mainContainer = (FrameLayout) findViewById(R.id.framelayout_main_view);
        debugModeText = (TextView) findViewById(R.id.textview_debug_mode);
        borderedFrame = (FrameLayout) findViewById(R.id.fl_main);
    }

    public void rebuildMenu() {
        // Does nothing until a connection is set.
        if (null != connection) {
            // Old buttons are cleared so repeated rebuilds do not stack duplicates.
            leftButtons.removeAllViews();
            rightButtons.removeAllViews();
            leftButtons.setOnResizeListener(resizeListener);
            rightButtons.setOnResizeListener(resizeListener);

            MenuBuilder menu = new MenuBuilder(getContext());
            // Create runs before prepare, so prepare can look up and change the created items.
            connection.onCreateOptionsMenu(menu);
            connection.onPrepareOptionsMenu(menu);
            // A fresh list each time; it must be complete before the overflow button is built
            // below, because createMenuItemLayout copies it into the popup.
            menuItems = new ArrayList<MenuItemImpl>();

                // Only visible items become buttons; hidden ones are left out entirely.
                for (MenuItemImpl item : menu.getVisibleItems()) {
                int groupId = item.getGroupId();
                // Any group other than the left group, including ungrouped items, goes to the
                // right.
                ViewGroup parentView = (groupId == R.id.left_toolbar_group) ? leftButtons : rightButtons;
                // Options-group items get no button of their own; they are collected for the
                // overflow popup.
                if (groupId != R.id.options_group) {
                    View actionView = item.getActionView();
                    if (null != actionView) {
                        // A custom action view is used as supplied and fills its slot.
                        actionView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    } else {
                        // Items with no icon get a centred 14sp text label inside the same
                        // clickable frame used for icons.
                        if (null == item.getIcon()) {
                            //do something with text menu
                            int padding = bordered ? DpUtils.getDimenPx(R.dimen.standard_margin) :
                                                    DpUtils.getDimenPx(R.dimen.standard_marginx2);
                            TextView textView = new TextView(getContext());
                            FrameLayout.LayoutParams params =
                                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(padding, 0, padding, 0);
                            params.gravity = Gravity.CENTER;
                            textView.setLayoutParams(params);
                            textView.setGravity(Gravity.CENTER);
                            textView.setText(item.getTitle());
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            textView.setFocusable(false);
                            textView.setFocusableInTouchMode(false);
                            textView.setEnabled(item.isEnabled());
                            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.ruby_new));

                            FrameLayout textLayout = createMenuItemLayout(item);
                            textLayout.addView(textView);
                            actionView = textLayout;
                        } else {
                            actionView = createIconButton(item);
                        }
                    }
                    // Every view still without an id gets the shared id showCustom.
                    if(actionView.getId() == View.NO_ID) {
                        actionView.setId(R.id.showCustom);
                    }
                    parentView.addView(actionView);
                } else {
                    menuItems.add(item);
                }
            }

            // The overflow button exists only when at least one options-group item was found.
            if (!menuItems.isEmpty()) {
                // Added with the options-group id, so createMenuItemLayout gives it the popup
                // instead of a direct click handler.
                MenuItem menuOption = menu.add(R.id.options_group, android.R.id.list, 0, "Options");
                // The overflow icon comes from the first collected item, falling back to
                // ic_more_vert_white_24dp.
                Drawable icon = menuItems.get(0).getIcon();
                if (null != icon) {
                    menuOption.setIcon(icon);
                } else {
                    menuOption.setIcon(R.drawable.ic_more_vert_white_24dp);
                }
                rightButtons.addView(createIconButton(menuOption));
            }

            mainContainer.removeAllViews();
            // The main view is fetched again on every rebuild; with none, mainContainer stays
            // empty and padding is not adjusted here.
            mainView = connection.getMainView();
            if (null != mainView) {
                mainView.setId(R.id.toolbar_main_view);
                mainContainer.addView(mainView);
                adjustContentPadding();
            }
        }
    }

    /**
     * Builds an image button for an item: its icon sits in an ImageView inset by standard_margin
     * when bordered, else by standard_marginx2, inside the clickable frame from
     * createMenuItemLayout.
     */
    public final FrameLayout createIconButton(final MenuItem item) {
        int padding = bordered ? DpUtils.getDimenPx(R.dimen.standard_margin) :
                               DpUtils.getDimenPx(R.dimen.standard_marginx2);
        ImageView iv = new ImageView(getContext());
        FrameLayout.LayoutParams lpIv =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpIv.setMargins(padding, 0, padding, 0);
        lpIv.gravity = Gravity.CENTER;
        iv.setLayoutParams(lpIv);
        iv.setFocusable(false);
        iv.setFocusableInTouchMode(false);
        iv.setEnabled(item.isEnabled());
        iv.setImageDrawable(item.getIcon());

        FrameLayout iconLayout = (FrameLayout) createMenuItemLayout(item);
        iconLayout.addView(iv);
        return iconLayout;
    }
    /**
     * Makes the clickable frame that every toolbar button lives in, and sets its click,
     * long-click, visibility, enabled state and borderless ripple background from the item.
     */
    public final FrameLayout createMenuItemLayout(final MenuItem item) {
        FrameLayout menuItemLayout = new FrameLayout(getContext());
        menuItemLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        menuItemLayout.setClickable(true);
        menuItemLayout.setFocusable(true);

        if (item.getGroupId() == R.id.options_group) {
            final PopupMenu popup = new PopupMenu(getContext(), menuItemLayout);
            for (MenuItem menuItem : menuItems) {
                // Popup entries copy only the id and title, so the click handler below looks the
                // original item up by id before passing it on.
                popup.getMenu().add(Menu.FIRST, menuItem.getItemId(), Menu.NONE, menuItem.getTitle());
            }

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int itemId = item.getItemId();
                    for (MenuItem menuItem : menuItems) {
                        if (menuItem.getItemId() == itemId) {
                            connection.onOptionsItemSelected(menuItem);
                            return true;
                        }
                    }
                    // The click is consumed even if no collected item has that id.
                    return true;
                }
            });
            menuItemLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is anchored to this item layout.
                    popup.show();
                }
            });
        } else {
            menuItemLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Non-overflow buttons pass their own item straight to the connection.
                    connection.onOptionsItemSelected(item);
                }
            });
        }

        // A long press shows the title as a toast, for icon buttons other than home.
        if (item.getItemId() != android.R.id.home && null != item.getIcon()) {
            menuItemLayout.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Toast.makeText(getContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
        }
        menuItemLayout.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
        menuItemLayout.setEnabled(item.isEnabled());

        int[] attrs = new int[]{ android.R.attr.selectableItemBackgroundBorderless };
        TypedArray ta = getContext().obtainStyledAttributes(attrs);
        // If the theme lacks the attribute, getResourceId gives 0, which leaves no background.
        menuItemLayout.setBackgroundResource(ta.getResourceId(0, 0));
        // The TypedArray must be recycled after use.
        ta.recycle();
        return menuItemLayout;
    }

    /**
     * Chooses mainContainer's horizontal padding: symmetric standard_marginx2 when a centred main
     * view fits, otherwise the left and right button widths.
     */
    public void adjustContentPadding() {
        int standardMarginx2 =  DpUtils.getDimenPx(R.dimen.standard_marginx2);

        if (null != mainView) {
            // Measures the main view and both button groups so their widths can be read below.
            mainView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            leftButtons.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rightButtons.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            int mainW = mainView.getMeasuredWidth();
            int leftW = leftButtons.getMeasuredWidth();
            int rightW = rightButtons.getMeasuredWidth();

            int screenW = UiUtils.getScreenWidth();

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainView.getLayoutParams();
            if (null == layoutParams) {
                throw new IllegalStateException("You must set FrameLayout's LayoutParams for the MainView");
            }
            // A centered main view that fits between both button groups keeps symmetric padding
            boolean padByButtons = true;
            // Gravity is compared for exact equality, so combined values such as CENTER_HORIZONTAL
            // | TOP fall through to padding by buttons.
            if (layoutParams.gravity == Gravity.CENTER || layoutParams.gravity == Gravity.CENTER_HORIZONTAL) {
                // Example: with screen 1080, left 144, right 288 and main 400, both 200 > 396 and
                // 200 > 252 are false, so padding is symmetric. With main 600, 300 > 252 holds, so
                // padding becomes 144 and 288.
                padByButtons = (mainW / 2) > ((screenW / 2) - leftW)
                        || (mainW / 2) > ((screenW / 2) - rightW);
            }

            // An empty button group still gets standard_marginx2 rather than zero.
            int left = (leftW == 0) ? standardMarginx2 : leftW;
            int right = (rightW == 0) ? standardMarginx2 : rightW;
            if (padByButtons) {
                mainContainer.setPadding(left, 0, right, 0);
            } else {
                mainContainer.setPadding(standardMarginx2, 0, standardMarginx2, 0);
            }
        }
    }

    /**
     * Horizontal and vertical margins are the same either way; only the search_bar background and
     * the button padding used on later rebuilds change.
     */
    public void setBorderedToolbar(boolean bordered) {
        int paddingM = DpUtils.getDimenPx(R.dimen.standard_margin);
        int paddingMx2 = DpUtils.getDimenPx(R.dimen.standard_marginx2);

        this.bordered = bordered;
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        int padding = paddingM;
        params.setMargins(paddingMx2, padding, paddingMx2, padding);
        borderedFrame.setBackgroundResource(bordered ? R.drawable.search_bar : 0);
        borderedFrame.setLayoutParams(params);
    }
    /**
     * Replaces any previous bottom view; its layout params must be set beforehand or this throws.
     */
    public void setBottomView(View bottomView) {
        if (null == bottomView.getLayoutParams()) {
            throw new IllegalStateException("You must set LayoutParams for the BottomView");
        }
        removeBottomView();
        rootLayout.addView(bottomView);
        this.bottomView = bottomView;
    }
    public void removeBottomView() {
        // Nothing happens when no bottom view is set.
        if (null != bottomView) {
            rootLayout.removeView(bottomView);
            bottomView = null;
        }
    }

    public void setConnection(FundTypePortfolioActions conn) {
        connection = conn;

        // The debug status text is shown only when the app's FLAG_DEBUGGABLE bit is set.
        boolean isDebuggable = ( 0 != ( getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE ) );
        if (isDebuggable) {
            debugModeText.setVisibility(VISIBLE);
        } else {
            debugModeText.setVisibility(GONE);
        }
        // Setting a connection always rebuilds the menu at once.
        rebuildMenu();
    }

    public void setStatusInDebugMode(String status) {
        // The text is set even while the label is hidden.
        debugModeText.setText(status);
    }

    public void setStatusInDebugModeClickListener(OnClickListener listener) {
        debugModeText.setOnClickListener(listener);
    }
}
