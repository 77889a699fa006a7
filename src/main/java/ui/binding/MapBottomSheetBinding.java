/*
 * Binds a screen that pairs a Google Maps MapView with a bottom sheet under a CoordinatorLayout
 * root. The fields cover the sheet container, its handle, a button, a loading indicator, a count
 * label with its container, and a RecyclerView. Both inflate overloads end in bind, which resolves
 * all eight children by id in declaration order. bind throws on the first child absent, so a
 * constructed binding never has a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.gms.maps.MapView;
import com.wang.avi.AVLoadingIndicatorView;

public final class MapBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnView;

  /**
   * Declared as a plain View, so any view class carrying the handle id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View handle;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  /**
   * Only the reference is stored; this class makes no MapView lifecycle calls, so whoever owns the
   * binding has to forward them.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout phamaciesCountContainer;

  @NonNull
  public final TextView phamaciesCountTextview;

  @NonNull
  public final RecyclerView recyclerPharmacies;

  private MapBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull Button btnView, @NonNull View handle,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull MapView mapView,
      @NonNull LinearLayout phamaciesCountContainer, @NonNull TextView phamaciesCountTextview,
      @NonNull RecyclerView recyclerPharmacies) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnView = btnView;
    this.handle = handle;
    this.loadingIndicatorView = loadingIndicatorView;
    this.mapView = mapView;
    this.phamaciesCountContainer = phamaciesCountContainer;
    this.phamaciesCountTextview = phamaciesCountTextview;
    this.recyclerPharmacies = recyclerPharmacies;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the CoordinatorLayout root because attaching is left false. With
    // attachToParent true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_map_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null from any lookup leaves the block through break, with id naming that lookup. The
    // return below runs only after all eight lookups succeed.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_view;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      // The loading indicator comes from the AVLoadingIndicatorView library; the child must be of
      // that class or this assignment throws ClassCastException.
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.phamacies_count_container;
      LinearLayout phamaciesCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (phamaciesCountContainer == null) {
        break missingId;
      }

      id = R.id.phamacies_count_textview;
      TextView phamaciesCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (phamaciesCountTextview == null) {
        break missingId;
      }

      id = R.id.recycler_pharmacies;
      RecyclerView recyclerPharmacies = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPharmacies == null) {
        break missingId;
      }

      return new MapBottomSheetBinding((CoordinatorLayout) rootView, bottomSheet, btnView, handle,
          loadingIndicatorView, mapView, phamaciesCountContainer, phamaciesCountTextview,
          recyclerPharmacies);
    }
    // For example, with recycler_pharmacies missing, id equals R.id.recycler_pharmacies and the
    // exception message ends in id/recycler_pharmacies. An id unknown to the resources would make
    // getResourceName itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
