/*
 * Wraps the inflated transfer-prescriptions layout and its required button. inflate creates the
 * views and passes the result to bind, which either returns the binding or throws, naming the
 * first missing view. The root is the layout's own LinearLayout, so getRoot returns it rather than
 * any parent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Binding for the transfer-prescriptions prompt, bound as an included layout.
 */
public final class TransferPrescriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button transferButton;

  private TransferPrescriptionsBinding(@NonNull LinearLayout rootView, @NonNull Button transferButton) {
    this.rootView = rootView;
    this.transferButton = transferButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPrescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferPrescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while the returned view stays the
    // layout's root rather than parent. The view is added by hand below, and only when asked.
    View root = inflater.inflate(R.layout.transfer_prescriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPrescriptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.transfer_button;
      Button transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new TransferPrescriptionsBinding((LinearLayout) rootView, transferButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
