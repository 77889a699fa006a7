/*
 * Gives typed access to the views of the fragment_complete_your_profile_success layout: a heading,
 * three texts, a success image and two buttons, under a NestedScrollView root. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * and throws a NullPointerException naming the first one absent. If all are found, it calls the
 * private constructor, so an instance exists only when every view was found.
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

public final class CompleteYourProfileSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView nextStepHeading;

  @NonNull
  public final Button noSkip;

  @NonNull
  public final ImageView profileUpdateSuccessImg;

  @NonNull
  public final TextView txtBody1;

  @NonNull
  public final TextView txtBody2;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final Button yesBtn;

  private CompleteYourProfileSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView nextStepHeading, @NonNull Button noSkip,
      @NonNull ImageView profileUpdateSuccessImg, @NonNull TextView txtBody1,
      @NonNull TextView txtBody2, @NonNull TextView txtHeader, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.nextStepHeading = nextStepHeading;
    this.noSkip = noSkip;
    this.profileUpdateSuccessImg = profileUpdateSuccessImg;
    this.txtBody1 = txtBody1;
    this.txtBody2 = txtBody2;
    this.txtHeader = txtHeader;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteYourProfileSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteYourProfileSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true inflate would return the parent and
    // bind would search the wrong view; the parent still supplies layout params. attachToParent
    // true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_complete_your_profile_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteYourProfileSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block is left normally only through the return; a failed lookup breaks out with id still
    // naming that view, e.g. a missing no_skip yields its resource name in the message.
    missingId: {
      id = R.id.next_step_heading;
      TextView nextStepHeading = ViewBindings.findChildViewById(rootView, id);
      if (nextStepHeading == null) {
        break missingId;
      }

      id = R.id.no_skip;
      Button noSkip = ViewBindings.findChildViewById(rootView, id);
      if (noSkip == null) {
        break missingId;
      }

      id = R.id.profile_update_success_img;
      ImageView profileUpdateSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdateSuccessImg == null) {
        break missingId;
      }

      id = R.id.txt_body_1;
      TextView txtBody1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody1 == null) {
        break missingId;
      }

      id = R.id.txt_body_2;
      TextView txtBody2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody2 == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      Button yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView, so a layout with another root type throws
      // ClassCastException here even after every lookup succeeded.
      return new CompleteYourProfileSuccessBinding((NestedScrollView) rootView, nextStepHeading,
          noSkip, profileUpdateSuccessImg, txtBody1, txtBody2, txtHeader, yesBtn);
    }
    // Reached only by break; getResourceName turns the numeric id into its readable
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
