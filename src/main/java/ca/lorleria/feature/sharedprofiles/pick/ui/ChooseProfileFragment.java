/*
 * Renders the dependents of the choose-profile screen and acts as both the contract's view and the
 * adapter's click listener. onCreateView builds the binding, inserts a subtitle into the
 * empty-state layout and wires a DependentAdapter into the recycler view. The presenter is given
 * this view in onStart and has it dropped in onStop. A tapped row reaches the presenter only as a
 * dependent id.
 */
package ca.lorleria.feature.sharedprofiles.pick.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.linkpatient.ui.LinkPatientActivity;
import ca.lorleria.network.api.data.Dependent;
import ca.walmart.pharmacy.R;

import ui.binding.ChooseProfileBinding2;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows all patients from a user.
 */
public class ChooseProfileFragment extends BaseFragment implements ChooseProfileContract.ChooseProfileView,
        DependentAdapter.DependentClickListener {

    @Inject
    ChooseProfileContract.ChooseProfilePresenter presenter;

    /**
     * Holds the inflated layout between onCreateView and onDestroyView and is null outside that
     * window; every view method below reads it without a null check.
     */
    private ChooseProfileBinding2 binding;

    private DependentAdapter adapter;

    @Inject
    public ChooseProfileFragment() {
    }

    /**
     * Inserts the pets or no-pets subtitle into the empty-state screen.
     */
    private void addPetsSubtitle(LayoutInflater inflater) {
        // Index 2 makes the subtitle the third child of screenNoDependents, so that layout must
        // already hold at least two children or addView throws. Inflating against the container
        // without attaching gives the view the container's layout params while letting it go in at
        // a chosen position.
        if (ApiEndpoints.getFeatureFlags().isPetsEnabled()) {
            TextView textView = (TextView) inflater
                    .inflate(R.layout.textview_sharedprofile_subtitle_pets, binding.screenNoDependents, false);
            binding.screenNoDependents.addView(textView, 2);
        } else {
            TextView textView = (TextView) inflater
                    .inflate(R.layout.textview_sharedprofile_subtitle_no_pets, binding.screenNoDependents, false);
            binding.screenNoDependents.addView(textView, 2);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChooseProfileBinding2.inflate(inflater, container, false);

        addPetsSubtitle(inflater);

        binding.recyclerViewProfiles.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is told its own size does not change with its content, and nested scrolling is
        // off so it does not take part in a parent's nested scroll.
        binding.recyclerViewProfiles.setHasFixedSize(true);
        binding.recyclerViewProfiles.setNestedScrollingEnabled(false);
        adapter = new DependentAdapter(this);
        binding.recyclerViewProfiles.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment does not keep a destroyed view hierarchy alive after its view is
        // gone.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.takeView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.dropView(this);
    }

    @Override
    public void onDependentClick(Dependent dependent) {
        // Only the id leaves the fragment; what happens next is up to the presenter.
        presenter.selectDependent(dependent.getDependentId());
    }

    @Override
    public void showLoading() {
        binding.contentAnimator.showProgress();
        // Makes screen readers speak the loading state when the progress indicator appears.
        binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
    }

    @Override
    public void hideLoading() {
        binding.contentAnimator.showContent();
    }

    @Override
    public void showEmpty() {
        // does nothing
    }

    @Override
    public void showDependents(List<DependentRow> dependentRows) {
        adapter.setDependents(dependentRows);
        // Switching to content after the rows are set ends the progress state even if hideLoading
        // was not called first.
        binding.contentAnimator.showContent();
    }

    @Override
    public void openLinkPatient(String dependentId) {
        LinkPatientActivity.startWithDependentId(getContext(), dependentId);
    }
}
