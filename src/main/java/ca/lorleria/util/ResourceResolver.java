package ca.lorleria.util;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * Provides access to resources that are specific to the application. Additionally provides
 * helpers methods to make this process more convenient when it is needed.
 */
public final class ResourceResolver {

    /**
     * Keeps the context for its lifetime, so strings and colors follow that context's
     * configuration, such as locale.
     */
    private final Context context;

    public ResourceResolver(Context context) {
        this.context = context;
    }

    /**
     * @param id The resource id of the color to resolve.
     * @return The actual color (int) ready to be used in view methods.
     */
    public int getColor(@ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    public String getPluralString(@PluralsRes int id, int quantity) {
        // Without format arguments the raw plural text is returned and placeholders stay unfilled;
        // use getFormattedPlural for those.
        return context.getResources().getQuantityString(id, quantity);
    }

    public String getFormattedPlural(@PluralsRes int id, int quantity, Object... formatArgs) {
        return context.getResources().getQuantityString(id, quantity, formatArgs);
    }

    public String getString(@StringRes int id) {
        return context.getString(id);
    }

    public String getFormattedString(@StringRes int id, Object... formatArgs) {
        return context.getString(id, formatArgs);
    }
}
