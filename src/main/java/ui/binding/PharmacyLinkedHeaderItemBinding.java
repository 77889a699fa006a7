/*
 * Binds a header row whose layout holds a single text view under a frame root. inflate creates the
 * row and calls bind, which looks up that one child and throws if it is absent.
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

public final class PharmacyLinkedHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtHeader;

  private PharmacyLinkedHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyLinkedHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyLinkedHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row itself; the flag below decides
    // whether it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_pharmacy_linked_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyLinkedHeaderItemBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if takes the place of the labeled-block pattern used
    // for layouts with several lookups.
    int id = R.id.txt_header;

    TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
    if (txtHeader == null) {
      // The numeric ID is turned into its resource name so the exception message says which view
      // was absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root to FrameLayout fails with ClassCastException if the layout's top element is
    // of another type.
    return new PharmacyLinkedHeaderItemBinding((FrameLayout) rootView, txtHeader);
  }
}
