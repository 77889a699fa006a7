/*
 * Runs the SMS notification settings screen: a switch that turns SMS notifications on or off, the
 * list of registered numbers, an add-number row and an overflow item that opens the unsubscribe
 * screen. In onStart the presenter is attached and asked for the number list and the notification
 * status, and in onStop it is detached. Its answers come back through showSmsList,
 * setNotificationsEnabled, showLoading and showWarningCard, which all write through the view
 * binding. The binding exists from onCreateView to onDestroyView and the adapter is created in
 * onViewCreated, so these view methods rely on being called inside that window. The host activity
 * must implement HostCallback.
 */
package ca.lorleria.feature.settings.notification.sms;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.settings.notification.sms.SmsNotificationsContract.SmsNotificationsPresenter;
import ca.lorleria.feature.settings.notification.sms.SmsNotificationsContract.SmsNotificationsView;
import ca.lorleria.network.api.data.NotificationSms;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.walmart.pharmacy.R;

import ui.binding.SmsNotificationsBinding;

import java.util.List;

import javax.inject.Inject;

public class SmsNotificationsFragment extends BaseFragment implements SmsNotificationsView, NotificationSmsAdapter2.SmsClickListener {

    @Inject
    SmsNotificationsPresenter presenter;
    private SmsNotificationsBinding binding;
    private NotificationSmsAdapter2 adapter;
    /**
     * Set in onAttach and never cleared in this class, so requestAddSms can call it without a
     * check.
     */
    private HostCallback hostCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host lacks the callback, because requestAddSms calls
        // hostCallback without a null check.
        if (context instanceof HostCallback) {
            this.hostCallback = (HostCallback)context;
        } else {
            throw new RuntimeException(context.toString() + " must implement " +
                    this.getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the unsubscribe item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        this.binding = SmsNotificationsBinding.inflate(inflater, container, false);
        this.binding.toggleSms.setOnClickListener(this::onToggleClick);
        // A tap on the add-number row goes to the host's onAddSmsRequested.
        this.binding.linearAddSms.setOnClickListener(this::onAddSmsClick);
        // Accessibility services announce the add row as a button and the switch as a switch
        // button.
        AccessibilityUtils.setAccessibilityInfo(binding.linearAddSms, getString(R.string.common_role_button), AccessibilityInfoType.INFO_ROLE_DESCRIPTION);
        AccessibilityUtils.setAccessibilityInfo(binding.toggleSms, getString(R.string.common_role_switch_button), AccessibilityInfoType.INFO_ROLE_DESCRIPTION);

        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached before the binding is dropped; after this point any view method
        // that touches binding would throw.
        this.binding.recyclerSms.setAdapter(null);
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_unsubscribe) {
            // Starts the unsubscribe screen but still returns the superclass result, so this
            // method does not itself report the item as consumed.
            SmsUnsubscribeActivity.start(getContext());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before the two loads so their results can reach this fragment;
        // onStart runs after onViewCreated, so the binding and adapter already exist.
        this.presenter.takeView(this);
        this.presenter.loadSmsList();
        this.presenter.loadNotificationStatus();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.presenter.dropView(this);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.enableSmsNotificationInfoText.setText(
                getResources().getString(
                        R.string.notification_sms_enabled_consent_information,
                        getResources().getString(R.string.brand_pharmacy_link)));
        this.binding.recyclerSms.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.recyclerSms.setHasFixedSize(true);
        this.adapter = new NotificationSmsAdapter2(this);
        this.binding.recyclerSms.setAdapter(this.adapter);
        // The switch starts off and the list sections start hidden until the presenter reports the
        // real status after onStart.
        this.setNotificationsEnabled(false);
    }

    @Override
    public void showSmsList(List<NotificationSms> list) {
        this.adapter.setItems(list);
        // An empty list shows the divider and gives the add row the empty-list text style; once
        // the list has at least one entry, the divider is hidden and the normal list style
        // returns.
        if(list.isEmpty()) {
            this.binding.dividerLine.setVisibility(View.VISIBLE);
            this.binding.txtAddSms.setTextAppearance(R.style.list_empty_text);
        } else {
            this.binding.dividerLine.setVisibility(View.GONE);
            this.binding.txtAddSms.setTextAppearance(R.style.list_text);
        }
    }

    @Inject
    public SmsNotificationsFragment() {
        // Required empty public constructor
    }

    private void onToggleClick(View view) {
        this.onToggleChanged();
    }

    void onToggleChanged() {
        // By the time the click listener runs, the switch has already flipped, so isChecked is the
        // new state; the presenter is told first, then the sections are shown or hidden to match.
        this.presenter.onToggleChanged(this.binding.toggleSms.isChecked());
        this.setNotificationsEnabled(this.binding.toggleSms.isChecked());
    }

    void requestAddSms() {
        this.hostCallback.onAddSmsRequested();
    }

    private void onAddSmsClick(View view) {
        this.requestAddSms();
    }

    /**
     * Reloads only the number list, not the notification status, without waiting for the next
     * onStart.
     */
    public void refreshSmsList() {
        presenter.loadSmsList();
    }

    @Override
    public void navigateToVerification(NotificationSms item) {
        // Opens the verification screen with the item's id and phone number.
        SmsVerificationActivity.start(this.getContext(), item.getId(), item.getPhoneNumber());
    }

    @Override
    public void showLoading(boolean isLoading) {
        binding.loadingIndicatorView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_overflow_unsubscribe, menu);
    }

    @Override
    public void setNotificationsEnabled(boolean enable) {
        // setChecked does not fire the click listener, so a presenter update here does not loop
        // back into onToggleChanged.
        this.binding.toggleSms.setChecked(enable);
        this.binding.textviewNotificationSmsSent.setVisibility(enable ? View.VISIBLE : View.GONE);
        this.binding.recyclerSms.setVisibility(enable ? View.VISIBLE : View.GONE);
        this.binding.linearAddSms.setVisibility(enable ? View.VISIBLE : View.GONE);
        this.binding.enableSmsNotificationInfo.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSmsClicked(NotificationSms item) {
        this.presenter.unsubscribe(item);
    }

    @Override
    public void showWarningCard(boolean showWarningCard) {
        binding.warningSmsNotificationCard.setVisibility(showWarningCard ? View.VISIBLE : View.GONE);
    }

    /**
     * Implemented by the activity hosting this fragment; onAttach throws when the context does not
     * implement it.
     */
    public interface HostCallback {
        void onAddSmsRequested();
    }
}
