/*
 * Shows the notification toggles of one patient at one store. The injected presenter receives the
 * view in onViewCreated and releases it in onDestroyView. The View2 methods bring in the account,
 * store details, loading state, save results and the notification list, and each switch flip goes
 * back to the presenter through onNotificationToggled. The patient's display name is not shown
 * here; it is passed to the host activity, which must implement PersonalNotificationsCallback.
 */
package ca.lorleria.feature.settings.notification.manage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.result.SharedProfile;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.settings.notification.manage.adapter.PatientNotificationAdapter;
import ca.lorleria.network.api.data.PatientNotification;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.TextFormatUtils;
import ca.lorleria.util.ToastHelper;
import ca.walmart.pharmacy.R;

import ui.binding.PersonalNotificationsBinding;

import java.util.List;

import javax.inject.Inject;

public class PersonalNotificationsFragment extends BaseFragment implements NotificationsContract.View2,
        PatientNotificationAdapter.OnNotificationToggleListener {

    /**
     * Package-visible so injection can assign it directly; only onNotificationToggled checks it
     * for null.
     */
    @Inject
    NotificationsContract.Presenter presenter;

    private PatientNotificationAdapter adapter;
    private PersonalNotificationsBinding binding;
    private PersonalNotificationsCallback callback;

    /**
     * Required empty public constructor
     */
    @Inject
    public PersonalNotificationsFragment() {}

    /**
     * This fragment is the adapter's toggle listener. The list scrolls with its parent and keeps a
     * fixed size when its contents change.
     */
    private void setupNotificationList(Context context) {
        adapter = new PatientNotificationAdapter(this);
        binding.personalNotificationRecyclerView.setNestedScrollingEnabled(false);
        binding.personalNotificationRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.personalNotificationRecyclerView.setHasFixedSize(true);
        binding.personalNotificationRecyclerView.setAdapter(adapter);
    }

    /**
     * Formats the profile into a display name and hands it to the host rather than showing it; the
     * name is skipped when there is no host.
     */
    @Override
    public void showPatientAccount(SharedProfile account) {
        String displayName = TextFormatUtils.getProfileDisplayName(account);
        if (callback != null) {
            callback.onPatientSelected(displayName);
        }
    }

    @Override
    public void showStore(Store store) {
        binding.pharmacyNameNotificationText.setText(getString(R.string.manage_notifications_store_patient, store.getName()));
        binding.pharmacyLocationNotificationText.setText(store.getAddress1());
    }

    /**
     * While loading, the animator shows its progress state and screen readers hear the loading
     * announcement. The indicator's visibility follows the flag in both cases.
     */
    @Override
    public void showLoading(boolean show) {
        if (show) {
            binding.animator.showProgress();
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));

        } else {
            binding.animator.showContent();
        }

        binding.loadingIndicatorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Content is revealed so that a save result ends any progress state. A successful save is
     * silent, and only a failure shows a toast.
     */
    @Override
    public void showSaveResult(boolean success) {
        if (!binding.animator.isContentShown()) {
            binding.animator.showContent();  // Show the view if not yet shown
        }

        if (!success) {
            ToastHelper.showToast(R.string.manage_notifications_error_setting_preference, requireContext());
        }
    }

    /**
     * Hands the presenter's whole list to the adapter after making sure content is showing.
     */
    @Override
    public void showPatientNotifications(List<PatientNotification> notifications) {
        if (!binding.animator.isContentShown()) {
            binding.animator.showContent();  // Show the view if not yet shown
        }

        adapter.setNotifications(notifications);
    }


    // Toggle listener implementation
    @Override
    public void onNotificationToggled(PatientNotification notification, boolean enabled) {
        if (presenter != null) {
            presenter.updateNotification(notification, enabled);
        }
    }


    /**
     * Fails fast with a RuntimeException when the host does not implement
     * PersonalNotificationsCallback.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof PersonalNotificationsCallback)) {
            throw new RuntimeException(context.toString() + " must implement " + getClass().getSimpleName() + ".Callback");
        }
        callback = (PersonalNotificationsCallback)context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PersonalNotificationsBinding.inflate(inflater, container, false);
        setupNotificationList(binding.getRoot().getContext());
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

    /**
     * The presenter receives the view only after onCreateView has created the binding and the
     * adapter.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.takeView(this);
    }

    /**
     * Receives the display name built in showPatientAccount.
     */
    interface PersonalNotificationsCallback {
        void onPatientSelected(String displayName);
    }

}
