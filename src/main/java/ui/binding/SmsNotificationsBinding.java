/*
 * Holds typed references to the 13 views of the SMS notifications layout, whose root is a
 * FrameLayout. The inflate methods inflate the layout and pass its root to bind. bind looks up
 * each id in a fixed order and either builds the instance from all of them or throws a
 * NullPointerException naming the first id it could not find.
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

public final class SmsNotificationsBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as FrameLayout because bind casts the supplied root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying the divider_line id.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final CardView enableSmsNotificationInfo;

  @NonNull
  public final TextView enableSmsNotificationInfoText;

  @NonNull
  public final ImageView imageViewAddSms;

  @NonNull
  public final LinearLayout linearAddSms;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  /**
   * Only the reference is held; nothing in this binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerSms;

  @NonNull
  public final TextView textviewNotificationSmsSent;

  /**
   * The framework Switch widget, so its state is read and changed through the
   * android.widget.Switch API.
   */
  @NonNull
  public final Switch toggleSms;

  @NonNull
  public final TextView txtAddSms;

  @NonNull
  public final CardView warningSmsNotificationCard;

  @NonNull
  public final ImageView warningSmsNotificationIcon;

  @NonNull
  public final TextView warningSmsNotificationText;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; each argument is
   * stored in the field of the same name.
   */
  private SmsNotificationsBinding(@NonNull FrameLayout rootView, @NonNull View dividerLine,
      @NonNull CardView enableSmsNotificationInfo, @NonNull TextView enableSmsNotificationInfoText,
      @NonNull ImageView imageViewAddSms, @NonNull LinearLayout linearAddSms,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull RecyclerView recyclerSms,
      @NonNull TextView textviewNotificationSmsSent, @NonNull Switch toggleSms,
      @NonNull TextView txtAddSms, @NonNull CardView warningSmsNotificationCard,
      @NonNull ImageView warningSmsNotificationIcon,
      @NonNull TextView warningSmsNotificationText) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.enableSmsNotificationInfo = enableSmsNotificationInfo;
    this.enableSmsNotificationInfoText = enableSmsNotificationInfoText;
    this.imageViewAddSms = imageViewAddSms;
    this.linearAddSms = linearAddSms;
    this.loadingIndicatorView = loadingIndicatorView;
    this.recyclerSms = recyclerSms;
    this.textviewNotificationSmsSent = textviewNotificationSmsSent;
    this.toggleSms = toggleSms;
    this.txtAddSms = txtAddSms;
    this.warningSmsNotificationCard = warningSmsNotificationCard;
    this.warningSmsNotificationIcon = warningSmsNotificationIcon;
    this.warningSmsNotificationText = warningSmsNotificationText;
  }

  /**
   * The outer FrameLayout that contains all 13 referenced views.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root's layout_ attributes unresolved until it is added to
   * one.
   */
  @NonNull
  public static SmsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws NullPointerException; a
   * non-null parent also supplies layout params when attachToParent is false.
   */
  @NonNull
  public static SmsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not the parent, is returned and passed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_sms_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a missing view throws with the root already in parent.
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast before the constructor throws ClassCastException
   * after all lookups pass.
   */
  @NonNull
  public static SmsNotificationsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its id.
    int id;
    // id changes before each lookup and holds the failed id after a break. For example, if
    // recycler_sms is absent, the first six lookups succeed and the message names recycler_sms.
    missingId: {
      id = R.id.divider_line;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.enable_sms_notification_info;
      CardView enableSmsNotificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (enableSmsNotificationInfo == null) {
        break missingId;
      }

      id = R.id.enable_sms_notification_info_text;
      TextView enableSmsNotificationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (enableSmsNotificationInfoText == null) {
        break missingId;
      }

      id = R.id.imageView_add_sms;
      ImageView imageViewAddSms = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddSms == null) {
        break missingId;
      }

      id = R.id.linear_add_sms;
      LinearLayout linearAddSms = ViewBindings.findChildViewById(rootView, id);
      if (linearAddSms == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.recycler_sms;
      RecyclerView recyclerSms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSms == null) {
        break missingId;
      }

      id = R.id.textview_notification_sms_sent;
      TextView textviewNotificationSmsSent = ViewBindings.findChildViewById(rootView, id);
      if (textviewNotificationSmsSent == null) {
        break missingId;
      }

      id = R.id.toggle_sms;
      Switch toggleSms = ViewBindings.findChildViewById(rootView, id);
      if (toggleSms == null) {
        break missingId;
      }

      id = R.id.txt_add_sms;
      TextView txtAddSms = ViewBindings.findChildViewById(rootView, id);
      if (txtAddSms == null) {
        break missingId;
      }

      id = R.id.warning_sms_notification_card;
      CardView warningSmsNotificationCard = ViewBindings.findChildViewById(rootView, id);
      if (warningSmsNotificationCard == null) {
        break missingId;
      }

      id = R.id.warning_sms_notification_icon;
      ImageView warningSmsNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningSmsNotificationIcon == null) {
        break missingId;
      }

      id = R.id.warning_sms_notification_text;
      TextView warningSmsNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (warningSmsNotificationText == null) {
        break missingId;
      }

      // Reached only when all 13 lookups returned non-null; rootView is cast here and wrapped with
      // them.
      return new SmsNotificationsBinding((FrameLayout) rootView, dividerLine,
          enableSmsNotificationInfo, enableSmsNotificationInfoText, imageViewAddSms, linearAddSms,
          loadingIndicatorView, recyclerSms, textviewNotificationSmsSent, toggleSms, txtAddSms,
          warningSmsNotificationCard, warningSmsNotificationIcon, warningSmsNotificationText);
    }
    // Turns the failed numeric id into its full resource name; this call throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that no caller ever gets an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
