/*
 * Formats a phone number while it is typed into the shape (NNN) NNN-NNNN by inserting punctuation
 * just before the last character when the text reaches certain lengths. Each setText call
 * re-enters this watcher, and the cascade completes the pattern. Typing 4 gives "(4". Typing 4165
 * gives "(4165", which becomes "(416)5" and then, on the re-entry at length 6, "(416) 5". Reaching
 * "(416) 5551" gives "(416) 555-1".
 */
package ca.lorleria.feature.common.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneNumberFormatWatcher implements TextWatcher
{
    private final EditText editText;

    public PhoneNumberFormatWatcher(EditText editText)
    {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2){}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {
        // Reads the whole field rather than the changed range, so punctuation always goes before
        // the last character wherever the edit happened.
        String phoneNumber = editText.getText().toString();
        int textLength = editText.getText().length();

        // Text ending in punctuation, such as after a deletion back to "(416) ", is left alone so
        // deleting does not re-add the character just removed.
        if (phoneNumber.endsWith("(") || phoneNumber.endsWith(")") ||
                phoneNumber.endsWith(" ") || phoneNumber.endsWith("-"))
        {
            return;
        }
        switch (textLength)
        {
            case 1:
                editText.setText(new StringBuilder(phoneNumber).insert(phoneNumber.length() - 1,
                    "(").toString());
                // Moves the cursor to the end after the text is replaced.
                editText.setSelection(editText.getText().length());
                break;
            // The setText below fires this watcher again at length 6, which falls into the next
            // case and adds the space, so one keystroke yields ") ".
            case 5:
                editText.setText(new StringBuilder(phoneNumber).insert(phoneNumber.length() - 1,
                    ")").toString());
                editText.setSelection(editText.getText().length());
                break;
            case 6:
                editText.setText(new StringBuilder(phoneNumber).insert(phoneNumber.length() - 1,
                    " ").toString());
                editText.setSelection(editText.getText().length());
                break;
            case 10:
                editText.setText(new StringBuilder(phoneNumber).insert(phoneNumber.length() - 1,
                    "-").toString());
                editText.setSelection(editText.getText().length());
                break;
            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable){}
}
