/*
 * Lets a sheet, reached as a fragment through PrefDelegates.asFragment, open in its own
 * SheetActivity and close again by identifier. show packs the fragment's sheet settings into a
 * SheetState, registers the fragment under a random id and starts the activity through the dialog
 * builder, while hideSheet and dismiss close it. The interface defaults forward to the statics in
 * SheetHelpers, so an implementer overrides only what differs. Once the activity exists, setItems
 * fills the bottom action list and patchHeader fills the header; both do nothing when
 * SheetActivityLookup finds no sheet activity.
 */
package app.sheet2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenex.android.R;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import com.rensavan.android.lib.bazaar.widget.viewgroup.SheetLayout;
import com.mrhabibi.autonomousdialog.DialogActivity;

import app.notification.RequestCodes;

import alerts.AlertFragment;

import app.imageloader.RecyclerViewStickyKt;

import app.theme.BazaarConfig;

import com.rensavan.android.lib.core.util.Placeholder;

import dialog.Dialogs;

import errors.BazaarException;

import fragments.FragmentRegistry;

import com.mikepenz.fastadapter.items.AbstractItem;

import app.utils.PrefDelegates;
import app.utils.SheetActivityLookup;

import model.SheetState;

import util.Reflection;


import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public interface Sheet extends SheetHost {
    public static final int DEFAULT_KIND = beginDefaultKind();

    static int beginDefaultKind() {
        return 0;
    }

    /**
     * show reads these three settings and copies them into SheetState when the sheet's fragment is
     * a Sheet; overriding them changes how the sheet opens.
     */
    default int getPeekHeight() { return SheetHelpers.getPeekHeight(this); }

    default boolean isDraggable() { return SheetHelpers.isDraggable(this); }

    default boolean isExpandable() { return SheetHelpers.isExpandable(this); }

    /** The request code that the sheet's result answers; 0 for a sheet that returns none. */
    default int getRequestCode() { return 0; }

    /** The key under which the sheet's result names itself; its identifier unless it gives one. */
    default String getRequestKey() { return getIdentifier(); }

    /** Puts the sheet's result values into the responses handed back to its opener. */
    default void putResponses(Bundle responses) { SheetHelpers.onResponse(this, responses); }

    /**
     * show copies this value into SheetState.cancelable.
     */
    @Override
    default boolean isDismissable() {
        return SheetHelpers.isDismissable(this);
    }

    /**
     * By default this runs and drops the dismiss listener registered for this sheet; dismiss calls
     * it before hideSheet.
     */
    @Override
    default void onDismissed() {
        SheetHelpers.onDismissed(this);
    }

    @Override
    default void hideSheet() {
        SheetHelpers.hideSheet(this);
    }

    /** SheetHelpers under the name the Java callers reach its statics by (Sheet.Companion.show). */
    SheetHelpers Companion = new SheetHelpers();

    /**
     * Holds the static bodies behind the interface defaults, each taking the sheet as its first
     * argument; the dismiss listener map is the only state it keeps of its own.
     */
    public final class SheetHelpers {
        /**
         * The name most callers use for hideSheet: closes the sheet shown under its identifier,
         * after letting the sheet hand on its result (onDismissed).
         */
        public static void dismiss(Sheet sheet) {
            sheet.onDismissed();
            hideSheet(sheet);
        }

        public static void hideSheet(Sheet sheet) {
            int defaultState = SheetHost.DEFAULT_STATE;
            // The context comes from the sheet's fragment, so it is null while that fragment is
            // not attached.
            Context context = PrefDelegates.asFragment(sheet).getContext();
            String identifier = sheet.getIdentifier();
            Intrinsics.checkNotNullParameter(identifier, "identifier");
            // Without a context nothing is dismissed: release builds skip this silently, and
            // builds with the debug flag throw below.
            if (context != null) {
                Dialogs.dismiss(context, identifier);
            }
            if (context == null && BazaarConfig.debug) {
                throw new BazaarException("Sheet: Unable to dismiss sheet, context is null", null);
            }
        }

        /**
         * Replaces the open sheet's bottom action list and sizes the space it takes. The list
         * height is cached in activity.translationY and handed to SheetOffsetAction, which pads
         * the sheet container by that many pixels.
         */
        public static void setItems(Sheet sheet, List<? extends AbstractItem<?, ?>> list) {
            Intrinsics.checkNotNullParameter(list, "items");
            final SheetActivity activity = SheetActivityLookup.requireSheetActivity(sheet);
            if (activity != null) {
                RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.sheetAction);
                LinearLayout sheetContainer = ((SheetLayout) activity.findViewById(R.id.sheetLayout)).getSheetContainer();
                // An empty list resets the cached height and the container's bottom padding to 0
                // and clears the adapter, so the next non-empty list is measured afresh.
                if (list.isEmpty()) {
                    activity.translationY = 0.0f;
                    sheetContainer.setPadding(sheetContainer.getPaddingLeft(), sheetContainer.getPaddingTop(), sheetContainer.getPaddingRight(), 0);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "sheetAction");
                    RecyclerViewStickyKt.getFastAdapter(recyclerView).clear();
                    return;
                }
                // The list takes visibility 4 instead of 0 while it is still shifted down or a
                // state job runs; SheetOffsetAction sets it back to 0 once the height is applied.
                recyclerView.setVisibility(recyclerView.getTranslationY() > 0.0f || activity.stateJob != null ? 4 : 0);
                RecyclerViewStickyKt.getFastAdapter(recyclerView).getItemAdapter().set((List<AbstractItem<?, ?>>) (List) list, true, null);
                final SheetOffsetAction offsetAction = new SheetOffsetAction(activity, recyclerView, sheetContainer);
                float translationY = activity.translationY;
                int height;
                // A cached height above 0 is reused even if the new list lays out taller or
                // shorter, and it is truncated, so 240.7 gives 240.
                if (translationY > 0.0f) {
                    height = (int) translationY;
                } else {
                    View actionView = (RecyclerView) activity.findViewById(R.id.sheetAction);
                    if (!actionView.isLaidOut()
                            || ((RecyclerView) activity.findViewById(R.id.sheetAction)).getHeight() <= 0) {
                        // the height is only known after the next layout pass
                        ((RecyclerView) activity.findViewById(R.id.sheetAction)).post(new Runnable() {
                            @Override
                            public void run() {
                                RecyclerView laidOutView = (RecyclerView) activity.findViewById(R.id.sheetAction);
                                // The height is read only once the runnable runs after layout, and
                                // it is cached before the offset is applied, as in the synchronous
                                // branch below.
                                activity.translationY = laidOutView.getHeight();
                                offsetAction.invoke(laidOutView.getHeight());
                            }
                        });
                        // Returning here means the offset is applied once, from the runnable, and
                        // not also now with no height.
                        return;
                    }
                    activity.translationY = ((RecyclerView) activity.findViewById(R.id.sheetAction)).getHeight();
                    height = ((RecyclerView) activity.findViewById(R.id.sheetAction)).getHeight();
                }
                offsetAction.invoke(height);
            }
        }

        /**
         * Builds a fresh header on each call, so any field the patch leaves alone is empty. The
         * primary action starts as a tap listener that hides this sheet, and the patch may replace
         * it.
         */
        public static void patchHeader(Sheet sheet, Function1<? super SheetHeader, ?> patchSheetHeader) {
            Intrinsics.checkNotNullParameter(patchSheetHeader, "patchSheetHeader");
            SheetHeader header = new SheetHeader();
            header.onPrimaryAction = new SheetTapListener(sheet);
            patchSheetHeader.invoke(header);
            SheetActivity activity = SheetActivityLookup.requireSheetActivity(sheet);
            if (activity != null) {
                // That default primary action is non-null, so hasContent stays true unless the
                // patch clears onPrimaryAction and leaves both title and subtitle empty. The
                // divider line also needs visible, while the header view ignores it.
                if (header.hasContent() && header.visible) {
                    activity.getHeaderLine().setVisibility2(0);
                    activity.getHeaderLine().patchState(HeaderStyleBinder.INSTANCE);
                } else {
                    activity.getHeaderLine().setVisibility2(8);
                }
                if (header.hasContent()) {
                    activity.getHeaderView().setVisibility2(0);
                    activity.getHeaderView().updateState((Function1) new SheetTextBinder(header));
                } else {
                    activity.getHeaderView().setVisibility2(8);
                    activity.getHeaderLine().setVisibility2(8);
                }
            }
        }

        /** patchHeader under the name the information sheet's render calls it by. */
        public static void setHeader(Sheet sheet, Function1<? super SheetHeader, ?> patchSheetHeader) {
            patchHeader(sheet, patchSheetHeader);
        }

        /**
         * Starts SheetActivity for this sheet. With a null context only the debug check at the end
         * runs; otherwise the activity starts unless a show under the same identifier is already
         * recorded.
         */
        public static void show(Sheet sheet, Context context) {
            Dialogs.Builder builder;
            if (context == null) {
                builder = null;
            } else {
                // On API 28 any sheet left under this identifier is dismissed and its result and
                // initialization entries are dropped first, so the duplicate check below does not
                // cancel this show.
                if (Build.VERSION.SDK_INT == 28) {
                    String identifier = sheet.getIdentifier();
                    Dialogs.dismiss(context, identifier);
                    Dialogs.results.remove(identifier);
                    Dialogs.initializations.remove(identifier);
                }
                // isActivity and activity come from the context as given, before the
                // ContextWrapper unwrapping below; activity is used only to turn off the
                // transition animation at the end.
                boolean isActivity = context instanceof Activity;
                Activity activity = isActivity ? (Activity) context : null;
                Fragment fragment = PrefDelegates.asFragment(sheet);
                Activity activity2 = isActivity ? (Activity) context : null;
                Window window;
                View decorView;
                Integer uiVisibility;
                if (activity2 != null && (window = activity2.getWindow()) != null
                        && (decorView = window.getDecorView()) != null) {
                    uiVisibility = decorView.getSystemUiVisibility();
                } else {
                    uiVisibility = null;
                }
                Resources resources = context.getResources();
                Configuration configuration;
                int orientation;
                if (resources != null && (configuration = resources.getConfiguration()) != null) {
                    orientation = configuration.orientation;
                } else {
                    orientation = 0;
                }
                SheetState sheetState = new SheetState();
                Intent intent = new Intent(context, SheetActivity.class);
                sheetState.orientation = orientation;
                // -110 marks that no window was available to read system UI flags from.
                sheetState.systemUiFlags = uiVisibility == null ? -110 : uiVisibility.intValue();
                // A Sheet fragment sends mode 1 with all four settings, and a plain SheetHost
                // sends mode 0 with only cancelable. Any other fragment leaves these fields as a
                // new SheetState holds them.
                if (fragment instanceof Sheet) {
                    sheetState.mode = 1;
                    Sheet fragmentSheet = (Sheet) fragment;
                    sheetState.heightMode = fragmentSheet.getPeekHeight();
                    sheetState.additionalFlag = fragmentSheet.isExpandable();
                    sheetState.showIndicator = fragmentSheet.isDraggable();
                    sheetState.cancelable = fragmentSheet.isDismissable();
                } else if (fragment instanceof SheetHost) {
                    sheetState.mode = 0;
                    sheetState.cancelable = ((SheetHost) fragment).isDismissable();
                }
                intent.putExtra("state", sheetState);
                builder = new Dialogs.Builder(context, sheet.getIdentifier());
                builder.themeRes = R.style.SheetTheme;
                Fragment targetFragment = PrefDelegates.asFragment(sheet);
                // The intent was built for SheetActivity, so this check throws only if
                // SheetActivity is not a DialogActivity subclass; a class that cannot be found is
                // just printed.
                try {
                    String className = intent.getComponent().getClassName();
                    if (!DialogActivity.class.isAssignableFrom(Class.forName(className))) {
                        throw new IllegalStateException("Intent class for AutonomousDialog must inherit DialogActivity class!");
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                builder.intent = intent;
                builder.targetFragment = targetFragment;
                Context context2 = builder.context;
                builder.context = null;
                builder.targetFragment = null;
                if (context2 == null) {
                    throw new IllegalStateException("Context must not be null!");
                }
                HashMap<String, Fragment> fragments = FragmentRegistry.fragments;
                // The id is AlertDialog_ for an AlertFragment and DialogFragment_ otherwise,
                // followed by a random UUID. The fragment is stored in the shared registry under
                // this id, and the id travels in the intent as fragmentGetterId.
                String fragmentId = new StringBuilder(targetFragment instanceof AlertFragment ? "AlertDialog_"
                        : "DialogFragment_").append(UUID.randomUUID().toString()).toString();
                FragmentRegistry.fragments.put(fragmentId, targetFragment);
                // Only one wrapper level is peeled. A context that is still not an Activity gets
                // flag 268435456 added and is started with startActivity, not for a result.
                if (!(context2 instanceof Activity) && context2 instanceof ContextWrapper) {
                    context2 = ((ContextWrapper) context2).getBaseContext();
                }
                boolean isActivityContext = context2 instanceof Activity;
                int flags = !isActivityContext ? 268435456 : 0;
                if (builder.intent == null) {
                    builder.intent = new Intent(context2, DialogActivity.class);
                }
                String identifier = builder.identifier;
                boolean duplicate;
                // An identifier already recorded in Dialogs.initializations counts as a duplicate,
                // and nothing is started. A null or empty identifier skips the check, so such
                // sheets can start again and again.
                if (identifier != null && identifier.length() > 0) {
                    HashMap<String, Boolean> initializations = Dialogs.initializations;
                    if (initializations.containsKey(builder.identifier)) {
                        Reflection.log("Cancelling Initialization due to Duplication", builder.identifier);
                        duplicate = true;
                    } else {
                        initializations.put(builder.identifier, Boolean.FALSE);
                        duplicate = false;
                    }
                } else {
                    duplicate = false;
                }
                if (!duplicate) {
                    Reflection.log("Initializing", builder.identifier);
                    builder.intent.putExtra("fragmentGetterId", fragmentId);
                    builder.intent.putExtra("cancelable", true);
                    builder.intent.putExtra("identifier", builder.identifier);
                    builder.intent.putExtra("themeRes", builder.themeRes);
                    builder.intent.putExtra("params", (Bundle) null);
                    builder.intent.addFlags(flags);
                    // From an Activity the dialog starts for a result with request code 8800.
                    if (isActivityContext) {
                        Activity activity3 = (Activity) context2;
                        Intent dialogIntent = builder.intent;
                        int current = RequestCodes.current;
                        activity3.startActivityForResult(dialogIntent, 8800, null);
                    } else {
                        Intent dialogIntent = builder.intent;
                        Object lock = Placeholder.instance;
                        context2.startActivity(dialogIntent, null);
                    }
                }
                // This runs whenever the original context is an Activity, even when a duplicate
                // was skipped.
                if (activity != null) {
                    activity.overridePendingTransition(0, 0);
                }
            }
            if (builder == null && BazaarConfig.debug) {
                throw new BazaarException("Sheet: Unable to show sheet, context is null", null);
            }
        }

        public static boolean isDismissable(Sheet sheet) {
            return true;
        }

        public static int getPeekHeight(Sheet sheet) {
            return 0;
        }

        public static boolean isDraggable(Sheet sheet) {
            return false;
        }

        public static boolean isExpandable(Sheet sheet) {
            return true;
        }

        /**
         * The listener is removed before it is invoked, so it runs at most once and a second
         * dismiss finds nothing.
         */
        public static void onDismissed(Sheet sheet) {
            kotlin.jvm.functions.Function0<?> listener = DISMISS_LISTENERS.remove(sheet);
            if (listener != null) {
                listener.invoke();
            }
        }

        /** The listener that a sheet registered (register), run once when the sheet is dismissed. */
        private static final WeakHashMap<Sheet, kotlin.jvm.functions.Function0<?>> DISMISS_LISTENERS = new WeakHashMap<>();

        /** Sets the listener run when this sheet is dismissed; a later one replaces it. */
        public static void register(Sheet sheet, kotlin.jvm.functions.Function0<?> listener) {
            // The map holds its keys weakly, so it does not keep a sheet alive, and a collected
            // sheet loses its listener.
            DISMISS_LISTENERS.put(sheet, listener);
        }

        /**
         * By default nothing is added to responses; the call only rejects a null bundle.
         */
        public static void onResponse(Sheet sheet, Bundle responses) {
            Intrinsics.checkNotNullParameter(responses, "responses");
        }
    }
}
