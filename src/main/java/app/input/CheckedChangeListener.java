/*
 * A checked-change listener shared by checkbox and radio components. The kind field picks the
 * branch, and target holds the component of the matching type. On each change it first writes the
 * new flag into the component's state through an updater lambda, then passes the view and the flag
 * to the caller's callback.
 */
package app.input;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        // 0 updates a CheckboxDelegate, anything else a RadioDelegate
        public final int kind;
        public final Object target;
        public final Function2 callback;
        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            switch (this.kind) {
                case 0:
                final CheckboxDelegate checkboxDelegate = (CheckboxDelegate) this.target;
                Function2 function2 = this.callback;
                Intrinsics.checkNotNullParameter(checkboxDelegate, "this$0");
                // The state update is issued before the callback runs, so the caller's code runs
                // after the component's state has been told about the toggle.
                checkboxDelegate.update(new CheckboxCheckedUpdater(z));
                Intrinsics.checkNotNullExpressionValue(compoundButton, "view");
                function2.invoke(compoundButton, Boolean.valueOf(z));
                return;
                default:
                // With a nonzero kind, target is cast to RadioDelegate; any other target type
                // throws ClassCastException here.
                final RadioDelegate radioDelegate = (RadioDelegate) this.target;
                Function2 function = this.callback;
                Intrinsics.checkNotNullParameter(radioDelegate, "this$0");
                radioDelegate.update(new RadioCheckedUpdater(z));
                Intrinsics.checkNotNullExpressionValue(compoundButton, "view");
                function.invoke(compoundButton, Boolean.valueOf(z));
                return;
            }
        }

        /**
         * Creates an OnCheckedChangeListener that will update the state of the [CheckboxDelegate] and
         * evaluate the user provided [callback].
         */
        public CheckedChangeListener(CheckboxDelegate target, Function2 callback) {
            this.kind = 0;
            this.target = target;
            this.callback = callback;
        }
}
