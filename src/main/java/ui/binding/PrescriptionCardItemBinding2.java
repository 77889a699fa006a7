/*
 * Gives typed access to the view_prescription_card_item_thvp layout, a LinearLayout root with
 * fifteen named children: two action buttons, status texts, drug details and their containers.
 * bind resolves the children in alphabetical order of the field names and stops at the first one
 * that is absent. Only a complete set reaches the private constructor, so every public field of a
 * returned instance is non-null. Both inflate overloads create the tree and pass its root to bind.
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

public final class PrescriptionCardItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActionPrimary;

  @NonNull
  public final Button btnActionSecondary;

  @NonNull
  public final LinearLayout contentButtons;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout contentStatusTile;

  /**
   * Typed as plain View, so only View methods are available without a cast; any view type with the
   * divider_line id satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView imgPill;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView prescriptionStatusBody;

  @NonNull
  public final TextView prescriptionStatusTitle;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDrugName;

  @NonNull
  public final TextView txtLastFilledDate;

  @NonNull
  public final TextView txtRefillsRemaining;

  /**
   * The parameter order matches both the field declaration order and the argument order in bind.
   * Many parameters share a type, such as the six TextViews, so swapping two of them would still
   * compile but would put views in the wrong fields.
   */
  private PrescriptionCardItemBinding2(@NonNull LinearLayout rootView,
      @NonNull Button btnActionPrimary, @NonNull Button btnActionSecondary,
      @NonNull LinearLayout contentButtons, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout contentStatusTile, @NonNull View dividerLine,
      @NonNull RelativeLayout headerContainer, @NonNull ImageView imgPill,
      @NonNull ImageView notificationImage, @NonNull TextView prescriptionStatusBody,
      @NonNull TextView prescriptionStatusTitle, @NonNull TextView txtDescription,
      @NonNull TextView txtDrugName, @NonNull TextView txtLastFilledDate,
      @NonNull TextView txtRefillsRemaining) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.contentButtons = contentButtons;
    this.contentContainer = contentContainer;
    this.contentStatusTile = contentStatusTile;
    this.dividerLine = dividerLine;
    this.headerContainer = headerContainer;
    this.imgPill = imgPill;
    this.notificationImage = notificationImage;
    this.prescriptionStatusBody = prescriptionStatusBody;
    this.prescriptionStatusTitle = prescriptionStatusTitle;
    this.txtDescription = txtDescription;
    this.txtDrugName = txtDrugName;
    this.txtLastFilledDate = txtLastFilledDate;
    this.txtRefillsRemaining = txtRefillsRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionCardItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionCardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the explicit addView performs
    // attachment and throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.view_prescription_card_item_thvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionCardItemBinding2 bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The first of fifteen checks. If btn_action_primary is missing, nothing after it is
      // examined, even when later children are also missing.
      id = R.id.btn_action_primary;
      Button btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.btn_action_secondary;
      Button btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      id = R.id.content_buttons;
      LinearLayout contentButtons = ViewBindings.findChildViewById(rootView, id);
      if (contentButtons == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_status_tile;
      LinearLayout contentStatusTile = ViewBindings.findChildViewById(rootView, id);
      if (contentStatusTile == null) {
        break missingId;
      }

      // Any view type is accepted for divider_line, because the lookup result is assigned to a
      // plain View.
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.img_pill;
      ImageView imgPill = ViewBindings.findChildViewById(rootView, id);
      if (imgPill == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      // Example: if prescription_status_body is absent, the break happens here with id holding
      // that value, and the last five lookups are skipped.
      id = R.id.prescription_status_body;
      TextView prescriptionStatusBody = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionStatusBody == null) {
        break missingId;
      }

      id = R.id.prescription_status_title;
      TextView prescriptionStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionStatusTitle == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_drug_name;
      TextView txtDrugName = ViewBindings.findChildViewById(rootView, id);
      if (txtDrugName == null) {
        break missingId;
      }

      id = R.id.txt_last_filled_date;
      TextView txtLastFilledDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastFilledDate == null) {
        break missingId;
      }

      // The last check; reaching the constructor below means every one of the fifteen lookups
      // returned a view.
      id = R.id.txt_refills_remaining;
      TextView txtRefillsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtRefillsRemaining == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout; this is tested only
      // after all fifteen children have been found.
      return new PrescriptionCardItemBinding2((LinearLayout) rootView, btnActionPrimary,
          btnActionSecondary, contentButtons, contentContainer, contentStatusTile, dividerLine,
          headerContainer, imgPill, notificationImage, prescriptionStatusBody,
          prescriptionStatusTitle, txtDescription, txtDrugName, txtLastFilledDate,
          txtRefillsRemaining);
    }
    // id holds whichever lookup broke out of the block; getResourceName turns it into a readable
    // name and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
