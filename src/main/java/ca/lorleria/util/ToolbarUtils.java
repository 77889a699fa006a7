package ca.lorleria.util;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.Toolbar;

public class ToolbarUtils {

    /**
     * Assigns the given ID to all {@link ImageButton} child elements
     * @param toolbar The toolbar to use
     * @param navigationViewId given view ID
     */
    public static void assignImageButtonIds(Toolbar toolbar, @IdRes int navigationViewId) {
        // Only direct children are visited, and every ImageButton among them gets the same id, not
        // only the navigation button.
        for (int i = 0; i < toolbar.getChildCount(); ++i) {
            final View view = toolbar.getChildAt(i);
            if (view instanceof ImageButton) {
                view.setId(navigationViewId);
            }
        }
    }
}
