/*
 * Binds the notification bar variant layout, whose root is a CardView. inflate creates the tree,
 * and bind collects the complete-profile text, content text, continue button, icon and title
 * container from it. The root is exposed twice, through getRoot and through the public card field,
 * and both hold the same object. bind checks each child id in order and throws a
 * NullPointerException naming the first absent one, so no binding exists with a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class NotificationBarVariantBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView completeProfile;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView notificationBarVariantContent;

  @NonNull
  public final Button notificationBarVariantContinueBtn;

  @NonNull
  public final ImageView notificationBarVariantIcon;

  @NonNull
  public final LinearLayout notificationBarVariantTitle;

  /**
   * card and root receive the same CardView from bind, so changes made through either field affect
   * one view.
   */
  private NotificationBarVariantBinding(@NonNull CardView root,
      @NonNull TextView completeProfile, @NonNull CardView card,
      @NonNull TextView notificationBarVariantContent,
      @NonNull Button notificationBarVariantContinueBtn,
      @NonNull ImageView notificationBarVariantIcon,
      @NonNull LinearLayout notificationBarVariantTitle) {
    this.root = root;
    this.completeProfile = completeProfile;
    this.card = card;
    this.notificationBarVariantContent = notificationBarVariantContent;
    this.notificationBarVariantContinueBtn = notificationBarVariantContinueBtn;
    this.notificationBarVariantIcon = notificationBarVariantIcon;
    this.notificationBarVariantTitle = notificationBarVariantTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static NotificationBarVariantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.complete_profile;
      TextView completeProfile = ViewBindings.findChildViewById(rootView, id);
      if (completeProfile == null) {
        break missingId;
      }

      // The card field is the root itself, not a looked-up child, so it has no null check. A root
      // that is not a CardView throws ClassCastException here, after complete_profile was found
      // but before the remaining ids are checked.
      CardView card = (CardView) rootView;

      id = R.id.notification_bar_variant_content;
      TextView notificationBarVariantContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationBarVariantContent == null) {
        break missingId;
      }

      id = R.id.notification_bar_variant_continue_btn;
      Button notificationBarVariantContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBarVariantContinueBtn == null) {
        break missingId;
      }

      id = R.id.notification_bar_variant_icon;
      ImageView notificationBarVariantIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationBarVariantIcon == null) {
        break missingId;
      }

      id = R.id.notification_bar_variant_title;
      // The title id must name a LinearLayout; a different view type under this id fails the
      // assignment with ClassCastException rather than breaking out.
      LinearLayout notificationBarVariantTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationBarVariantTitle == null) {
        break missingId;
      }

      return new NotificationBarVariantBinding((CardView) rootView, completeProfile, card,
          notificationBarVariantContent, notificationBarVariantContinueBtn,
          notificationBarVariantIcon, notificationBarVariantTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NotificationBarVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBarVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the CardView itself, not parent, while still
    // giving it layout params from parent.
    View root = inflater.inflate(R.layout.view_notification_bar_variant_thvp, parent, false);
    // A true flag with a null parent throws when addView is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
