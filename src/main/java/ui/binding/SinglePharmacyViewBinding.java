/*
 * Binds the single pharmacy view layout, a ConstraintLayout root holding a title, an address and
 * an icon. inflate creates the layout and passes it to bind. bind looks up the three children by
 * id and throws a NullPointerException naming the first one it cannot find. Callers get final,
 * non-null references to these views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class SinglePharmacyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pharmaAddress;

  @NonNull
  public final ImageView pharmaIcon;

  @NonNull
  public final TextView pharmaTitle;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private SinglePharmacyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pharmaAddress, @NonNull ImageView pharmaIcon, @NonNull TextView pharmaTitle) {
    this.rootView = rootView;
    this.pharmaAddress = pharmaAddress;
    this.pharmaIcon = pharmaIcon;
    this.pharmaTitle = pharmaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePharmacyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePharmacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout root; attaching happens
    // below only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.single_pharmacy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePharmacyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is address, icon, title. If more than one is missing, the earliest in this
    // order is the one reported.
    missingId: {
      id = R.id.pharma_address;
      TextView pharmaAddress = ViewBindings.findChildViewById(rootView, id);
      if (pharmaAddress == null) {
        break missingId;
      }

      id = R.id.pharma_icon;
      ImageView pharmaIcon = ViewBindings.findChildViewById(rootView, id);
      if (pharmaIcon == null) {
        break missingId;
      }

      id = R.id.pharma_title;
      TextView pharmaTitle = ViewBindings.findChildViewById(rootView, id);
      if (pharmaTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new SinglePharmacyViewBinding((ConstraintLayout) rootView, pharmaAddress, pharmaIcon,
          pharmaTitle);
    }
    // For example, if pharma_icon is missing, the address lookup passes, id becomes
    // R.id.pharma_icon, and the message ends with id/pharma_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
