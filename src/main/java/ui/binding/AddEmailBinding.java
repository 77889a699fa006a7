/*
 * Wraps the views of the add-email fragment layout in one object that holds typed references to
 * them. The inflate overloads inflate the layout unattached, optionally add it to a parent, and
 * pass the root to bind. bind looks up each required child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. Every reference is final
 * and set once in the private constructor, so a binding can only be obtained through inflate or
 * bind.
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

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

public final class AddEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView txtLabelError;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextInputEditText txtUserInput;

  private AddEmailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull TextView txtLabelError,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle,
      @NonNull TextInputEditText txtUserInput) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.loadingIndicator = loadingIndicator;
    this.txtLabelError = txtLabelError;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtUserInput = txtUserInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, and bind needs that root; passing parent still lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.fragment_add_email, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding exactly the view
    // that was missing; later lookups are skipped after the first miss.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.txt_label_error;
      TextView txtLabelError = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelError == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_input;
      TextInputEditText txtUserInput = ViewBindings.findChildViewById(rootView, id);
      if (txtUserInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AddEmailBinding((ConstraintLayout) rootView, btnSubmit, loadingIndicator,
          txtLabelError, txtSubtitle, txtTitle, txtUserInput);
    }
    // getResourceName returns the package:type/entry form, so a missing subtitle yields a message
    // ending in id/txt_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
