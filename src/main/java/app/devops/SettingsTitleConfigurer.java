/*
 * Sets the text of a PlainTextState to "Settings". It captures nothing, so one shared INSTANCE
 * serves every call.
 */
package app.devops;

import app.image.PlainTextWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsTitleConfigurer extends Lambda implements Function1 {

    public static final SettingsTitleConfigurer INSTANCE = new SettingsTitleConfigurer();

    @Override
    public final Object invoke(Object obj) {
        PlainTextWidget.PlainTextState newItem = (PlainTextWidget.PlainTextState) obj;
        Intrinsics.checkNotNullParameter(
           newItem, "$this$newItem");
        // Only the text field is changed; the rest of the state keeps its values.
        newItem.text = "Settings";
        return Unit.INSTANCE;
    }

    public SettingsTitleConfigurer() {
       super(1);
    }
}
