/*
 * Binds the suggested-medicine cart row. inflate builds the view tree from a layout resource, and
 * bind resolves its four required children into final fields, throwing if any is absent. The
 * binding holds only these view references, so a returned instance always has every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class CartMedicineSuggestedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cartItemOffline;

  @NonNull
  public final ImageView imgAddMedicine;

  @NonNull
  public final TextView txtCustomLabel;

  @NonNull
  public final TextView txtMedicineName;

  private CartMedicineSuggestedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cartItemOffline, @NonNull ImageView imgAddMedicine,
      @NonNull TextView txtCustomLabel, @NonNull TextView txtMedicineName) {
    this.rootView = rootView;
    this.cartItemOffline = cartItemOffline;
    this.imgAddMedicine = imgAddMedicine;
    this.txtCustomLabel = txtCustomLabel;
    this.txtMedicineName = txtMedicineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartMedicineSuggestedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartMedicineSuggestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root rather than the parent. Attaching
    // happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.view_cart_medicine_suggested_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartMedicineSuggestedItemBinding bind(@NonNull View rootView) {
    // Every lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return. Reaching the code after it
    // means id still holds the first id not found. When all four views are present, the block
    // always returns.
    missingId: {
      id = R.id.cart_item_offline;
      LinearLayout cartItemOffline = ViewBindings.findChildViewById(rootView, id);
      if (cartItemOffline == null) {
        break missingId;
      }

      id = R.id.img_add_medicine;
      ImageView imgAddMedicine = ViewBindings.findChildViewById(rootView, id);
      if (imgAddMedicine == null) {
        break missingId;
      }

      id = R.id.txt_custom_label;
      TextView txtCustomLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomLabel == null) {
        break missingId;
      }

      id = R.id.txt_medicine_name;
      TextView txtMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicineName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new CartMedicineSuggestedItemBinding((ConstraintLayout) rootView, cartItemOffline,
          imgAddMedicine, txtCustomLabel, txtMedicineName);
    }
    // For example, if txt_custom_label is absent, the first two lookups succeed and id is left at
    // R.id.txt_custom_label. getResourceName then gives a name of the form
    // package:id/txt_custom_label for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
