/*
 * Binds the contact fragment layout, a scrolling root with two text views, a title, and four
 * regional sections. Each regional section is itself wrapped in a ContactItemBinding, so callers
 * reach its children through that nested binding rather than through raw views. inflate creates
 * the layout unattached and then calls bind. bind walks the ids in field order, binds each section
 * as soon as it is found, and throws with the first missing id's resource name if any lookup
 * fails.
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

public final class ContactBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The central, east, midwest, quebec and west fields hold nested bindings rather than views, and
   * each is built from the view found under its id.
   */
  @NonNull
  public final ContactItemBinding centralLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final ContactItemBinding eastLayout;

  @NonNull
  public final ContactItemBinding midwestLayout;

  @NonNull
  public final ContactItemBinding quebecLayout;

  @NonNull
  public final TextView telusHealthPharmacyTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ContactItemBinding westLayout;

  private ContactBinding(@NonNull NestedScrollView rootView,
      @NonNull ContactItemBinding centralLayout, @NonNull TextView content,
      @NonNull ContactItemBinding eastLayout, @NonNull ContactItemBinding midwestLayout,
      @NonNull ContactItemBinding quebecLayout, @NonNull TextView telusHealthPharmacyTitle,
      @NonNull TextView title, @NonNull ContactItemBinding westLayout) {
    this.rootView = rootView;
    this.centralLayout = centralLayout;
    this.content = content;
    this.eastLayout = eastLayout;
    this.midwestLayout = midwestLayout;
    this.quebecLayout = quebecLayout;
    this.telusHealthPharmacyTitle = telusHealthPharmacyTitle;
    this.title = title;
    this.westLayout = westLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so the layout's own root comes back for bind, and if attachToParent is true
    // a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before every lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.central_layout;
      View centralLayout = ViewBindings.findChildViewById(rootView, id);
      if (centralLayout == null) {
        break missingId;
      }
      // Each section is bound right after it is found, so an exception thrown by the nested bind
      // leaves this method and the remaining ids are never checked.
      ContactItemBinding binding_centralLayout = ContactItemBinding.bind(centralLayout);

      // This id constant is taken from another library's R class; the lookup matches only on its
      // integer value.
      id = io.noties.markwon.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.east_layout;
      View eastLayout = ViewBindings.findChildViewById(rootView, id);
      if (eastLayout == null) {
        break missingId;
      }
      ContactItemBinding binding_eastLayout = ContactItemBinding.bind(eastLayout);

      id = R.id.midwest_layout;
      View midwestLayout = ViewBindings.findChildViewById(rootView, id);
      if (midwestLayout == null) {
        break missingId;
      }
      ContactItemBinding binding_midwestLayout = ContactItemBinding.bind(midwestLayout);

      id = R.id.quebec_layout;
      View quebecLayout = ViewBindings.findChildViewById(rootView, id);
      if (quebecLayout == null) {
        break missingId;
      }
      ContactItemBinding binding_quebecLayout = ContactItemBinding.bind(quebecLayout);

      id = R.id.telus_health_pharmacy_title;
      TextView telusHealthPharmacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (telusHealthPharmacyTitle == null) {
        break missingId;
      }

      // As with content, the title id comes from a different package's R class and is matched only
      // by value.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.west_layout;
      View westLayout = ViewBindings.findChildViewById(rootView, id);
      if (westLayout == null) {
        break missingId;
      }
      ContactItemBinding binding_westLayout = ContactItemBinding.bind(westLayout);

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new ContactBinding((NestedScrollView) rootView, binding_centralLayout, content,
          binding_eastLayout, binding_midwestLayout, binding_quebecLayout, telusHealthPharmacyTitle,
          title, binding_westLayout);
    }
    // Builds the message from the missing id's package:type/entry name, for example ending in
    // id/east_layout when the east section is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
