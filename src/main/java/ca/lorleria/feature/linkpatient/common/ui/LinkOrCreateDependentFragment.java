package ca.lorleria.feature.linkpatient.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.BaseFragment;

import ui.binding.FragmentLinkOrCreateDependentBinding;

import javax.inject.Inject;

/**
 * Screen with two buttons that hand every decision to the presenter. The presenter's view is
 * attached only while the binding exists.
 */
public class LinkOrCreateDependentFragment extends BaseFragment implements LinkOrCreateDependentContract.View2 {

    private FragmentLinkOrCreateDependentBinding binding;

    @Inject
    LinkOrCreateDependentContract.Presenter presenter;

    @Inject
    public LinkOrCreateDependentFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLinkOrCreateDependentBinding.inflate(inflater, container, false);
        // The create-dependent button maps to onNextClicked, and the link-dependent button to
        // onSkipClicked.
        binding.btnCreateDependent.setOnClickListener(this::onNextClicked);
        binding.btnLinkDependent.setOnClickListener(this::onSkipClicked);
        // Attached after the listeners are set, so the presenter never sees a view without working
        // buttons.
        presenter.takeView(this);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        // Detached before the binding is cleared, because showMessage uses the binding and must
        // not be reached once it is null.
        presenter.dropView(this);
        binding = null;
        super.onDestroyView();
    }

    private void onNextClicked(View view) {
        presenter.onNextClicked();
    }

    private void onSkipClicked(View view) {
        presenter.onSkipClicked();
    }

    @Override
    public void showMessage(String message) {
        binding.txtExistingDependentDescription.setText(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
