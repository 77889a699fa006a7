/*
 * Binds the fragment_pharmacy_linked_empty layout to a typed holder for its button, image and two
 * text views under a ConstraintLayout root. inflate funnels into bind, which looks the four views
 * up in order and throws a NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PharmacyLinkedEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from their ids: this button is R.id.btn_find_a_pharmacy and sunflowerImage
   * is R.id.img_sunflower, so renaming an id means editing bind.
   */
  @NonNull
  public final Button findPharmacyButton;

  @NonNull
  public final ImageView sunflowerImage;

  @NonNull
  public final TextView visitOrContact;

  @NonNull
  public final TextView wantToFill;

  private PharmacyLinkedEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button findPharmacyButton, @NonNull ImageView sunflowerImage,
      @NonNull TextView visitOrContact, @NonNull TextView wantToFill) {
    this.rootView = rootView;
    this.findPharmacyButton = findPharmacyButton;
    this.sunflowerImage = sunflowerImage;
    this.visitOrContact = visitOrContact;
    this.wantToFill = wantToFill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyLinkedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyLinkedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; attaching happens
    // through addView, so bind still receives the layout root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pharmacy_linked_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyLinkedEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Order matters only for the error: if both text views are missing, the message names
    // visit_or_contact because it is checked first.
    missingId: {
      id = R.id.btn_find_a_pharmacy;
      Button findPharmacyButton = ViewBindings.findChildViewById(rootView, id);
      if (findPharmacyButton == null) {
        break missingId;
      }

      id = R.id.img_sunflower;
      ImageView sunflowerImage = ViewBindings.findChildViewById(rootView, id);
      if (sunflowerImage == null) {
        break missingId;
      }

      id = R.id.visit_or_contact;
      TextView visitOrContact = ViewBindings.findChildViewById(rootView, id);
      if (visitOrContact == null) {
        break missingId;
      }

      id = R.id.want_to_fill;
      TextView wantToFill = ViewBindings.findChildViewById(rootView, id);
      if (wantToFill == null) {
        break missingId;
      }

      // All four views are non-null at this point; the root cast requires a ConstraintLayout as
      // the layout's top element.
      return new PharmacyLinkedEmptyBinding((ConstraintLayout) rootView, findPharmacyButton,
          sunflowerImage, visitOrContact, wantToFill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
