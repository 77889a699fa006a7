/*
 * Binds the fragment_manual_code_entry screen: a ConstraintLayout root with a text input, its
 * label and error text, a title, continue and scan buttons, a separator and a loading indicator.
 * inflate builds the tree and passes its root to bind. bind resolves ten children by id in a fixed
 * order and constructs the binding only once all of them are present. Each field is final and set
 * once in the private constructor, so a binding always points at the views of one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

public final class ManualCodeEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnScanCodePharmacy;

  @NonNull
  public final LinearLayout containerEditTxt;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final Button txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextInputEditText txtUserInput;

  @NonNull
  public final TextView txtUserInputError;

  @NonNull
  public final TextView txtUserLabel;

  private ManualCodeEntryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnScanCodePharmacy, @NonNull LinearLayout containerEditTxt,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull View separatorLine,
      @NonNull Button txtSubtitle, @NonNull TextView txtTitle,
      @NonNull TextInputEditText txtUserInput, @NonNull TextView txtUserInputError,
      @NonNull TextView txtUserLabel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnScanCodePharmacy = btnScanCodePharmacy;
    this.containerEditTxt = containerEditTxt;
    this.loadingIndicatorView = loadingIndicatorView;
    this.separatorLine = separatorLine;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtUserInput = txtUserInput;
    this.txtUserInputError = txtUserInputError;
    this.txtUserLabel = txtUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualCodeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; the manual addView below throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_manual_code_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualCodeEntryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. The id variable carries that
    // view's id out of the block for the error message.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_scan_code_pharmacy;
      Button btnScanCodePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (btnScanCodePharmacy == null) {
        break missingId;
      }

      id = R.id.container_edit_txt;
      LinearLayout containerEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (containerEditTxt == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      // Typed as Button, so if the view carrying txt_subtitle is not a Button, this assignment
      // throws ClassCastException instead of yielding null.
      Button txtSubtitle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txt_user_input_error;
      TextView txtUserInputError = ViewBindings.findChildViewById(rootView, id);
      if (txtUserInputError == null) {
        break missingId;
      }

      id = R.id.txt_user_label;
      TextView txtUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast requires a ConstraintLayout.
      return new ManualCodeEntryBinding((ConstraintLayout) rootView, btnContinue,
          btnScanCodePharmacy, containerEditTxt, loadingIndicatorView, separatorLine, txtSubtitle,
          txtTitle, txtUserInput, txtUserInputError, txtUserLabel);
    }
    // Example: with txt_user_input_error absent, the first eight lookups pass, id is left at
    // R.id.txt_user_input_error, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
