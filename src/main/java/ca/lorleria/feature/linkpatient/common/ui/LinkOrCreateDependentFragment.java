/*
 * Shows a create-dependent button and a link-dependent button and forwards each tap to the
 * injected contract presenter. The fragment attaches itself to the presenter when its view is
 * created and detaches before the binding is released. The presenter writes text back through
 * showMessage.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.BaseFragment;

import ui.binding.FragmentLinkOrCreateDependentBinding;

import javax.inject.Inject;

public class LinkOrCreateDependentFragment extends BaseFragment implements LinkOrCreateDependentContract.View2 {

    private FragmentLinkOrCreateDependentBinding binding;

    @Inject
    LinkOrCreateDependentContract.Presenter presenter;

    @Inject
    public LinkOrCreateDependentFragment() {
    }

    /**
     * The binding is inflated and the listeners are set before takeView, because showMessage,
     * which the presenter can call, writes into the binding.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLinkOrCreateDependentBinding.inflate(inflater, container, false);
        binding.btnCreateDependent.setOnClickListener(this::onCreateDependentClicked);
        binding.btnLinkDependent.setOnClickListener(this::onLinkDependentClicked);
        presenter.takeView(this);
        return binding.getRoot();
    }


    /**
     * The presenter is dropped first and the binding cleared afterwards; showMessage dereferences
     * binding, so it must not run after this point.
     */
    @Override
    public void onDestroyView() {
        presenter.dropView(this);
        binding = null;
        super.onDestroyView();
    }

    private void onCreateDependentClicked(View view) {
        presenter.onCreateDependentClicked();
    }

    private void onLinkDependentClicked(View view) {
        presenter.onLinkDependentClicked();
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
