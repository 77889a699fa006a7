/*
 * Binds the view_registration_code_recipient_item layout, a LinearLayout root holding a radio
 * button and a recipient text, to typed fields. inflate builds the layout detached and passes it
 * to bind, adding it to parent only when attachToParent is true. bind finds both children in order
 * and throws NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class RegistrationCodeRecipientItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view under radio_btn is some other type, the lookup's assignment fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView recipientText;

  private RegistrationCodeRecipientItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton radioButton, @NonNull TextView recipientText) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.recipientText = recipientText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationCodeRecipientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationCodeRecipientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the layout params from its parent while still
    // returning the layout root, which bind needs.
    View root = inflater.inflate(R.layout.view_registration_code_recipient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationCodeRecipientItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.radio_btn;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.txt_recipient;
      TextView recipientText = ViewBindings.findChildViewById(rootView, id);
      if (recipientText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new RegistrationCodeRecipientItemBinding((LinearLayout) rootView, radioButton,
          recipientText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
