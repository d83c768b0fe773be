/*
 * Sets a plain text state to "Selected: " followed by the name of the selected environment, read
 * afresh on each call. For example, an environment named X gives "Selected: X".
 */
package app.devops;

import app.image.PlainTextWidget.PlainTextState;
import app.image.PlainTextWidget;
import kotlin.Unit;

public final class SelectedItemLabelBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EnvironmentConfig.EnvironmentState environmentState;

    public SelectedItemLabelBinder(EnvironmentConfig.EnvironmentState environmentState) {
        super(1);
        this.environmentState = environmentState;
    }

    @Override
    public Object invoke(Object p1) {
        PlainTextState state = (PlainTextWidget.PlainTextState) p1;
        state.text = "Selected: " + this.environmentState.getSelectedEnv().name;
        return Unit.INSTANCE;
    }
}
