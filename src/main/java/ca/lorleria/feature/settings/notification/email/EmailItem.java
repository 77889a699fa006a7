/*
 * Wraps a NotificationEmail with a mutable checked flag for list selection.
 */
package ca.lorleria.feature.settings.notification.email;

import ca.lorleria.network.api.data.NotificationEmail;

public final class EmailItem {
  private final NotificationEmail notificationEmail;
  /**
   * Starts unchecked; EmailUnsubscribeFragment explicitly checks the first item.
   */
  private boolean checked = false;

  public EmailItem(NotificationEmail notificationEmail) {
    this.notificationEmail = notificationEmail;
  }

  public NotificationEmail getNotificationEmail() {
    return notificationEmail;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }
}
