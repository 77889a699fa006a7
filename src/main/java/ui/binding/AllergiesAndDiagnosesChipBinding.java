/*
 * Wraps the allergies_and_diagnoses_chip_view layout, whose root view is itself the Button, so
 * bind needs no child lookup and both the root and the button field point at the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.walmart.pharmacy.R;

public final class AllergiesAndDiagnosesChipBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private AllergiesAndDiagnosesChipBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static AllergiesAndDiagnosesChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllergiesAndDiagnosesChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.allergies_and_diagnoses_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllergiesAndDiagnosesChipBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would accept null and store it in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Button.
    Button button = (Button) rootView;

    return new AllergiesAndDiagnosesChipBinding((Button) rootView, button);
  }
}
