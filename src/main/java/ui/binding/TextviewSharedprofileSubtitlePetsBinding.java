/*
 * Wraps the textview_sharedprofile_subtitle_pets layout, whose root is itself a TextView. There
 * are no child lookups. bind casts the root and stores it twice, once as root and once as
 * subtitle, so both names refer to the same view.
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

public final class TextviewSharedprofileSubtitlePetsBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView subtitle;

  private TextviewSharedprofileSubtitlePetsBinding(@NonNull TextView root,
      @NonNull TextView subtitle) {
    this.root = root;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static TextviewSharedprofileSubtitlePetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewSharedprofileSubtitlePetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview_sharedprofile_subtitle_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewSharedprofileSubtitlePetsBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check gives a null argument a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done: subtitle is the root itself, and a root that is not a TextView fails
    // this cast with ClassCastException.
    TextView subtitle = (TextView) rootView;

    return new TextviewSharedprofileSubtitlePetsBinding((TextView) rootView, subtitle);
  }
}
