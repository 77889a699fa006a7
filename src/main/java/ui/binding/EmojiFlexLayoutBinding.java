/*
 * Binds a layout that is inflated directly into a caller-supplied parent. The binding's root is
 * that parent, not a view created from the layout. The only child it exposes is the FlexboxLayout
 * found by id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.flexbox.FlexboxLayout;

public final class EmojiFlexLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  private EmojiFlexLayoutBinding(@NonNull View rootView, @NonNull FlexboxLayout flexbox) {
    this.rootView = rootView;
    this.flexbox = flexbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiFlexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. This check fails early with the
    // parameter name instead of failing deep inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. bind then searches parent
    // for the flexbox, and that parent becomes the binding's root.
    inflater.inflate(R.layout.view_emoji_flexlayout, parent);
    return bind(parent);
  }

  @NonNull
  public static EmojiFlexLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      return new EmojiFlexLayoutBinding(rootView, flexbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
