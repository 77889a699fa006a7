/*
 * Shows the store, a label with the patient name and a single-choice list of dependents, and sends
 * the chosen dependent to the presenter when the continue button is pressed. The presenter is
 * attached in onStart and detached in onStop, so its view calls are expected only while the
 * fragment is started. After a link succeeds, the presenter calls navigateNext, which passes
 * control to the host activity through Callback. onAttach requires the host to implement Callback.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.change;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ui.binding.FragmentMismatchedChangeProfileBinding;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.SameTypeDividerDecoration;
import ca.lorleria.network.api.data.Store;
import ca.walmart.pharmacy.R;

import java.util.List;

import javax.inject.Inject;

public class ChangeRecordFragment extends BaseFragment implements ChangeRecordContract.View2 {

    @Inject
    ChangeRecordContract.Presenter presenter;

    private Callback callback;
    private FragmentMismatchedChangeProfileBinding binding;
    private DependentAdapter adapter;

    @Inject
    public ChangeRecordFragment() {
    }

    public interface Callback {
        void openPatientLinkSuccess();
    }

    /**
     * The button's click handler; it delegates to submitSelection, which can also be called
     * without a click.
     */
    private void onContinueClick(View view) {
        submitSelection();
    }

    /**
     * If nothing is selected, for example with an empty list or before any row is tapped, nothing
     * is sent. Otherwise the first selected item reported by the adapter is linked.
     */
    void submitSelection() {
        SelectableDependent selectableDependent = adapter.getSelected();

        if (selectableDependent == null) {
            return;
        }

        presenter.linkDependent(selectableDependent.getDependent());
    }

    @Override
    public void navigateNext() {
        // Skips navigation when no host callback has been stored yet by onAttach.
        if (callback != null){
            callback.openPatientLinkSuccess();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails at attach time when the host lacks Callback. The message names both the host and
        // the interface it must implement.
        if (!(context instanceof Callback)) {
            throw new RuntimeException(context.toString()
                    + " must implement " + getClass().getSimpleName() + ".Callback");
        }

        this.callback = (Callback) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMismatchedChangeProfileBinding.inflate(inflater, container, false);
        binding.btnChangeProfile.setOnClickListener(this::onContinueClick);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The binding is released along with the view. show methods called after this would find a
        // null binding.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // takeView here pairs with dropView in onStop, limiting presenter updates to the started
        // state.
        presenter.takeView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.dropView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created here, so showDependents must not run before onViewCreated; the
        // onStart attach order ensures this for presenter calls.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);

        adapter = new DependentAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SameTypeDividerDecoration(getContext()));
    }

    @Override
    public void showDependents(List<SelectableDependent> dependents) {
        adapter.setDependents(dependents);
    }

    @Override
    public void showStore(Store store) {
        // Joins the store name and first address line with a comma. For example, name "Main" and
        // address "12 King St" show "Main, 12 King St".
        binding.txtPharmacyLocation.setText(String.format("%s, %s", store.getName(), store.getAddress1()));
    }

    @Override
    public void showLabel(String patientName) {
        // The patient name is placed into the label through a formatted string resource.
        binding.txtLabel.setText(getString(R.string.mismatched_profiles_change_record_label, patientName));
    }
}
