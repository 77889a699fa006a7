/*
 * Binds one switch-profile row: a ConstraintLayout root holding a radio button and a nickname text
 * view. inflate creates the row unattached and passes its root to bind. bind casts the root to
 * serve as contentLayout, then finds both children by id and throws with the first missing id's
 * name. The contentLayout field and the private rootView field refer to the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class SwitchProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself, not from a lookup, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  @NonNull
  public final TextView txtNickname;

  private SwitchProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatRadioButton radioBtn,
      @NonNull TextView txtNickname) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.radioBtn = radioBtn;
    this.txtNickname = txtNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_switch_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException. No break can occur before id is first assigned, so id is always set
      // when the message is built.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.radio_btn;
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      // Reached only if the radio button was found, so a missing nickname view leaves id at
      // R.id.txt_nickname.
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      return new SwitchProfileBinding((ConstraintLayout) rootView, contentLayout, radioBtn,
          txtNickname);
    }
    // The message shows the missing id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
