/*
 * Gives typed access to a layout whose root is itself a Button. Both inflate overloads build the
 * view hierarchy and hand its root to bind. bind checks that the root is non-null, casts it, and
 * stores the same instance twice: as the root and as addNewPetNowButton.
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

import java.util.Objects;

public final class AddNewPetNowButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button addNewPetNowButton;

  private AddNewPetNowButtonBinding(@NonNull Button rootView, @NonNull Button addNewPetNowButton) {
    this.rootView = rootView;
    this.addNewPetNowButton = addNewPetNowButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewPetNowButtonBinding bind(@NonNull View view) {
    // A null view stops here with a NullPointerException whose message is rootView. A view that is
    // not a Button then fails the cast below with ClassCastException.
    Objects.requireNonNull(view, "rootView");
    // The root view is the button itself.
    Button addNewPetNowButton = (Button) view;
    return new AddNewPetNowButtonBinding(addNewPetNowButton, addNewPetNowButton);
  }

  @NonNull
  public static AddNewPetNowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewPetNowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_add_new_pet_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return AddNewPetNowButtonBinding.bind(root);
  }
}
