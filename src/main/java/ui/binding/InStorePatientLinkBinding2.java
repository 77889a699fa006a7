/*
 * Binds the fragment_in_store_patient_link layout, rooted at a ConstraintLayout, to nine typed
 * view fields. inflate creates the tree and calls bind. bind finds each required child by id in
 * declaration order and builds the binding through the private constructor. The first missing id
 * ends the search and is reported by resource name in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class InStorePatientLinkBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageButton imgExit;

  @NonNull
  public final ImageView imgPetAvatar;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView txtPatientToken;

  @NonNull
  public final TextView txtRelationship;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. This is what makes
   * the NonNull field annotations hold.
   */
  private InStorePatientLinkBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBarcode, @NonNull ImageButton imgExit,
      @NonNull ImageView imgPetAvatar, @NonNull ImageView imgUserAvatar,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull TextView txtPatientToken,
      @NonNull TextView txtRelationship, @NonNull TextView txtTitle,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgBarcode = imgBarcode;
    this.imgExit = imgExit;
    this.imgPetAvatar = imgPetAvatar;
    this.imgUserAvatar = imgUserAvatar;
    this.loadingIndicatorView = loadingIndicatorView;
    this.txtPatientToken = txtPatientToken;
    this.txtRelationship = txtRelationship;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InStorePatientLinkBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes produce no LayoutParams until the view
    // is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStorePatientLinkBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent. The
    // parent, when present, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_in_store_patient_link, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStorePatientLinkBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null result at any step breaks out of this labeled block to the throw after it. The
    // constructor call runs only if all nine views were found.
    missingId: {
      id = R.id.img_barcode;
      // findChildViewById is generic, so a view with this id but a different type throws
      // ClassCastException at this assignment.
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageButton imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.img_pet_avatar;
      ImageView imgPetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgPetAvatar == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.txt_patient_token;
      TextView txtPatientToken = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientToken == null) {
        break missingId;
      }

      id = R.id.txt_relationship;
      TextView txtRelationship = ViewBindings.findChildViewById(rootView, id);
      if (txtRelationship == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new InStorePatientLinkBinding2((ConstraintLayout) rootView, imgBarcode, imgExit,
          imgPetAvatar, imgUserAvatar, loadingIndicatorView, txtPatientToken, txtRelationship,
          txtTitle, txtUserName);
    }
    // For example, a missing txt_title leaves id at R.id.txt_title, since the six lookups before
    // it succeeded, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
