/*
 * Creates and fills the switch row for one PatientNotification. The title shows the message type
 * text, the subtitle is hidden, and the switch reflects the notification's enabled flag. A user
 * toggle goes to the adapter's OnNotificationToggleListener along with the bound notification, and
 * then delayed accessibility focus is requested on the switch. Any PatientNotification item is
 * accepted for binding.
 */
package ca.lorleria.feature.settings.notification.manage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import ca.lorleria.network.api.data.PatientNotification;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.walmart.pharmacy.R;

import ui.binding.NotificationPreferenceSwitchBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.DynamicTypeViewBinder;

final class PatientNotificationBinder implements DynamicTypeViewBinder<PatientNotificationBinder.PatientNotificationViewHolder> {
    private final PatientNotificationAdapter.OnNotificationToggleListener listener;

    public PatientNotificationBinder(PatientNotificationAdapter.OnNotificationToggleListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(PatientNotificationViewHolder holder, @NonNull Object item) {
        // The cast is valid because rows reach this binder only when isSupportedForBind accepted a
        // PatientNotification.
        holder.bind((PatientNotification) item);
    }

    @Override
    public PatientNotificationViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // Inflates with the parent's context; the inflater argument is not used.
        NotificationPreferenceSwitchBinding binding = NotificationPreferenceSwitchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PatientNotificationViewHolder(binding);
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        return item instanceof PatientNotification;
    }

    class PatientNotificationViewHolder extends BinderViewHolder {
        private final NotificationPreferenceSwitchBinding binding;

        public PatientNotificationViewHolder(NotificationPreferenceSwitchBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * Only the new checked state is sent; the notification object is not changed here, so the
         * listener decides how to record the new state.
         */
        private void onToggled(PatientNotification notification, CompoundButton compoundButton, boolean isChecked) {
            if (listener != null) {
                listener.onNotificationToggled(notification, isChecked);
            }
            AccessibilityUtils.requestFocusDelayed(binding.notificationSwitch);
        }

        void bind(PatientNotification notification) {
            binding.title.setText(notification.getMessageTypeText());
            binding.subtitle.setVisibility(View.GONE);

            // Detaching the listener first stops setChecked from reporting a recycled row's state
            // change as a user toggle of the newly bound notification.
            binding.notificationSwitch.setOnCheckedChangeListener(null);
            binding.notificationSwitch.setChecked(notification.getEnabled());
            binding.notificationSwitch.setOnCheckedChangeListener(
                    (compoundButton, isChecked) -> onToggled(notification, compoundButton, isChecked));

            // Makes accessibility services announce the switch with the shared switch-button role
            // text.
            AccessibilityUtils.setAccessibilityInfo(binding.notificationSwitch, binding.notificationSwitch.getContext().getString(R.string.common_role_switch_button), AccessibilityInfoType.INFO_ROLE_DESCRIPTION);
        }
    }
}
