/*
 * Binds the view_continue_button_next_text layout, a ConstraintLayout holding a button and a
 * separate text label, to a typed holder. Instances come only from inflate or bind; bind requires
 * both child ids and throws a NullPointerException naming the first one absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ContinueButtonNextTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView continueButtonText;

  /**
   * Private, and bind is its only caller, so both views were found before any instance exists.
   */
  private ContinueButtonNextTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull TextView continueButtonText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueButtonText = continueButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueButtonNextTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueButtonNextTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout parameters
    // without adding it; the addView step adds it only on request.
    View root = inflater.inflate(R.layout.view_continue_button_next_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueButtonNextTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Checked after continue_button, so if both views are absent the error names
      // continue_button.
      id = R.id.continue_button_text;
      TextView continueButtonText = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonText == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ContinueButtonNextTextBinding((ConstraintLayout) rootView, continueButton,
          continueButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
