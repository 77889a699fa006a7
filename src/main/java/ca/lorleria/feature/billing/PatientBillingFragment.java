/*
 * Lists billing statements for the patient chosen in a horizontal row of patient tabs.
 * onCreateView builds both lists, wires pull-to-refresh and the link-profile button, and
 * subscribes to the presenter's loading, error, tabs, arDetails and noAccounts LiveData; only
 * after that does it attach itself with takeView. The chosen tab lives in selectedTab: the first
 * tab flagged as selected is taken on the first load, and user taps replace it. Its profile is
 * what refresh, tab changes and the link button act on. Row actions from ArDetailsAdapter are
 * passed to the presenter's view methods unchanged.
 */
package ca.lorleria.feature.billing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.linkpatient.ui.LinkPatientActivity;
import ca.lorleria.feature.patient.tabs.ui.PatientTab;
import ca.lorleria.feature.patient.tabs.ui.PatientTabAdapter;
import ca.lorleria.network.api.data.ARDetailsData;
import ca.lorleria.util.ToastHelper;
import ca.walmart.pharmacy.R;

import ui.binding.BillingBinding;

import java.util.List;

import javax.inject.Inject;

import app.result.SharedProfile;

import timber.log.Timber;

/**
 * Fragment for patient's statement list
 */
public class PatientBillingFragment extends BaseFragment implements StatementContract.StatementListView,
        PatientTabAdapter.OnTabSelectedListener, ArDetailsAdapter.ArDetailsListener {

    /** presenter */
    @Inject StatementContract.StatementListPresenter presenter;

    /**
     * Valid from onCreateView until onDestroyView; null outside that window.
     */
    BillingBinding binding;
    private PatientTabAdapter tabsAdapter;
    private ArDetailsAdapter statementsAdapter;
    /**
     * Not cleared in onDestroyView, so the chosen tab outlives a view rebuild and onTabsLoaded
     * does not reset it.
     */
    private PatientTab selectedTab;

    @Inject
    public PatientBillingFragment() {
    }

    /**
     * Null until a tab has been chosen, so onRefresh and onTabSelected may hand the presenter a
     * null profile; openLinkPatient checks for it.
     */
    private SharedProfile getCurrentProfile() {
        if (selectedTab == null) {
            return null;
        }
        return selectedTab.getProfile();
    }

    private void setupTabs(Context context) {
        tabsAdapter = new PatientTabAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.patientsRecyclerView.setLayoutManager(layoutManager);
        binding.patientsRecyclerView.setHasFixedSize(true);
        binding.patientsRecyclerView.setAdapter(tabsAdapter);
    }

    private void setupStatementList(Context context) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);

        statementsAdapter = new ArDetailsAdapter(this);
        binding.recyclerView.setAdapter(statementsAdapter);
    }

    private void onRefresh() {
        // Refresh reloads through loadAccountDetails, while a tab change goes through loadAccount;
        // both take the current profile.
        presenter.loadAccountDetails(getCurrentProfile());
    }

    private void onLinkClick(View view) {
        openLinkPatient();
    }

    private void setLoading(Boolean loading) {
        // The swipe spinner is cleared on every emission, true or false, so the full-screen
        // indicator is the only loading visual.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (loading) {
            //Accessibility
            binding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    private void onTabsLoaded(List<PatientTab> tabs) {
        // Only the first load picks a tab: for tabs A, B and C where B and C report isSelected, B
        // is taken. If none report it, selectedTab stays null.
        if (selectedTab == null) {
            for (PatientTab one : tabs) {
                if (one.isSelected()) {
                    selectedTab = one;
                    break;
                }
            }
        }

        tabsAdapter.setItems(tabs);
    }

    private void showStatements(List<ARDetailsData> items) {
        // Reattaches the statements adapter and swaps the empty-state view out for the list before
        // handing over the items.
        binding.recyclerView.setAdapter(statementsAdapter);
        binding.recyclerContainer.setVisibility(View.VISIBLE);
        binding.noLinkedProfiles.setVisibility(View.GONE);
        statementsAdapter.setItems(items);
    }

    /**
     * The emitted Boolean is not read; every noAccounts emission switches to the empty state.
     */
    private void onLoadingUpdated(Boolean statementsLoading) {
        showStatementsContent();
    }

    private void showStatementsContent() {
        // Does nothing when the fragment is not attached; otherwise it hides the list, shows the
        // no-linked-profiles view and clears the adapter.
        if (!isAdded()) {
            return;
        }
        binding.recyclerContainer.setVisibility(View.GONE);
        binding.noLinkedProfiles.setVisibility(View.VISIBLE);
        statementsAdapter.clear();
    }

    @Override
    public void onTabSelected(PatientTab newTab) {
        // The tab is stored before the load so getCurrentProfile returns the new tab's profile.
        this.selectedTab = newTab;
        presenter.loadAccount(getCurrentProfile());
    }

    @Override
    public void openStore(String storeId) {
        // Logs the store id, then forwards it to the presenter.
        Timber.d("Store "+ storeId +"clicked");
        presenter.viewStore(storeId);
    }

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BillingBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        setupTabs(view.getContext());
        setupStatementList(view.getContext());

        // The refresh spinner colour is resolved against the theme from getThemeForContext.
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipe_refresh, getThemeForContext()));
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.linkThisProfileButton.setOnClickListener(this::onLinkClick);

        presenter.state.loading.observe(getViewLifecycleOwner(), this::setLoading);
        presenter.state.errorMessage.observe(getViewLifecycleOwner(), ToastHelper::showMessage);
        presenter.state.tabs.observe(getViewLifecycleOwner(), this::onTabsLoaded);
        presenter.state.arDetails.observe(getViewLifecycleOwner(), this::showStatements);
        presenter.state.noAccounts.observe(getViewLifecycleOwner(), this::onLoadingUpdated);
        // takeView runs after every observer is registered; onDestroyView releases the presenter
        // with dropView.
        presenter.takeView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dropView(this);
        binding = null;
    }

    /**
     * Returns without doing anything when detached, with no profile, or for a pseudo profile. A
     * dependent opens LinkPatientActivity with its dependent id; any other profile opens it
     * without one.
     */
    void openLinkPatient() {
        if (!isAdded()) {
            return;
        }
        SharedProfile currentProfile = getCurrentProfile();
        if (currentProfile == null) {
            return;
        }
        if (currentProfile.isPseudoProfile()) {
            return;
        }
        if (currentProfile.isDependent()) {
            LinkPatientActivity.startWithDependentId(requireContext(), currentProfile.getDependentId());
        } else {
            LinkPatientActivity.start(requireContext());
        }
    }

    /**
     * This and the following row callbacks pass the adapter's ids straight to the matching
     * presenter method and keep no state.
     */
    @Override
    public void openStatements(String patientId) {
        presenter.viewStatements(patientId);
    }

    @Override
    public void openPayment(String patientId, String paymentNumber) {
        presenter.viewPayment(patientId, paymentNumber);
    }

    @Override
    public void openInvoice(String patientId, String invoiceNumber) {
        presenter.viewInvoice(patientId, invoiceNumber);
    }

    @Override
    public void openInvoiceList(String patientId) {
        presenter.viewPatientAccount(patientId);
    }

    @Override
    public void openStatement(String patientId, String statementId) {
        presenter.viewStatement(patientId, statementId);
    }
}
