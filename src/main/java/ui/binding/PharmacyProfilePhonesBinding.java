/*
 * Wraps the fragment_update_pharmacy_profile_phones layout, a ConstraintLayout root with lists of
 * existing and new phone numbers, an error card, a loading indicator, a submit button area and
 * three included layouts. inflate builds the tree and calls bind. bind checks the ids one by one
 * in a fixed order. Each included layout is handed to its own binding class
 * (ViewOfflineBannerBinding, UpdatePendingTileBinding, ProfileSelectedItemsBinding) as soon as it
 * is found, and all results go into final fields through the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class PharmacyProfilePhonesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPhoneNumber;

  @NonNull
  public final RecyclerView addPhoneNumberRecycleView;

  /**
   * A nested binding rather than a view, so the banner's own txtOfflineMessage is reached through
   * it; the banner's root is containerOfflineBanner.getRoot().
   */
  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardView errorAlertCardView;

  @NonNull
  public final TextView errorAlertTextView;

  @NonNull
  public final RecyclerView existingPhoneNumberRecyclerView;

  /**
   * A widget from the com.wang.avi library; bind only checks that a view with this id exists and
   * can be cast to this type.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Nested binding built from the view found under pending_tile, so that view must satisfy
   * whatever UpdatePendingTileBinding.bind requires.
   */
  @NonNull
  public final UpdatePendingTileBinding pendingTile;

  @NonNull
  public final TextView phoneNumbersTitle;

  @NonNull
  public final View phoneNumbersTitleHorizontalDivider;

  @NonNull
  public final LinearLayout phonesContainer;

  /**
   * Nested binding built from the view found under profiles_view by
   * ProfileSelectedItemsBinding.bind.
   */
  @NonNull
  public final ProfileSelectedItemsBinding profilesView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout submitButtonContainer;

  @NonNull
  public final View submitButtonHorizontalDivider;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Typed as plain View, so a view of any class carrying left_space binds here. The same holds for
   * rightSpace and bottomSpace and both horizontal dividers.
   */
  @NonNull
  public final View leftSpace;

  @NonNull
  public final View rightSpace;

  @NonNull
  public final View bottomSpace;

  /**
   * Private, and called from bind only after all twenty-two lookups have succeeded, so no field is
   * ever null.
   */
  private PharmacyProfilePhonesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPhoneNumber, @NonNull RecyclerView addPhoneNumberRecycleView,
      @NonNull ViewOfflineBannerBinding containerOfflineBanner, @NonNull LinearLayout content,
      @NonNull CardView errorAlertCardView, @NonNull TextView errorAlertTextView,
      @NonNull RecyclerView existingPhoneNumberRecyclerView,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull RelativeLayout mainContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull UpdatePendingTileBinding pendingTile,
      @NonNull TextView phoneNumbersTitle, @NonNull View phoneNumbersTitleHorizontalDivider,
      @NonNull LinearLayout phonesContainer, @NonNull ProfileSelectedItemsBinding profilesView,
      @NonNull Button submitButton, @NonNull LinearLayout submitButtonContainer,
      @NonNull View submitButtonHorizontalDivider, @NonNull TextView subtitleTextView,
      @NonNull View leftSpace, @NonNull View rightSpace, @NonNull View bottomSpace) {
    this.rootView = rootView;
    this.addPhoneNumber = addPhoneNumber;
    this.addPhoneNumberRecycleView = addPhoneNumberRecycleView;
    this.containerOfflineBanner = containerOfflineBanner;
    this.content = content;
    this.errorAlertCardView = errorAlertCardView;
    this.errorAlertTextView = errorAlertTextView;
    this.existingPhoneNumberRecyclerView = existingPhoneNumberRecyclerView;
    this.loadingIndicatorView = loadingIndicatorView;
    this.mainContainer = mainContainer;
    this.nestedScrollView = nestedScrollView;
    this.pendingTile = pendingTile;
    this.phoneNumbersTitle = phoneNumbersTitle;
    this.phoneNumbersTitleHorizontalDivider = phoneNumbersTitleHorizontalDivider;
    this.phonesContainer = phonesContainer;
    this.profilesView = profilesView;
    this.submitButton = submitButton;
    this.submitButtonContainer = submitButtonContainer;
    this.submitButtonHorizontalDivider = submitButtonHorizontalDivider;
    this.subtitleTextView = subtitleTextView;
    this.leftSpace = leftSpace;
    this.rightSpace = rightSpace;
    this.bottomSpace = bottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyProfilePhonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyProfilePhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout file is fragment_update_pharmacy_profile_phones, not one named after this class.
    // Editing that file changes what bind expects. parent is used only for layout params unless
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.fragment_update_pharmacy_profile_phones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyProfilePhonesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.add_phone_number;
      // findChildViewById is generic, so this assignment casts to TextView. A view with this id
      // but of another type throws ClassCastException instead of reaching the missing-id path.
      TextView addPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumber == null) {
        break missingId;
      }

      id = R.id.add_phone_number_recycle_view;
      RecyclerView addPhoneNumberRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumberRecycleView == null) {
        break missingId;
      }

      id = R.id.container_offline_banner;
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      // The included banner is bound here, before the later lookups. If the banner lacks
      // txt_offline_message, ViewOfflineBannerBinding.bind throws its own NullPointerException
      // naming that id, and no id after this point is checked.
      ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      id = io.noties.markwon.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_alert_card_view;
      CardView errorAlertCardView = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCardView == null) {
        break missingId;
      }

      id = R.id.error_alert_text_view;
      TextView errorAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertTextView == null) {
        break missingId;
      }

      id = R.id.existing_phone_number_recycler_view;
      RecyclerView existingPhoneNumberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (existingPhoneNumberRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pending_tile;
      View pendingTile = ViewBindings.findChildViewById(rootView, id);
      if (pendingTile == null) {
        break missingId;
      }
      // Same pattern as the banner: a failure inside the included tile layout is thrown from
      // UpdatePendingTileBinding.bind, and it stops this method before phone_numbers_title.
      UpdatePendingTileBinding binding_pendingTile = UpdatePendingTileBinding.bind(pendingTile);

      id = R.id.phone_numbers_title;
      TextView phoneNumbersTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumbersTitle == null) {
        break missingId;
      }

      id = R.id.phone_numbers_title_horizontal_divider;
      View phoneNumbersTitleHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumbersTitleHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.phones_container;
      LinearLayout phonesContainer = ViewBindings.findChildViewById(rootView, id);
      if (phonesContainer == null) {
        break missingId;
      }

      id = R.id.profiles_view;
      View profilesView = ViewBindings.findChildViewById(rootView, id);
      if (profilesView == null) {
        break missingId;
      }
      // A failure inside the included profiles layout is reported by
      // ProfileSelectedItemsBinding.bind, and submit_button and the rest are never looked up.
      ProfileSelectedItemsBinding binding_profilesView = ProfileSelectedItemsBinding.bind(profilesView);

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_button_container;
      LinearLayout submitButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonContainer == null) {
        break missingId;
      }

      id = R.id.submit_button_horizontal_divider;
      View submitButtonHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.left_space;
      View leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      id = R.id.right_space;
      View rightSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightSpace == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A root of another type therefore fails
      // with ClassCastException, but only after every child has been found.
      return new PharmacyProfilePhonesBinding((ConstraintLayout) rootView, addPhoneNumber,
          addPhoneNumberRecycleView, binding_containerOfflineBanner, content, errorAlertCardView,
          errorAlertTextView, existingPhoneNumberRecyclerView, loadingIndicatorView, mainContainer,
          nestedScrollView, binding_pendingTile, phoneNumbersTitle,
          phoneNumbersTitleHorizontalDivider, phonesContainer, binding_profilesView, submitButton,
          submitButtonContainer, submitButtonHorizontalDivider, subtitleTextView, leftSpace,
          rightSpace, bottomSpace);
    }
    // For example, if add_phone_number and add_phone_number_recycle_view exist but
    // container_offline_banner does not, id was last set to R.id.container_offline_banner. The
    // message then ends in "<package>:id/container_offline_banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
