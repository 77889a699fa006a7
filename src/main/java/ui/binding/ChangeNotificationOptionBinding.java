/*
 * Wraps the inflated activity_change_notification_option layout, holding its FrameLayout root and
 * the single RecyclerView beneath it. Either inflate overload builds the view tree and hands it to
 * bind, which looks up the child and constructs the holder. bind can also be called directly on a
 * view tree that was inflated elsewhere.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ChangeNotificationOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView selectNotificationRecyclerView;

  private ChangeNotificationOptionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView selectNotificationRecyclerView) {
    this.rootView = rootView;
    this.selectNotificationRecyclerView = selectNotificationRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeNotificationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeNotificationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it can supply layout parameters
    // without attaching. Attaching is then done by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_change_notification_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeNotificationOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.select_notification_recycler_view;
      RecyclerView selectNotificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectNotificationRecyclerView == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new ChangeNotificationOptionBinding((FrameLayout) rootView,
          selectNotificationRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
