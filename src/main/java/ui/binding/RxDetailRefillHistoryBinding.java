/*
 * Binds a refill-history layout whose root is a NestedScrollView. It exposes a TextView and a
 * RecyclerView found by id. Both inflate overloads build the tree and call bind. bind either
 * builds the holder with both views or throws an exception naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class RxDetailRefillHistoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView noRefillsHistoryTxt;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so holders come only from bind or the inflate overloads that call
   * it. That guarantees every field is non-null.
   */
  private RxDetailRefillHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView noRefillsHistoryTxt, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noRefillsHistoryTxt = noRefillsHistoryTxt;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RxDetailRefillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxDetailRefillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so any parent only sets layout params. addView then attaches
    // when requested, and it throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_rx_detail_refill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxDetailRefillHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The text view's id is checked before recycler_view. If both are missing, the message reports
    // no_refills_history_txt.
    missingId: {
      id = R.id.no_refills_history_txt;
      TextView noRefillsHistoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (noRefillsHistoryTxt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView. This means bind
      // only accepts trees shaped like this layout.
      return new RxDetailRefillHistoryBinding((NestedScrollView) rootView, noRefillsHistoryTxt,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
