/*
 * Wraps the view_home_complete_linking layout, a LinearLayout holding a button, a profile image,
 * two text lines and the containerIconArrow3 container. inflate builds the tree and passes it to
 * bind. bind looks up the five ids in a fixed order and fails on the first one missing. The
 * private constructor stores the resolved views in final fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ViewHomeCompleteLinkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLinkToPharmacy;

  @NonNull
  public final LinearLayout containerIconArrow3;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView txtVerifyProfile;

  @NonNull
  public final TextView txtVerifyProfileDescription;

  /**
   * Called only by bind after every lookup succeeds, so every field is non-null.
   */
  private ViewHomeCompleteLinkingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLinkToPharmacy, @NonNull LinearLayout containerIconArrow3,
      @NonNull ImageView imgProfile, @NonNull TextView txtVerifyProfile,
      @NonNull TextView txtVerifyProfileDescription) {
    this.rootView = rootView;
    this.btnLinkToPharmacy = btnLinkToPharmacy;
    this.containerIconArrow3 = containerIconArrow3;
    this.imgProfile = imgProfile;
    this.txtVerifyProfile = txtVerifyProfile;
    this.txtVerifyProfileDescription = txtVerifyProfileDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCompleteLinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCompleteLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get layout params. It is attached only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_home_complete_linking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCompleteLinkingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_link_to_pharmacy;
      // The generic lookup casts to Button at this assignment, so a different view class under
      // btn_link_to_pharmacy throws ClassCastException instead of being reported as missing.
      Button btnLinkToPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkToPharmacy == null) {
        break missingId;
      }

      id = R.id.container_icon_arrow3;
      LinearLayout containerIconArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (containerIconArrow3 == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txt_verify_profile;
      TextView txtVerifyProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyProfile == null) {
        break missingId;
      }

      id = R.id.txt_verify_profile_description;
      TextView txtVerifyProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyProfileDescription == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, after all five
      // children have been found.
      return new ViewHomeCompleteLinkingBinding((LinearLayout) rootView, btnLinkToPharmacy,
          containerIconArrow3, imgProfile, txtVerifyProfile, txtVerifyProfileDescription);
    }
    // For example, if btn_link_to_pharmacy and container_icon_arrow3 exist but img_profile does
    // not, id holds R.id.img_profile and the message ends in "<package>:id/img_profile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
