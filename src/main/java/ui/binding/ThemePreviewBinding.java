/*
 * Binds the theme preview screen: a FrameLayout root with an alert block made of an icon, title,
 * body and call-to-action, plus a scrolling content area. inflate creates the layout unattached
 * and passes its root to bind. bind finds each child by id in field order and throws with the name
 * of the first id not found. Each found view is assigned to a typed local, so a view whose id
 * matches but whose type differs fails at that assignment.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ThemePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertUpdateBody;

  @NonNull
  public final TextView alertUpdateCta;

  @NonNull
  public final ImageView alertUpdateIcon;

  @NonNull
  public final TextView alertUpdateTitle;

  /**
   * Found under the content id rather than an id of its own name, and typed as a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  private ThemePreviewBinding(@NonNull FrameLayout rootView, @NonNull TextView alertUpdateBody,
      @NonNull TextView alertUpdateCta, @NonNull ImageView alertUpdateIcon,
      @NonNull TextView alertUpdateTitle, @NonNull NestedScrollView scrollContent) {
    this.rootView = rootView;
    this.alertUpdateBody = alertUpdateBody;
    this.alertUpdateCta = alertUpdateCta;
    this.alertUpdateIcon = alertUpdateIcon;
    this.alertUpdateTitle = alertUpdateTitle;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; a true attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_theme_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; checks stop at
    // the first miss.
    missingId: {
      id = R.id.alert_update_body;
      TextView alertUpdateBody = ViewBindings.findChildViewById(rootView, id);
      if (alertUpdateBody == null) {
        break missingId;
      }

      id = R.id.alert_update_cta;
      TextView alertUpdateCta = ViewBindings.findChildViewById(rootView, id);
      if (alertUpdateCta == null) {
        break missingId;
      }

      id = R.id.alert_update_icon;
      ImageView alertUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertUpdateIcon == null) {
        break missingId;
      }

      // The resource name is alert_update_Title with a capital T, and the lookup matches that
      // exact name.
      id = R.id.alert_update_Title;
      TextView alertUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertUpdateTitle == null) {
        break missingId;
      }

      // This id comes from a library's R class and is matched by value; if the view found is not a
      // NestedScrollView, the assignment throws ClassCastException.
      id = io.noties.markwon.R.id.content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new ThemePreviewBinding((FrameLayout) rootView, alertUpdateBody, alertUpdateCta,
          alertUpdateIcon, alertUpdateTitle, scrollContent);
    }
    // The message includes the missing id in package:type/entry form, for example ending in
    // id/alert_update_cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
