/*
 * Shows refill history and pending refills in one recycler view that swaps between two adapters.
 * Around that list it adds patient tabs, a pharmacy line, an offline-store banner, and empty,
 * message and error states. User input (tab changes, patient taps, row clicks, pull to refresh,
 * change pharmacy, start filling) goes to the injected presenter, which drives the screen back
 * through the View2 methods. The view is built in onCreateView, handed to the presenter in
 * onViewCreated and taken back in onDestroyView before binding is cleared. A pharmacy change
 * returns through onActivityResult as a store filter.
 */
package ca.lorleria.feature.refill.history.list.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.order.RxRecord;
import app.result.SharedProfile;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.linkpatient.ui.LinkPatientActivity;
import ca.lorleria.feature.patient.tabs.ui.PatientTab;
import ca.lorleria.feature.patient.tabs.ui.PatientTabAdapter;
import ca.lorleria.feature.pharmacy.select.ui.ChangePharmacyActivity;
import ca.lorleria.feature.refill.history.detail.ui.RefillDetailActivity;
import ca.lorleria.feature.refill.history.list.ui.adapter.MultiBinderRefillAdapter;
import ca.lorleria.feature.refill.history.list.ui.adapter.RefillListAdapter;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import com.google.android.material.tabs.TabLayout;

import ui.binding.FragmentRefillListBinding;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class RefillListFragment extends BaseFragment implements
        RefillListContract.View2, PatientTabAdapter.OnTabSelectedListener {

    /**
     * These are the positions of the two tabs in tabLayout. tabSelectedListener maps them to
     * presenter calls and the show methods select tabs by them, so the layout's tab order must
     * match.
     */
    private static final int TAB_REFILL = 0;
    private static final int TAB_PENDING = 1;
    /**
     * Request code handed to ChangePharmacyActivity; onActivityResult ignores results that carry
     * any other code.
     */
    private static final int REQUEST_CHANGE_PHARMACY = 129;
    /**
     * Set in onCreateView and nulled in onDestroyView. Every View2 method dereferences it, so the
     * presenter may only call the view between takeView and dropView.
     */
    private FragmentRefillListBinding binding;

    @Inject
    RefillListContract.Presenter presenter;

    @Inject
    FlavorUtil flavorUtil;

    private PatientTabAdapter patientTabsAdapter;
    /**
     * Both list adapters are created once in setupRefillLists and kept. The show methods only swap
     * which one the shared recycler view holds and replace its rows.
     */
    private MultiBinderRefillAdapter refillAdapter;
    private RefillListAdapter pendingAdapter;

    /**
     * Both click listeners forward to the same presenter method, so a tap on a history row and a
     * tap on a pending row are handled alike.
     */
    private MultiBinderRefillAdapter.RefillClickListener refillListener =
            new MultiBinderRefillAdapter.RefillClickListener() {
                @Override
                public void onRefillClick(RxRecord record) {
                    presenter.onRefillClick(record);
                }
            };
    private RefillListAdapter.RefillSelectionListener pendingListener =
            new RefillListAdapter.RefillSelectionListener() {
                @Override
                public void onRefillClick(RxRecord record) {
                    presenter.onRefillClick(record);
                }
            };
    /**
     * Turns tab clicks into presenter calls. Any position other than the two constants throws, so
     * adding a tab to the layout also needs a case here. Unselect and reselect events are ignored.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener =
            new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    switch (tab.getPosition()) {
                        case TAB_REFILL: {
                            presenter.onRefillTabSelected();
                            break;
                        }
                        case TAB_PENDING: {
                            presenter.onPendingTabSelected();
                            break;
                        }
                        default:
                            throw new IllegalStateException(
                                    "Tab position not mapped (" + tab.getPosition() + ")");
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) { }

                @Override
                public void onTabReselected(TabLayout.Tab tab) { }
            };

    @Inject
    public RefillListFragment() { }

    // <editor-fold desc="Lifecycle">
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets the view only after onCreateView has built the binding and adapters,
        // so its first calls can fill them. The tab listener is added here and removed in
        // onDestroyView.
        presenter.takeView(this);
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRefillListBinding.inflate(inflater, container, false);
        setupPatientTabs(binding.getRoot().getContext());
        setupRefillLists(binding.getRoot().getContext());

        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.swipe_refresh));
        // The swipe gesture only asks the presenter to refresh. The spinner it starts is stopped
        // later by setRefreshing.
        binding.swipeRefresh.setOnRefreshListener(this::onSwipeRefresh);

        bindClickListeners();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The listener removal and dropView come before binding is nulled, so no tab event or
        // presenter call can reach a null binding afterwards.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        presenter.dropView(this);
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    // </editor-fold>

    private void setupPatientTabs(Context context) {
        patientTabsAdapter = new PatientTabAdapter(this);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.patientsRecyclerView.setLayoutManager(layoutManager);
        binding.patientsRecyclerView.setHasFixedSize(true);
        binding.patientsRecyclerView.setAdapter(patientTabsAdapter);
    }

    private void setupRefillLists(Context context) {
        binding.refillItemRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.refillItemRecyclerView.setHasFixedSize(true);
        binding.refillItemRecyclerView.setNestedScrollingEnabled(false);

        refillAdapter = new MultiBinderRefillAdapter(refillListener);
        pendingAdapter = new RefillListAdapter(pendingListener);
    }

    /**
     * Maps a picker result to the presenter: a store id selects that store and null clears the
     * filter. It does nothing while the fragment is not added to an activity.
     */
    private void applyStoreFilter(@Nullable String storeId) {
        if (!isAdded()) {
            return;
        }
        if (storeId != null) {
            presenter.onStoreSelected(storeId);
        } else {
            presenter.onStoreCleared();
        }
    }

    private void bindClickListeners() {
        binding.btnChangePharmacy.setOnClickListener(this::onChangePharmacyClick);
        // The find-pharmacy button is only made visible by showEmptyState, and only when
        // flavorUtil.isThvpFlavor() is false.
        binding.unlinkedPharmacy.findPharmacyButton.setOnClickListener(this::onFillClick);
    }

    // <editor-fold desc="Callbacks">
    private void onSwipeRefresh() {
        presenter.onRefresh();
    }

    private void onChangePharmacyClick(View v) {
        onChangePharmacy();
    }

    private void onFillClick(View v) {
        presenter.onStartFilling();
    }

    private void onOfflineDismiss(View view) {
        // Hides the offline banner until the next showOfflineStores call with a positive count
        // shows it again.
        binding.containerOfflineStore.getRoot().setVisibility(View.GONE);
    }
    // </editor-fold>

    // <editor-fold desc="Navigation">
    private void onChangePharmacy() {
        presenter.onChangePharmacy();
    }

    @Override
    public void openChangePharmacy(List<Store> stores, @Nullable Store selectedStore) {
        // A null selected store is passed on as a null id instead of being dereferenced.
        String selectedStoreId = selectedStore == null ? null : selectedStore.getStoreId();
        ChangePharmacyActivity.startForFragmentResult(
                getResources().getString(R.string.activity_label_change_pharmacy_prescriptions),
                this, REQUEST_CHANGE_PHARMACY, stores, selectedStoreId, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results for REQUEST_CHANGE_PHARMACY are handled, so a cancelled picker
        // leaves the current filter unchanged.
        if (requestCode == REQUEST_CHANGE_PHARMACY && resultCode == Activity.RESULT_OK) {
            // Call a function to apply changing store
            String newStore = data.getStringExtra("extra_store_id");
            // The id "0" is treated as no store. For example, "0" leads to onStoreCleared, while
            // "1234" leads to onStoreSelected("1234").
            applyStoreFilter("0".equals(newStore) ? null : newStore);
        }
    }

    @Override
    public void showRefillHistory(List<RxRecord> refills) {
        // The content child of viewAnimator is brought up before the list is filled. The same
        // guard opens the other show methods.
        if (!binding.viewAnimator.isContentShown()) {
            binding.viewAnimator.showContent();
        }

        // Selecting the refill tab keeps the tabs in line with the data shown. If that tab was not
        // already selected, TabLayout notifies tabSelectedListener and the presenter receives
        // onRefillTabSelected. Selecting it again only reaches the empty onTabReselected.
        binding.tabLayout.getTabAt(TAB_REFILL).select();
        // The adapter is swapped in only when the other type is attached, so repeated history
        // updates keep the same adapter and only replace its rows.
        if (!(binding.refillItemRecyclerView.getAdapter() instanceof MultiBinderRefillAdapter)) {
            binding.refillItemRecyclerView.setAdapter(refillAdapter);
        }
        refillAdapter.setRefills(refills);
        showRefillList();
    }

    @Override
    public void showRefillDetail(RxRecord item) {
        RefillDetailActivity.startFromWorkflowItem(getContext(), item);
    }

    @Override
    public void onTabSelected(PatientTab profile) {
        presenter.onPatientTabSelected(profile);
    }
    // </editor-fold desc="Navigation">

    // <editor-fold desc="View">
    @Override
    public void showPatientTabs(List<PatientTab> tabs) {
        // The tab strip shows only with two or more tabs. With one or zero tabs it is hidden,
        // though the adapter still holds the items.
        patientTabsAdapter.setItems(tabs);
        binding.patientsRecyclerView.setVisibility(tabs.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.viewAnimator.showContent();
    }

    @Override
    public void openLinkPatient(String dependentId) {
        LinkPatientActivity.startWithDependentId(requireContext(), dependentId);
    }

    @Override
    public void showChangeStoreButton(Set<Store> uniqueStores) {
        Timber.d("For now we have " + uniqueStores.size() + " stores");
        // Exactly one unique store hides the change-pharmacy button, and any other size, zero
        // included, shows it. Duplicate stores are already merged by the Set.
        if (uniqueStores.size() == 1) {
            binding.btnChangePharmacy.setVisibility(View.GONE);
        } else {
            binding.btnChangePharmacy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoRefills() {
        if (!binding.viewAnimator.isContentShown()) {
            binding.viewAnimator.showContent();
        }
        // With no refills the list area is replaced by the unlinked-pharmacy panel rather than by
        // a text message.
        showEmptyState();
    }

    @Override
    public void showNoHistory(SharedProfile sharedProfile) {
        if (!binding.viewAnimator.isContentShown()) {
            binding.viewAnimator.showContent();
        }
        String message;
        // A non-dependent profile gets a fixed message. A dependent's message is formatted with
        // that profile's display name.
        if (!sharedProfile.isDependent()) {
            message = getString(R.string.refill_history_empty_history_me);
        } else {
            message = getString(R.string.refill_history_empty_history,
                    TextFormatUtils.getProfileDisplayName(sharedProfile));
        }
        binding.patientSectionNoContent.setText(message);
        showMessage();
    }

    @Override
    public void showPendingRefills(List<RxRecord> pendings) {
        if (!binding.viewAnimator.isContentShown()) {
            binding.viewAnimator.showContent();
        }

        // Same tab sync and adapter swap as showRefillHistory, applied to the pending tab and
        // pendingAdapter.
        binding.tabLayout.getTabAt(TAB_PENDING).select();
        if (!(binding.refillItemRecyclerView.getAdapter() instanceof RefillListAdapter)) {
            binding.refillItemRecyclerView.setAdapter(pendingAdapter);
        }
        pendingAdapter.setRefills(pendings);
        showRefillList();
    }

    @Override
    public void showOfflineStores(int offlineStores) {
        // A zero or negative count hides the banner. For 3 offline stores, the plural string for
        // quantity 3 is shown, and the dismiss click is bound again on each call.
        if (offlineStores <= 0) {
            binding.containerOfflineStore.getRoot().setVisibility(View.GONE);
            return;
        }

        binding.containerOfflineStore.getRoot().setVisibility(View.VISIBLE);

        binding.containerOfflineStore.txtOfflineMessage.setText(getResources().getQuantityString(
                R.plurals.offline_stores_plural, offlineStores));
        binding.containerOfflineStore.txtDismiss.setOnClickListener(this::onOfflineDismiss);
    }

    @Override
    public void showErrorState() {
        // Only changes visibility inside the content area; it neither switches viewAnimator nor
        // stops a refresh.
        binding.tabProgressView.setVisibility(View.VISIBLE);
        binding.patientSectionNoContent.setVisibility(View.GONE);
        binding.refillItemRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The pull-to-refresh spinner is always stopped. When refreshing is true, viewAnimator's
        // progress state takes its place and the loading text is announced to accessibility
        // services. False changes nothing else, so one of the show methods has to bring the
        // content back.
        binding.swipeRefresh.setRefreshing(false);
        if (refreshing) {
            binding.loadingIndicatorView
                    .announceForAccessibility(getString(R.string.acc_loading));
            binding.viewAnimator.showProgress();
        }
    }

    @Override
    public void showErrorMessage(boolean allStoresOffline, int offlineStores) {
        if (!binding.viewAnimator.isContentShown()) {
            binding.viewAnimator.showContent();
        }
        // When all stores are offline a fixed error text is shown. Otherwise the text is the
        // offline plural for offlineStores, the same string the banner uses.
        if (allStoresOffline) {
            binding.patientSectionNoContent.setText(R.string.error_store_offline);
        } else {
            binding.patientSectionNoContent
                    .setText(getResources().getQuantityString(
                            R.plurals.offline_stores_plural, offlineStores));
        }

        showMessage();
    }

    @Override
    public void showPharmacyInfo(@Nullable Store currentStore, boolean showingOffline,
                                 boolean hasAnyPharmacies) {
        // The offline label is reset first and set again only when a store is known, where
        // showingOffline decides it. The change-pharmacy row depends only on hasAnyPharmacies.
        binding.txtPharmaOffline.setVisibility(View.GONE);
        binding.containerChangePharmacy.setVisibility(hasAnyPharmacies ? View.VISIBLE : View.GONE);

        if (currentStore != null) {
            binding.storeLastUpdated.getRoot().setVisibility(View.GONE);
            binding.storeLastUpdated.txtStoreLastUpdated.setVisibility(View.GONE);
            binding.txtPharmaOffline.setVisibility(showingOffline ? View.VISIBLE : View.GONE);
            // The location line is the store name, combined by StringUtils.concatNonBlank with ",
            // " and the address, city and province joined by TextFormatUtils.joinThreeParts.
            String joinThreeParts = TextFormatUtils.joinThreeParts(currentStore.getAddress1(),
                    currentStore.getCity(), currentStore.getProvince());
            binding.txtPharmacyLocation
                    .setText(StringUtils.concatNonBlank(currentStore.getName(), joinThreeParts, ", "));
        } else {
            // A null store gets the all-pharmacies location text in place of a store name.
            binding.txtPharmaOffline.setVisibility(View.GONE);
            binding.txtPharmacyLocation.setText(getString(R.string
                    .prescription_pharmacy_location_all_pharmacies));
        }
    }

    @Override
    public void showLoadingMessage(SharedProfile sharedProfile) {
        if (!binding.viewAnimator.isContentShown()) {
            binding.viewAnimator.showContent();
        }

        String message;
        // Same profile split as showNoHistory, but the dependent message takes no name argument.
        if (!sharedProfile.isDependent()) {
            message = getString(R.string.refill_history_empty_progress_me);
        } else {
            message = getString(R.string.refill_history_empty_progress);
        }
        binding.patientSectionNoContent.setText(message);
        showMessage();
    }
    // </editor-fold desc="View">

    private void showRefillList() {
        // Any earlier message text is cleared before the list is shown.
        binding.patientSectionNoContent.setText("");
        binding.refillItemRecyclerView.setVisibility(View.VISIBLE);
        binding.patientSectionNoContent.setVisibility(View.GONE);
        binding.tabProgressView.setVisibility(View.GONE);
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.containerUnlinkedPharmacy.setVisibility(View.GONE);
    }

    private void showMessage() {
        binding.patientSectionNoContent.setVisibility(View.VISIBLE);
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.containerUnlinkedPharmacy.setVisibility(View.GONE);
        binding.tabProgressView.setVisibility(View.GONE);
        binding.refillItemRecyclerView.setVisibility(View.GONE);
    }

    private void showEmptyState() {
        binding.patientSectionNoContent.setText("");
        binding.refillItemRecyclerView.setVisibility(View.GONE);
        binding.patientSectionNoContent.setVisibility(View.GONE);
        binding.tabProgressView.setVisibility(View.GONE);
        binding.mainLayout.setVisibility(View.GONE);
        binding.containerUnlinkedPharmacy.setVisibility(View.VISIBLE);

        // When isThvpFlavor is true, the panel only says there is no history, and the
        // find-pharmacy button, contact text and image are hidden. Otherwise the button and
        // contact text are shown, so the user can start filling through onFillClick.
        if (flavorUtil.isThvpFlavor()) {
            binding.unlinkedPharmacy.wantToFill.setText(getString(R.string.no_refill_history));
            binding.unlinkedPharmacy.findPharmacyButton.setVisibility(View.GONE);
            binding.unlinkedPharmacy.visitOrContact.setVisibility(View.GONE);
            binding.unlinkedPharmacy.sunflowerImage.setVisibility(View.GONE);
        } else {
            binding.unlinkedPharmacy.wantToFill.setText(getString(R.string.pharmacy_want_to_fill));
            binding.unlinkedPharmacy.findPharmacyButton.setVisibility(View.VISIBLE);
            binding.unlinkedPharmacy.visitOrContact.setVisibility(View.VISIBLE);
        }
    }

}
