/*
 * Binds a layout whose root is itself the single TextView, so no child lookup happens and bind can
 * only fail on a null or wrongly typed root.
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

public final class ViewCartPatientItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ViewCartPatientItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartPatientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartPatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cart_patient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartPatientItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and yield a binding with null fields;
    // here it fails at once with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView are the same object; the cast throws ClassCastException if the layout root
    // is not a TextView.
    TextView text = (TextView) rootView;

    return new ViewCartPatientItemBinding((TextView) rootView, text);
  }
}
