/*
 * Binds the three text views of the profile choice layout into one holder. A caller either
 * inflates the layout through inflate or wraps an existing root with bind. bind fetches each child
 * by ID in a fixed order and throws on the first one it cannot find, so a returned holder has
 * every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ChooseProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtEmoji;

  @NonNull
  public final TextView txtLinksCount;

  @NonNull
  public final TextView txtNickname;

  private ChooseProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView txtEmoji,
      @NonNull TextView txtLinksCount, @NonNull TextView txtNickname) {
    this.rootView = rootView;
    this.txtEmoji = txtEmoji;
    this.txtLinksCount = txtLinksCount;
    this.txtNickname = txtNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always wraps the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.view_choose_profile, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException from the
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseProfileBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // Lookups run emoji, then links count, then nickname. A null result jumps past the return and
    // leaves id on the ID that failed, which the error below reports.
    missingId: {
      id = R.id.txt_emoji;
      TextView txtEmoji = ViewBindings.findChildViewById(rootView, id);
      if (txtEmoji == null) {
        break missingId;
      }

      id = R.id.txt_links_count;
      TextView txtLinksCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLinksCount == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ChooseProfileBinding((LinearLayout) rootView, txtEmoji, txtLinksCount,
          txtNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
