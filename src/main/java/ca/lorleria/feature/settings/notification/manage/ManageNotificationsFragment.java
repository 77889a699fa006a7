/*
 * Builds the notification settings screen from three parts: general preference rows, per-pharmacy
 * entries, and email/SMS contact tiles, all filled in by an injected presenter through the view
 * methods. The view is handed to the presenter in onViewCreated and released in onDestroyView, and
 * onStart asks it to load. Results come back through showSettings, showPreferences, showAddresses,
 * showEmails, showSmsNumbers, showLoading and showSaveError. Taps on on/off preferences are saved
 * straight through the presenter, while list-type preferences go to the host activity, which must
 * implement ManageNotificationsCallback. Taps on the email and SMS tiles start their own
 * activities.
 */
package ca.lorleria.feature.settings.notification.manage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.settings.notification.email.EmailNotificationsActivity;
import ca.lorleria.feature.settings.notification.manage.adapter.NotificationManageAdapter;
import ca.lorleria.feature.settings.notification.manage.adapter.PreferenceAdapter;
import ca.lorleria.feature.settings.notification.sms.SmsNotificationsActivity;
import ca.lorleria.network.api.data.NotificationEmail;
import ca.lorleria.network.api.data.NotificationSms;
import ca.lorleria.network.api.data.Preference;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.lorleria.util.ToastHelper;
import ca.walmart.pharmacy.R;

import pharmacy.notifications.NotificationPreference;
import pharmacy.notifications.PreferenceOption;

import ui.binding.ManageNotificationsBinding;

import java.util.List;

import javax.inject.Inject;

public class ManageNotificationsFragment extends BaseFragment implements NotificationsManageContract.View2,
        PreferenceAdapter.OnRoleSelectedListener, NotificationManageAdapter.ManageListener {

    /**
     * Assigned directly by the members injector, so it must stay non-private. Most methods call it
     * without a null check; only onRoleSelected guards against null.
     */
    @Inject
    NotificationsManageContract.Presenter presenter;

    /**
     * Rows for general preferences, created in onCreateView and filled by showSettings.
     */
    private PreferenceAdapter              settingsAdapter;
    /**
     * Pharmacy entries, created in onCreateView and filled by showAddresses with an untyped
     * List<Object>.
     */
    private NotificationManageAdapter      addressAdapter;
    /**
     * Host activity, set in onAttach and cleared in onDetach, so it is null whenever the fragment
     * is detached.
     */
    private ManageNotificationsCallback    callback;
    /**
     * Valid only between onCreateView and onDestroyView; the show methods dereference it directly.
     */
    private ManageNotificationsBinding     binding;

    @Inject
    public ManageNotificationsFragment() {
        // Required empty public constructor
    }

    /**
     * Resets both contact tiles to their empty state: passing null takes the add-email and
     * add-phone-number branches of showEmails and showSmsNumbers, which also set the tile titles.
     */
    private void clearContactSummaries() {
        showEmails(null);
        showSmsNumbers(null);
    }

    /**
     * Wires the general preference list; this fragment is passed in as the OnRoleSelectedListener,
     * so row taps come back through onRoleSelected.
     */
    private void setupSettingsList(Context context) {
        settingsAdapter = new PreferenceAdapter(this);
        // Both lists turn off nested scrolling so they move with their parent, and declare a fixed
        // size so adapter changes do not resize the RecyclerView.
        binding.generalNotificationRecycler.setNestedScrollingEnabled(false);
        binding.generalNotificationRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.generalNotificationRecycler.setHasFixedSize(true);
        binding.generalNotificationRecycler.setAdapter(settingsAdapter);
    }

    /**
     * Same setup for the pharmacy list; this fragment is the ManageListener, so taps arrive in
     * onItemSelected.
     */
    private void setupAddressList(Context context) {
        addressAdapter = new NotificationManageAdapter(this);
        binding.pharmacyNotificationRecycler.setNestedScrollingEnabled(false);
        binding.pharmacyNotificationRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.pharmacyNotificationRecycler.setHasFixedSize(true);
        binding.pharmacyNotificationRecycler.setAdapter(addressAdapter);
    }

    /**
     * Gives both tile roots a button role description so screen readers announce the clickable
     * tiles as buttons.
     */
    private void setupRoleDescriptions() {
        AccessibilityUtils.setAccessibilityInfo(
            binding.emailLayout.getRoot(),
            getString(R.string.common_role_button),
            AccessibilityInfoType.INFO_ROLE_DESCRIPTION);
        AccessibilityUtils.setAccessibilityInfo(
            binding.smsLayout.getRoot(),
            getString(R.string.common_role_button),
            AccessibilityInfoType.INFO_ROLE_DESCRIPTION);
    }

    /**
     * Marks the three section titles as accessibility headings so screen readers can jump between
     * sections.
     */
    private void setupAccessibility() {
        AccessibilityUtils.setHeading(binding.generalNotificationTitle);
        AccessibilityUtils.setHeading(binding.communicationChannelsText);
        AccessibilityUtils.setHeading(binding.pharmacyNotificationsTitle);
    }

    /**
     * PreferenceAdapter Callback whenever a user has clicked on a preference entry
     */
    @Override
    public void onRoleSelected(final NotificationPreference notificationPreference, final String patientNotificationId, final String patientId) {
        // The tap is ignored if no presenter has been injected.
        if (presenter != null) {
            // Dispatches on the render type string: "bool" rows save at once, "list" rows need an
            // option picked first, and any other value does nothing. This match is case-sensitive,
            // unlike the preference-type checks in showPreferences.
            switch (notificationPreference.getRenderType()) {
                case "bool": // Saved directly, no editor needed
                    presenter.updatePreference(notificationPreference.getNotificationType(), patientNotificationId, patientId);
                    break;

                case "list": // Let the host open the editor for the options
                    // Without a host, which happens while the fragment is detached, a list tap is
                    // dropped silently.
                    if (callback != null) {
                        callback.openPreferenceEditor(
                                notificationPreference.getValueList(),
                                patientNotificationId,
                                patientId,
                                notificationPreference.getNotificationType(),
                                notificationPreference.getTitle());
                    }

                    break;

                default:
                    break;
            }
        }
    }

    /**
     * The presenter failed to save the preference so we have to show an error to the user
     * (For the moment) we just show the error message
     */
    @Override
    public void showSaveError() {
        // A failed save can arrive while the progress state is still shown, so the content is
        // revealed before the toast.
        if (!binding.rootAnimator.isContentShown()) {
            binding.rootAnimator.showContent();  // Show the view if not yet shown
        }

        ToastHelper.showToast(R.string.manage_notifications_error_setting_preference, requireContext());
    }

    /**
     * Shows the pharmacy entries passed in by the presenter, or hides the section when there are none
     */
    @Override
    public void showAddresses(List<Object> addresses) {
        // A null list and an empty list both hide the pharmacy title and list. In that case the
        // adapter keeps its earlier items, and only the non-empty branch reveals content over a
        // progress state.
        if (addresses != null && addresses.size() > 0) {
            if (!binding.rootAnimator.isContentShown()) {
                binding.rootAnimator.showContent();  // Show the view if not yet shown
            }

            addressAdapter.setItems(addresses);
            binding.pharmacyNotificationsTitle.setVisibility(View.VISIBLE);
            binding.pharmacyNotificationRecycler.setVisibility(View.VISIBLE);

        } else {
            binding.pharmacyNotificationsTitle.setVisibility(View.GONE);
            binding.pharmacyNotificationRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the on/off labels of the contact tiles and the all-disabled banner from the account
     * preference list. It returns early when the fragment is not attached, because the getString
     * calls in the toggle helpers need a context.
     */
    @Override
    public void showPreferences(List<Preference> status) {
        if (!isAdded()) {
            return;
        }
        boolean disabledNotifications, atLeastOnePreferenceEnabled;
        disabledNotifications = atLeastOnePreferenceEnabled = false;
        // Defaults used when an entry is missing: push and email count as on, SMS as off.
        boolean enablePush, enableEmail, enableSms;
        enablePush = enableEmail = true;
        enableSms = false;

        // Preference types and values are compared case-insensitively, and any value other than
        // "true" counts as off. A tile label is rewritten only when its entry is present;
        // otherwise it keeps its current text, which is "off" from onViewCreated.
        for (Preference preference : status) {
            if ("Notifications.EnablePushNotifications".equalsIgnoreCase(preference.getPreferenceType())) {
                enablePush = "true".equalsIgnoreCase(preference.getValue());

            } else if ("Notifications.EnableEmailNotifications".equalsIgnoreCase(preference.getPreferenceType())) {
                enableEmail = "true".equalsIgnoreCase(preference.getValue());
                setEmailToggleText(enableEmail);

            } else if ("Notifications.EnableSmsNotifications".equalsIgnoreCase(preference.getPreferenceType())) {
                enableSms = "true".equalsIgnoreCase(preference.getValue());
                setSmsToggleText(enableSms);
            }
        }

        // Example: if status holds only push="false" and sms="FALSE", email keeps its default
        // true, so the banner stays hidden. Adding email="false" turns all three off and shows the
        // banner.
        atLeastOnePreferenceEnabled = enableEmail || enableSms || enablePush;
        disabledNotifications = !atLeastOnePreferenceEnabled;
        binding.disabledNotificationsText.setVisibility(disabledNotifications ? View.VISIBLE : View.GONE);
    }

    /**
     * Rewrites the title and subtitle of the email tile. A null or empty list shows the add-email
     * prompt, one entry shows that address, and two or more show a count; for example, three
     * entries fill the count string with 3.
     */
    @Override
    public void showEmails(List<NotificationEmail> emails) {
        binding.emailLayout.title.setText(getString(R.string.manage_notifications_email));

        TextView addEmailsText = binding.emailLayout.subtitle;
        if (emails == null || emails.size() == 0) {
            addEmailsText.setText(getString(R.string.manage_notifications_add_email));

        } else if (emails.size() >= 2) {
            addEmailsText.setText(getString(R.string.manage_notifications_x_email_addresses_registered, emails.size()));

        } else {
            String value = emails.get(0).getEmail();
            addEmailsText.setText(value);
        }
    }

    /**
     * Package-visible way to save a preference from outside the fragment; the call is dropped when
     * the fragment is not attached. The parameter order differs from presenter.updatePreference,
     * which takes the notification type first.
     */
    void updatePreference(@NonNull String patientNotificationId, @NonNull String patientId, @NonNull String notificationType) {
        if (isAdded()) {
            presenter.updatePreference(notificationType, patientNotificationId, patientId);
        }
    }

    /**
     * Opens the per-pharmacy notification screen for the tapped entry, passing its store, profile
     * and patient id.
     */
    @Override
    public void onItemSelected(StorePatientWrapper item) {
        PersonalNotificationsActivity.start(getContext(), item.getStore(), item.getProfile(), item.getPatientId());
    }

    /**
     * While loading, the animator shows its progress state and screen readers hear the loading
     * announcement. The indicator's visibility follows the flag in both cases.
     */
    @Override
    public void showLoading(boolean show) {
        if (show) {
            binding.rootAnimator.showProgress();
            binding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading));

        } else {
            binding.rootAnimator.showContent();
        }

        binding.loadingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Content is revealed first, so a settings result ends any progress state even when the
     * section is then hidden.
     */
    @Override
    public void showSettings(List<NotificationPreference> roles, List<Preference> status) {
        if (!binding.rootAnimator.isContentShown()) {
            binding.rootAnimator.showContent();  // Show the view if not yet shown
        }

        // The section is hidden when either list is null or there are no roles. An empty status
        // list with at least one role still shows it.
        if (roles == null || status == null || roles.size() == 0) {
            binding.generalNotificationTitle.setVisibility(View.GONE);
            binding.generalNotificationRecycler.setVisibility(View.GONE);

        } else {
            binding.generalNotificationTitle.setVisibility(View.VISIBLE);
            binding.generalNotificationRecycler.setVisibility(View.VISIBLE);
            settingsAdapter.setPreferences(status);
            settingsAdapter.setRoles(roles);
        }
    }

    /**
     * The host activity must implement ManageNotificationsCallback; any other host fails fast with
     * a RuntimeException when the fragment attaches.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof ManageNotificationsCallback)) {
            throw new RuntimeException(context.toString() + " must implement " + getClass().getSimpleName() + ".Callback");
        }
        callback = (ManageNotificationsCallback)context;
    }

    /**
     * Inflates without attaching to the container, then hooks the tile clicks and both lists. The
     * adapters therefore exist before the view is handed to the presenter in onViewCreated.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ManageNotificationsBinding.inflate(inflater, container, false);

        binding.emailLayout.getRoot().setOnClickListener(this::onEmailClick);

        binding.smsLayout.getRoot().setOnClickListener(this::onSmsClick);

        setupAddressList(binding.getRoot().getContext());
        setupSettingsList(binding.getRoot().getContext());

        return binding.getRoot();
    }

    /**
     * The view is released from the presenter before binding is cleared, because the view methods
     * dereference binding.
     */
    @Override
    public void onDestroyView() {
        presenter.dropView(this);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    /**
     * Loads on every start, so the screen reloads after returning from the email or SMS activities
     * it launches.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.loadPreferences();
    }

    // Click handlers for the contact channel tiles
    private void onEmailClick(View v) {
        openEmailNotifications();
    }

    private void onSmsClick(View v) {
        openSmsNotifications();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Feature flags decide which contact tiles appear. A visible tile starts with an "off"
        // label until showPreferences reports the real value.
        boolean emailEnabled = ApiEndpoints.getFeatureFlags().isEmailNotificationsEnabled();
        boolean smsEnabled = ApiEndpoints.getFeatureFlags().isSmsNotificationsEnabled();

        // show/hide email contact details based on flag
        if (emailEnabled) {
            binding.emailLayout.getRoot().setVisibility(View.VISIBLE);
            setEmailToggleText(false);

        } else {
            binding.emailLayout.getRoot().setVisibility(View.GONE);
        }

        // show/hide sms contact details based on flag
        if (smsEnabled) {
            binding.smsLayout.getRoot().setVisibility(View.VISIBLE);
            setSmsToggleText(false);

        } else {
            binding.smsLayout.getRoot().setVisibility(View.GONE);
        }

        // hide title when no contact details available
        if (!emailEnabled && !smsEnabled) {
            binding.communicationChannelsText.setVisibility(View.GONE);

        } else {
            binding.communicationChannelsText.setVisibility(View.VISIBLE);
        }

        // The opt-out banner text embeds the brand link string; its visibility is decided later by
        // showPreferences.
        String lorleRiaBrandName = getString(R.string.brand_pharmacy_link);
        binding.disabledNotificationsText.setText(
                getString(R.string.notification_channel_opt_out_notifications, lorleRiaBrandName));

        setupAccessibility();
        setupRoleDescriptions();
        presenter.takeView(this);
        clearContactSummaries();
    }

    /**
     * Maps the flag to the shared on/off strings for the email tile label; setSmsToggleText does
     * the same for the SMS tile.
     */
    private void setEmailToggleText(boolean toggle) {
        int text = toggle ? R.string.common_on : R.string.common_off;
        binding.emailLayout.txtSelectedValue.setText(getString(text));
    }

    private void setSmsToggleText(boolean toggle) {
        int text = toggle ? R.string.common_on : R.string.common_off;
        binding.smsLayout.txtSelectedValue.setText(getString(text));
    }

    // open page to edit email addresses and enable/disable email notifications
    void openEmailNotifications() {
        EmailNotificationsActivity.start(getContext());
    }

    // Open page to edit sms numbers and enable/disable sms notifications
    void openSmsNotifications() {
        SmsNotificationsActivity.start(getContext());
    }

    /**
     * Mirrors showEmails for the SMS tile, except that a single number is shown through
     * formatNationalPhone.
     */
    @Override
    public void showSmsNumbers(List<NotificationSms> sms) {
        binding.smsLayout.title.setText(getString(R.string.manage_notifications_sms));

        TextView numbersText = binding.smsLayout.subtitle;
        if (sms == null || sms.size() == 0) {
            numbersText.setText(getString(R.string.manage_notifications_add_phone_number));

        } else if (sms.size() >= 2) {
            numbersText.setText(getString(R.string.manage_notifications_x_phone_numbers_registered, sms.size()));

        } else {
            String value = sms.get(0).getPhoneNumber();
            numbersText.setText(TextFormatUtils.formatNationalPhone(value));
        }
    }

    /**
     * Asks the presenter to reload everything; package callers and the host can use it.
     */
    public void refresh() {
        presenter.refreshAll();
    }

    /**
     * Implemented by the host activity, as onAttach enforces. It receives list-type preferences
     * from onRoleSelected, and every argument comes from the tapped preference or its row.
     */
    interface ManageNotificationsCallback {
        /**
         * Called when the user selects a preference whose value is picked from a list of options
         */
        void openPreferenceEditor(@NonNull List<PreferenceOption> options,
                                  @NonNull String patientNotificationId,
                                  @NonNull String patientId,
                                  @NonNull String notificationType,
                                  @NonNull String preferenceTitle);
    }
}
