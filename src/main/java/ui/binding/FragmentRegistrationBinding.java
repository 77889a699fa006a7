/*
 * Gives typed access to the views of the fragment_registration layout, whose root is a
 * NestedScrollView. bind resolves an included options container, which it wraps in a nested
 * ViewLinkOptionsBinding, and two text views. It checks them in that order and fails on the first
 * missing id with a NullPointerException naming it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  /**
   * A nested binding for the included options layout; its own fields give access to the views
   * inside the container.
   */
  @NonNull
  public final ViewLinkOptionsBinding optionsContainer;

  @NonNull
  public final TextView registrationNprWelcomeParagraph1;

  @NonNull
  public final TextView txtSkipStep;

  private FragmentRegistrationBinding(@NonNull NestedScrollView root,
      @NonNull ViewLinkOptionsBinding optionsContainer,
      @NonNull TextView registrationNprWelcomeParagraph1, @NonNull TextView txtSkipStep) {
    this.root = root;
    this.optionsContainer = optionsContainer;
    this.registrationNprWelcomeParagraph1 = registrationNprWelcomeParagraph1;
    this.txtSkipStep = txtSkipStep;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here; the explicit addView does the attaching
    // and needs a non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.options_container;
      View optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }
      // The nested bind runs before the two text views are checked. Any failure inside it
      // propagates directly rather than through the missingId throw.
      ViewLinkOptionsBinding binding_optionsContainer = ViewLinkOptionsBinding.bind(optionsContainer);

      id = R.id.registration_npr_welcome_paragraph1;
      TextView registrationNprWelcomeParagraph1 = ViewBindings.findChildViewById(rootView, id);
      if (registrationNprWelcomeParagraph1 == null) {
        break missingId;
      }

      id = R.id.txt_skip_step;
      TextView txtSkipStep = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipStep == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new FragmentRegistrationBinding((NestedScrollView) rootView, binding_optionsContainer,
          registrationNprWelcomeParagraph1, txtSkipStep);
    }
    // Reports the first id that was missing, as a full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
