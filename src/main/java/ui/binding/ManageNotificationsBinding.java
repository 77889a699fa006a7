/*
 * Collects typed references to the children of a layout whose root is a ContentViewAnimator: two
 * RecyclerViews with their titles, explanatory text, a loading indicator and a scrolling content
 * area. Three containers are wrapped in nested binding objects: one for an offline banner and two
 * of the same type for email and SMS options. Their inner views are reached through those objects.
 * Both inflate methods lead into bind, which finds every child, builds the nested bindings in
 * order and then calls the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * ViewBinding for fragment_manage_notifications.xml
 */
public final class ManageNotificationsBinding implements ViewBinding {
  /**
   * Root view. rootAnimator below holds the very same object, typed identically, so both names
   * reach one view.
   */
  @NonNull
  private final ContentViewAnimator rootView;

  @NonNull
  public final TextView communicationChannelsText;

  /**
   * Nested binding built from the banner container; the views inside it are reached through this
   * object rather than directly from this class.
   */
  @NonNull
  public final ViewOfflineBannerBinding offlineBanner;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final RecyclerView generalNotificationRecycler;

  @NonNull
  public final TextView generalNotificationTitle;

  @NonNull
  public final NotificationPreferenceOptionsBinding emailLayout;

  /**
   * A second instance of the same binding type as emailLayout, built from a different container,
   * so the email and SMS options never share views.
   */
  @NonNull
  public final NotificationPreferenceOptionsBinding smsLayout;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final RecyclerView pharmacyNotificationRecycler;

  @NonNull
  public final TextView pharmacyNotificationsTitle;

  @NonNull
  public final TextView disabledNotificationsText;

  @NonNull
  public final ContentViewAnimator rootAnimator;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private ManageNotificationsBinding(@NonNull ContentViewAnimator rootView,
      @NonNull TextView communicationChannelsText,
      @NonNull ViewOfflineBannerBinding offlineBanner, @NonNull NestedScrollView contentScroll,
      @NonNull RecyclerView generalNotificationRecycler,
      @NonNull TextView generalNotificationTitle,
      @NonNull NotificationPreferenceOptionsBinding emailLayout,
      @NonNull NotificationPreferenceOptionsBinding smsLayout,
      @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull RecyclerView pharmacyNotificationRecycler,
      @NonNull TextView pharmacyNotificationsTitle, @NonNull TextView disabledNotificationsText,
      @NonNull ContentViewAnimator rootAnimator) {
    this.rootView = rootView;
    this.communicationChannelsText = communicationChannelsText;
    this.offlineBanner = offlineBanner;
    this.contentScroll = contentScroll;
    this.generalNotificationRecycler = generalNotificationRecycler;
    this.generalNotificationTitle = generalNotificationTitle;
    this.emailLayout = emailLayout;
    this.smsLayout = smsLayout;
    this.loadingIndicator = loadingIndicator;
    this.pharmacyNotificationRecycler = pharmacyNotificationRecycler;
    this.pharmacyNotificationsTitle = pharmacyNotificationsTitle;
    this.disabledNotificationsText = disabledNotificationsText;
    this.rootAnimator = rootAnimator;
  }

  @Override
  @NonNull
  public ContentViewAnimator getRoot() {
    // Returns the object passed to bind, which is also what rootAnimator refers to.
    return rootView;
  }

  @NonNull
  public static ManageNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout parameters; the view is
    // added below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manage_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first missing one. A nested binding is
   * created only after its container has passed the null check.
   */
  @NonNull
  public static ManageNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view that was not found;
      // if the SMS container is absent, id is R.id.layout_sms when the exception is built.
      id = R.id.communication_channles;
      TextView communicationChannelsText = ViewBindings.findChildViewById(rootView, id);
      if (communicationChannelsText == null) {
        break missingId;
      }

      id = R.id.container_offline_banner;
      // Fetched as a plain View because only the nested binding below needs to treat it as a
      // specific layout.
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      ViewOfflineBannerBinding offlineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      id = io.noties.markwon.R.id.content;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.general_notification_recyclerview;
      RecyclerView generalNotificationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (generalNotificationRecycler == null) {
        break missingId;
      }

      id = R.id.general_notification_title;
      TextView generalNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalNotificationTitle == null) {
        break missingId;
      }

      id = R.id.layout_email;
      View layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }
      // Built from the email container found just above; the SMS binding is built the same way
      // from its own container.
      NotificationPreferenceOptionsBinding emailLayout = NotificationPreferenceOptionsBinding.bind(layoutEmail);

      id = R.id.layout_sms;
      View layoutSms = ViewBindings.findChildViewById(rootView, id);
      if (layoutSms == null) {
        break missingId;
      }
      NotificationPreferenceOptionsBinding smsLayout = NotificationPreferenceOptionsBinding.bind(layoutSms);

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.pharmacy_notification_recyclerview;
      RecyclerView pharmacyNotificationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyNotificationRecycler == null) {
        break missingId;
      }

      id = R.id.pharmacy_notifications_title;
      TextView pharmacyNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_disabled_notifications;
      TextView disabledNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (disabledNotificationsText == null) {
        break missingId;
      }

      // A cast of the root itself rather than a lookup; if the root is not a ContentViewAnimator,
      // a ClassCastException is thrown here before any binding is created.
      ContentViewAnimator rootAnimator = (ContentViewAnimator) rootView;

      // Every view and nested binding passed here is non-null, because each one passed its check
      // or came from a cast that succeeded.
      return new ManageNotificationsBinding((ContentViewAnimator) rootView,
          communicationChannelsText, offlineBanner, contentScroll, generalNotificationRecycler,
          generalNotificationTitle, emailLayout, smsLayout, loadingIndicator,
          pharmacyNotificationRecycler, pharmacyNotificationsTitle, disabledNotificationsText,
          rootAnimator);
    }
    // Converts the id left by the break into its resource name, so the message identifies which
    // required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a missing id is reported the first time
    // bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
