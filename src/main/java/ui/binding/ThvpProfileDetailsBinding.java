/*
 * Binds the fragment_thvp_profile_details layout, whose root is a ContentViewAnimator holding two
 * buttons, a loading indicator, a swipe refresh layout, a pharmacies list with its container,
 * label and separator, and four embedded layouts. inflate creates the view and passes it to bind,
 * which looks up the children by ID in a fixed order. The four embedded children are wrapped in
 * their own nested bindings as they are found. bind either returns a binding holding everything or
 * throws naming the first ID it could not find, so a caller never receives a partly filled
 * binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class ThvpProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final ContentViewAnimator rootView;

  @NonNull
  public final Button btnCompleteProfile;

  @NonNull
  public final Button btnLinkPharmacy;

  /**
   * This field and the next three hold nested binding objects built from the layout_* children
   * found in bind, not the child views themselves.
   */
  @NonNull
  public final DependentDetailsBinding dependentDetails;

  @NonNull
  public final ProfileDetailsEmptyBinding emptyProfile;

  @NonNull
  public final ProfileUserDetailsBinding profileDetails;

  @NonNull
  public final ThvpProfileStatusBinding profileStatus;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final LinearLayout pharmaciesProfilesContainer;

  @NonNull
  public final RecyclerView pharmaciesRecyclerView;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtPharmacies;

  private ThvpProfileDetailsBinding(@NonNull ContentViewAnimator rootView,
      @NonNull Button btnCompleteProfile, @NonNull Button btnLinkPharmacy,
      @NonNull DependentDetailsBinding dependentDetails,
      @NonNull ProfileDetailsEmptyBinding emptyProfile,
      @NonNull ProfileUserDetailsBinding profileDetails,
      @NonNull ThvpProfileStatusBinding profileStatus,
      @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull LinearLayout pharmaciesProfilesContainer,
      @NonNull RecyclerView pharmaciesRecyclerView, @NonNull View separatorLine,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtPharmacies) {
    this.rootView = rootView;
    this.btnCompleteProfile = btnCompleteProfile;
    this.btnLinkPharmacy = btnLinkPharmacy;
    this.dependentDetails = dependentDetails;
    this.emptyProfile = emptyProfile;
    this.profileDetails = profileDetails;
    this.profileStatus = profileStatus;
    this.loadingIndicatorView = loadingIndicatorView;
    this.pharmaciesProfilesContainer = pharmaciesProfilesContainer;
    this.pharmaciesRecyclerView = pharmaciesRecyclerView;
    this.separatorLine = separatorLine;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtPharmacies = txtPharmacies;
  }

  @Override
  @NonNull
  public ContentViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static ThvpProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThvpProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the animator root that bind casts. The parent
    // only supplies layout params, and attachToParent true adds the view below, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_thvp_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThvpProfileDetailsBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null: if btn_link_pharmacy and
      // txt_pharmacies are both missing, only btn_link_pharmacy is reported.
      id = R.id.btn_complete_profile;
      Button btnCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteProfile == null) {
        break missingId;
      }

      id = R.id.btn_link_pharmacy;
      Button btnLinkPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkPharmacy == null) {
        break missingId;
      }

      id = R.id.layout_dependent_details;
      // Each layout_* child is fetched as a plain View, checked for null like the others, then
      // handed to its own binding's bind before the next lookup starts.
      View layoutDependentDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDependentDetails == null) {
        break missingId;
      }
      // The nested binding fields drop the layout_ prefix; for example, layout_dependent_details
      // becomes dependentDetails.
      DependentDetailsBinding binding_dependentDetails = DependentDetailsBinding.bind(layoutDependentDetails);

      id = R.id.layout_empty_profile;
      View layoutEmptyProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyProfile == null) {
        break missingId;
      }
      ProfileDetailsEmptyBinding binding_emptyProfile = ProfileDetailsEmptyBinding.bind(layoutEmptyProfile);

      // The four nested binds run in ID order: dependent details, empty profile, profile details,
      // then profile status. Anything thrown by an earlier one stops the later lookups.
      id = R.id.layout_profile_details;
      View layoutProfileDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileDetails == null) {
        break missingId;
      }
      ProfileUserDetailsBinding binding_profileDetails = ProfileUserDetailsBinding.bind(layoutProfileDetails);

      id = R.id.layout_profile_status;
      View layoutProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileStatus == null) {
        break missingId;
      }
      ThvpProfileStatusBinding binding_profileStatus = ThvpProfileStatusBinding.bind(layoutProfileStatus);

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.pharmacies_profiles_container;
      LinearLayout pharmaciesProfilesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesProfilesContainer == null) {
        break missingId;
      }

      id = R.id.pharmacies_recyclerview;
      RecyclerView pharmaciesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesRecyclerView == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_pharmacies;
      TextView txtPharmacies = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacies == null) {
        break missingId;
      }

      // The root must be a ContentViewAnimator. Any other type throws ClassCastException here, and
      // only after all twelve child lookups have passed.
      return new ThvpProfileDetailsBinding((ContentViewAnimator) rootView, btnCompleteProfile,
          btnLinkPharmacy, binding_dependentDetails, binding_emptyProfile, binding_profileDetails,
          binding_profileStatus, loadingIndicatorView, pharmaciesProfilesContainer,
          pharmaciesRecyclerView, separatorLine, swipeRefreshLayout, txtPharmacies);
    }
    // getResourceName maps the int ID back to its package:id/name form, so the message ends in,
    // for example, id/swipe_refresh_layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
