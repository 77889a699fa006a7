/*
 * Binds the email notifications screen: a toggle, a list of emails, an add-email row and label, a
 * loading indicator, a sent-notice text, a divider, and a warning card with its icon and text.
 * Both inflate overloads create the layout and delegate to bind. bind resolves the ten child views
 * one after another and hands them, with the root, to the private constructor. Fields are final
 * and assigned once, so a binding reflects the views found at bind time; if any of the ten is
 * absent, bind throws instead of returning a partial binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * View binding for the {@code fragment_email_notifications} layout.
 */
public final class EmailNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearAddEmail;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final RecyclerView recyclerEmails;

  @NonNull
  public final TextView textviewNotificationEmailSent;

  /**
   * A framework Switch, so the view under toggle_email must be a Switch or a subclass, or the
   * lookup's cast fails.
   */
  @NonNull
  public final Switch toggleEmail;

  @NonNull
  public final TextView txtAddEmail;

  @NonNull
  public final ImageView warningEmailNotificationIcon;

  @NonNull
  public final TextView warningEmailNotificationText;

  @NonNull
  public final CardView warningEmailNotificationsCard;

  private EmailNotificationsBinding(@NonNull FrameLayout root, @NonNull View divider,
      @NonNull LinearLayout linearAddEmail, @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull RecyclerView recyclerEmails, @NonNull TextView textviewNotificationEmailSent,
      @NonNull Switch toggleEmail, @NonNull TextView txtAddEmail,
      @NonNull ImageView warningEmailNotificationIcon,
      @NonNull TextView warningEmailNotificationText,
      @NonNull CardView warningEmailNotificationsCard) {
    this.root = root;
    this.divider = divider;
    this.linearAddEmail = linearAddEmail;
    this.loadingIndicatorView = loadingIndicatorView;
    this.recyclerEmails = recyclerEmails;
    this.textviewNotificationEmailSent = textviewNotificationEmailSent;
    this.toggleEmail = toggleEmail;
    this.txtAddEmail = txtAddEmail;
    this.warningEmailNotificationIcon = warningEmailNotificationIcon;
    this.warningEmailNotificationText = warningEmailNotificationText;
    this.warningEmailNotificationsCard = warningEmailNotificationsCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmailNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach; the root then gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned root is this layout's own, then adds it to
    // parent only on request; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_email_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linear_add_email;
      LinearLayout linearAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearAddEmail == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      // The id name loading_indicator_view is also used by PatientLinkErrorBinding; lookups are
      // scoped to rootView, so each binding finds the one in its own tree.
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.recycler_emails;
      RecyclerView recyclerEmails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmails == null) {
        break missingId;
      }

      id = R.id.textview_notification_email_sent;
      TextView textviewNotificationEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (textviewNotificationEmailSent == null) {
        break missingId;
      }

      id = R.id.toggle_email;
      Switch toggleEmail = ViewBindings.findChildViewById(rootView, id);
      if (toggleEmail == null) {
        break missingId;
      }

      id = R.id.txt_add_email;
      TextView txtAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtAddEmail == null) {
        break missingId;
      }

      id = R.id.warning_email_notification_icon;
      ImageView warningEmailNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningEmailNotificationIcon == null) {
        break missingId;
      }

      id = R.id.warning_email_notification_text;
      TextView warningEmailNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (warningEmailNotificationText == null) {
        break missingId;
      }

      id = R.id.warning_email_notifications_card;
      // Last of the ten lookups; all ten must succeed before the constructor below is reached.
      CardView warningEmailNotificationsCard = ViewBindings.findChildViewById(rootView, id);
      if (warningEmailNotificationsCard == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so binding a view of another layout class throws
      // ClassCastException even when all ten children exist.
      return new EmailNotificationsBinding((FrameLayout) rootView, divider, linearAddEmail,
          loadingIndicatorView, recyclerEmails, textviewNotificationEmailSent, toggleEmail,
          txtAddEmail, warningEmailNotificationIcon, warningEmailNotificationText,
          warningEmailNotificationsCard);
    }
    // With only linear_add_email missing, for instance, divider is found, id is then set to
    // linear_add_email, the block is left, and the message ends with id/linear_add_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
