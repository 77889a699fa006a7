/*
 * Binds the textview_sharedprofile_subtitle_no_pets layout, which is a single TextView, so
 * getRoot() and subtitle are the same object.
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

public final class SharedProfileSubtitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView subtitle;

  private SharedProfileSubtitleBinding(@NonNull TextView rootView, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedProfileSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedProfileSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the TextView, not the parent, for bind.
    // attachToParent true adds it here and so needs a non-null parent.
    View root = inflater.inflate(R.layout.textview_sharedprofile_subtitle_no_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedProfileSubtitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed. A non-TextView root throws ClassCastException, and a null root
    // was already rejected above with a message naming rootView.
    TextView subtitle = (TextView) rootView;

    return new SharedProfileSubtitleBinding((TextView) rootView, subtitle);
  }
}
