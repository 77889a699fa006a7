/*
 * Helpers for Spinner. One invokes the Spinner's protected onDetachedFromWindow through
 * reflection. The other installs an item-selected listener that passes only the chosen position to
 * a callback. Any reflection failure is printed and swallowed, so callers never see an exception.
 */
package ca.lorleria.feature.common.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.lang.reflect.Method;

public class SpinnerUtils {
    public static void detachSpinnerFromWindow(Spinner spinner) {
        // onDetachedFromWindow is protected, so it is called through reflection
        try {
            // getDeclaredMethod searches only methods declared by Spinner itself; if the method is
            // absent, the resulting exception is caught below.
            Method onDetachedFromWindowMethod = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
            onDetachedFromWindowMethod.setAccessible(true);
            onDetachedFromWindowMethod.invoke(spinner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSpinnerSelectionListener(Spinner spinner, ItemSelectionForwarder.PositionCallback callback) {
        // Replaces any item-selected listener already set on the spinner.
        final ItemSelectionForwarder forwarder = new ItemSelectionForwarder(callback);
        spinner.setOnItemSelectedListener(forwarder);
    }

    public static class ItemSelectionForwarder implements AdapterView.OnItemSelectedListener {
        private final ItemSelectionForwarder.PositionCallback callback;

        public ItemSelectionForwarder(PositionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // A null callback silently ignores every selection.
            if (callback == null){
                return;
            }
            callback.onPositionSelected(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

        public interface PositionCallback {
            void onPositionSelected(int position);
        }
    }

}
