/*
 * Row view for one numbered or bulleted list item. The constructor builds a fixed-width marker
 * column holding an order label, a bullet image and a hidden number label, and places it before
 * the title text in a horizontal row. renderState reads a ListItemState, indents nested items, and
 * shows either the order label or the colored bullet depending on the list style. It binds the
 * labels and title through the Bind callbacks. ListItemState is the mutable per-render model, and
 * ListItem is the data record that the recycler compares and keys by id.
 */
package app.textlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.RelativeLayout;

import com.quadenex.android.R;

import app.card.BindingHolder;
import kotlin.jvm.internal.Lambda;
import app.image.ImageViewRenderer;
import app.image.StaticImageWidget;
import app.image.TextWidget;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.view.UnderlinedTextView;
import app.component.RelativeLayoutHelper;
import typography.TypographyToken;
import app.util.DpUtils;
import app.utils.PrefDelegates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class ListItemView extends StatefulContainerComponent {
  public final ImageViewRenderer bulletView;

  public final TextWidget numberView;

  public final TextWidget textView;

  public final TextWidget titleView;

  /**
   * Each row has one oval drawable, which BindBulletIcon recolors in place on each bulleted
   * render.
   */
  public final GradientDrawable bulletDrawable;

  public ListItemState newState() {
    return new ListItemState();
  }

  /**
   * This hook is called from the constructor, so an override runs before the subclass's own fields
   * are initialized.
   */
  public TextWidget createTextView(Context context) {
    return new TextWidget(context);
  }

  public ImageViewRenderer createBulletView(Context context) {
    return new StaticImageWidget(context);
  }

  /**
   * Mutable render model that ItemStatePatcher fills. Its defaults are black text, the default
   * font, order 1, the numbered style and x0 bottom spacing.
   */
  public static class ListItemState {
    public int color;

    /**
     * renderState uses this as the indent switch: true indents the row by x24.
     */
    public boolean visible;

    public CharSequence text;

    public TypographyToken icon;

    public int order;

    public ListStyle listStyle;

    public Spacing spaceBottom;

    public ListItemState() {
      color = Color.BLACK;
      icon = new TextWidget.DefaultTextFont();
      order = 1;
      listStyle = ListStyle.NUMBER;
      spaceBottom = Spacing.x0;
    }
  }

  public enum ListStyle {
    NUMBER,
    BULLET,
  }

  /**
   * Data record for one row, built by TextListMv.renderState. spaceBottom stays writable so the
   * builder can adjust it after the record is created.
   */
  public static final class ListItem {
    public final String id;

    public final int order;

    public final ListStyle listStyle;

    public final boolean nested;

    public final CharSequence text;

    public Spacing spaceBottom;

    public ListItem(
        String id,
        int order,
        ListStyle listStyle,
        boolean nested,
        CharSequence text,
        Spacing spaceBottom,
        int flags) {
      // Flag bit 32 selects the default bottom spacing.
      if ((flags & 32) != 0) {
        spaceBottom = Spacing.x0;
      }
      // With flag 32 a null spaceBottom has already become x0 here; without that flag a null
      // spacing throws at this check.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(listStyle, "listStyle");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(spaceBottom, "spaceBottom");
      this.id = id;
      this.order = order;
      this.listStyle = listStyle;
      this.nested = nested;
      this.text = text;
      this.spaceBottom = spaceBottom;
    }

    /**
     * Compares all six fields, and compares spaceBottom by reference.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ListItem)) {
        return false;
      }
      ListItem item = (ListItem) other;
      if (!Intrinsics.areEqual(id, item.id)) {
        return false;
      }
      if (order != item.order) {
        return false;
      }
      if (listStyle != item.listStyle) {
        return false;
      }
      if (nested != item.nested) {
        return false;
      }
      if (!Intrinsics.areEqual(text, item.text)) {
        return false;
      }
      return spaceBottom == item.spaceBottom;
    }

    @Override
    public int hashCode() {
      // Folds the fields in the order id, order, listStyle, nested, text, spaceBottom:
      // ((((id*31+order)*31+listStyle)*31+nested)*31+text)*31+spaceBottom, where each name stands
      // for that field's hash and nested counts as 1 or 0.
      return spaceBottom.hashCode() +
              (text.hashCode() +
                      ((listStyle.hashCode() +
                              ((id.hashCode() * 31 + order) *
                                      31)) * 31 +
                              (nested ? 1 : 0)) * 31) *
                      31;
    }

    @Override
    public String toString() {
      String str = id;
      int i = order;
      ListStyle listStyle = this.listStyle;
      boolean z = nested;
      CharSequence charSequence = text;
      Spacing spacing = spaceBottom;
      StringBuilder sb = new StringBuilder();
      sb.append("TextList(");
      sb.append("id=");
      sb.append(str);
      sb.append(", ");
      sb.append("order=");
      sb.append(i);
      sb.append(", ");
      sb.append("listStyle=");
      sb.append(listStyle);
      sb.append(", ");
      sb.append("isNested=");
      sb.append(z);
      sb.append(", ");
      sb.append("text=");
      sb.append(charSequence);
      sb.append(", ");
      sb.append("spaceBottom=");
      sb.append(spacing);
      sb.append(")");
      return sb.toString();
    }
  }

  public ListItemView(Context context) {
    super(context, ListItemViewFactory.INSTANCE);

    // 20 dp is both the marker column width and the minimum label height, and 6 dp is the width
    // and height of the bullet.
    int bulletViewSize = DpUtils.dp(20);
    int bulletViewSize_2 = DpUtils.dp(6);

    TextWidget creatTextWidget = createTextView(context);
    creatTextWidget.setId2(R.id.richTextAV);
    UnderlinedTextView titleTextView = creatTextWidget.getTextView();
    // Both setters are needed because View and TextView each keep their own minimum height; the
    // check avoids resetting a value that is already correct.
    if (titleTextView.getMinimumHeight() != bulletViewSize) {
      titleTextView.setMinimumHeight(bulletViewSize);
      titleTextView.setMinHeight(bulletViewSize);
    }
    titleView = creatTextWidget;

    TextWidget numberViewWidget = createTextView(context);
    numberViewWidget.setId2(R.id.richTextAV);
    UnderlinedTextView numberTextView = numberViewWidget.getTextView();
    if (numberTextView.getMinimumHeight() != bulletViewSize) {
      numberTextView.setMinimumHeight(bulletViewSize);
      numberTextView.setMinHeight(bulletViewSize);
    }
    // 4 is View.INVISIBLE, so the number label still takes its space in the marker column while
    // hidden.
    numberViewWidget.setVisibility2(4);
    numberView = numberViewWidget;

    TextWidget mesasageViewWidget = createTextView(context);
    mesasageViewWidget.setId2(R.id.richTextAV);
    textView = mesasageViewWidget;

    ImageViewRenderer bulletViewWidget = createBulletView(context);
    bulletViewWidget.setId2(R.id.staticImageAV);
    bulletView = bulletViewWidget;

    // The marker column is 20 dp wide with wrap-content height (-2), and it stacks the order
    // label, the bullet and the number label.
    BindingHolder container = new BindingHolder(context);
    container.setSize(bulletViewSize, -2);
    Component.setPadding(container, null, null, Spacing.x4, null, 11, null);
    ContainerComponent.addChild(container, textView, 0, new RelativeLayout.LayoutParams(bulletViewSize, -2), 2, null);
    ContainerComponent.addChild(container, bulletView, 0, new RelativeLayout.LayoutParams(bulletViewSize_2, bulletViewSize_2), 2, null);
    ContainerComponent.addChild(container, numberView, 0, new RelativeLayout.LayoutParams(bulletViewSize, -2), 2, null);

    // Centers the order label and the bullet vertically, and pins the number label to the column's
    // left and top edges (RelativeLayout rules 15, 9 and 10).
    final class LayoutRules extends Lambda implements Function1 {
      LayoutRules() {
        super(1);
      }

      @Override
      public Object invoke(Object obj) {
        RelativeLayoutHelper layoutRules = (RelativeLayoutHelper) obj;

        Intrinsics.checkNotNullParameter(layoutRules, "$this$layoutRules");
        TextWidget textWidget = textView;
        Intrinsics.checkNotNullParameter(textWidget, "<this>");
        layoutRules.addRule(textWidget.getView2(), 15);

        ImageViewRenderer imageViewRenderer = bulletView;
        Intrinsics.checkNotNullParameter(imageViewRenderer, "<this>");
        layoutRules.addRule(imageViewRenderer.getView2(), 15);

        TextWidget textWidget2 = numberView;
        Intrinsics.checkNotNullParameter(textWidget2, "<this>");
        layoutRules.addRule(textWidget2.getView2(), 9);

        TextWidget textWidget3 = numberView;
        Intrinsics.checkNotNullParameter(textWidget3, "<this>");
        layoutRules.addRule(textWidget3.getView2(), 10);

        return Unit.INSTANCE;
      }
    }
    container.bindWith(new LayoutRules());

    // Orientation 0 is horizontal, so the marker column sits before the title; 8388611 is
    // Gravity.START.
    PrefDelegates.setOrientation(this, 0);
    PrefDelegates.setGravity(this, 8388611);

    addChild(this, container, 0, null, 6, null);
    addChild(this, titleView, 0, null, 6, null);

    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.OVAL);
    bulletDrawable = drawable;
  }

  @Override
  public void renderState(Object obj) {
    ListItemState itemState = (ListItemState) obj;
    Intrinsics.checkNotNullParameter(itemState, "state");

    // The first spacing slot gets x24 for rows with visible set and x0 otherwise, and spaceBottom
    // goes into the fourth slot.
    Component.setPadding(
            this,
            itemState.visible ? Spacing.x24 : Spacing.x0, null, null,
            itemState.spaceBottom,
            6, null);

    // Numbered rows show the order label and remove the bullet from the layout (8 is View.GONE).
    // Bulleted rows do the reverse and recolor the shared drawable.
    if (itemState.listStyle == ListStyle.NUMBER) {
      textView.setVisibility2(0);
      textView.bind(new BindListStyle(itemState));
      bulletView.setVisibility2(8);
    } else {
      textView.setVisibility2(8);
      bulletView.setVisibility2(0);
      bulletView.patchState(new BindBulletIcon(this, itemState));
    }

    // The number label and the title are bound on every render, whatever the list style.
    numberView.bind(new BindNumberStyle(itemState));
    titleView.bind(new BindItemText(itemState));
  }

  /**
   * Supplies the initial state through the overridable newState hook.
   */
  @Override
  public Object createState() {
    return newState();
  }
}
