/*
 * Binds a header layout that has a single text view inside a FrameLayout root. inflate creates the
 * layout and bind finds that one child, throwing a NullPointerException with its resource name if
 * it is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PrescriptionHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView txtPerscriptions;

  private PrescriptionHeaderItemBinding(@NonNull FrameLayout root,
      @NonNull TextView txtPerscriptions) {
    this.root = root;
    this.txtPerscriptions = txtPerscriptions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrescriptionHeaderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // With a single lookup, this is the only id the error can ever report.
      id = R.id.txt_perscriptions;
      TextView txtPerscriptions = ViewBindings.findChildViewById(rootView, id);
      if (txtPerscriptions == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the child was
      // found.
      return new PrescriptionHeaderItemBinding((FrameLayout) rootView, txtPerscriptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PrescriptionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the FrameLayout, not parent; attachToParent true
    // then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cart_prescription_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
