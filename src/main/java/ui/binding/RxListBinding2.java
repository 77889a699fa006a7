/*
 * Holds typed references to the views with ids in the layout fragment_rx_list_thvp, whose root is
 * a SwipeRefreshLayout, so screen code can reach them without its own findViewById calls. The
 * constructor is private, so callers get an instance only through inflate or bind. inflate builds
 * the view tree from the layout resource and hands its root to bind. bind looks up each id in a
 * fixed order, wraps four included sub-layouts in their own binding classes, and stops at the
 * first id it cannot find by throwing with that id's resource name. Once built, the object only
 * holds these references and never reassigns them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.google.android.material.appbar.AppBarLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements ViewBinding so that getRoot yields the inflated root; every public field is final and
 * is set once, in the constructor.
 */
public final class RxListBinding2 implements ViewBinding {
    /**
     * The root view given to bind; it is the same object as swipeRefresh, kept privately so
     * getRoot can return it under the ViewBinding contract.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final LinearLayout allergiesContainer;

    @NonNull
    public final TextView allergiesLabel;

    @NonNull
    public final Button completeProfileBtn;

    @NonNull
    public final TextView completeProfileLabel;

    /**
     * A binding of an included layout rather than a raw view; its own fields reach the views
     * inside that include.
     */
    @NonNull
    public final ViewOfflineBannerBinding containerOfflineBanner;

    @NonNull
    public final OfflineStoreBinding containerOfflineStore;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final Button editProfileBtn;

    @NonNull
    public final TextView emptyPrescriptionLabel;

    @NonNull
    public final LinearLayout emptyPrescriptionsContainer;

    @NonNull
    public final ImageView emptyPrescriptionsImg;

    @NonNull
    public final AppBarLayout headerContainer;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicatorView;

    @NonNull
    public final LinearLayout medicalConditionsContainer;

    @NonNull
    public final TextView medicalConditionsLabel;

    @NonNull
    public final LinearLayout myCareContainer;

    @NonNull
    public final TextView myCareDesc;

    @NonNull
    public final TextView myCareHeading;

    @NonNull
    public final ImageView noPaymentCardsImageView;

    @NonNull
    public final CardView offlineBannerCardView;

    @NonNull
    public final TextView offlineBannerDescriptionTextView;

    @NonNull
    public final TextView offlineBannerTitleTextView;

    @NonNull
    public final RelativeLayout patientContainer;

    @NonNull
    public final LinearLayout patientControls;

    @NonNull
    public final RelativeLayout patientInfo;

    @NonNull
    public final LinearLayout patientNameContainer;

    @NonNull
    public final ImageView prescriptionsMyCareImg;

    @NonNull
    public final AppCompatSpinner prescriptionsPatientSpinner;

    @NonNull
    public final TextView primaryPatientName;

    @NonNull
    public final RecyclerView rxRecyclerView;

    @NonNull
    public final FrameLayout screenError;

    @NonNull
    public final LinearLayout sortByContainer;

    @NonNull
    public final TextView sortByLabel;

    @NonNull
    public final AppCompatSpinner sortBySpinner;

    /**
     * Like the other binding-typed fields, this is built by passing the include's root view to
     * that layout's bind method.
     */
    @NonNull
    public final ThvpProfileStatusBinding statusProfile;

    /**
     * Not looked up by id: bind casts the root itself to this type, so this field and getRoot
     * return the same instance.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ActiveInactiveTabsBinding tabSwitch;

    @NonNull
    public final Button transferPrescriptionBtn;

    /**
     * The last id that bind checks, so by the time it is looked up every earlier lookup has
     * already succeeded.
     */
    @NonNull
    public final ContentViewAnimator viewAnimator;

    /**
     * Only stores the references it is given and does no null checks of its own; it relies on bind
     * having rejected any missing view before calling it.
     */
    private RxListBinding2(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout allergiesContainer,
                          @NonNull TextView allergiesLabel, @NonNull Button completeProfileBtn,
                          @NonNull TextView completeProfileLabel,
                          @NonNull ViewOfflineBannerBinding containerOfflineBanner,
                          @NonNull OfflineStoreBinding containerOfflineStore, @NonNull LinearLayout content,
                          @NonNull Button editProfileBtn, @NonNull TextView emptyPrescriptionLabel,
                          @NonNull LinearLayout emptyPrescriptionsContainer,
                          @NonNull ImageView emptyPrescriptionsImg, @NonNull AppBarLayout headerContainer,
                          @NonNull AVLoadingIndicatorView loadingIndicatorView,
                          @NonNull LinearLayout medicalConditionsContainer,
                          @NonNull TextView medicalConditionsLabel, @NonNull LinearLayout myCareContainer,
                          @NonNull TextView myCareDesc, @NonNull TextView myCareHeading,
                          @NonNull ImageView noPaymentCardsImageView, @NonNull CardView offlineBannerCardView,
                          @NonNull TextView offlineBannerDescriptionTextView,
                          @NonNull TextView offlineBannerTitleTextView, @NonNull RelativeLayout patientContainer,
                          @NonNull LinearLayout patientControls, @NonNull RelativeLayout patientInfo,
                          @NonNull LinearLayout patientNameContainer, @NonNull ImageView prescriptionsMyCareImg,
                          @NonNull AppCompatSpinner prescriptionsPatientSpinner,
                          @NonNull TextView primaryPatientName, @NonNull RecyclerView rxRecyclerView,
                          @NonNull FrameLayout screenError, @NonNull LinearLayout sortByContainer,
                          @NonNull TextView sortByLabel, @NonNull AppCompatSpinner sortBySpinner,
                          @NonNull ThvpProfileStatusBinding statusProfile,
                          @NonNull SwipeRefreshLayout swipeRefresh,
                          @NonNull ActiveInactiveTabsBinding tabSwitch, @NonNull Button transferPrescriptionBtn,
                          @NonNull ContentViewAnimator viewAnimator) {
      this.rootView = rootView;
      this.allergiesContainer = allergiesContainer;
      this.allergiesLabel = allergiesLabel;
      this.completeProfileBtn = completeProfileBtn;
      this.completeProfileLabel = completeProfileLabel;
      this.containerOfflineBanner = containerOfflineBanner;
      this.containerOfflineStore = containerOfflineStore;
      this.content = content;
      this.editProfileBtn = editProfileBtn;
      this.emptyPrescriptionLabel = emptyPrescriptionLabel;
      this.emptyPrescriptionsContainer = emptyPrescriptionsContainer;
      this.emptyPrescriptionsImg = emptyPrescriptionsImg;
      this.headerContainer = headerContainer;
      this.loadingIndicatorView = loadingIndicatorView;
      this.medicalConditionsContainer = medicalConditionsContainer;
      this.medicalConditionsLabel = medicalConditionsLabel;
      this.myCareContainer = myCareContainer;
      this.myCareDesc = myCareDesc;
      this.myCareHeading = myCareHeading;
      this.noPaymentCardsImageView = noPaymentCardsImageView;
      this.offlineBannerCardView = offlineBannerCardView;
      this.offlineBannerDescriptionTextView = offlineBannerDescriptionTextView;
      this.offlineBannerTitleTextView = offlineBannerTitleTextView;
      this.patientContainer = patientContainer;
      this.patientControls = patientControls;
      this.patientInfo = patientInfo;
      this.patientNameContainer = patientNameContainer;
      this.prescriptionsMyCareImg = prescriptionsMyCareImg;
      this.prescriptionsPatientSpinner = prescriptionsPatientSpinner;
      this.primaryPatientName = primaryPatientName;
      this.rxRecyclerView = rxRecyclerView;
      this.screenError = screenError;
      this.sortByContainer = sortByContainer;
      this.sortByLabel = sortByLabel;
      this.sortBySpinner = sortBySpinner;
      this.statusProfile = statusProfile;
      this.swipeRefresh = swipeRefresh;
      this.tabSwitch = tabSwitch;
      this.transferPrescriptionBtn = transferPrescriptionBtn;
      this.viewAnimator = viewAnimator;
    }

    /**
     * Returns the root of the inflated layout, typed as SwipeRefreshLayout so callers can use its
     * refresh methods without a cast.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent and no attaching; without a parent, the root's layout attributes
     * from the XML are not resolved against any container.
     */
    @NonNull
    public static RxListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RxListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
      // Always passes false for attaching, so the inflater returns the layout root itself rather
      // than the parent. Passing parent still lets the root's layout attributes become layout
      // parameters of the parent's type; attaching, if asked for, is done by hand on the next
      // line.
      View root = inflater.inflate(R.layout.fragment_rx_list_thvp, parent, false);
      if (attachToParent) {
        // When attachToParent is true, parent must not be null, or this call throws a
        // NullPointerException; the @Nullable parameter is only safe with false.
        parent.addView(root);
      }
      // The freshly inflated root goes straight to bind, so a missing id surfaces as an exception
      // thrown out of inflate as well.
      return bind(root);
    }

    /**
     * Also works on a view tree that already exists; rootView must be a SwipeRefreshLayout that
     * contains every id checked below, or this method throws.
     */
    @NonNull
    public static RxListBinding2 bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress and is set before each lookup, so after a break
        // the final throw can report which id failed.
        int i;
        // Leaving this block means the view with id i is missing from the layout
        missingId: {
        // Each step repeats one pattern: set i, search below rootView with
        // ViewBindings.findChildViewById, and break out on null. The order is fixed, so with two
        // views missing the error names the one checked first, e.g. allergies_container rather
        // than header_container.
        i = R.id.allergies_container;
        LinearLayout allergiesContainer = ViewBindings.findChildViewById(rootView, i);
        if (allergiesContainer == null) {
            break missingId;
        }
        i = R.id.allergies_label;
        TextView allergiesLabel = ViewBindings.findChildViewById(rootView, i);
        if (allergiesLabel == null) {
            break missingId;
        }
        i = R.id.complete_profile_btn;
        Button completeProfileBtn = ViewBindings.findChildViewById(rootView, i);
        if (completeProfileBtn == null) {
            break missingId;
        }
        i = R.id.complete_profile_label;
        TextView completeProfileLabel = ViewBindings.findChildViewById(rootView, i);
        if (completeProfileLabel == null) {
            break missingId;
        }
        i = R.id.container_offline_banner;
        // An include is first found as a plain View under the include's id, since the field it
        // fills is a binding type, not a view type.
        View containerOfflineBannerView = ViewBindings.findChildViewById(rootView, i);
        if (containerOfflineBannerView == null) {
            break missingId;
        }
        // The view found under the include's id is handed to that layout's own binding. Its inner
        // views are resolved by ViewOfflineBannerBinding.bind rather than checked here.
        ViewOfflineBannerBinding containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBannerView);
        i = R.id.container_offline_store;
        View containerOfflineStoreView = ViewBindings.findChildViewById(rootView, i);
        if (containerOfflineStoreView == null) {
            break missingId;
        }
        // No try or catch surrounds these nested bind calls, so an exception thrown inside
        // OfflineStoreBinding.bind leaves this method unchanged, without this method's own
        // message.
        OfflineStoreBinding containerOfflineStore = OfflineStoreBinding.bind(containerOfflineStoreView);
        i = io.noties.markwon.R.id.content;
        LinearLayout content = ViewBindings.findChildViewById(rootView, i);
        if (content == null) {
            break missingId;
        }
        i = R.id.edit_profile_btn;
        Button editProfileBtn = ViewBindings.findChildViewById(rootView, i);
        if (editProfileBtn == null) {
            break missingId;
        }
        i = R.id.empty_prescription_label;
        TextView emptyPrescriptionLabel = ViewBindings.findChildViewById(rootView, i);
        if (emptyPrescriptionLabel == null) {
            break missingId;
        }
        i = R.id.empty_prescriptions_container;
        LinearLayout emptyPrescriptionsContainer = ViewBindings.findChildViewById(rootView, i);
        if (emptyPrescriptionsContainer == null) {
            break missingId;
        }
        i = R.id.empty_prescriptions_img;
        ImageView emptyPrescriptionsImg = ViewBindings.findChildViewById(rootView, i);
        if (emptyPrescriptionsImg == null) {
            break missingId;
        }
        i = R.id.header_container;
        AppBarLayout headerContainer = ViewBindings.findChildViewById(rootView, i);
        if (headerContainer == null) {
            break missingId;
        }
        i = R.id.loading_indicator_view;
        AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, i);
        if (loadingIndicatorView == null) {
            break missingId;
        }
        i = R.id.medical_conditions_container;
        LinearLayout medicalConditionsContainer = ViewBindings.findChildViewById(rootView, i);
        if (medicalConditionsContainer == null) {
            break missingId;
        }
        i = R.id.medical_conditions_label;
        TextView medicalConditionsLabel = ViewBindings.findChildViewById(rootView, i);
        if (medicalConditionsLabel == null) {
            break missingId;
        }
        i = R.id.my_care_container;
        LinearLayout myCareContainer = ViewBindings.findChildViewById(rootView, i);
        if (myCareContainer == null) {
            break missingId;
        }
        i = R.id.my_care_desc;
        TextView myCareDesc = ViewBindings.findChildViewById(rootView, i);
        if (myCareDesc == null) {
            break missingId;
        }
        i = R.id.my_care_heading;
        TextView myCareHeading = ViewBindings.findChildViewById(rootView, i);
        if (myCareHeading == null) {
            break missingId;
        }
        i = R.id.no_payment_cards_image_view;
        ImageView noPaymentCardsImageView = ViewBindings.findChildViewById(rootView, i);
        if (noPaymentCardsImageView == null) {
            break missingId;
        }
        i = R.id.offline_banner_card_view;
        CardView offlineBannerCardView = ViewBindings.findChildViewById(rootView, i);
        if (offlineBannerCardView == null) {
            break missingId;
        }
        i = R.id.offline_banner_description_text_view;
        TextView offlineBannerDescriptionTextView = ViewBindings.findChildViewById(rootView, i);
        if (offlineBannerDescriptionTextView == null) {
            break missingId;
        }
        i = R.id.offline_banner_title_text_view;
        TextView offlineBannerTitleTextView = ViewBindings.findChildViewById(rootView, i);
        if (offlineBannerTitleTextView == null) {
            break missingId;
        }
        i = R.id.patient_container;
        RelativeLayout patientContainer = ViewBindings.findChildViewById(rootView, i);
        if (patientContainer == null) {
            break missingId;
        }
        i = R.id.patient_controls;
        LinearLayout patientControls = ViewBindings.findChildViewById(rootView, i);
        if (patientControls == null) {
            break missingId;
        }
        i = R.id.patient_info;
        RelativeLayout patientInfo = ViewBindings.findChildViewById(rootView, i);
        if (patientInfo == null) {
            break missingId;
        }
        i = R.id.patient_name_container;
        LinearLayout patientNameContainer = ViewBindings.findChildViewById(rootView, i);
        if (patientNameContainer == null) {
            break missingId;
        }
        i = R.id.prescriptions_my_care_img;
        ImageView prescriptionsMyCareImg = ViewBindings.findChildViewById(rootView, i);
        if (prescriptionsMyCareImg == null) {
            break missingId;
        }
        i = R.id.prescriptions_patient_spinner;
        AppCompatSpinner prescriptionsPatientSpinner = ViewBindings.findChildViewById(rootView, i);
        if (prescriptionsPatientSpinner == null) {
            break missingId;
        }
        i = R.id.primary_patient_name;
        TextView primaryPatientName = ViewBindings.findChildViewById(rootView, i);
        if (primaryPatientName == null) {
            break missingId;
        }
        i = R.id.rx_recycler_view;
        RecyclerView rxRecyclerView = ViewBindings.findChildViewById(rootView, i);
        if (rxRecyclerView == null) {
            break missingId;
        }
        i = R.id.screen_error;
        FrameLayout screenError = ViewBindings.findChildViewById(rootView, i);
        if (screenError == null) {
            break missingId;
        }
        i = R.id.sort_by_container;
        LinearLayout sortByContainer = ViewBindings.findChildViewById(rootView, i);
        if (sortByContainer == null) {
            break missingId;
        }
        i = R.id.sort_by_label;
        TextView sortByLabel = ViewBindings.findChildViewById(rootView, i);
        if (sortByLabel == null) {
            break missingId;
        }
        i = R.id.sort_by_spinner;
        AppCompatSpinner sortBySpinner = ViewBindings.findChildViewById(rootView, i);
        if (sortBySpinner == null) {
            break missingId;
        }
        // status_profile is the third of the four includes; as with the others, only the include's
        // root id is checked at this level.
        i = R.id.status_profile;
        View statusProfileView = ViewBindings.findChildViewById(rootView, i);
        if (statusProfileView == null) {
            break missingId;
        }
        ThvpProfileStatusBinding statusProfile = ThvpProfileStatusBinding.bind(statusProfileView);
        // A cast, not a lookup, because findChildViewById searches only beneath the root and never
        // matches the root itself. A root of another type makes this throw ClassCastException
        // rather than the missing-view exception. It runs after the status_profile lookup, so a
        // missing earlier id is reported first.
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
        i = R.id.tab_switch;
        View tabSwitchView = ViewBindings.findChildViewById(rootView, i);
        if (tabSwitchView == null) {
            break missingId;
        }
        // The tab_switch include is wrapped like the others, and the binding object is what gets
        // stored, not the raw view.
        ActiveInactiveTabsBinding tabSwitch = ActiveInactiveTabsBinding.bind(tabSwitchView);
        i = R.id.transfer_prescription_btn;
        Button transferPrescriptionBtn = ViewBindings.findChildViewById(rootView, i);
        if (transferPrescriptionBtn == null) {
            break missingId;
        }
        i = R.id.view_animator;
        // The final lookup; if view_animator is absent, i still holds its id when control falls
        // out of the block.
        ContentViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, i);
        if (viewAnimator == null) {
            break missingId;
        }
        // Reached only when every lookup found its view; swipeRefresh is passed twice, once as the
        // private root and once as the public field.
        return new RxListBinding2(swipeRefresh, allergiesContainer, allergiesLabel, completeProfileBtn, completeProfileLabel, containerOfflineBanner, containerOfflineStore, content, editProfileBtn, emptyPrescriptionLabel, emptyPrescriptionsContainer, emptyPrescriptionsImg, headerContainer, loadingIndicatorView, medicalConditionsContainer, medicalConditionsLabel, myCareContainer, myCareDesc, myCareHeading, noPaymentCardsImageView, offlineBannerCardView, offlineBannerDescriptionTextView, offlineBannerTitleTextView, patientContainer, patientControls, patientInfo, patientNameContainer, prescriptionsMyCareImg, prescriptionsPatientSpinner, primaryPatientName, rxRecyclerView, screenError, sortByContainer, sortByLabel, sortBySpinner, statusProfile, swipeRefresh, tabSwitch, transferPrescriptionBtn, viewAnimator);
        }
        // Runs only after a break. For example, if patient_info is absent, i still holds
        // R.id.patient_info, and the message ends with that id's full resource name in the form
        // package:id/patient_info. getResourceName throws Resources.NotFoundException if i has no
        // name in these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
