/*
 * Binds the pharmacy-all fragment layout: a LinearLayout root holding a cancel ImageButton, an
 * input LinearLayout, a magnifying-glass image, a separator View, a filter EditText and a nested
 * bottom sheet layout. bind resolves each of these by ID in order and wraps the bottom sheet in
 * MapBottomSheetBinding. It throws with the resource name of the first ID it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PharmacyAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final ImageView magnifyingGlass;

  /**
   * Holds the nested layout's binding rather than its root View, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final MapBottomSheetBinding mapBottomSheet;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final EditText textFilter;

  private PharmacyAllBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull LinearLayout inputView, @NonNull ImageView magnifyingGlass,
      @NonNull MapBottomSheetBinding mapBottomSheet, @NonNull View separatorLine,
      @NonNull EditText textFilter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.inputView = inputView;
    this.magnifyingGlass = magnifyingGlass;
    this.mapBottomSheet = mapBottomSheet;
    this.separatorLine = separatorLine;
    this.textFilter = textFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. The explicit
    // addView then attaches the view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pharmacy_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btn_cancel, input_view, magnifying_glass, map_bottom_sheet,
   * separator_line, text_filter, and a failure at any step stops the rest. With both
   * separator_line and text_filter absent, only separator_line is reported.
   */
  @NonNull
  public static PharmacyAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.input_view;
      LinearLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.magnifying_glass;
      ImageView magnifyingGlass = ViewBindings.findChildViewById(rootView, id);
      if (magnifyingGlass == null) {
        break missingId;
      }

      id = R.id.map_bottom_sheet;
      View mapBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomSheet == null) {
        break missingId;
      }
      // MapBottomSheetBinding.bind is called before separator_line and text_filter are checked, so
      // it runs even when a later lookup in this method fails.
      MapBottomSheetBinding binding__mapBottomSheet = MapBottomSheetBinding.bind(mapBottomSheet);

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.text_filter;
      EditText textFilter = ViewBindings.findChildViewById(rootView, id);
      if (textFilter == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new PharmacyAllBinding((LinearLayout) rootView, btnCancel, inputView, magnifyingGlass,
          binding__mapBottomSheet, separatorLine, textFilter);
    }
    // id holds the ID of whichever lookup returned null, and getResourceName turns it into a
    // readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
