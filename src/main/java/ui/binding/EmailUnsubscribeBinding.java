/*
 * Binds the email-unsubscribe layout, whose root is a LinearLayout, holding its email list and
 * on/off switch as fields. inflate inflates the layout without attaching it, adds it to the parent
 * by hand if asked, and then calls bind. bind finds both children and throws with the missing
 * view's resource name if either is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class EmailUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerEmails;

  @NonNull
  public final Switch toggleEmail;

  /**
   * Private, so only bind, after its null checks, creates instances.
   */
  private EmailUnsubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerEmails, @NonNull Switch toggleEmail) {
    this.rootView = rootView;
    this.recyclerEmails = recyclerEmails;
    this.toggleEmail = toggleEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_email_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailUnsubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler_emails;
      RecyclerView recyclerEmails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmails == null) {
        break missingId;
      }

      id = R.id.toggle_email;
      Switch toggleEmail = ViewBindings.findChildViewById(rootView, id);
      if (toggleEmail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or this throws ClassCastException
      // after both lookups succeed.
      return new EmailUnsubscribeBinding((LinearLayout) rootView, recyclerEmails, toggleEmail);
    }
    // id still holds the value set before the failed lookup, so a missing toggle_email gives a
    // message ending in ":id/toggle_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
