/*
 * Gives typed access to the views of the fragment_access_code layout. inflate builds the view tree
 * and passes its root to bind. bind looks up seven required children by id in a fixed order and
 * hands them to the private constructor, along with the root cast to NestedScrollView. If any
 * lookup returns null, the search stops at that view and a NullPointerException naming its
 * resource is thrown, so a binding is never built with an absent view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class AccessCodeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type narrows the ViewBinding root to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accessCodeBody;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final TextView patientToken;

  @NonNull
  public final Button returnButton;

  private AccessCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accessCodeBody, @NonNull Button copyButton, @NonNull Button emailButton,
      @NonNull View horizontalSeparator, @NonNull ImageView imgBarcode,
      @NonNull TextView patientToken, @NonNull Button returnButton) {
    this.rootView = rootView;
    this.accessCodeBody = accessCodeBody;
    this.copyButton = copyButton;
    this.emailButton = emailButton;
    this.horizontalSeparator = horizontalSeparator;
    this.imgBarcode = imgBarcode;
    this.patientToken = patientToken;
    this.returnButton = returnButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes produce no LayoutParams until the view
    // is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. Here parent only supplies LayoutParams, and the
    // inflater returns the layout's own root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_access_code, parent, false);
    // parent must be non-null when attachToParent is true, or this addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it. The return
    // inside the block runs only when all seven views were found.
    missingId: {
      id = R.id.access_code_body;
      // findChildViewById is generic, so a view that has this id but a different type fails at
      // this assignment with ClassCastException instead of being skipped.
      TextView accessCodeBody = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeBody == null) {
        break missingId;
      }

      id = R.id.copy_button;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.email_button;
      Button emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.horizontal_separator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.patient_token;
      TextView patientToken = ViewBindings.findChildViewById(rootView, id);
      if (patientToken == null) {
        break missingId;
      }

      id = R.id.return_button;
      Button returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      return new AccessCodeBinding((NestedScrollView) rootView, accessCodeBody, copyButton,
          emailButton, horizontalSeparator, imgBarcode, patientToken, returnButton);
    }
    // id still holds the last id tried. For example, a missing copy_button leaves R.id.copy_button
    // here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
