/*
 * Wraps the view_offline_banner layout, a LinearLayout whose one required child is the
 * txt_offline_message TextView. It is used standalone through inflate, and also by
 * PharmacyProfilePhonesBinding, which passes the included banner view to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ViewOfflineBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtOfflineMessage;

  private ViewOfflineBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtOfflineMessage) {
    this.rootView = rootView;
    this.txtOfflineMessage = txtOfflineMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfflineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfflineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_offline_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfflineBannerBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing it is reported by its id.
    int id;
    missingId: {
      id = R.id.txt_offline_message;
      // A missing id here, when reached from another binding's bind, ends that outer bind with
      // this method's exception.
      TextView txtOfflineMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineMessage == null) {
        break missingId;
      }

      // Because of this cast, any layout that includes the banner must keep its root a
      // LinearLayout, or binding it throws ClassCastException.
      return new ViewOfflineBannerBinding((LinearLayout) rootView, txtOfflineMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
