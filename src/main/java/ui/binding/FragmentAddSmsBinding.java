/*
 * Gives typed access to the views of the fragment_add_sms layout, so callers do not repeat id
 * lookups. Either inflate overload produces the root view and hands it to bind. bind can also wrap
 * a view that was inflated elsewhere. It resolves six child views by id and passes them, with the
 * root, to the private constructor. If any id is absent it throws a NullPointerException instead
 * of returning a partly filled binding.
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

/**
 * Instances come only from bind, because the constructor is private; every public field is final
 * and set to a found view.
 */
public final class FragmentAddSmsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same object that was passed to bind, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView txtErrorSms;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextInputEditText txtUserInput;

  private FragmentAddSmsBinding(@NonNull ConstraintLayout root, @NonNull Button btnSubmit,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull TextView txtErrorSms,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle,
      @NonNull TextInputEditText txtUserInput) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.loadingIndicator = loadingIndicator;
    this.txtErrorSms = txtErrorSms;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtUserInput = txtUserInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAddSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is passed on purpose: parent is given only so the inflater can build layout params
    // for the root, and any attaching happens in the explicit addView below. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_add_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSmsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // When every lookup succeeds, control reaches the return inside this block. Any break skips
    // that return and lands on the throw, with id still holding the id that failed. Lookups run in
    // the written order, so if both btn_submit and txt_title are absent, only btn_submit is
    // reported.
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

      id = R.id.txt_error_sms;
      TextView txtErrorSms = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorSms == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, even though all children were found.
      return new FragmentAddSmsBinding((ConstraintLayout) rootView, btnSubmit, loadingIndicator,
          txtErrorSms, txtSubtitle, txtTitle, txtUserInput);
    }
    // getResourceName returns the full package:type/entry name, so a missing txt_user_input gives
    // a message ending in id/txt_user_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
