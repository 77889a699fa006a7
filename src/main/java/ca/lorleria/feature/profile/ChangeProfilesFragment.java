/*
 * Shows a checklist of shared profiles and returns the ids of the checked ones to its host.
 * onCreateView reads the store id, dependent ids and request mode from the arguments and picks the
 * subtitle. It then builds the DependentAdapter and hands the request to the injected presenter
 * before attaching to it. The presenter pushes data back through showProfiles and the progress
 * methods. The adapter flips flags on the same FlaggedValue objects this fragment keeps, so
 * finishWithSelection sees each checkbox change, and the host must implement SelectionCallback to
 * receive the result Intent.
 */
package ca.lorleria.feature.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.result.SharedProfile;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.FlaggedValue;
import ca.lorleria.feature.linkpatient.ui.LinkPatientActivity;
import ca.walmart.pharmacy.R;

import ui.binding.FragmentChangeProfilesBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChangeProfilesFragment extends BaseFragment implements ChangeProfilesContract.View {

    @Inject
    ChangeProfilesContract.Presenter presenter;

    private FragmentChangeProfilesBinding binding;

    /**
     * The list last passed to showProfiles; it stays null until the presenter first calls it.
     */
    private List<FlaggedValue<SharedProfile>> dependents;
    private DependentAdapter adapter;
    private SelectionCallback callback;
    /**
     * Tracks only the last select-all toggle; checking rows one by one does not change it, and
     * onCreateView resets it to false, so the first tap on select-all always checks every row.
     */
    private boolean allSelected;

    @Inject
    public ChangeProfilesFragment() {
    }

    private void toggleSelectAll(View view) {
        allSelected = !allSelected;

        adapter.setAllChecked(allSelected);
    }

    /**
     * Adds the dependent id of each flagged entry to "extra_dependent_ids" and passes the Intent
     * to the host callback; with nothing flagged the extra is an empty list, not absent. Needs
     * showProfiles to have run and the fragment to be attached, since it reads dependents and
     * callback. Always returns true.
     */
    boolean finishWithSelection()
    {
        Intent resultIntent = new Intent();

        ArrayList<String> dependentIds = new ArrayList<>();

        for (FlaggedValue<SharedProfile> item : dependents)
        {
            if (item.getFlag())
                dependentIds.add(item.getValue().getDependentId());
        }

        resultIntent.putStringArrayListExtra("extra_dependent_ids", dependentIds);

        callback.deliverResult(resultIntent);

        return true;
    }

    @Override
    public void finishWithResult()
    {
        // Do nothing
    }

    @Override
    public void showProfiles(List<FlaggedValue<SharedProfile>> data) {
        // The adapter copies the references into its own list, so both lists share the
        // FlaggedValue entries whose flags the checkboxes change.
        dependents = data;
        adapter.setDependents(data);
        binding.animator.showContent();
    }

    @Override
    public void showProgress() {
        binding.animator.showProgress();
    }

    @Override
    public void showLoadingState() {
        binding.animator.showProgress();
    }

    @Override
    public void openLinkPatient(String dependentId) {
        LinkPatientActivity.startWithDependentId(getContext(), dependentId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only a host that implements SelectionCallback is accepted; any other host fails here at
        // attach time, before a result is ever delivered.
        if (context instanceof SelectionCallback) {
            callback = (SelectionCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement " + getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentChangeProfilesBinding.inflate(inflater, container, false);

        allSelected = false;

        // Defaults passed to the presenter when no arguments bundle was supplied.
        String toChangeStoreId = "";
        ArrayList<String> toChangeProfileIds = new ArrayList<>();
        ChangeProfilesContract.RequestMode requestMode = ChangeProfilesContract.RequestMode.GENERIC;

        final Bundle args = getArguments();
        if (args != null) {
            toChangeStoreId = args.getString("extra_store_id");
            toChangeProfileIds = args.getStringArrayList("extra_dependent_ids");
            // A missing key yields null, which matches none of the modes below and so gets the
            // empty subtitle, like GENERIC.
            requestMode = (ChangeProfilesContract.RequestMode) args.getSerializable(ChangeProfilesContract.modeExtraKey);
        }

        if (requestMode == ChangeProfilesContract.RequestMode.REQUESTING_PHARMACY_ADDRESS_CHANGES ||
                requestMode == ChangeProfilesContract.RequestMode.REQUESTING_PHARMACY_PHONE_CHANGES ||
                requestMode == ChangeProfilesContract.RequestMode.REQUESTING_PHARMACY_PLAN_CHANGES) {
            binding.subtitleText.setText(R.string.common_apply_changes_to);
        } else if (requestMode == ChangeProfilesContract.RequestMode.REQUESTING_REPORT) {
            binding.subtitleText.setText(R.string.report_retrieve_for);
        } else {
            binding.subtitleText.setText(null);
        }

        binding.dependentsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.dependentsRecyclerView.setHasFixedSize(true);
        binding.dependentsRecyclerView.setNestedScrollingEnabled(false);

        adapter = new DependentAdapter();
        adapter.refreshItem(0);
        binding.dependentsRecyclerView.setAdapter(adapter);

        binding.selectAll.setOnClickListener(v -> toggleSelectAll(v));

        // The store id, ids and mode reach the presenter before takeView attaches this view.
        presenter.setRequest(toChangeStoreId, toChangeProfileIds, requestMode);
        presenter.takeView(this);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Detaches from the presenter before clearing binding, because showProfiles, showProgress
        // and showLoadingState all dereference binding.
        presenter.dropView(this);
        binding = null;

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        callback = null;
    }

    interface SelectionCallback {

        void deliverResult(Intent resultIntent);
    }
}
