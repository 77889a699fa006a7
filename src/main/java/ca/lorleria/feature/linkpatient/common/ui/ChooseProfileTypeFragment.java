/*
 * Shows the two profile-type choices and forwards each button tap to the injected presenter, which
 * decides what happens next and calls back into setLoading. The presenter is attached in
 * onCreateView once the binding and listeners exist, and detached in onDestroyView before the
 * binding is cleared. setLoading dereferences the binding, so it has to be called between those
 * two points.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.util.AccessibilityUtils;
import ca.walmart.pharmacy.R;

import ui.binding.ChooseProfileTypeBinding;

import javax.inject.Inject;

public class ChooseProfileTypeFragment extends BaseFragment implements ChooseProfileTypeContract.ChooseProfileTypeView {

    private ChooseProfileTypeBinding mBinding;

    @Inject
    ChooseProfileTypeContract.ChooseProfileTypePresenter presenter;

    @Inject
    public ChooseProfileTypeFragment() {

    }

    /**
     * Marks the title and both option labels as headings, so screen readers can jump between them.
     */
    private void setupViewAccessibility() {
        AccessibilityUtils.setHeading(mBinding.profileTypeTitle);
        AccessibilityUtils.setHeading(mBinding.profileTypeCaregiver);
        AccessibilityUtils.setHeading(mBinding.profileTypePatient);
    }

    @Override
    public void setLoading(boolean loading) {

        // The announcement is made only when loading starts; hiding the indicator is silent.
        if (loading) {
            mBinding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        }

        // Content and indicator swap visibility, so exactly one of the two is shown at a time.
        mBinding.contentScroll.setVisibility(loading ? View.GONE : View.VISIBLE);
        mBinding.loadingIndicatorView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ChooseProfileTypeBinding.inflate(inflater, container, false);

        // The caregiver button maps to the first option and the patient button to the second;
        // swapping these changes which choice the presenter receives.
        mBinding.profileTypeCaregiverButton.setOnClickListener(this::onFirstOptionClicked);
        mBinding.profileTypePatientButton.setOnClickListener(this::onSecondOptionClicked);

        setupViewAccessibility();

        // Attached last, so any immediate presenter callback finds a fully built binding.
        presenter.takeView(this);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dropView(this);
        // Cleared after dropView, so the fragment keeps no reference to a destroyed view
        // hierarchy.
        mBinding = null;
    }


    private void onFirstOptionClicked(View view) {
        presenter.onFirstOptionSelected();
    }

    private void onSecondOptionClicked(View view) {
        presenter.onSecondOptionSelected();
    }

}
