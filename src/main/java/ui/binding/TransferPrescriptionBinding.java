/*
 * Binds the view_transfer_prescription layout to typed fields: a ConstraintLayout root and one
 * required Button. The root is exposed twice, as rootView and as container. inflate builds the
 * tree, optionally attaches it to a parent, and passes it to bind. bind casts the root, looks up
 * the button, and either builds the binding or throws a NullPointerException naming the missing
 * id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class TransferPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button transferPrescriptionButton;

  private TransferPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Button transferPrescriptionButton) {
    this.rootView = rootView;
    this.container = container;
    this.transferPrescriptionButton = transferPrescriptionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; when attachToParent is true it must be
    // non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.view_transfer_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById skips the root itself. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the button is
      // searched for.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.transfer_prescription_button;
      Button transferPrescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (transferPrescriptionButton == null) {
        break missingId;
      }

      return new TransferPrescriptionBinding((ConstraintLayout) rootView, container,
          transferPrescriptionButton);
    }
    // Only the button lookup can break out of the block, so a missing-view failure here always
    // names transfer_prescription_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
