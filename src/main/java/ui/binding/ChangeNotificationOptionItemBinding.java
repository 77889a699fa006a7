/*
 * Wraps a frame layout holding a radio button, exposing the root twice: as the private root
 * returned by getRoot and as the public container field. inflate builds the layout and defers to
 * bind, which fails with a NullPointerException naming the radio button id when that child cannot
 * be found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ChangeNotificationOptionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton radioBtn;

  private ChangeNotificationOptionItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull RadioButton radioBtn) {
    this.rootView = rootView;
    this.container = container;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeNotificationOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeNotificationOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_change_notification_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeNotificationOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself rather than a child, so it is cast directly and needs no
      // lookup or missing-id check; a root of another type fails here with ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      // The radio button is the only view that can trigger the missing-view exception.
      id = R.id.radio_btn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      return new ChangeNotificationOptionItemBinding((FrameLayout) rootView, container, radioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
