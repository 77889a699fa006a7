/*
 * Binds the profile details layout, whose root is a ContentViewAnimator holding a
 * SwipeRefreshLayout, a pharmacies list, buttons, labels and three included sub-layouts. Both
 * inflate overloads end in bind. bind looks up each id under the root, wraps each included layout
 * in its own binding, and builds the instance through the private constructor. A missing child
 * raises a NullPointerException naming its resource, and a root of another type fails at the final
 * cast.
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

/**
 * Instances are built only by bind, so every public field refers to a view that was present in the
 * tree.
 */
public final class ProfileDetailsBinding implements ViewBinding {
  /**
   * Typed as ContentViewAnimator so getRoot can return that type; unlike in the home binding, this
   * root is not the swipeRefreshLayout field, which is a child.
   */
  @NonNull
  private final ContentViewAnimator rootView;

  @NonNull
  public final Button btnLinkPharmacy;

  @NonNull
  public final TextView editLinks;

  @NonNull
  public final LinearLayout informationOnFile;

  @NonNull
  public final TextView informationOnFileTitle;

  /**
   * This and the next two fields are nested bindings; each holds the views of an included layout
   * and was checked by that binding's own bind.
   */
  @NonNull
  public final DependentDetailsBinding layoutDependentDetails;

  @NonNull
  public final ProfileDetailsEmptyBinding layoutEmptyProfile;

  @NonNull
  public final ProfileUserDetailsBinding layoutProfileDetails;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final LinearLayout pharmaciesProfilesContainer;

  @NonNull
  public final RecyclerView pharmaciesRecyclerview;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores references only; the parameter order must match the argument order in bind's
   * constructor call.
   */
  private ProfileDetailsBinding(@NonNull ContentViewAnimator rootView,
      @NonNull Button btnLinkPharmacy, @NonNull TextView editLinks,
      @NonNull LinearLayout informationOnFile, @NonNull TextView informationOnFileTitle,
      @NonNull DependentDetailsBinding layoutDependentDetails,
      @NonNull ProfileDetailsEmptyBinding layoutEmptyProfile,
      @NonNull ProfileUserDetailsBinding layoutProfileDetails,
      @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull LinearLayout pharmaciesProfilesContainer,
      @NonNull RecyclerView pharmaciesRecyclerview, @NonNull View separatorLine,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnLinkPharmacy = btnLinkPharmacy;
    this.editLinks = editLinks;
    this.informationOnFile = informationOnFile;
    this.informationOnFileTitle = informationOnFileTitle;
    this.layoutDependentDetails = layoutDependentDetails;
    this.layoutEmptyProfile = layoutEmptyProfile;
    this.layoutProfileDetails = layoutProfileDetails;
    this.loadingIndicatorView = loadingIndicatorView;
    this.pharmaciesProfilesContainer = pharmaciesProfilesContainer;
    this.pharmaciesRecyclerview = pharmaciesRecyclerview;
    this.separatorLine = separatorLine;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ContentViewAnimator getRoot() {
    return rootView;
  }

  /**
   * The no-parent overload, so the root receives no container layout params.
   */
  @NonNull
  public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, because inflate
    // with attach true would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_profile_details, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just before stays in the parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ContentViewAnimator and that contains every id below.
   */
  @NonNull
  public static ProfileDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // After a break, id still holds the constant whose lookup failed; for example, a missing
    // pharmacies_recyclerview leaves that id for the message.
    missingId: {
      id = R.id.btn_link_pharmacy;
      Button btnLinkPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkPharmacy == null) {
        break missingId;
      }

      id = R.id.edit_links;
      TextView editLinks = ViewBindings.findChildViewById(rootView, id);
      if (editLinks == null) {
        break missingId;
      }

      id = R.id.information_on_file;
      LinearLayout informationOnFile = ViewBindings.findChildViewById(rootView, id);
      if (informationOnFile == null) {
        break missingId;
      }

      id = R.id.information_on_file_title;
      TextView informationOnFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationOnFileTitle == null) {
        break missingId;
      }

      id = R.id.layout_dependent_details;
      // Found as a plain View first; the nested bind then checks the included layout's own
      // children and may throw for those.
      View layoutDependentDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDependentDetails == null) {
        break missingId;
      }
      DependentDetailsBinding binding_layoutDependentDetails = DependentDetailsBinding.bind(layoutDependentDetails);

      id = R.id.layout_empty_profile;
      View layoutEmptyProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyProfile == null) {
        break missingId;
      }
      ProfileDetailsEmptyBinding binding_layoutEmptyProfile = ProfileDetailsEmptyBinding.bind(layoutEmptyProfile);

      id = R.id.layout_profile_details;
      View layoutProfileDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileDetails == null) {
        break missingId;
      }
      ProfileUserDetailsBinding binding_layoutProfileDetails = ProfileUserDetailsBinding.bind(layoutProfileDetails);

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
      RecyclerView pharmaciesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesRecyclerview == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Here the SwipeRefreshLayout is a descendant of the root, so it is looked up like any other
      // view.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded, so a missing view is reported
      // before a wrong root type.
      return new ProfileDetailsBinding((ContentViewAnimator) rootView, btnLinkPharmacy, editLinks,
          informationOnFile, informationOnFileTitle, binding_layoutDependentDetails,
          binding_layoutEmptyProfile, binding_layoutProfileDetails, loadingIndicatorView,
          pharmaciesProfilesContainer, pharmaciesRecyclerview, separatorLine, swipeRefreshLayout);
    }
    // getResourceName yields the full name of the failing id, and itself throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
