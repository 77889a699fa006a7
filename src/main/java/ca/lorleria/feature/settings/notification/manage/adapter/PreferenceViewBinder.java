/*
 * Binds notification preferences whose render type is "bool" to a row with a title, an optional
 * subtitle and an on/off switch. Each bind starts from the preference's default value and replaces
 * it with any stored Preference of the same notification type. It then reports switch changes to
 * an OnRoleSelectedListener. The binder's item list and stored preferences are set from outside.
 * setItems must be called before any bind, because bind reads the last item to decide the
 * separator.
 */
package ca.lorleria.feature.settings.notification.manage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import ca.lorleria.App;
import ca.lorleria.network.api.data.Preference;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.NetworkChecker;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import pharmacy.notifications.NotificationPreference;

import ui.binding.NotificationPreferenceSwitchBinding;

import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.DynamicTypeViewBinder;

final class PreferenceViewBinder implements DynamicTypeViewBinder<PreferenceViewBinder.PreferenceViewHolder> {

	private PreferenceAdapter.OnRoleSelectedListener listener;
	private List<NotificationPreference> items;
	List<Preference> preferences;

	public PreferenceViewBinder(PreferenceAdapter.OnRoleSelectedListener listener) {
		this.listener = listener;
	}

	@Override
	public void bindViewHolder(PreferenceViewHolder holder, @NonNull Object item) {
		// The current preference list is copied into the holder on every bind, so a recycled
		// holder never uses a list from an earlier bind.
		holder.setPreferences(preferences);
		holder.bind((NotificationPreference) item);
	}

	@Override
	public boolean isSupportedForBind(@NonNull Object item) {
		// Only NotificationPreference items whose render type is exactly "bool" are claimed here;
		// other render types are left for other binders.
		return item instanceof NotificationPreference && ((NotificationPreference) item).getRenderType().equals("bool");
	}

	@Override
	public PreferenceViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
		// attachToParent is false because RecyclerView attaches the row itself.
		final NotificationPreferenceSwitchBinding binding = NotificationPreferenceSwitchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new PreferenceViewHolder(binding);
	}

	public void setItems(List<NotificationPreference> items) {
		this.items = items;
	}

	public void setPreferences(List<Preference> preferences) {
		this.preferences = preferences;
	}

	class PreferenceViewHolder extends BinderViewHolder {

		private final NotificationPreferenceSwitchBinding binding;
		private NotificationPreference item;
		private List<Preference> preferences;

		public PreferenceViewHolder(NotificationPreferenceSwitchBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		void bind(NotificationPreference notification) {
			this.item = notification;
			binding.title.setText(notification.getTitle());
			if (StringUtils.isBlank(notification.getDescription())) {
				binding.subtitle.setVisibility(View.GONE);
			} else {
				binding.subtitle.setVisibility(View.VISIBLE);
				binding.subtitle.setText(notification.getDescription());
			}
			// The loop does not break, so the last matching stored preference wins. For example, a
			// default of "false" and a stored entry of the same type with "true" gives a checked
			// switch.
			String value = notification.getDefaultValue();
			if (preferences != null) {
				for (int i = 0; i < preferences.size(); i++) {
					Preference preference = preferences.get(i);
					if (preference.getPreferenceType().equals(notification.getNotificationType())) {
						value = preference.getValue();
					}
				}
			}
			// The old listener is removed first, so setting the checked state on a recycled row
			// does not report a change for the previous notification.
			binding.notificationSwitch.setOnCheckedChangeListener(null);
			// Any value other than the exact string "true", including null, leaves the switch off.
			if ("true".equals(value)) {
				binding.notificationSwitch.setChecked(true);
			} else {
				binding.notificationSwitch.setChecked(false);
			}
			binding.notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (listener != null) {
						String value = isChecked ? "true" : "false";
						// The new state is sent as the string "true" or "false", in both value
						// arguments.
						listener.onRoleSelected(notification, value, value);
					}
					AccessibilityUtils.requestFocusDelayed(binding.notificationSwitch);
				}
			});

			AccessibilityUtils.setAccessibilityInfo(binding.notificationSwitch,
					binding.notificationSwitch.getContext().getString(R.string.common_role_switch_button),
					AccessibilityInfoType.INFO_ROLE_DESCRIPTION);

			//Last role
			int last = items.size() - 1;
			// The separator is hidden on any row whose notification type equals the last item's
			// type. For items of types A, B and C, only the C row loses its separator.
			if (items.get(last).getNotificationType().equals(notification.getNotificationType())) {
				binding.viewSeparator.setVisibility(View.GONE);
			} else {
				binding.viewSeparator.setVisibility(View.VISIBLE);
			}

			// Connectivity is checked only at bind time, so the enabled state stays the same until
			// the row is bound again.
			if(!NetworkChecker.isNetworkConnected(App.getAppContext())) {
				binding.notificationSwitch.setEnabled(false);
			}
			else {
				binding.notificationSwitch.setEnabled(true);
			}
		}

		public void setPreferences(List<Preference> preferences) {
			this.preferences = preferences;
		}
	}
}
