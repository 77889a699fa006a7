/*
 * Binds the fragment_grant_access layout, rooted in a NestedScrollView, to a holder with typed
 * references to its twelve child views. Among them are a code input field with its error text, two
 * buttons, a constraint Group and a loading indicator. Both inflate overloads end in bind, which
 * resolves each id in field order. At the first miss, bind throws a NullPointerException carrying
 * that id's resource name. No state is kept beyond the final fields, which the private constructor
 * sets once.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

public final class GrantAccessBinding implements ViewBinding {
  /**
   * Unlike the other fields this is private; callers reach it through getRoot, which returns it
   * typed as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText codeInputEdittext;

  @NonNull
  public final TextView codeInputError;

  /**
   * Group extends View and sits in the layout hierarchy, so bind looks it up by id like the other
   * children.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView editTextLabel;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView grantAccessDescription;

  @NonNull
  public final TextView grantAccessLegalMessage;

  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  /**
   * Bound from R.id.or; the field name differs from the id, so renaming either means editing bind.
   */
  @NonNull
  public final TextView orText;

  @NonNull
  public final Button scanQrButton;

  private GrantAccessBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText codeInputEdittext, @NonNull TextView codeInputError,
      @NonNull Group contentGroup, @NonNull Button continueButton,
      @NonNull TextView editTextLabel, @NonNull LinearLayout footer,
      @NonNull TextView grantAccessDescription, @NonNull TextView grantAccessLegalMessage,
      @NonNull View horizontalSeparator, @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull TextView orText, @NonNull Button scanQrButton) {
    this.rootView = rootView;
    this.codeInputEdittext = codeInputEdittext;
    this.codeInputError = codeInputError;
    this.contentGroup = contentGroup;
    this.continueButton = continueButton;
    this.editTextLabel = editTextLabel;
    this.footer = footer;
    this.grantAccessDescription = grantAccessDescription;
    this.grantAccessLegalMessage = grantAccessLegalMessage;
    this.horizontalSeparator = horizontalSeparator;
    this.loadingIndicatorView = loadingIndicatorView;
    this.orText = orText;
    this.scanQrButton = scanQrButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrantAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, nothing is attached and the root
    // gets no parent-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrantAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind; passing
    // true with a parent would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_grant_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrantAccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Twelve lookups run in field order; each assigns id before searching, so breaking out leaves
    // id pointing at the view that was not found.
    missingId: {
      id = R.id.code_input_edittext;
      TextInputEditText codeInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (codeInputEdittext == null) {
        break missingId;
      }

      id = R.id.code_input_error;
      TextView codeInputError = ViewBindings.findChildViewById(rootView, id);
      if (codeInputError == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      // R.id.continue_button is also looked up by ContinueButtonNextTextBinding and
      // SelectFamilyMemberTypeBinding; findChildViewById searches only under rootView, so the
      // shared id does not clash here.
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.edit_text_label;
      TextView editTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTextLabel == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.grant_access_description;
      TextView grantAccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessDescription == null) {
        break missingId;
      }

      id = R.id.grant_access_legal_message;
      TextView grantAccessLegalMessage = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessLegalMessage == null) {
        break missingId;
      }

      id = R.id.horizontal_separator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.or;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.scan_qr_button;
      Button scanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }

      // The root is cast, not looked up: the layout's top element must be a NestedScrollView or
      // this throws ClassCastException.
      return new GrantAccessBinding((NestedScrollView) rootView, codeInputEdittext, codeInputError,
          contentGroup, continueButton, editTextLabel, footer, grantAccessDescription,
          grantAccessLegalMessage, horizontalSeparator, loadingIndicatorView, orText,
          scanQrButton);
    }
    // getResourceName yields the full package:type/entry name, so a missing scan button is
    // reported as an id/scan_qr_button entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
