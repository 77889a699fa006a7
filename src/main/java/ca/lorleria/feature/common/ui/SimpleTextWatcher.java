package ca.lorleria.feature.common.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Very simple way to add text changed listener to the TextView without having to implement it completely.
 */
public class SimpleTextWatcher implements android.text.TextWatcher {

    /**
     * May be null, in which case text changes are ignored.
     */
    private final AfterTextChangedListener listener;

    public SimpleTextWatcher(AfterTextChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Attach simply defined {@link AfterTextChangedListener AfterTextChangedListener} to specified {@link EditText}
     *
     * @param editText Target EditText
     * @param listener Listener
     * @return TextWatcher that was added to EditText
     */
    public static SimpleTextWatcher attach(EditText editText, AfterTextChangedListener listener) {
        // The watcher is returned so the caller can later pass it to removeTextChangedListener.
        final SimpleTextWatcher textWatcher = new SimpleTextWatcher(listener);
        editText.addTextChangedListener(textWatcher);
        return textWatcher;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null listener makes this watcher a no-op instead of throwing.
        if (listener == null) {
            return;
        }
        listener.afterTextChanged(s);
    }

    /**
     * Left empty, because only afterTextChanged is forwarded.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    /**
     * Simplified {@link TextWatcher} interface. Included {@link TextWatcher#beforeTextChanged(CharSequence, int, int, int)
     * beforeTextChanged} and {@link TextWatcher#onTextChanged(CharSequence, int, int, int) onTextChanged} can be added if used.
     */
    public interface AfterTextChangedListener {

        /**
         * Called after the text has changed. This can be used to read the updated text.
         * @param s Updated text
         */
        void afterTextChanged(Editable s);

    }

}
