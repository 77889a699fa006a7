/*
 * Confirms a new profile and offers two exits: the link-patient screen, or the shared profiles
 * list. The dependent's id and name arrive as arguments set by newInstance. The name fills the
 * subtitle, and the id is passed on when linking. Both exits start another activity and then
 * finish the host, so the add-profile activity is not left on the back stack.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.linkpatient.ui.LinkPatientActivity;
import ca.lorleria.feature.sharedprofiles.ui.SharedProfilesActivity;
import ca.walmart.pharmacy.R;

import ui.binding.AddProfileSuccessBinding;

import javax.inject.Inject;

public class ProfileAddedFragment extends BaseFragment {
    static final String ARGUMENT_DEPENDENT_ID = "argument_dependent_id";
    static final String ARGUMENT_DEPENDENT_NAME = "argument_dependent_name";

    public static ProfileAddedFragment newInstance(String dependentId, String name) {
        ProfileAddedFragment fragment = new ProfileAddedFragment();
        Bundle args = new Bundle();
        // argument dependent id is used later in link patient screen
        args.putString(ARGUMENT_DEPENDENT_ID, dependentId);
        args.putString(ARGUMENT_DEPENDENT_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    public ProfileAddedFragment() {}

    private AddProfileSuccessBinding binding;

    void openLinkPatient() {
        // A missing argument bundle gives a null id rather than an exception.
        String dependentId = getArguments() != null ? getArguments().getString(ARGUMENT_DEPENDENT_ID) : null;
        LinkPatientActivity.startWithDependentId(getActivity(), dependentId);
        // Finishing after the start removes the add-profile activity, so Back from the next screen
        // skips it.
        getActivity().finish();
    }

    void openSharedProfiles() {
        // isAdded keeps requireActivity from throwing once the fragment is detached.
        if (!isAdded()) return;
        SharedProfilesActivity.start(getActivity());
        requireActivity().finish();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = AddProfileSuccessBinding.inflate(inflater, container, false);
        binding.linkPharmacy.setOnClickListener(this::onLinkPatientClick);
        binding.viewProfiles.setOnClickListener(this::onSharedProfilesClick);

        if (getActivity() != null) {
            // Hiding the keyboard if it is present
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
            }
        }
        return binding.getRoot();
    }

    private void onLinkPatientClick(View view) {
        openLinkPatient();
    }

    private void onSharedProfilesClick(View view) {
        openSharedProfiles();
    }

    @Override
    public void onDestroyView() {
        // Nulled because the view tree is gone; views must not be touched after this point.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The subtitle format takes the dependent name and the app name as its two arguments; a
        // missing name is passed as null.
        String dependentName = getArguments() != null ? getArguments().getString(ARGUMENT_DEPENDENT_NAME) : null;
        binding.subtitle.setText(
                getString(
                    R.string.add_profile_created_successfully_subtitle,
                    dependentName,
                    getResources().getString(com.wang.avi.R.string.app_name)
                ));
    }
}
