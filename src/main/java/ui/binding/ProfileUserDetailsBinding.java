/*
 * Binds the nine required child views of the view_profile_user_details layout to typed fields,
 * with a ConstraintLayout as root. inflate creates the tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks each child up by id in a fixed order and reports the first
 * absent one through a NullPointerException carrying its resource name. When every lookup
 * succeeds, the views go to the private constructor, which only stores them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ProfileUserDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View cardDivider;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ImageView imgBarcodeUser;

  /**
   * Typed as ImageButton, so bind fails with ClassCastException if the view found under this id is
   * only a plain ImageView.
   */
  @NonNull
  public final ImageButton imgEditUser;

  @NonNull
  public final TextView txtEmoji;

  @NonNull
  public final TextView txtLinksCountUser;

  @NonNull
  public final TextView txtUserDob;

  @NonNull
  public final TextView txtUserEmail;

  @NonNull
  public final TextView txtUserFullName;

  /**
   * Six of the nine child parameters are TextViews, so argument order is the only thing that
   * keeps, for example, the email and date-of-birth fields from being swapped.
   */
  private ProfileUserDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View cardDivider,
      @NonNull LinearLayout detailsContainer, @NonNull ImageView imgBarcodeUser,
      @NonNull ImageButton imgEditUser, @NonNull TextView txtEmoji,
      @NonNull TextView txtLinksCountUser, @NonNull TextView txtUserDob,
      @NonNull TextView txtUserEmail, @NonNull TextView txtUserFullName) {
    this.rootView = rootView;
    this.cardDivider = cardDivider;
    this.detailsContainer = detailsContainer;
    this.imgBarcodeUser = imgBarcodeUser;
    this.imgEditUser = imgEditUser;
    this.txtEmoji = txtEmoji;
    this.txtLinksCountUser = txtLinksCountUser;
    this.txtUserDob = txtUserDob;
    this.txtUserEmail = txtUserEmail;
    this.txtUserFullName = txtUserFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated from a container, and the result is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_user_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileUserDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first failure. If img_edit_user and txt_user_email
    // are both missing, the message names img_edit_user.
    missingId: {
      id = R.id.card_divider;
      // Because cardDivider is a plain View, this lookup can only fail by being absent. The other
      // lookups below also fail with ClassCastException when the view found is not of the declared
      // type.
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.img_barcode_user;
      ImageView imgBarcodeUser = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeUser == null) {
        break missingId;
      }

      id = R.id.img_edit_user;
      ImageButton imgEditUser = ViewBindings.findChildViewById(rootView, id);
      if (imgEditUser == null) {
        break missingId;
      }

      id = R.id.txt_emoji;
      TextView txtEmoji = ViewBindings.findChildViewById(rootView, id);
      if (txtEmoji == null) {
        break missingId;
      }

      id = R.id.txt_links_count_user;
      TextView txtLinksCountUser = ViewBindings.findChildViewById(rootView, id);
      if (txtLinksCountUser == null) {
        break missingId;
      }

      id = R.id.txt_user_dob;
      TextView txtUserDob = ViewBindings.findChildViewById(rootView, id);
      if (txtUserDob == null) {
        break missingId;
      }

      id = R.id.txt_user_email;
      TextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = R.id.txt_user_full_name;
      TextView txtUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserFullName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after every child has been found.
      return new ProfileUserDetailsBinding((ConstraintLayout) rootView, cardDivider,
          detailsContainer, imgBarcodeUser, imgEditUser, txtEmoji, txtLinksCountUser, txtUserDob,
          txtUserEmail, txtUserFullName);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
