/*
 * Binds the caption, body text and OK button of the fragment_extra_steps layout, whose root is a
 * ScrollView. Either inflate overload inflates the layout and calls bind. bind looks up the three
 * views in order and throws an exception naming the first id it cannot find. On success the
 * private constructor stores them with the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ExtraStepsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyExtraSteps;

  @NonNull
  public final TextView captionExtraSteps;

  @NonNull
  public final Button okButton;

  private ExtraStepsBinding(@NonNull ScrollView rootView, @NonNull TextView bodyExtraSteps,
      @NonNull TextView captionExtraSteps, @NonNull Button okButton) {
    this.rootView = rootView;
    this.bodyExtraSteps = bodyExtraSteps;
    this.captionExtraSteps = captionExtraSteps;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned. Attaching, if requested,
    // goes through addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_extra_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraStepsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the error path after this block, where id names the missing
    // view.
    missingId: {
      id = R.id.body_extra_steps;
      TextView bodyExtraSteps = ViewBindings.findChildViewById(rootView, id);
      if (bodyExtraSteps == null) {
        break missingId;
      }

      id = R.id.caption_extra_steps;
      TextView captionExtraSteps = ViewBindings.findChildViewById(rootView, id);
      if (captionExtraSteps == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new ExtraStepsBinding((ScrollView) rootView, bodyExtraSteps, captionExtraSteps,
          okButton);
    }
    // If ok_button were missing, this turns its id into a full resource name ending in
    // id/ok_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
