/*
 * Binds the unlinked-titles layout, a ConstraintLayout root, to its subtitle and title text views.
 * inflate builds the view tree and passes the root to bind. bind looks up the subtitle first, then
 * the title, and throws on the first one missing with that ID's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class UnlinkedTitlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private UnlinkedTitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlinkedTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlinkedTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params only; it is attached below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_unlinked_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlinkedTitlesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Subtitle is checked before title, so when both are missing the message names txt_subtitle.
      id = R.id.txt_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new UnlinkedTitlesBinding((ConstraintLayout) rootView, subtitleText, titleText);
    }
    // id still holds the failed lookup, for example R.id.txt_title when only the title is absent;
    // the root cast happens only on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
