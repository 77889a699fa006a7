/*
 * Drives the prescription detail screen. It has a header with drug name, image, label and Tallman
 * name, a swipe-to-refresh layout, and a two-page pager showing drug info and refill history.
 * Between onStart and onStop it is the presenter's view: the presenter pushes results such as
 * showRxDetail, setInCart and setEducationAvailable, and user actions go back as presenter calls.
 * The latest wrapper is kept in state. It is copied into the pager's child pages both when new
 * data arrives and when a page is instantiated, so the order of those two events does not matter.
 * Cart counts reach the host activity through RxDetailCallback.
 */
package ca.lorleria.feature.rx.detail.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ca.lorleria.App;
import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.label.ui.AddLabelActivity;
import ca.lorleria.feature.rx.education.ui.RxEducationActivity;
import ca.lorleria.feature.rx.image.RxImageActivity;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Rx;
import ca.lorleria.network.api.data.RxDetail;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.DialogExtensionsKt;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.NetworkChecker;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.RxFormatter;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.ToastHelper;
import ca.walmart.pharmacy.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;

import ui.binding.DialogPopupThvpBinding;
import ui.binding.RxDetailBinding;

import java.util.Objects;

import javax.inject.Inject;

public class RxDetailFragment extends BaseFragment implements RxDetailContract.RxDetailView, RxInfoPageFragment.RxInfoPageListener {

    /**
     * Set by the members injector before the fragment is used. The fragment attaches itself to it
     * in onStart and detaches in onStop.
     */
    @Inject RxDetailContract.Presenter presenter;
    @Inject FlavorUtil flavorUtil;
    private RxDetailPagerAdapter pagerAdapter;
    /**
     * Last wrapper passed to showRxDetail, or null before the first one. The image, education and
     * paging code all read it.
     */
    @Nullable private PatientStoreRxDetailWrapper state;
    private RxDetailCallback callback;
    private RxDetailBinding binding;
    /**
     * Kept so onDestroyView can dismiss the renewal dialog instead of leaving it showing over a
     * destroyed view.
     */
    @Nullable private Dialog renewalDialog;

    @Inject
    public RxDetailFragment() {
    }

    private void onImageClick(View v) {
        openRxImage();
    }

    /**
     * Swipe-to-refresh only notifies the presenter; setLoading later clears the spinner.
     */
    private void onRefresh() {
        presenter.onRefreshRequested();
    }

    private void onEducationClick(View v) {
        openRxEducation(state.getPatient(), state.getRxDetail(), state.getStore());
    }

    private static void onCancelClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static void onCloseClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void onAddLabelClick(PatientStoreRxDetailWrapper state, View v) {
        presenter.onAddLabelClicked(state.getRxDetail());
    }

    /**
     * Shows the Tallman text wrapped in brackets, so "ABC" becomes "[ABC]". The field is hidden
     * when there is no education data or the Tallman string is blank.
     */
    private void showTallman(PatientStoreRxDetailWrapper state) {
        if (state.getRxEducation() == null) {
            binding.drugPhoneticName.setVisibility(View.GONE);
        } else if (StringUtils.isBlank(state.getRxEducation().getTallman())) {
            binding.drugPhoneticName.setVisibility(View.GONE);
        } else {
            binding.drugPhoneticName.setVisibility(View.VISIBLE);
            binding.drugPhoneticName.setText("[" + state.getRxEducation().getTallman() + "]");
        }
    }

    /**
     * The dialog is dismissed whether or not a presenter is present.
     */
    private void submitRenewal(PatientStoreRxDetailWrapper state, Dialog dialog, View v) {
        if (presenter != null) {
            presenter.onRenewRequested(state);
        }
        dialog.dismiss();
    }

    @Override
    public void onRefillRequested(PatientStoreRxDetailWrapper state) {
        // When offline the request is dropped here without a message.
        if (NetworkChecker.isNetworkConnected(App.getAppContext())) {
            presenter.onAddToCart(state);
        }
    }

    @Override
    public void showEducation(PatientStoreRxDetailWrapper state) {
        // Builds a renewal confirmation for the most recent Rx in the chain. The primary button
        // submits the renewal for this wrapper; the secondary and close buttons only dismiss. The
        // drug line uses the same formatting as the header.
        Rx rx = state.getRxDetail().getRxChain().getMostRecentChainItem();
        Dialog dialog = new Dialog(requireContext());
        renewalDialog = dialog;
        DialogPopupThvpBinding popupBinding = DialogPopupThvpBinding.inflate(getLayoutInflater());
        dialog.setContentView(popupBinding.getRoot());
        DialogExtensionsKt.setHorizontalPadding(dialog, R.dimen.default_screen_horizontal_padding);
        DialogExtensionsKt.setLayoutSize(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupBinding.primaryBtn.setVisibility(View.VISIBLE);
        popupBinding.secondaryBtn.setVisibility(View.VISIBLE);
        popupBinding.dialogTitle.setText(R.string.prescription_request_prescription_renewal);
        popupBinding.mainText.setText(getString(R.string.prescription_request_prescription_renewal_description,
                RxFormatter.formatDrugLine(getResources(), rx.getDrugLine1(), rx.getFormAbbreviation(), rx.getDispQty())));
        popupBinding.primaryBtn.setText(R.string.prescription_request_prescription_renewal_add);
        popupBinding.secondaryBtn.setText(R.string.common_cancel);
        dialog.show();
        popupBinding.secondaryBtn.setOnClickListener(v -> onCancelClick(dialog, v));
        popupBinding.primaryBtn.setOnClickListener(v -> submitRenewal(state, dialog, v));
        popupBinding.dismissDialogButton.setOnClickListener(v -> onCloseClick(dialog, v));
    }

    @Override
    public void hideContent() {
        // Does nothing once the fragment is detached, because requireActivity would throw.
        if (!isAdded()) return;
        requireActivity().finish();
    }

    @Override
    public void showError(String error) {
        ToastHelper.showMessageIn(error, getContext());
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            // The loading announcement is made only when loading starts, not when it ends.
            binding.loadingIndicator.announceForAccessibility(
                getString(R.string.acc_loading)
            );
        }

        binding.loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
        // The pull-to-refresh spinner is cleared on every call, so loadingIndicator is the only
        // progress shown during a load.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRenewRequested(PatientStoreRxDetailWrapper state) {
        presenter.onRenewRequested(state);
    }

    @Override
    public void onRefillNotificationChanged(RxDetail detail, boolean on) {
        presenter.onRefillOptionChanged(detail, on);
    }

    @Override
    public void onRemoveRequested(PatientStoreRxDetailWrapper state) {
        presenter.onRemoveFromCart(state);
    }

    @Override
    public void setInCart(boolean inCart) {
        // The refillable flag is always passed as true. The adapter keeps both flags so a drug-info
        // page created later receives them through newInstance.
        pagerAdapter.setFlags(true, inCart);
    }

    @Override
    public void onRefreshRequested(RxDetail detail) {
        // Called by the drug-info page; it asks the presenter for refill options for that detail.
        presenter.onRefillOptionsRequested(detail);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setEducationAvailable(boolean available) {
        // The pager adapter decides by flavor whether the header button or the drug-info page's
        // button changes.
        pagerAdapter.updateEducationButton(available);
    }

    @Override
    public void showRefillAlert() {
        // This is not stored, so a drug-info page created after this call does not show the
        // renewal request.
        pagerAdapter.refreshDrugInfo();
    }

    private void applyTabStyle(TabLayout.Tab tab, int resId) {
        // Applies the text appearance to each TextView child of the tab's view, which is where the
        // tab label is drawn.
        for (int i = 0; i < tab.view.getChildCount(); i++) {
            View tabChild = tab.view.getChildAt(i);
            if (tabChild instanceof TextView) {
                ((TextView) tabChild).setTextAppearance(resId);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RxDetailBinding.inflate(inflater, container, false);
        binding.drugIcon.setOnClickListener(this::onImageClick);
        // The child fragment manager ties the pages to this fragment's lifecycle.
        pagerAdapter = new RxDetailPagerAdapter(getChildFragmentManager());
        binding.drugInfoPager.setAdapter(pagerAdapter);
        // Creates one tab per pager page, labelled from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.drugInfoPager);
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipe_refresh));
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        // Only the Thvp flavor restyles tabs: the selected tab uses Heading5 and the others use
        // Body.
        if (flavorUtil.isThvpFlavor()) {
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    applyTabStyle(tab, R.style.Heading5);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    applyTabStyle(tab, R.style.Body);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // setupWithViewPager has already selected the first tab before this listener
                    // exists. The select() call below therefore arrives as a reselection, and this
                    // branch gives the first tab its selected style.
                    if (tab.getPosition() == 0) {
                        applyTabStyle(tab, R.style.Heading5);
                    }
                }
            });
            Objects.requireNonNull(binding.tabLayout.getTabAt(0)).select();
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the binding is dropped so no dialog outlives the view.
        if (renewalDialog != null) {
            renewalDialog.dismiss();
            renewalDialog = null;
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void showNotRefillable() {
        // Both flags are stored as false, so a drug-info page created later is also shown as not
        // refillable and not in cart.
        pagerAdapter.setFlags(false, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException at attach when the host does not implement RxDetailCallback,
        // so showCartCount can rely on callback while attached.
        if (context instanceof RxDetailCallback) {
            callback = (RxDetailCallback) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement " + this.getClass().getSimpleName() + ".Callback");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter reaches this view only while it is started. Results delivered between
        // onStop and the next onStart are not sent here.
        presenter.takeView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.dropView(this);
    }

    @Override
    public void showRxDetail(PatientStoreRxDetailWrapper wrapper) {
        // state is assigned before syncPages so the existing pages receive this wrapper.
        state = wrapper;
        pagerAdapter.syncPages();
        Rx rx = wrapper.getRxDetail().getRxChain().getMostRecentChainItem();
        // The header is filled only when the chain has a most recent item other than the Rx.NULL
        // sentinel. Otherwise the header keeps its earlier content.
        if (rx != Rx.NULL) {
            String name = RxFormatter.formatDrugLine(getResources(), rx.getDrugLine1(), rx.getFormAbbreviation(), rx.getDispQty());
            binding.drugName.setText(name);
            binding.drugGenericName.setText(rx.getDrugLine2());
            byte[] drugImage = wrapper.getDrugImage();
            // A null or zero-length image shows the generic icon. Corners are rounded only when
            // the dimension is positive, and the same generic icon is the placeholder and the
            // error image.
            if (drugImage != null && drugImage.length != 0) {
                int radius = getResources().getDimensionPixelSize(R.dimen.rx_detail_drug_image_corner_radius);
                RequestOptions options = radius > 0
                        ? RequestOptions.bitmapTransform(new RoundedCorners(radius))
                        : RequestOptions.noTransformation();
                
                Glide.with(RxDetailFragment.this)
                    .load(drugImage)
                    .apply(options)
                    .placeholder(R.drawable.ic_drug_image_generic)
                    .error(R.drawable.ic_drug_image_generic)
                    .into(binding.drugIcon);
            } else {
                binding.drugIcon.setImageResource(R.drawable.ic_drug_image_generic);
            }
            // A blank custom name falls back to the "add a label" prompt.
            String label = wrapper.getRxDetail().getRxChain().getCustomDrugName();
            if (!StringUtils.isBlank(label)) {
                binding.drugDescription.setText(label);
            } else {
                binding.drugDescription.setText(R.string.prescription_add_a_label);
            }
            showTallman(wrapper);
            binding.addLabelIcon.setVisibility(View.VISIBLE);
            // The lambda captures this wrapper, so a tap opens the label editor for the detail
            // shown at that moment.
            binding.addLabelContainer.setOnClickListener(v -> onAddLabelClick(wrapper, v));
        }
        // The last-update row is shown only when the wrapper has no store.
        binding.lastUpdateDate.getRoot().setVisibility(wrapper.getStore() != null ? View.GONE : View.VISIBLE);
    }

    public void openRxImage() {
        if (!isAdded()) return;
        if (state == null) {
            return;
        } 
        // Nothing opens when the fragment is detached, no state is set, or the wrapper reports no
        // drug image.
        if (state.hasDrugImage()) {
            RxImageActivity.start(requireContext(), state.getDrugImage());
            requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    void updateEducationButtonVisibility(boolean enabled) {
        // When the feature flag is off, the button is hidden and its listener removed, whatever
        // value enabled has.
        if (ApiEndpoints.getFeatureFlags().isRxEducationEnabled()) {
            binding.drugInfoButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
            binding.drugInfoButton.setOnClickListener(this::onEducationClick);
        } else {
            binding.drugInfoButton.setVisibility(View.GONE);
            binding.drugInfoButton.setOnClickListener(null);
        }
    }

    void openRxEducation(Patient patient, RxDetail rxDetail, Store store) {
        // Each argument and state go through Preconditions.checkNotNull before the education
        // activity starts. It receives the patient ID, most recent Rx, store ID and drug image.
        if (!isAdded()) return;
        Preconditions.checkNotNull(patient);
        Preconditions.checkNotNull(rxDetail);
        Preconditions.checkNotNull(store);
        Preconditions.checkNotNull(state);
        RxEducationActivity.start(getActivity(), patient.getPatientId(), rxDetail.getMostRecentRx(), store.getStoreId(), state.getDrugImage());
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void navigateToAddLabel(String rxName, int origRxNum, PatientLink patientLink, String label) {
        AddLabelActivity.start(getContext(), rxName, origRxNum, patientLink, label);
    }

    @Override
    public void showCartCount(int cartCount) {
        // Cart counts are forwarded only in the Thvp flavor and only while added, when callback is
        // set.
        if (!isAdded()) return;
        if (flavorUtil.isThvpFlavor()) {
            callback.onCartCountChanged(cartCount);
        }
    }

    /**
     * Holds the refill flags and references to the two live page fragments. The data itself stays
     * in the outer state, so pages can be re-synced at any time.
     */
    private class RxDetailPagerAdapter extends FragmentPagerAdapter {
        @Nullable
        private Boolean refillable;
        @Nullable
        private Boolean inCart;
        @Nullable
        private RxInfoPageFragment drugInfoFragment;
        @Nullable
        private RefillHistoryFragment historyFragment;

        RxDetailPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * Pushes state only when both the page and the state exist. The other case is handled when
         * the missing one arrives.
         */
        private void syncDrugInfoPage() {
            if (this.drugInfoFragment != null) {
                if (state != null) {
                    this.drugInfoFragment.setDetail(state);
                }
            }
        }

        private void syncHistoryPage() {
            if (this.historyFragment != null) {
                if (state != null) {
                    this.historyFragment.setState(state);
                }
            }
        }

        private void setFlags(boolean refillable, boolean inCart) {
            this.refillable = refillable;
            this.inCart = inCart;
            if (this.drugInfoFragment != null) {
                this.drugInfoFragment.updateRefillableViews(refillable, inCart);
            }
        }

        /**
         * In the Thvp flavor this toggles the header education button; otherwise it toggles the
         * drug-info page's drug info button.
         */
        private void updateEducationButton(boolean available) {
            if (flavorUtil.isThvpFlavor()) {
                updateEducationButtonVisibility(available);
            } else {
                if (drugInfoFragment != null) {
                    drugInfoFragment.updateDrugInfoButtonVisibility(available);
                }
            }
        }

        private void refreshDrugInfo() {
            if (drugInfoFragment != null) {
                drugInfoFragment.showRequestRenewal();
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            switch (position) {
                // Clears the listener of the drug-info page being destroyed so it no longer calls
                // back into this fragment.
                case 0:
                    ((RxInfoPageFragment) object).setListener(null);
                    break;
            }
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // Exactly two pages: 0 is drug info and 1 is refill history. getItem and getPageTitle
            // throw for any other position.
            return 2;
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            switch (position) {
                // getItem is called only when no fragment exists for the position. Restored
                // fragments skip it, which is why the references are captured in instantiateItem
                // instead.
                case 0: return RxInfoPageFragment.newInstance(this.refillable, this.inCart);
                case 1: return new RefillHistoryFragment();
                default: throw new IllegalArgumentException();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0: return getString(R.string.prescription_detail_drug_info);
                case 1: return getString(R.string.prescription_detail_refill_history);
                default: throw new IllegalArgumentException();
            }
        }

        void syncPages() {
            syncDrugInfoPage();
            syncHistoryPage();
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super returns either an existing or a new fragment, so capturing it here keeps the
            // reference current in both cases.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    drugInfoFragment = (RxInfoPageFragment) fragment;
                    drugInfoFragment.setListener(RxDetailFragment.this);
                    syncDrugInfoPage();
                    break;
                case 1:
                    historyFragment = (RefillHistoryFragment) fragment;
                    syncHistoryPage();
                    break;
            }
            return fragment;
        }
    }

    interface RxDetailCallback {
        void onCartCountChanged(int cartCount);
    }
}
