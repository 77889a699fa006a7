/*
 * Shows a patient's prescriptions as cards or as a compact list, together with patient tabs, a
 * sort and store filter dialog, an offline-store banner, and separate states for unlinked and
 * empty profiles. The fragment only draws and forwards input. Taps from the two adapter listener
 * objects, the header icons and the dialogs go to the injected presenter, which calls back into
 * the show and set methods to redraw. The presenter is attached in onViewCreated, asked to load in
 * onStart and detached in onDestroyView, so it has a view before the first load request. The
 * active adapter lives in listAdapter and is rebuilt each time the user switches views.
 */
package ca.lorleria.feature.home.rx.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.order.RxChainEntry;
import ui.binding.RxListBinding;

import ca.lorleria.App;
import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.cart.snackbar.ui.CartSnackbarPresenter;
import ca.lorleria.feature.cart.snackbar.ui.CartSnackbarView;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.SpannableGridLayoutManager;
import ca.lorleria.feature.common.ui.customdialog.DialogType;
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment;
import ca.lorleria.feature.home.rx.ui.cards.PrescriptionCardAdapter;
import ca.lorleria.feature.home.rx.ui.list.RxListAdapter;
import ca.lorleria.feature.linkpatient.ui.LinkPatientActivity;
import ca.lorleria.feature.patient.tabs.ui.PatientTab;
import ca.lorleria.feature.patient.tabs.ui.PatientTabAdapter;
import ca.lorleria.network.api.data.Doctor;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.DialerUtils;
import ca.lorleria.util.NetworkChecker;
import ca.lorleria.util.RxFormatter;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class RxListFragment extends BaseFragment implements RxListContract.View, PatientTabAdapter.OnTabSelectedListener {

    /**
     * Package-private so RxListFragment_MembersInjector.injectPresenter can assign it directly
     * before the fragment is used.
     */
    @Inject RxListContract.Presenter presenter;

    /**
     * Created in onCreateView. Every show and set method reads it, so none of them may run before
     * onCreateView.
     */
    private RxListBinding binding;
    /**
     * Holds either a PrescriptionCardAdapter or an RxListAdapter. setupAdapter replaces it, and
     * showPrescriptions checks its type to decide which toggle icon is shown as selected.
     */
    private RxListView listAdapter;
    /**
     * Created in setupPatientTabs. openLinkPatient reads its selected tab to decide whose profile
     * to link.
     */
    private PatientTabAdapter patientTabsAdapter;

    /**
     * The fields are injected after this constructor runs, either by RxListFragment_Factory.get or
     * by RxListFragment_MembersInjector.
     */
    @Inject public RxListFragment() { }

    /**
     * Card-mode callbacks. Actions that need the network are dropped without any message when the
     * device is offline.
     */
    private PrescriptionCardAdapter.PrescriptionCardListener cardCallbacks = new PrescriptionCardAdapter.PrescriptionCardListener() {
        @Override
        public void onRefillRequest(RxChainEntry refillItem) {
            if (NetworkChecker.isNetworkConnected(App.getAppContext())) {
                presenter.addRefillToCart(refillItem);
            }
        }

        @Override
        public void onCancelRequested(RxChainEntry refillItem) {
            // Cancelling is done by dialling the prescriber's phone. A prescription with no doctor
            // produces no call at all.
            final Doctor doctor = refillItem.getRx().getDoc();

            if (doctor == null) return;

            dialPhone(doctor.getPhone());
        }

        @Override
        public void onRemoveRequested(RxChainEntry refillItem) {
            // The card is removed from the visible list before the presenter is told, so it
            // disappears straight away.
            listAdapter.removeRxItem(refillItem);
            presenter.onRxItemSelected(refillItem);
        }

        @Override
        public void onDetailsRequest(RxChainEntry refillItem) {
            if (NetworkChecker.isNetworkConnected(App.getAppContext())) {
                presenter.showRxDetails(refillItem);
            }
        }

        @Override
        public void onCardClick(RxChainEntry refillItem) {
            presenter.onRxItemClicked(refillItem);
        }

        @Override
        public void onTransferRequest(RxChainEntry refillItem) {
            // A transfer is handled by dialling the store's first phone number.
            final String phoneNumber = refillItem.getStore().getPhone1();

            dialPhone(phoneNumber);
        }

        @Override
        public void onUpdateRequested(@NonNull RxChainEntry refillItem) {
            // Takes the item out of the cart, then shows it again in the list.
            presenter.removeFromCart(refillItem);
            listAdapter.showRxItem(refillItem);
        }
    };

    /**
     * List-mode callbacks, which support only adding a refill and opening an item.
     */
    private RxListAdapter.OnRxActionListener listCallbacks = new RxListAdapter.OnRxActionListener() {
        @Override
        public void onItemAddRequested(RxChainEntry refillItem) {
            if (NetworkChecker.isNetworkConnected(App.getAppContext())) {
                presenter.addRefillToCart(refillItem);
            }
        }

        @Override
        public void onItemOpened(RxChainEntry refillItem) {
            presenter.onRxItemClicked(refillItem);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs in this order: tabs, then layout manager, then adapter, then click listeners.
        // setupAdapter(true) starts in card view and replaces the LinearLayoutManager set just
        // before with a SpannableGridLayoutManager.
        binding = RxListBinding.inflate(inflater, container, false);

        Context context = binding.getRoot().getContext();

        setupPatientTabs(context);
        setupLayoutManager(context);
        setupAdapter(true);
        setupClickListeners();

        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipe_refresh));
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        // The cast selects AppBarLayout's OnOffsetChangedListener overload for the method
        // reference.
        binding.headerContainer.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter so it stops calling into a view whose binding is being torn down.
        presenter.dropView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks for a reload each time the fragment starts, including when returning from another
        // screen such as the link-patient screen.
        presenter.onLoadRequested();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.takeView(this);
    }

    @Override
    public CartSnackbarPresenter.SnackbarView createSnackbarHost() {
        return new CartSnackbarView(binding.cartStateToolbar.snackbarContainer);
    }

    @Override
    public void setProgressVisible(boolean show) {
        this.binding.loadingIndicatorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitleText(String text) {
        binding.filterTextview.setText(text);
    }

    @Override
    public void showPatientTabs(List<PatientTab> tabs, boolean dbPopulated) {
        patientTabsAdapter.setItems(tabs);
        // The tab strip shows only when there is more than one tab and the database is populated.
        // For example, one tab hides it, and two tabs with dbPopulated false also hide it.
        boolean shouldShow = tabs != null && tabs.size() > 1 && dbPopulated;
        binding.patientsRecyclerView.setVisibility(shouldShow  ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPrescriptions(List<RxChainEntry> rxNotifs, boolean isLinked, boolean isTransferNoteAllowed) {

        // Switches the view animator from its progress state to the content.
        if (!binding.viewAnimator.isContentShown()) binding.viewAnimator.showContent();

        // rxNotifs must not be null, because size() is called on it unconditionally.
        final boolean hasRxs = rxNotifs.size() > 0;

        // The transfer note needs both the remote feature flag and the permission passed in by the
        // presenter.
        boolean isTransferNote = ApiEndpoints.getFeatureFlags().isTransferNoteEnabled() && isTransferNoteAllowed;

        // Unlinked case
        if (!isLinked) {
            // An unlinked profile shows the link prompt and hides the main layout, whether or not
            // prescriptions were passed in.
            binding.containerUnlinkedAccount.setVisibility(View.VISIBLE);
            binding.mainLayout.setVisibility(View.GONE);
            binding.transferPrescriptionsContainer.setVisibility(isTransferNote ? View.VISIBLE : View.GONE);

            binding.viewUnlinkedPatient.unlinkedTitles.titleText.setText(R.string.home_title);
            binding.viewUnlinkedPatient.unlinkedTitles.subtitleText.setText(getString(R.string.home_subtitle, getResources()
                    .getString(com.wang.avi.R.string.app_name)));
            binding.viewUnlinkedPatient.btnLinkYourAccount.setText(R.string.home_link_this_profile);
        } else {
            // linked profile has no prescriptions -> empty state
            if (!hasRxs) {
                showEmptyState(isTransferNote);
            }
            // Linked and has prescriptions
            else {
                binding.containerUnlinkedAccount.setVisibility(View.GONE);
                binding.mainLayout.setVisibility(View.VISIBLE);

                binding.transferPrescriptionsContainer.setVisibility(isTransferNote ? View.VISIBLE : View.GONE);
            }
        }

        // Always reset here. In the linked, empty case showEmptyState has already made this text
        // visible; it is hidden here and shown again a few lines below, keeping the text
        // showEmptyState set.
        binding.noRefillsDueTextView.setVisibility(View.GONE);
        binding.rxRecyclerView.setVisibility(hasRxs ? View.VISIBLE : View.GONE);

        if (hasRxs) {
            listAdapter.setRxItems(rxNotifs);

            // The toggle icons follow the adapter actually installed, so after a refresh they
            // still match the current view mode.
            if (listAdapter instanceof PrescriptionCardAdapter) {
                setViewToggle(true, R.drawable.ic_cardview_selected, R.drawable.ic_listview_unselected);
            } else {
                setViewToggle(true, R.drawable.ic_cardview_unselected, R.drawable.ic_listview_selected);
            }
        } else {
            listAdapter.clearRxItems();

            if (isLinked) {
                binding.noRefillsDueTextView.setVisibility(View.VISIBLE);
            }

            // With no items to show, both toggle icons are shown unselected and cannot be tapped.
            setViewToggle(false, R.drawable.ic_cardview_unselected, R.drawable.ic_listview_unselected);
        }
    }

    void setViewToggle(boolean enabled, @DrawableRes int cardviewIcon, @DrawableRes int listviewIcon) {
        binding.iconCardview.setImageResource(cardviewIcon);
        binding.iconListview.setImageResource(listviewIcon);

        // Both enabled and clickable are set, so a disabled icon ignores taps.
        binding.iconCardview.setEnabled(enabled);
        binding.iconCardview.setClickable(enabled);
        binding.iconListview.setEnabled(enabled);
        binding.iconListview.setClickable(enabled);
    }

    @Override
    public void showOfflineStores(int letCount, boolean isOnline) {
        // For example, letCount 2 while online shows the banner with the plural message chosen for
        // 2. A count of 0, or being offline, hides it.
        if (letCount > 0 && isOnline) {
            binding.containerOfflineStore.getRoot().setVisibility(View.VISIBLE);
            binding.containerOfflineStore.txtOfflineMessage.setText(getResources().getQuantityText(R.plurals.offline_stores_plural, letCount));
            // Dismissing only hides the banner. The next call with a positive count while online
            // shows it again.
            binding.containerOfflineStore.txtDismiss.setOnClickListener(this::onOfflineBannerDismissed);
        } else {
            binding.containerOfflineStore.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyState(boolean isTransferNoteAllowed) {
        if (!binding.viewAnimator.isContentShown()) binding.viewAnimator.showContent();

        // Passing false only stops the swipe spinner; the view animator is left as it is.
        showLoading(false);
        binding.transferPrescriptionsContainer.setVisibility(ApiEndpoints.getFeatureFlags().isTransferNoteEnabled() && isTransferNoteAllowed ? View.VISIBLE : View.GONE);
        binding.containerUnlinkedAccount.setVisibility(View.GONE);
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.rxRecyclerView.setVisibility(View.GONE);
        binding.noRefillsDueTextView.setVisibility(View.VISIBLE);
        binding.noRefillsDueTextView.setText(R.string.prescription_empty);
    }

    @Override
    public void showTransferDialog(String selectedPatientDependetId) {
        new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.before_you_begin))
                .setBody(getString(R.string.transfer_description))
                .setConfirmText(getString(R.string.common_ok))
                .setType(DialogType.INFORMATIONAL)
                .setOnConfirmListener((dialog) -> onTransferConfirmed(selectedPatientDependetId, dialog))
                .build().showDialog();
    }

    @Override
    public void showFilterDialog(RxListSort currentSort,
                                 boolean includeAllStores,
                                 ArrayList<Store> availableStores,
                                 Store selectedStore) {

        RxListFilterDialogFragment.Filter filter = new RxListFilterDialogFragment.Filter();

        // A null sort, or any value not listed here, maps to refill priority.
        if (currentSort == RxListSort.REFILL_PRIORITY)
            filter.sortOrder = RxListFilterDialogFragment.SortOrder.refillPriority;
        else if (currentSort == RxListSort.MOST_RECENT)
            filter.sortOrder = RxListFilterDialogFragment.SortOrder.recentlyAdded;
        else if (currentSort == RxListSort.ALPHABETICALLY)
            filter.sortOrder = RxListFilterDialogFragment.SortOrder.alphabetical;
        else
            filter.sortOrder = RxListFilterDialogFragment.SortOrder.refillPriority;

        filter.includeAll = includeAllStores;
        filter.selectedStore = selectedStore;
        // The dialog's filter gets its own store list, filled from availableStores.
        filter.stores.clear();
        filter.stores.addAll(availableStores);

        // The dialog reports the user's choice back through applyFilter.
        RxListFilterDialogFragment f = RxListFilterDialogFragment.newInstance(filter, this::applyFilter);
        f.show(requireFragmentManager(), "RxListFilterDialogFragment");
    }

    @Override
    public void showLoading(boolean show) {
        // The pull-to-refresh spinner always stops. When show is true, loading is shown through
        // the view animator instead.
        binding.swipeRefreshLayout.setRefreshing(false);

        if (show) {
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));

            binding.viewAnimator.showProgress();
        }
    }

    @Override
    public void showStoresOffline(boolean areStoresOffline) {
        if (!binding.viewAnimator.isContentShown()) binding.viewAnimator.showContent();

        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.rxRecyclerView.setVisibility(View.GONE);
        binding.noRefillsDueTextView.setVisibility(View.VISIBLE);
        // true shows the single-store offline message; false shows the all-stores-offline message.
        binding.noRefillsDueTextView.setText(areStoresOffline ? R.string.error_store_offline : R.string.error_all_stores_offline);
    }

    @Override
    public void updatePrescription(RxChainEntry rxNotif) {
        listAdapter.showRxItem(rxNotif);
    }

    private void applyFilter(RxListFilterDialogFragment.Filter filter) {
        // Refill priority is kept if sortOrder matches none of the three checks below, for example
        // if it is null.
        RxListSort sort = RxListSort.REFILL_PRIORITY;

        if (filter.sortOrder == RxListFilterDialogFragment.SortOrder.refillPriority)
            sort = RxListSort.REFILL_PRIORITY;
        if (filter.sortOrder == RxListFilterDialogFragment.SortOrder.recentlyAdded)
            sort = RxListSort.MOST_RECENT;
        if (filter.sortOrder == RxListFilterDialogFragment.SortOrder.alphabetical)
            sort = RxListSort.ALPHABETICALLY;

        presenter.applyFilters(sort, filter.selectedStore, filter.includeAll);
    }

    @Override
    public void removePrescription(RxChainEntry rxNotif) {
        listAdapter.removeRxItem(rxNotif);
    }

    @Override
    public void hideShimmer() {
        // Unlike the other show methods, this calls showContent without first checking whether
        // content is already shown.
        binding.viewAnimator.showContent();
    }

    @Override
    public void onTabSelected(PatientTab patientTab) {
        presenter.onProfileTabSelected(patientTab);
    }

    @Override
    public void showRenewalDialog(RxChainEntry rxChainEntry) {
        // The positive button adds the renewal to the cart through the presenter. The negative
        // button only dismisses the dialog.
        new AlertDialog.Builder(getContext(), R.style.DialogTheme)
                .setTitle(R.string.prescription_request_prescription_renewal)
                .setMessage(getString(R.string.prescription_request_prescription_renewal_description,
                        RxFormatter.formatDrugLine(
                                getResources(),
                                rxChainEntry.getRx().getDrugLine1(),
                                rxChainEntry.getRx().getFormAbbreviation(),
                                rxChainEntry.getRx().getDispQty())))
                .setPositiveButton(
                        R.string.prescription_request_prescription_renewal_add,
                        (dialog, which) -> onRenewConfirmed(rxChainEntry, dialog, which)
                )
                .setNegativeButton(R.string.common_cancel, RxListFragment::onCancelClicked)
                .create()
                .show();
    }

    /** Click Listeners */
    private void onHeaderActionClicked(View v) { presenter.onTransferRequested(); }

    private void onHeaderSecondaryClicked(View view) {
        presenter.onSortRequested();
    }

    private void onTransferConfirmed(String selectedProfileDependetId, DialogInterface dialog) {
        // The presenter gets the selected dependent id before the dialog is dismissed.
        presenter.onPatientSelected(selectedProfileDependetId);
        dialog.dismiss();
    }

    private void onLinkPatientClicked(View v) { openLinkPatient(); }

    private void onListViewClicked(View view) {
        showListView();
    }

    private void onCardViewClicked(View view) { showCardView(); }

    private void onRenewConfirmed(RxChainEntry rxChainEntry, DialogInterface dialog, int which) {
        // Guards against the renewal dialog confirming when no presenter has been injected.
        if (presenter != null) {
            presenter.addRefillToCart(rxChainEntry);
        }
    }

    private static void onCancelClicked(DialogInterface dialog, int which) { dialog.dismiss(); }

    private void onOfflineBannerDismissed(View view) {
        binding.containerOfflineStore.getRoot().setVisibility(View.GONE);
    }

    /** Functions */
    private void showListView() {
        // The icons are updated first, then the adapter is rebuilt in list mode with the current
        // items.
        setViewToggle(true, R.drawable.ic_cardview_unselected, R.drawable.ic_listview_selected);
        setupAdapter(false);
    }

    private void showCardView() {
        // Same steps as showListView, but for card mode.
        setViewToggle(true, R.drawable.ic_cardview_selected, R.drawable.ic_listview_unselected);
        setupAdapter(true);
    }

    private void setupClickListeners() {
        binding.filterTextview.setOnClickListener(this::onHeaderSecondaryClicked);
        binding.viewUnlinkedPatient.btnLinkYourAccount.setOnClickListener(this::onLinkPatientClicked);
        binding.iconCardview.setOnClickListener(this::onCardViewClicked);
        binding.iconListview.setOnClickListener(this::onListViewClicked);
        binding.transferPrescriptions.transferButton.setOnClickListener(this::onHeaderActionClicked);
    }

    private void setupPatientTabs(Context context) {
        patientTabsAdapter = new PatientTabAdapter(this);
        LinearLayoutManager lm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.patientsRecyclerView.setLayoutManager(lm);
        binding.patientsRecyclerView.setHasFixedSize(true);
        binding.patientsRecyclerView.setAdapter(patientTabsAdapter);
    }

    private void setupLayoutManager(Context context) {
        binding.rxRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void setupAdapter(boolean demoCardView) {
        // Carries the current items over to the new adapter. On the first call from onCreateView
        // there is no adapter yet, so an empty list is used.
        List<RxChainEntry> oldRxList = listAdapter != null ? listAdapter.getRxItems() : new ArrayList<>();

        if (demoCardView) {
            PrescriptionCardAdapter adapter = new PrescriptionCardAdapter(
                    Glide.with(this),
                    cardCallbacks);
            listAdapter = adapter;
            binding.rxRecyclerView.setAdapter(adapter);
        } else {
            RxListAdapter adapter = new RxListAdapter(listCallbacks);
            listAdapter = adapter;
            binding.rxRecyclerView.setAdapter(adapter);
        }

        // The grid layout manager takes its span lookup from the new adapter, so it has to be
        // replaced every time the adapter is swapped.
        binding.rxRecyclerView.setLayoutManager(new SpannableGridLayoutManager(
                getContext(),
                listAdapter.getLayoutSpanSizeLookup()));

        // Putting the old items back means switching views keeps the list content without asking
        // the presenter to reload.
        listAdapter.setRxItems(oldRxList);
    }

    private void openLinkPatient() {
        // Stops here when the fragment is detached, because requireContext would throw.
        if (!isAdded()) return;

        if (!NetworkChecker.isNetworkConnected(App.getAppContext())) return;

        // links the selected tab's dependent, or the main profile when no dependent id is set
        PatientTab patientTab = patientTabsAdapter.getSelectedItem();
        // With no selected tab, or a blank dependent id, the link screen opens for the main
        // profile.
        String patientDependentId = patientTab != null ? patientTab.getProfile().getDependentId() : null;

        if (StringUtils.isBlank(patientDependentId)) {
            LinkPatientActivity.start(requireContext());
        } else {
            LinkPatientActivity.startWithDependentId(requireContext(), patientDependentId);
        }
    }

    private void dialPhone(String number) {
        if (!isAdded()) return;

        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // If no app can handle the dial intent, an error is logged instead of calling
        // startActivity.
        if (DialerUtils.isIntentResolvable(intent, requireContext().getPackageManager())) {
            startActivity(intent);
        } else {
            Timber.e(new ActivityNotFoundException("RxListFragment: Call screen without call intent."));
        }
    }

    private void onRefresh() {
        presenter.onRefresh();
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh works only while the app bar is fully expanded. An offset of 0 enables
        // it; a partly collapsed bar, for example -40, disables it.
        binding.swipeRefreshLayout.setEnabled(verticalOffset >= 0);
    }
}
