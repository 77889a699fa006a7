/*
 * Holds the views of a ConstraintLayout-rooted row: a divider, a radio button and a name label,
 * plus the root again as container. Inflation creates the tree, and bind finds each child by id.
 * bind throws an exception naming the first id it cannot find, and otherwise fills the final
 * fields through the private constructor.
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

public final class ChangeDependentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * This is the root view itself, not a separate child, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  @NonNull
  public final TextView txtDependentName;

  private ChangeDependentItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout container, @NonNull AppCompatRadioButton radioBtn,
      @NonNull TextView txtDependentName) {
    this.rootView = rootView;
    this.divider = divider;
    this.container = container;
    this.radioBtn = radioBtn;
    this.txtDependentName = txtDependentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeDependentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws. With false, parent only
   * shapes the layout params.
   */
  @NonNull
  public static ChangeDependentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_change_dependent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeDependentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup is needed because the root also serves as the container. The cast throws
      // ClassCastException if the bound view is not a ConstraintLayout, even when every child
      // exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.radio_btn;
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.txt_dependent_name;
      TextView txtDependentName = ViewBindings.findChildViewById(rootView, id);
      if (txtDependentName == null) {
        break missingId;
      }

      return new ChangeDependentItemBinding((ConstraintLayout) rootView, divider, container,
          radioBtn, txtDependentName);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
