/*
 * Renders a NotificationPreference whose render type is "list" as a tappable row. The row shows
 * the title, an optional description and the label of the chosen option. On each bind the holder
 * takes the saved Preference list, works out the chosen value and label, and keeps them so a tap
 * can pass role, value and label to OnRoleSelectedListener. Separator visibility follows the role
 * order, and the arrow's enabled state follows the network status at bind time.
 */
package ca.lorleria.feature.settings.notification.manage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.App;
import ca.lorleria.network.api.data.Preference;
import ca.lorleria.network.api.data.Preferences;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.NetworkChecker;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import pharmacy.notifications.NotificationPreference;
import pharmacy.notifications.PreferenceOption;

import ui.binding.NotificationPreferenceOptionsBinding;

import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.DynamicTypeViewBinder;

final class PreferenceBinder implements DynamicTypeViewBinder<PreferenceBinder.PreferenceViewHolder> {


    private PreferenceAdapter.OnRoleSelectedListener listener;
    private List<NotificationPreference> roles;
    /**
     * Package-visible and pointing at PreferenceAdapter's own list; it is handed to the holder on
     * every bind, so each bind sees the latest contents.
     */
    List<Preference> preferences;


    public PreferenceBinder(PreferenceAdapter.OnRoleSelectedListener listener) {
        this.listener = listener;

    }

    @Override
    public void bindViewHolder(PreferenceViewHolder holder, @NonNull Object item) {
        holder.setPreferences(preferences);
        holder.bind((NotificationPreference) item);
    }

    @Override
    public PreferenceViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        NotificationPreferenceOptionsBinding binding = NotificationPreferenceOptionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PreferenceViewHolder(binding);
    }

    public void setRoles(List<NotificationPreference> roles) {
        this.roles = roles;
    }

    public void setPreferences(List<Preference> preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        // The match on "list" is case-sensitive; other render types are not bound here.
        return item instanceof NotificationPreference && ((NotificationPreference) item).getRenderType().equals("list");
    }

    class PreferenceViewHolder extends BinderViewHolder {

        private final NotificationPreferenceOptionsBinding binding;
        private List<Preference> preferences;
        private List<android.preference.Preference> optionList;
        private String selectedValue;
        private String selectedLabel;
        private Preferences preferencesModel;

        public PreferenceViewHolder(NotificationPreferenceOptionsBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * Sends the value and label worked out by the most recent bind, not values read at tap
         * time.
         */
        private void onRowClicked(NotificationPreference role, View v) {
            if (listener != null) {
                listener.onRoleSelected(role, selectedValue, selectedLabel);
            }
        }


        void bind(NotificationPreference preference) {
            binding.title.setText(preference.getTitle());
            if (StringUtils.isBlank(preference.getDescription())) {
                binding.subtitle.setVisibility(View.GONE);
            } else {
                binding.subtitle.setVisibility(View.VISIBLE);
                binding.subtitle.setText(preference.getDescription());
            }

            // Starts from the role's default value and an empty label; a saved preference can then
            // override the value.
            selectedLabel = "";
            selectedValue = preference.getDefaultValue();
            if (preferences != null) {
                //noinspection Java8ListForEach
                for (int i = 0; i < preferences.size(); i++) {
                    Preference userPref = preferences.get(i);
                    String prefValue = userPref.getValue();
                    // Saved entries are matched by preference type against the role's notification
                    // type. A blank saved value is ignored, and when several entries match, the
                    // last non-blank one wins.
                    if (userPref.getPreferenceType().equals(preference.getNotificationType())) {
                        if (!StringUtils.isBlank(prefValue)) {
                            selectedValue = prefValue;
                        }
                    }
                }
            }

            binding.txtSelectedValue.setText(selectedLabel);
            // Takes the label from the first option whose value matches. Example: default "email",
            // a saved "sms" for the same type, and options email/Email and sms/Text give value
            // "sms" and label "Text". With no match, the label stays empty.
            for (PreferenceOption item : preference.getValueList()) {
                if (item.getValue().equals(selectedValue)) {
                    binding.txtSelectedValue.setText(item.getLabel());
                    selectedLabel = item.getLabel();
                    selectedValue = item.getValue();
                    break;
                }
            }

            binding.container.setOnClickListener((v) -> onRowClicked(preference, v));

            AccessibilityUtils.setAccessibilityInfo(binding.container, binding.container.getContext().getString(R.string.common_role_button), AccessibilityInfoType.INFO_ROLE_DESCRIPTION);

            // Hides the separator on the row whose notification type equals the last role's; roles
            // is the list the rows come from, so it is non-empty whenever a row binds.
            if(roles.get(roles.size() -1).getNotificationType().equals(preference.getNotificationType())){
                binding.viewSeparator.setVisibility(View.GONE);
            } else {
                binding.viewSeparator.setVisibility(View.VISIBLE);
            }

            // The network status is read only here, so the arrow's state changes only when the row
            // is bound again.
            if (!NetworkChecker.isNetworkConnected(App.getAppContext())) {
                binding.arrow.setEnabled(false);
            } else {
                binding.arrow.setEnabled(true);
            }
        }

        public void setPreferences(List<Preference> preferences) {
            this.preferences = preferences;
        }
    }
}
