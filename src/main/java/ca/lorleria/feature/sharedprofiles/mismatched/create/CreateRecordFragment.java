/*
 * Shows the store and patient details that the presenter pushes, and sends the typed nickname back
 * to the presenter when the create button is pressed. The presenter is attached in onStart and
 * detached in onStop, so its calls reach this view only while the fragment is started. The binding
 * lives from onCreateView to onDestroyView. Store selections from the presenter are forwarded to
 * the host activity, which must implement Callback or onAttach throws.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.create;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.DateTimeUtils;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import ui.binding.MismatchedCreateProfileBinding;

public class CreateRecordFragment extends BaseFragment implements CreateRecordContract.View2 {

    /**
     * Implemented by the host. onAttach rejects any context that does not implement it.
     */
    public interface Callback {
        void onStoreSelected(Store store);
    }

    private MismatchedCreateProfileBinding binding;
    private Callback callback;

    @Inject
    CreateRecordContract.Presenter presenter;

    @Inject
    public CreateRecordFragment() {
        // empty
    }

    @Override
    public void onStoreSelected(final Store store) {
        // callback is null only before onAttach has run, and a selection made then is dropped.
        if (callback != null) {
            callback.onStoreSelected(store);
        }
    }

    @Override
    public void showPatient(Patient patient) {
        binding.txtFirstName.setText(patient.getFirstName());
        binding.txtLastName.setText(patient.getLastName());

        // The birth date is parsed in the device's default zone. When parsing yields null, the
        // date field keeps whatever text it had.
        LocalDateTime date = DateTimeUtils.parseInZone(
                patient.getBirthDate(), ZoneId.systemDefault().toString());
        if (date != null) {
            binding.txtDob.setText(date.format(DateTimeUtils.getFullMonthDayYearFormatter(requireContext())));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Callback) {
            callback = (Callback) context;
        } else {
            // Fails at attach time. For a host named HostActivity the message reads
            // "HostActivity... must implement CreateRecordFragment.Callback".
            throw new RuntimeException(context.toString() + " must implement " + this.getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = MismatchedCreateProfileBinding.inflate(inflater, container, false);
        binding.btnCreateProfile.setOnClickListener(this::onContinueClicked);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The binding is released when the view is destroyed, so any later call that touches it
        // would hit null.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching in onStart pairs with dropView in onStop and happens after onCreateView has
        // set the binding.
        presenter.takeView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.dropView(this);
    }

    private void onContinueClicked(final View view) {
        submit();
    }

    void submit() {
        // Sends the raw text with no trimming or checking.
        presenter.createRecord(binding.nicknameInput.getEditText().getText().toString());
    }

    @Override
    public void showStore(Store store) {
        // A store named "Main St" with address1 "12 King St" shows as "Main St, 12 King St".
        binding.txtPharmacyLocation.setText(String.format("%s, %s",
                store.getName(), store.getAddress1()));
    }

}
