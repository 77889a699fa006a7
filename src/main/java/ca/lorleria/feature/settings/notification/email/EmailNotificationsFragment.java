/*
 * Shows the email notification settings: a switch that enables notifications, an add-email row,
 * and a list of saved emails with a verify action for unconfirmed ones. User actions go to the
 * injected presenter, and the presenter updates the screen through the view methods. The view is
 * attached to the presenter in onStart and detached in onStop, with a new load each time the
 * fragment starts. Adding an email is handed to the host through Callback, and the overflow menu
 * opens EmailUnsubscribeActivity.
 */
package ca.lorleria.feature.settings.notification.email;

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
import ca.lorleria.network.api.data.NotificationEmail;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.walmart.pharmacy.R;

import ui.binding.EmailNotificationsBinding;

import java.util.List;

import javax.inject.Inject;

public class EmailNotificationsFragment extends BaseFragment implements EmailNotificationsContract.EmailNotificationsView, NotificationEmailAdapter.EmailActionListener {

    /**
     * Host contract: onAttach requires the host context to implement it.
     */
    public interface Callback {
        void onAddEmailRequested();
    }

    @Inject
    EmailNotificationsContract.EmailNotificationsPresenter presenter;

    /**
     * Set in onAttach and used only by navigateToAddEmail.
     */
    private Callback callback;
    private NotificationEmailAdapter emailAdapter;
    /**
     * Holds a value only from onCreateView until onDestroyView. Presenter callbacks come through
     * the view attached in onStart and dropped in onStop, which falls inside that window.
     */
    private EmailNotificationsBinding binding;

    @Inject
    public EmailNotificationsFragment() {
    }

    private void onAddEmailClicked(View v) {
       navigateToAddEmail();
    }

    private void onSwitchClicked(View v) {
           saveSwitchState();
    }

    public void reloadEmails() {
        presenter.loadEmails();
    }

    void navigateToAddEmail() {
        callback.onAddEmailRequested();
    }

    @Override
    public void onVerifyRequested(NotificationEmail email) {
        presenter.requestVerification(email);
    }

    @Override
    public void setWarningVisible(boolean visible) {
        binding.warningEmailNotificationsCard.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        binding.loadingIndicatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_overflow_unsubscribe, menu);
    }

    /**
     * Returns the superclass result even when the unsubscribe item is handled here, so this method
     * does not itself report the item as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_unsubscribe) {
            EmailUnsubscribeActivity.start(getContext());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without Callback fails at attach, with the host's toString and
        // "EmailNotificationsFragment.Callback" in the message.
        if (!(context instanceof Callback))
            throw new RuntimeException(context.toString() + " must implement " + this.getClass().getSimpleName() + ".Callback");
        callback = (Callback)context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the unsubscribe item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = EmailNotificationsBinding.inflate(inflater, container, false);
            binding.linearAddEmail.setOnClickListener(this::onAddEmailClicked);
            binding.toggleEmail.setOnClickListener(this::onSwitchClicked);

            // Gives the add row and the switch role descriptions from the common role strings, so
            // accessibility services announce them as a button and a switch button.
            AccessibilityUtils.setAccessibilityInfo(binding.linearAddEmail, getString(R.string.common_role_button), AccessibilityInfoType.INFO_ROLE_DESCRIPTION);
            AccessibilityUtils.setAccessibilityInfo(binding.toggleEmail, getString(R.string.common_role_switch_button), AccessibilityInfoType.INFO_ROLE_DESCRIPTION);

            return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter from the RecyclerView being destroyed, because the adapter outlives
        // the view in emailAdapter.
        this.binding.recyclerEmails.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This call comes before takeView in onStart, so it runs before the view is attached to
        // the presenter.
        presenter.onViewReady();
        binding.recyclerEmails.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerEmails.setHasFixedSize(true);

        // A new adapter is made for each view, so after a view is recreated the list stays empty
        // until showEmails is called again.
        emailAdapter = new NotificationEmailAdapter(this);
        binding.recyclerEmails.setAdapter(emailAdapter);
        // Starts with the switch off and the email sections hidden, and setNotificationsEnabled
        // from the presenter can turn them on.
        setNotificationsEnabled(false);
    }

    @Override
    public void onStart() {
        super.onStart();
            // The view is attached before loadEmails is requested, and onStop detaches it, so
            // presenter callbacks reach this fragment between these two points.
            presenter.takeView(this);
            presenter.loadEmails();
    }

    @Override
    public void onStop() {
            super.onStop();
            presenter.dropView(this);
    }

    /**
     * The switch has already toggled when its click listener runs, so isChecked is the new value.
     * That value goes to the presenter, and the dependent sections are then shown or hidden to
     * match.
     */
    void saveSwitchState() {
        presenter.saveEnabled(binding.toggleEmail.isChecked());
        setNotificationsEnabled(binding.toggleEmail.isChecked());
    }

    /**
     * One flag drives the switch and four sections. For example, false unchecks the switch and
     * hides the add-email text, the add row, the list and the sent notice.
     */
    @Override
    public void setNotificationsEnabled(boolean enabled) {
        binding.toggleEmail.setChecked(enabled);
        binding.txtAddEmail.setVisibility(enabled ? View.VISIBLE : View.GONE);
        binding.linearAddEmail.setVisibility(enabled ? View.VISIBLE : View.GONE);
        binding.recyclerEmails.setVisibility(enabled ? View.VISIBLE : View.GONE);
        binding.textviewNotificationEmailSent.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmails(List<NotificationEmail> emails) {
        // The adapter copies the list before the empty check. An empty list shows the divider and
        // uses the empty-list style on the add-email label, while a non-empty one hides the
        // divider and uses the normal list style.
        this.emailAdapter.setEmails(emails);
        if (emails.isEmpty()) {
            binding.divider.setVisibility(View.VISIBLE);
            binding.txtAddEmail.setTextAppearance(R.style.list_empty_text);
        } else {
            binding.divider.setVisibility(View.GONE);
            binding.txtAddEmail.setTextAppearance(R.style.list_text);
        }
    }

    @Override
    public void openVerificationScreen(NotificationEmail email) {
        // Passes the email's id and address to EmailVerificationActivity, and requireContext
        // throws if the fragment is no longer attached.
        EmailVerificationActivity.start(requireContext(), email.getId(), email.getEmail());
    }
}
