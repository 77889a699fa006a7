/*
 * Gives typed access to the views of the home screen layout, whose root is a SwipeRefreshLayout.
 * Either inflate overload leads to bind. bind finds each child by id, wraps each included
 * sub-layout in its own binding class, and passes everything to the private constructor, so
 * callers only ever get instances whose fields were all found. The fields are final and set once,
 * which ties a binding to the one view tree it was built from. A missing view ends the build with
 * a NullPointerException naming that id's resource, and a root of another type fails at the cast.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot; everything else is
 * read from the public final fields.
 */
public final class HomeBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to SwipeRefreshLayout, so this is the very
   * same object as the swipeRefreshLayout field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Refers to the stub as found at bind time; ViewStub.inflate replaces the stub in the hierarchy
   * and returns the new view, and this field keeps pointing at the stub.
   */
  @NonNull
  public final ViewStub completeProfileCardStub;

  /**
   * This and the next four container fields hold bindings of included layouts rather than views;
   * the included views' children are reached through each nested binding.
   */
  @NonNull
  public final PaperPrescriptionTileBinding containerBottomTileDoctor;

  @NonNull
  public final TileMedicalAdviceBinding containerBottomTileMedicalAdvice;

  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  @NonNull
  public final OfflineStoreBinding containerOfflineStore;

  @NonNull
  public final PrescriptionsTileBinding containerPrescriptionsTile;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button drawerMenuButton;

  @NonNull
  public final TextView errorInformationUnavailable;

  @NonNull
  public final AppCompatSpinner homeHelpSpinner;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView patientNameLabel;

  @NonNull
  public final AppCompatSpinner patientsSpinner;

  @NonNull
  public final TextView prescriptionToRefill;

  @NonNull
  public final RecyclerView prescriptionsRecyclerView;

  @NonNull
  public final RecyclerView profileStatusRecyclerView;

  @NonNull
  public final FrameLayout screenError;

  @NonNull
  public final View separatorLine;

  /**
   * Not looked up by id: bind fills it with the root itself, so it always equals rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ContentViewAnimator viewAnimator;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found; it
   * only stores the references it is given.
   */
  private HomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ViewStub completeProfileCardStub,
      @NonNull PaperPrescriptionTileBinding containerBottomTileDoctor,
      @NonNull TileMedicalAdviceBinding containerBottomTileMedicalAdvice,
      @NonNull ViewOfflineBannerBinding containerOfflineBanner,
      @NonNull OfflineStoreBinding containerOfflineStore,
      @NonNull PrescriptionsTileBinding containerPrescriptionsTile, @NonNull LinearLayout content,
      @NonNull Button drawerMenuButton, @NonNull TextView errorInformationUnavailable,
      @NonNull AppCompatSpinner homeHelpSpinner,
      @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView patientNameLabel,
      @NonNull AppCompatSpinner patientsSpinner, @NonNull TextView prescriptionToRefill,
      @NonNull RecyclerView prescriptionsRecyclerView,
      @NonNull RecyclerView profileStatusRecyclerView, @NonNull FrameLayout screenError,
      @NonNull View separatorLine, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ContentViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.completeProfileCardStub = completeProfileCardStub;
    this.containerBottomTileDoctor = containerBottomTileDoctor;
    this.containerBottomTileMedicalAdvice = containerBottomTileMedicalAdvice;
    this.containerOfflineBanner = containerOfflineBanner;
    this.containerOfflineStore = containerOfflineStore;
    this.containerPrescriptionsTile = containerPrescriptionsTile;
    this.content = content;
    this.drawerMenuButton = drawerMenuButton;
    this.errorInformationUnavailable = errorInformationUnavailable;
    this.homeHelpSpinner = homeHelpSpinner;
    this.loadingIndicatorView = loadingIndicatorView;
    this.nestedScrollView = nestedScrollView;
    this.patientNameLabel = patientNameLabel;
    this.patientsSpinner = patientsSpinner;
    this.prescriptionToRefill = prescriptionToRefill;
    this.prescriptionsRecyclerView = prescriptionsRecyclerView;
    this.profileStatusRecyclerView = profileStatusRecyclerView;
    this.screenError = screenError;
    this.separatorLine = separatorLine;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewAnimator = viewAnimator;
  }

  /**
   * Returns the narrower SwipeRefreshLayout type, which still satisfies ViewBinding's View return
   * type.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attach is always
    // false here and done below instead, because inflating with attach true would return the
    // parent, not the layout's root that bind needs.
    View root = inflater.inflate(R.layout.fragment_home_thvp, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a view is missing the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a SwipeRefreshLayout and it
   * contains every id looked up below.
   */
  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labelled block so that after any break it still holds the id that
    // failed; for example, a missing drawer_menu_button leaves id set to that constant and the
    // message names it.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first in this
      // sequence is reported.
      id = R.id.complete_profile_card_stub;
      ViewStub completeProfileCardStub = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileCardStub == null) {
        break missingId;
      }

      id = R.id.container_bottom_tile_doctor;
      // Included layouts are first found as plain views, then handed to the matching binding's
      // bind, which checks that sub-layout's own children and can throw its own exception.
      View containerBottomTileDoctor = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomTileDoctor == null) {
        break missingId;
      }
      PaperPrescriptionTileBinding binding_containerBottomTileDoctor = PaperPrescriptionTileBinding.bind(containerBottomTileDoctor);

      id = R.id.container_bottom_tile_medical_advice;
      View containerBottomTileMedicalAdvice = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomTileMedicalAdvice == null) {
        break missingId;
      }
      TileMedicalAdviceBinding binding_containerBottomTileMedicalAdvice = TileMedicalAdviceBinding.bind(containerBottomTileMedicalAdvice);

      id = R.id.container_offline_banner;
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      id = R.id.container_offline_store;
      View containerOfflineStore = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineStore == null) {
        break missingId;
      }
      OfflineStoreBinding binding_containerOfflineStore = OfflineStoreBinding.bind(containerOfflineStore);

      id = R.id.container_prescriptions_tile;
      View containerPrescriptionsTile = ViewBindings.findChildViewById(rootView, id);
      if (containerPrescriptionsTile == null) {
        break missingId;
      }
      PrescriptionsTileBinding binding_containerPrescriptionsTile = PrescriptionsTileBinding.bind(containerPrescriptionsTile);

      // This id constant comes from the R class of the io.noties.markwon package rather than the
      // app's own R, so the layout's LinearLayout must carry that id.
      id = io.noties.markwon.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drawer_menu_button;
      Button drawerMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuButton == null) {
        break missingId;
      }

      id = R.id.error_information_unavailable;
      TextView errorInformationUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (errorInformationUnavailable == null) {
        break missingId;
      }

      id = R.id.home_help_spinner;
      AppCompatSpinner homeHelpSpinner = ViewBindings.findChildViewById(rootView, id);
      if (homeHelpSpinner == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.patient_name_label;
      TextView patientNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (patientNameLabel == null) {
        break missingId;
      }

      id = R.id.patients_spinner;
      AppCompatSpinner patientsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (patientsSpinner == null) {
        break missingId;
      }

      id = R.id.prescription_to_refill;
      TextView prescriptionToRefill = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionToRefill == null) {
        break missingId;
      }

      id = R.id.prescriptions_recycler_view;
      RecyclerView prescriptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_status_recycler_view;
      RecyclerView profileStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileStatusRecyclerView == null) {
        break missingId;
      }

      id = R.id.screen_error;
      FrameLayout screenError = ViewBindings.findChildViewById(rootView, id);
      if (screenError == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      // The root itself serves as the SwipeRefreshLayout, so no lookup happens here; the cast
      // throws ClassCastException when the root has another type, before viewAnimator is searched.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.view_animator;
      ContentViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // Every argument is non-null here, because each null broke out of the block earlier.
      return new HomeBinding((SwipeRefreshLayout) rootView, completeProfileCardStub,
          binding_containerBottomTileDoctor, binding_containerBottomTileMedicalAdvice,
          binding_containerOfflineBanner, binding_containerOfflineStore,
          binding_containerPrescriptionsTile, content, drawerMenuButton, errorInformationUnavailable,
          homeHelpSpinner, loadingIndicatorView, nestedScrollView, patientNameLabel, patientsSpinner,
          prescriptionToRefill, prescriptionsRecyclerView, profileStatusRecyclerView, screenError,
          separatorLine, swipeRefreshLayout, viewAnimator);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name, and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here signals a layout that lacks a required view, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
