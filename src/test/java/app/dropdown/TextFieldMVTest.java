/*
 * Robolectric test that drives TextFieldMV through one MvState. Text typed into the inner EditText
 * must reach the state's input model and onTextChanged. The clear button must empty the box and
 * report the empty string. An error text must show in the hint view once the state is rendered
 * again.
 */
package app.dropdown;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;

/** The text field's job: typing reaches the state and its listener, the clear button empties it, an error shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextFieldMVTest {

    @Test
    public void typingClearingAndErrorGoThroughTheState() {
        TextFieldMV field = new TextFieldMV(RuntimeEnvironment.getApplication());
        TextFieldMV.MvState state = new TextFieldMV.MvState();
        List<String> typed = new ArrayList<>();
        // The Kotlin listener returns Unit, so the Java lambda returns Unit.INSTANCE; every
        // reported text is kept so the latest one can be checked.
        state.onTextChanged = (component, text) -> {
            typed.add(text);
            return Unit.INSTANCE;
        };
        state.setLabel("Nama");
        state.hint = "Sesuai KTP";
        field.setState(state);

        EditText edit = field.textField.inputTextBox.getEditTextView();
        edit.setText("Budi");
        assertEquals("Budi", state.inputState.inputModel.value);
        assertEquals("Budi", typed.get(typed.size() - 1));

        // Clearing goes through the same change path as typing, so the listener's last call must
        // carry the empty string.
        field.textField.inputTextBox.clearButton.performClick();
        assertEquals("", edit.getText().toString());
        assertEquals("", typed.get(typed.size() - 1));

        state.setErrorText("Nama wajib diisi");
        // The error reaches the hint view only after setState is called again with the changed
        // state.
        field.setState(state);
        assertEquals(View.VISIBLE, field.hintField.textView.getVisibility());
        assertEquals("Nama wajib diisi", field.hintField.textView.getText().toString());
    }
}
