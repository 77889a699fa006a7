/*
 * Shows the chosen profiles as a vertical run of text rows inside a bound container, one row per
 * profile with its full display name. setItems is the only entry point: it reads the context,
 * resources and theme from the binding's root view, shows or hides the container by list size,
 * clears earlier rows and adds fresh ones, so calling it again replaces the whole list.
 */
package ca.lorleria.feature.pharmacy.ui.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import app.result.SharedProfile;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import ui.binding.ProfileSelectedItemsBinding;

import java.util.List;

public class SelectedItemsView {

    ProfileSelectedItemsBinding binding;

    public SelectedItemsView(@NonNull ProfileSelectedItemsBinding binding) {
        this.binding = binding;
    }

    public void setItems(@NonNull List<SharedProfile> users, int layoutId) {
        Context context = binding.getRoot().getContext();
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();

        // Two profiles, for example, make the container visible with no background and produce two
        // rows; an empty list hides the container, and the loop below then adds nothing.
        if (users.size() > 0) {
            binding.selectedUsersContainer.setVisibility(View.VISIBLE);
            binding.selectedUsersContainer.setBackground(null);
        } else {
            binding.selectedUsersContainer.setBackgroundColor(resources.getColor(R.color.color_theme_app_background_light, theme));
            binding.selectedUsersContainer.setVisibility(View.GONE);
            binding.selectedUsersContainer.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bg_rounded_primary_stroke_light_background, theme));
        }


        // Clearing first keeps a second call from appending to the rows of the previous call.
        binding.selectedUsersContainer.removeAllViewsInLayout();

        for (int i = 0; i < users.size(); i++) {
            TextView textView = new TextView(context);
            textView.setText(TextFormatUtils.getFullDisplayName(users.get(i)));

            textView.setTextAppearance(R.style.ReportSelectedItemText);

            textView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
            );

            binding.selectedUsersContainer.addView(textView);
        }
    }
}
