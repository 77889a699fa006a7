/*
 * Gives typed access to the children of a LinearLayout-rooted layout: three image views, five text
 * views and three linear layouts. Either inflate overload funnels into bind, or an already
 * inflated view can be passed to bind directly. bind looks up all eleven children and only then
 * calls the private constructor, so every public field is non-null once a binding exists.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class CompleteProfileBeginningBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView checkmarkHealthInsurance;

  @NonNull
  public final ImageView checkmarkPhotoId;

  @NonNull
  public final ImageView checkmarkProvincial;

  @NonNull
  public final TextView healthInsurance;

  @NonNull
  public final LinearLayout healthInsuranceContainer;

  @NonNull
  public final TextView photoId;

  @NonNull
  public final LinearLayout photoIdContainer;

  @NonNull
  public final TextView prescriptionsTransfer;

  @NonNull
  public final TextView provincialHealthCard;

  @NonNull
  public final LinearLayout provincialHealthCardContainer;

  @NonNull
  public final TextView whatYouNeedToComplete;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is assigned exactly once
   * and never to null.
   */
  private CompleteProfileBeginningBinding(@NonNull LinearLayout root,
      @NonNull ImageView checkmarkHealthInsurance, @NonNull ImageView checkmarkPhotoId,
      @NonNull ImageView checkmarkProvincial, @NonNull TextView healthInsurance,
      @NonNull LinearLayout healthInsuranceContainer, @NonNull TextView photoId,
      @NonNull LinearLayout photoIdContainer, @NonNull TextView prescriptionsTransfer,
      @NonNull TextView provincialHealthCard, @NonNull LinearLayout provincialHealthCardContainer,
      @NonNull TextView whatYouNeedToComplete) {
    this.root = root;
    this.checkmarkHealthInsurance = checkmarkHealthInsurance;
    this.checkmarkPhotoId = checkmarkPhotoId;
    this.checkmarkProvincial = checkmarkProvincial;
    this.healthInsurance = healthInsurance;
    this.healthInsuranceContainer = healthInsuranceContainer;
    this.photoId = photoId;
    this.photoIdContainer = photoIdContainer;
    this.prescriptionsTransfer = prescriptionsTransfer;
    this.provincialHealthCard = provincialHealthCard;
    this.provincialHealthCardContainer = provincialHealthCardContainer;
    this.whatYouNeedToComplete = whatYouNeedToComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CompleteProfileBeginningBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so layout_width and
    // layout_height on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteProfileBeginningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // LayoutParams; attaching by hand below means bind always receives the inflated root itself
    // rather than the parent, which inflate would return if told to attach.
    View root = inflater.inflate(R.layout.view_complete_profile_beginning, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one not found, so when several are
   * missing only the earliest in this order is reported, starting with checkmark_health_insurance.
   */
  @NonNull
  public static CompleteProfileBeginningBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.checkmark_health_insurance;
      ImageView checkmarkHealthInsurance = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkHealthInsurance == null) {
        break missingId;
      }

      id = R.id.checkmark_photo_id;
      ImageView checkmarkPhotoId = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkPhotoId == null) {
        break missingId;
      }

      id = R.id.checkmark_provincial;
      ImageView checkmarkProvincial = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkProvincial == null) {
        break missingId;
      }

      id = R.id.health_insurance;
      TextView healthInsurance = ViewBindings.findChildViewById(rootView, id);
      if (healthInsurance == null) {
        break missingId;
      }

      id = R.id.health_insurance_container;
      LinearLayout healthInsuranceContainer = ViewBindings.findChildViewById(rootView, id);
      if (healthInsuranceContainer == null) {
        break missingId;
      }

      id = R.id.photo_id;
      TextView photoId = ViewBindings.findChildViewById(rootView, id);
      if (photoId == null) {
        break missingId;
      }

      id = R.id.photo_id_container;
      LinearLayout photoIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoIdContainer == null) {
        break missingId;
      }

      id = R.id.prescriptions_transfer;
      TextView prescriptionsTransfer = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsTransfer == null) {
        break missingId;
      }

      id = R.id.provincial_health_card;
      TextView provincialHealthCard = ViewBindings.findChildViewById(rootView, id);
      if (provincialHealthCard == null) {
        break missingId;
      }

      id = R.id.provincial_health_card_container;
      LinearLayout provincialHealthCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (provincialHealthCardContainer == null) {
        break missingId;
      }

      id = R.id.what_you_need_to_complete;
      TextView whatYouNeedToComplete = ViewBindings.findChildViewById(rootView, id);
      if (whatYouNeedToComplete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all eleven
      // children were found.
      return new CompleteProfileBeginningBinding((LinearLayout) rootView, checkmarkHealthInsurance,
          checkmarkPhotoId, checkmarkProvincial, healthInsurance, healthInsuranceContainer,
          photoId, photoIdContainer, prescriptionsTransfer, provincialHealthCard,
          provincialHealthCardContainer, whatYouNeedToComplete);
    }
    // getResourceName yields the package:type/entry form, so a missing photo_id produces a message
    // ending in ":id/photo_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
