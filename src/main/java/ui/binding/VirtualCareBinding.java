/*
 * Gives typed access to twelve children of a LinearLayout-rooted layout: four buttons, four text
 * views, two image views and two relative layouts, named in my-care and virtual-care pairs.
 * Callers inflate through either overload or pass an existing view to bind. Every path ends in
 * bind, which checks each child before calling the private constructor, so every public field of a
 * returned binding is non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class VirtualCareBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from id btn_my_care_start_a_consult, whose name differs from this field's, so search
   * layouts by that id rather than by the field name.
   */
  @NonNull
  public final Button btnMyCareStartConsult;

  /**
   * Likewise bound from id btn_virtual_care_start_a_consult.
   */
  @NonNull
  public final Button btnVirtualCareStartConsult;

  /**
   * Bound from id learn_more_my_care; the btn prefix appears only in the field name, and the same
   * holds for btnLearnMoreVirtualCare.
   */
  @NonNull
  public final Button btnLearnMoreMyCare;

  @NonNull
  public final Button btnLearnMoreVirtualCare;

  @NonNull
  public final TextView myCareDescription;

  @NonNull
  public final RelativeLayout myCareDetailsLayout;

  @NonNull
  public final ImageView myCareImage;

  @NonNull
  public final TextView myCareTitle;

  @NonNull
  public final TextView virtualCareDescription;

  @NonNull
  public final RelativeLayout virtualCareDetailsLayout;

  @NonNull
  public final ImageView virtualCareImage;

  @NonNull
  public final TextView virtualCareTitle;

  /**
   * Private and reached only from bind, so each field is assigned once with a view that has
   * already passed its null check.
   */
  private VirtualCareBinding(@NonNull LinearLayout root, @NonNull Button btnMyCareStartConsult,
      @NonNull Button btnVirtualCareStartConsult, @NonNull Button btnLearnMoreMyCare,
      @NonNull Button btnLearnMoreVirtualCare, @NonNull TextView myCareDescription,
      @NonNull RelativeLayout myCareDetailsLayout, @NonNull ImageView myCareImage,
      @NonNull TextView myCareTitle, @NonNull TextView virtualCareDescription,
      @NonNull RelativeLayout virtualCareDetailsLayout, @NonNull ImageView virtualCareImage,
      @NonNull TextView virtualCareTitle) {
    this.root = root;
    this.btnMyCareStartConsult = btnMyCareStartConsult;
    this.btnVirtualCareStartConsult = btnVirtualCareStartConsult;
    this.btnLearnMoreMyCare = btnLearnMoreMyCare;
    this.btnLearnMoreVirtualCare = btnLearnMoreVirtualCare;
    this.myCareDescription = myCareDescription;
    this.myCareDetailsLayout = myCareDetailsLayout;
    this.myCareImage = myCareImage;
    this.myCareTitle = myCareTitle;
    this.virtualCareDescription = virtualCareDescription;
    this.virtualCareDetailsLayout = virtualCareDetailsLayout;
    this.virtualCareImage = virtualCareImage;
    this.virtualCareTitle = virtualCareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VirtualCareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so layout_ attributes
    // on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // LayoutParams; attaching by hand next means bind gets the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_virtual_care, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView runs on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and the first miss ends the search. If both
   * my_care_image and virtual_care_title are absent, only my_care_image is named.
   */
  @NonNull
  public static VirtualCareBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btn_my_care_start_a_consult;
      Button btnMyCareStartConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCareStartConsult == null) {
        break missingId;
      }

      id = R.id.btn_virtual_care_start_a_consult;
      Button btnVirtualCareStartConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnVirtualCareStartConsult == null) {
        break missingId;
      }

      id = R.id.learn_more_my_care;
      Button btnLearnMoreMyCare = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMoreMyCare == null) {
        break missingId;
      }

      id = R.id.learn_more_virtual_care;
      Button btnLearnMoreVirtualCare = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMoreVirtualCare == null) {
        break missingId;
      }

      id = R.id.my_care_description;
      TextView myCareDescription = ViewBindings.findChildViewById(rootView, id);
      if (myCareDescription == null) {
        break missingId;
      }

      id = R.id.my_care_details_layout;
      RelativeLayout myCareDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCareDetailsLayout == null) {
        break missingId;
      }

      id = R.id.my_care_image;
      ImageView myCareImage = ViewBindings.findChildViewById(rootView, id);
      if (myCareImage == null) {
        break missingId;
      }

      id = R.id.my_care_title;
      TextView myCareTitle = ViewBindings.findChildViewById(rootView, id);
      if (myCareTitle == null) {
        break missingId;
      }

      id = R.id.virtual_care_description;
      TextView virtualCareDescription = ViewBindings.findChildViewById(rootView, id);
      if (virtualCareDescription == null) {
        break missingId;
      }

      id = R.id.virtual_care_details_layout;
      RelativeLayout virtualCareDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (virtualCareDetailsLayout == null) {
        break missingId;
      }

      id = R.id.virtual_care_image;
      ImageView virtualCareImage = ViewBindings.findChildViewById(rootView, id);
      if (virtualCareImage == null) {
        break missingId;
      }

      id = R.id.virtual_care_title;
      TextView virtualCareTitle = ViewBindings.findChildViewById(rootView, id);
      if (virtualCareTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all
      // twelve children were found.
      return new VirtualCareBinding((LinearLayout) rootView, btnMyCareStartConsult,
          btnVirtualCareStartConsult, btnLearnMoreMyCare, btnLearnMoreVirtualCare,
          myCareDescription, myCareDetailsLayout, myCareImage, myCareTitle, virtualCareDescription,
          virtualCareDetailsLayout, virtualCareImage, virtualCareTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing my_care_title yields a
    // message ending in ":id/my_care_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
