/*
 * Shows a title and an optional detail message about a patient linking problem. It offers either a
 * return button that ends the flow or a home button, plus a delete option when a pending
 * PatientLink was supplied. All content comes from the fragment arguments, read in onCreateView.
 * The host activity must implement PatientLinkingErrorCallback, whose onDone handles both the
 * return tap and the presenter's completion signal. Deletion asks for confirmation in a dialog,
 * then hands the link to the presenter, which reports back through setLoading, showError and
 * onDone.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.home.ui.HomeActivity;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.ToastHelper;
import ca.lorleria.util.ViewUtils;
import ca.walmart.pharmacy.R;

import ui.binding.PatientLinkErrorBinding;

import javax.inject.Inject;

/**
 * Fragment that displays an error or appropriate info to the user.
 */
public class PatientLinkingErrorFragment extends BaseFragment implements PatientLinkingErrorContract.PatientLinkingErrorView {

    @Inject
    PatientLinkingErrorContract.PatientLinkingErrorPresenter presenter;

    @Inject
    FlavorUtil flavorUtil;

    /**
     * Set in onAttach and cleared in onDetach; both paths that call it therefore require the
     * fragment to be attached.
     */
    private PatientLinkingErrorCallback callback;

    private PatientLinkErrorBinding binding;

    /**
     * Read from arguments; null means no pending link, which hides the delete option.
     */
    private PatientLink patientLink;

    @Inject
    public PatientLinkingErrorFragment() {
    }

    /**
     * The login exemption is decided per instance by the extra_using_system_credentials argument,
     * which defaults to false when absent.
     */
    @Override
    protected boolean isLoginExempt() {
        return isUsingSystemCredentials();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Rejecting a host without the callback at attach time surfaces the problem immediately,
        // rather than when onDone is first called.
        if (!(context instanceof PatientLinkingErrorCallback)) {
            throw new RuntimeException(context.toString()
                    + " must implement " + getClass().getSimpleName() + ".Callback");
        }

        callback = (PatientLinkingErrorCallback) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PatientLinkErrorBinding.inflate(inflater, container, false);

        binding.btnReturn.setOnClickListener(this::onContinueClicked);
        binding.btnReturnHome.setOnClickListener(this::onHomeClicked);
        binding.deleteTextview.setOnClickListener(this::onDeleteClicked);

        Bundle args = getArguments();
        // Arguments are required; every value shown below is read from them.
        Preconditions.checkNotNull(args);

        String subTitle = args.getString("extra_subtitle");
        String msg = args.getString("extra_message");
        // An absent extra_patient_link key yields null here.
        patientLink = (PatientLink) args.getSerializable("extra_patient_link");

        // getBoolean returns false for a missing key, so the return button shows by default and
        // the home button stays hidden.
        if (args.getBoolean("extra_return_to_home")) {
            binding.btnReturn.setVisibility(View.GONE);
            binding.btnReturnHome.setVisibility(View.VISIBLE);
        } else {
            binding.btnReturn.setVisibility(View.VISIBLE);
            binding.btnReturnHome.setVisibility(View.GONE);
        }

        binding.txtTitle.setText(subTitle);
        binding.txtDetails.setText(msg);

        binding.txtDetails.setVisibility(ViewUtils.getVisibilityForString(msg));
        // Offering delete only with a link present guarantees handlePatientLink never receives
        // null.
        binding.deleteTextview.setVisibility(patientLink != null ? View.VISIBLE : View.GONE);

        // Dismisses any soft keyboard shown on the host window. The null checks skip this when
        // there is no activity or the input service is unavailable.
        if (getActivity() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
            }
        }

        // The main image is hidden only when flavorUtil.isThvpFlavor() is true.
        if (flavorUtil.isThvpFlavor()) {
            binding.imgMain.setVisibility(View.GONE);
        } else {
            binding.imgMain.setVisibility(View.VISIBLE);
        }
                
        // Attached after the binding is fully set up, so any immediate presenter callback can use
        // it.
        presenter.takeView(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // setLoading dereferences the binding, so the presenter must not call it once this line
        // has run.
        binding = null;
        presenter.dropView(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    private boolean isUsingSystemCredentials() {
        Bundle args = getArguments();
        Preconditions.checkNotNull(args);
        return args.getBoolean("extra_using_system_credentials", false);
    }

    /**
     * Finishes the host activity, then opens HomeActivity through the application context, so the
     * launch does not depend on the activity that is finishing.
     */
    void returnToHome() {
        if (getActivity() != null) {
            getActivity().finish();
        }
        HomeActivity.start(getContext().getApplicationContext(), false);
    }

    /**
     * The positive button passes the stored link to the presenter; the negative button only
     * dismisses the dialog.
     */
    void showDeletePendingLinkDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.link_patient_delete_pending_link)
                .setMessage(R.string.link_patient_delete_pending_link_desc)
                .setPositiveButton(R.string.common_delete, this::onDeleteConfirmed)
                .setNegativeButton(
                        R.string.common_cancel,
                        PatientLinkingErrorFragment::onDeleteCancelled
                ).create().show();
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        presenter.handlePatientLink(patientLink);
    }

    /**
     * Static because it needs no fragment state, only the dialog.
     */
    private static void onDeleteCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onContinueClicked(View view) {
        finishFlow();
    }

    private void onHomeClicked(View view) {
        returnToHome();
    }

    private void onDeleteClicked(View view) {
        showDeletePendingLinkDialog();
    }

    /**
     * Called by the presenter when its work is complete, and forwarded to the host.
     */
    @Override
    public void onDone() {
        callback.onDone();
    }

    /**
     * Ends the flow the same way the presenter's onDone does; both go through the host callback.
     */
    void finishFlow() {
        callback.onDone();
    }

    @Override
    public void setLoading(boolean loading) {
        // Unlike the profile-type screen, the content is not hidden; only the indicator is
        // toggled.
        if (loading) {
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        }

        binding.loadingIndicatorView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String errorMessage) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // error arrives.
        ToastHelper.showMessageIn(errorMessage, requireContext());
    }

    /**
     * Must be implemented by the host activity; onAttach enforces this.
     */
    public interface PatientLinkingErrorCallback {
        void onDone();
    }
}
