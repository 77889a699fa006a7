/*
 * Binds the view_suggested_rx_transfer_provider_dialog_item layout, a ConstraintLayout root
 * holding an ImageView icHbm, a TextView pharmacyHmbText and a RadioButton radioButtonHmb. inflate
 * loads the layout and passes its root to bind. bind finds the three children in that order and
 * returns the binding, or throws with the resource name of the first id that is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ViewSuggestedRxTransferProviderDialogItemBinding implements ViewBinding {
  /**
   * Returned through getRoot typed as ConstraintLayout; it is the same object passed to bind, cast
   * once in the return statement.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icHbm;

  @NonNull
  public final TextView pharmacyHmbText;

  @NonNull
  public final RadioButton radioButtonHmb;

  private ViewSuggestedRxTransferProviderDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icHbm, @NonNull TextView pharmacyHmbText,
      @NonNull RadioButton radioButtonHmb) {
    this.rootView = rootView;
    this.icHbm = icHbm;
    this.pharmacyHmbText = pharmacyHmbText;
    this.radioButtonHmb = radioButtonHmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuggestedRxTransferProviderDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuggestedRxTransferProviderDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item root, which bind casts to
    // ConstraintLayout; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_suggested_rx_transfer_provider_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuggestedRxTransferProviderDialogItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The layout must declare exactly these ids, ic_hbm, pharmacy_hmb_text and radio_button_hmb,
      // or bind throws on the first one missing.
      id = R.id.ic_hbm;
      ImageView icHbm = ViewBindings.findChildViewById(rootView, id);
      if (icHbm == null) {
        break missingId;
      }

      id = R.id.pharmacy_hmb_text;
      TextView pharmacyHmbText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyHmbText == null) {
        break missingId;
      }

      id = R.id.radio_button_hmb;
      RadioButton radioButtonHmb = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHmb == null) {
        break missingId;
      }

      return new ViewSuggestedRxTransferProviderDialogItemBinding((ConstraintLayout) rootView, icHbm,
          pharmacyHmbText, radioButtonHmb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
