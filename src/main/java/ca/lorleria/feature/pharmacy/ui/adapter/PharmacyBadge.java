/*
 * Holds how a linked-pharmacy badge looks: a tinted background drawable, a label, a text color,
 * and a flag for whether anything is linked. create picks each value from resources based on
 * whether the badge is for a patient and how many pharmacies are linked. Callers only read the
 * result through getters, since no setters exist.
 */
package ca.lorleria.feature.pharmacy.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import ca.walmart.pharmacy.R;

/**
 * Encapsulates badge drawable, text, text color and linked state
 */
public class PharmacyBadge {

    private Drawable badgeDrawable;
    private String text;
    private boolean linked;
    private int textColor;

    private PharmacyBadge(Drawable badgeDrawable, String text, int textColor, boolean linked) {
        this.badgeDrawable = badgeDrawable;
        this.text = text;
        this.textColor = textColor;
        this.linked = linked;
    }

    /**
     * Three cases: a patient with exactly one link gets the single-link label; when isPatient is
     * false, the plural count label is used with the dependent tint and text color; a patient with
     * any other count, including zero, gets the plural count label with the patient colors. For
     * example, isPatient false and count 3 yields the plural label for 3 in the dependent colors.
     */
    public static PharmacyBadge create(@NonNull Context context, int count, boolean isPatient) {

        String text;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();

        // Patient colors are prepared first as defaults; only the !isPatient branch replaces them.
        Drawable RESTORED_BADGE = resources.getDrawable(R.drawable.bg_pharmacy_linked_badge,theme);
        DrawableCompat.setTint(RESTORED_BADGE,
                resources.getColor(R.color.color_theme_badge_linked_patient_background, theme));
        int RESTORED_BADGE_TXT_COLOR = resources.getColor(R.color.badge_text, theme);

        if (isPatient && count == 1) {
            text = resources.getString(R.string.pharmacy_linked);
        } else if (!isPatient) {
           // count is passed twice: once to choose the plural form and once as the format
           // argument.
           text = resources.getQuantityString(R.plurals.linked_pharmacies_count_short_plural, count, count);
           RESTORED_BADGE = resources.getDrawable(R.drawable.bg_pharmacy_linked_badge,theme);
           DrawableCompat.setTint(RESTORED_BADGE,
                    resources.getColor(R.color.color_theme_badge_linked_dependent_background, theme));
           RESTORED_BADGE_TXT_COLOR = resources.getColor(R.color.badge_text_dependent, theme);
        } else {
            text = resources.getQuantityString(R.plurals.linked_pharmacies_count_short_plural, count, count);
        }
        // linked depends only on count, so a count of zero gives false even though a label was
        // still chosen.
        return new PharmacyBadge(RESTORED_BADGE,
                 text, RESTORED_BADGE_TXT_COLOR, count > 0);
    }

    public Drawable getBadgeDrawable() {
        return badgeDrawable;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isLinked() {
        return linked;
    }
}
