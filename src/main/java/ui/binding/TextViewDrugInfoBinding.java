/*
 * Wraps a layout whose root is itself a TextView, so the binding's only child reference is that
 * same root and bind searches for no children.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.walmart.pharmacy.R;

/**
 * ViewBinding for textview_drug_info.xml
 */
public final class TextViewDrugInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final TextView textView;

  private TextViewDrugInfoBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewDrugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewDrugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview_drug_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no id lookups, because the single view is the root.
   */
  @NonNull
  public static TextViewDrugInfoBinding bind(@NonNull View rootView) {
    // An explicit check is needed here because there is no lookup to fail first; a null root
    // throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the root is not a TextView; the same reference is then
    // passed as both constructor arguments.
    TextView textView = (TextView) rootView;

    return new TextViewDrugInfoBinding((TextView) rootView, textView);
  }
}
