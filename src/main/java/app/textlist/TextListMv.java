/*
 * List component that turns a state of top-level entries, each with an optional sub-list, into a
 * flat list of ListItem rows shown by a RecyclerComponent. renderState numbers the entries,
 * assigns ids and spacing, and binds the rows through BindItems, which builds each row with
 * createItemView. A numbered list or sub-list stops at 99 entries and reports the overflow through
 * ErrorReporter instead of throwing.
 */
package app.textlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import carousel.base.RecyclerComponent;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.component.ErrorReporter;
import kotlin.Pair;
import typography.TypographyToken;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import java.util.ArrayList;
import java.util.List;

public class TextListMv extends StatefulContainerComponent implements ErrorReporter {

  public final RecyclerComponent container;

  public RecyclerComponent createContainer(Context context) {
    return new RecyclerComponent(context);
  }

  /**
   * Typography token with no style resource (-1) and no typeface, leaving the text size to the
   * interface default.
   */
  public static final class DefaultTextStyle implements TypographyToken {
    @Override
    public int getStyleRes() {
      return -1;
    }

    @Override
    public Typeface getTypeface(
        Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return null;
    }

    @Override
    public float getTextSize(Context context) {
      return TypographyToken.DefaultImpls.getTextSize(this, context);
    }
  }

  /**
   * Input model in which items pairs each top-level text with an optional sub-list. Its defaults
   * are an empty list, numbered styles, default typography, black text and x12 spacing.
   */
  public static class TextListMvState {

    public ListItemView.ListStyle firstStyle;

    public List<? extends Pair<? extends CharSequence, ? extends List<? extends CharSequence>>> items;

    public ListItemView.ListStyle subStyle;

    public TypographyToken typeface;

    public int color;

    public Spacing space;

    public TextListMvState() {
      this.items = EmptyList.INSTANCE;
      // The chained assignment gives both the top level and the sub-level the numbered style.
      this.subStyle = this.firstStyle = ListItemView.ListStyle.NUMBER;
      typeface = new DefaultTextStyle();
      color = Color.BLACK;
      space = Spacing.x12;
    }

    public final void setFirstStyle(ListItemView.ListStyle listStyle) {
      firstStyle = listStyle;
    }

    /** setFirstStyle under the name the bullet list builder (welrono/BulletListBuilder) calls. */
    public final void setStyle(ListItemView.ListStyle listStyle) {
      setFirstStyle(listStyle);
    }

    public final void setItems(List<? extends Pair<? extends CharSequence, ? extends List<? extends CharSequence>>> list) {
      Intrinsics.checkNotNullParameter(list, "<set-?>");
      items = list;
    }
  }

  public TextListMv(Context context) {
    super(context, TextListMvFactory.INSTANCE);

    container = createContainer(context);
    addChild(this, container, 0, null, 6, null);
  }

  @Override
  public void renderState(Object obj) {
    TextListMvState mvState = (TextListMvState) obj;
    ListItemView.ListStyle listStyle = ListItemView.ListStyle.NUMBER;

    int i = 0;
    List<ListItemView.ListItem> items = new ArrayList<>();

    Intrinsics.checkNotNullParameter(mvState, "state");
    for (Pair<? extends CharSequence, ? extends List<? extends CharSequence>> pair : mvState.items) {
      // Only numbered lists are capped. With 120 numbered entries, entries 1 to 99 are built, the
      // 100th reports an error, and the loop stops; bulleted lists have no limit.
      if (++i > 99 && mvState.firstStyle == listStyle) {
        ErrorReporter.Defaults.onErrorDefault(this, new IllegalStateException("TextListMV: numbered list can be used until 99 only"), null, 2, null);
        break;
      }

      // Top-level ids are the position as text, for example 3, and flag 32 turns the null spacing
      // into x0.
      items.add(new ListItemView.ListItem(
              String.valueOf(i), i, mvState.firstStyle, false, pair.getFirst(), null, 32));

      List<? extends CharSequence> sub = pair.getSecond();
      if (sub != null) {
        // An entry with a sub-list gets x4 below it, and its last sub-item gets x12. For an empty
        // sub-list the last row is the parent itself, so the parent ends with x12.
        items.get(items.size() - 1).spaceBottom = Spacing.x4;
        int j = 0;
        for (CharSequence charSequence : sub) {
          // This break ends only the current sub-list, so later top-level entries still render.
          if (++j > 99 && mvState.subStyle == ListItemView.ListStyle.NUMBER) {
            ErrorReporter.Defaults.onErrorDefault(this, new IllegalStateException("TextListMV: numbered sub-list can be used until 99 only"), null, 2, null);
            break;
          }
          // Sub-item ids join both positions, so the second child of entry 3 gets the id 3.2 and
          // the order 2.
          items.add(new ListItemView.ListItem(i + "." + j, j, mvState.subStyle, true, charSequence, null, 32));
        }
        items.get(items.size() - 1).spaceBottom = Spacing.x12;
      }
    }
    List<ListItemView.ListItem> items2 = CollectionUtils.toList(items);
    container.bind(new BindItems(items2, this, mvState));
  }

  public TextListMvState newState() {
    return new TextListMvState();
  }

  @Override
  public Object createState() {
    return newState();
  }

  public ListItemView createItemView(Context context) {
    return new ListItemView(context);
  }

  /**
   * Forwards the error to the ErrorReporter default handler.
   */
  @Override
  public void reportError(
      Exception cause, String msg) {
    ErrorReporter.Defaults.onError(this, cause, msg);
  }
}
