/*
 * Binds the views of the fragment_care_team layout to typed fields, so callers can use them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up fifteen child views by id in a fixed order and wraps the first of them in
 * its own nested binding. It checks each lookup for null and hands all of them to the private
 * constructor. The first id that cannot be found stops binding with an exception naming that id,
 * and later ids are not checked.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class CareTeamFragmentBinding implements ViewBinding {
  /**
   * Same object as rootAnimator. It is kept private and returned through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final ContentViewAnimator rootView;

  /**
   * Holds the binding of the included offline-banner layout, not a raw view. bind passes the view
   * found under container_offline_banner to ViewOfflineBannerBinding.bind and stores the wrapper
   * it returns.
   */
  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final LinearLayout patientsContainer;

  @NonNull
  public final AppCompatSpinner patientsSpinner;

  @NonNull
  public final TextView pharmaciesEmptyInfo;

  @NonNull
  public final CardView pharmaciesEmptyView;

  @NonNull
  public final TextView pharmaciesLabel;

  @NonNull
  public final RecyclerView pharmaciesRecyclerView;

  @NonNull
  public final TextView prescribersEmptyInfo;

  @NonNull
  public final CardView prescribersEmptyView;

  @NonNull
  public final ImageView prescribersInfoIcon;

  @NonNull
  public final RecyclerView prescribersRecyclerView;

  /**
   * Refers to the root view itself, not a child. bind casts rootView instead of searching for it,
   * so this field and getRoot() return the same instance.
   */
  @NonNull
  public final ContentViewAnimator rootAnimator;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private CareTeamFragmentBinding(@NonNull ContentViewAnimator rootView,
      @NonNull ViewOfflineBannerBinding containerOfflineBanner, @NonNull ScrollView content,
      @NonNull ImageView infoIcon, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull TextView patientName, @NonNull LinearLayout patientsContainer,
      @NonNull AppCompatSpinner patientsSpinner, @NonNull TextView pharmaciesEmptyInfo,
      @NonNull CardView pharmaciesEmptyView, @NonNull TextView pharmaciesLabel,
      @NonNull RecyclerView pharmaciesRecyclerView, @NonNull TextView prescribersEmptyInfo,
      @NonNull CardView prescribersEmptyView, @NonNull ImageView prescribersInfoIcon,
      @NonNull RecyclerView prescribersRecyclerView,
      @NonNull ContentViewAnimator rootAnimator) {
    this.rootView = rootView;
    this.containerOfflineBanner = containerOfflineBanner;
    this.content = content;
    this.infoIcon = infoIcon;
    this.loadingIndicator = loadingIndicator;
    this.patientName = patientName;
    this.patientsContainer = patientsContainer;
    this.patientsSpinner = patientsSpinner;
    this.pharmaciesEmptyInfo = pharmaciesEmptyInfo;
    this.pharmaciesEmptyView = pharmaciesEmptyView;
    this.pharmaciesLabel = pharmaciesLabel;
    this.pharmaciesRecyclerView = pharmaciesRecyclerView;
    this.prescribersEmptyInfo = prescribersEmptyInfo;
    this.prescribersEmptyView = prescribersEmptyView;
    this.prescribersInfoIcon = prescribersInfoIcon;
    this.prescribersRecyclerView = prescribersRecyclerView;
    this.rootAnimator = rootAnimator;
  }

  @Override
  @NonNull
  public ContentViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static CareTeamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareTeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when a parent is given. The parent still supplies layout params
    // for the root, and the inflater returns the layout root itself rather than the parent, which
    // is what bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_care_team, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareTeamFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error path can name the
    // view that was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block. The break skips the return
    // and falls through to the exception below, so only the first missing id in this order is ever
    // reported.
    missingId: {
      id = R.id.container_offline_banner;
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      // The raw banner view is replaced by its binding object, and the constructor stores that
      // object.
      ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      id = io.noties.markwon.R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patients_container;
      LinearLayout patientsContainer = ViewBindings.findChildViewById(rootView, id);
      if (patientsContainer == null) {
        break missingId;
      }

      id = R.id.patients_spinner;
      AppCompatSpinner patientsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (patientsSpinner == null) {
        break missingId;
      }

      id = R.id.pharmacies_empty_info;
      TextView pharmaciesEmptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesEmptyInfo == null) {
        break missingId;
      }

      id = R.id.pharmacies_empty_view;
      CardView pharmaciesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesEmptyView == null) {
        break missingId;
      }

      id = R.id.pharmacies_label;
      TextView pharmaciesLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesLabel == null) {
        break missingId;
      }

      id = R.id.pharmacies_recycler_view;
      RecyclerView pharmaciesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesRecyclerView == null) {
        break missingId;
      }

      id = R.id.prescribers_empty_info;
      TextView prescribersEmptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (prescribersEmptyInfo == null) {
        break missingId;
      }

      id = R.id.prescribers_empty_view;
      CardView prescribersEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (prescribersEmptyView == null) {
        break missingId;
      }

      id = R.id.prescribers_info_icon;
      ImageView prescribersInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (prescribersInfoIcon == null) {
        break missingId;
      }

      id = R.id.prescribers_recycler_view;
      RecyclerView prescribersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prescribersRecyclerView == null) {
        break missingId;
      }

      // The layout root must be a ContentViewAnimator. Otherwise this cast throws
      // ClassCastException after every lookup has already succeeded.
      ContentViewAnimator rootAnimator = (ContentViewAnimator) rootView;

      // The root is cast again for the rootView argument, so rootView and rootAnimator end up as
      // one object.
      return new CareTeamFragmentBinding((ContentViewAnimator) rootView,
          binding_containerOfflineBanner, content, infoIcon, loadingIndicator, patientName,
          patientsContainer, patientsSpinner, pharmaciesEmptyInfo, pharmaciesEmptyView,
          pharmaciesLabel, pharmaciesRecyclerView, prescribersEmptyInfo, prescribersEmptyView,
          prescribersInfoIcon, prescribersRecyclerView, rootAnimator);
    }
    // getResourceName returns the full package:type/entry form. For a missing patients_spinner,
    // for example, the message ends in id/patients_spinner, which points straight at the layout
    // entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a mismatch between this class and its layout
    // surfaces when bind runs rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
