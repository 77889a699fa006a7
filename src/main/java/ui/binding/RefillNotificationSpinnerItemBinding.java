/*
 * Binds one spinner row for refill notifications: a RelativeLayout root with an image view and a
 * text view. Both children are required; bind finds them by ID under the root, and the constructor
 * is private, so every instance comes from bind, directly or through inflate.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class RefillNotificationSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView spinnerImage;

  @NonNull
  public final TextView spinnerText;

  private RefillNotificationSpinnerItemBinding(@NonNull RelativeLayout root,
      @NonNull ImageView spinnerImage, @NonNull TextView spinnerText) {
    this.root = root;
    this.spinnerImage = spinnerImage;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefillNotificationSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillNotificationSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached; attachToParent true with a null parent makes the addView call
    // below throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_linked_patient_prescription_refill_notification_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillNotificationSpinnerItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, its ID is kept for the error message.
    int id;
    // Breaking out of this labelled block skips the return, so control reaches the throw only with
    // id set to the first absent view's ID.
    missingId: {
      ImageView spinnerImage;
      spinnerImage = ViewBindings.findChildViewById(rootView, R.id.spinner_refill_notification_image);
      if (spinnerImage == null) {
        id = R.id.spinner_refill_notification_image;
        break missingId;
      }

      TextView spinnerText;
      spinnerText = ViewBindings.findChildViewById(rootView, R.id.spinner_refill_notification_text);
      if (spinnerText == null) {
        id = R.id.spinner_refill_notification_text;
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type fails here with
      // ClassCastException.
      return new RefillNotificationSpinnerItemBinding((RelativeLayout) rootView, spinnerImage,
          spinnerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
