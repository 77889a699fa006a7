/*
 * Binds the rx list header layout, a LinearLayout root with a separator line and a user name text
 * view. bind casts the root, looks up the two children and throws a NullPointerException naming
 * the first absent one. The inflate overloads build the tree and delegate to bind.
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

public final class RxListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the same object as root, because bind passes the cast root view for both; no separate id
   * is looked up for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView userNameText;

  private RxListHeaderBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull View separatorLine, @NonNull TextView userNameText) {
    this.root = root;
    this.container = container;
    this.separatorLine = separatorLine;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RxListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root, not parent, reaches bind; attaching is
    // done by addView afterwards.
    View root = inflater.inflate(R.layout.view_rx_list_header_thvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxListHeaderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    LinearLayout container = (LinearLayout) rootView;

    // The LinearLayout cast above runs before any lookup, so a root of another type fails with a
    // ClassCastException even when children are also missing.
    int id;
    missingId: {
      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      // userNameText is found under user_name_txt. If both children are missing, separator_line is
      // the one reported.
      id = R.id.user_name_txt;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      return new RxListHeaderBinding((LinearLayout) rootView, container, separatorLine,
          userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
