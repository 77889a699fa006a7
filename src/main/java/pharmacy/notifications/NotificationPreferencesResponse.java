/*
 * Wraps the list of notification preferences returned under the JSON key
 * "notificationPreferences"; the list is stored and returned as-is.
 */
package pharmacy.notifications;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class NotificationPreferencesResponse {

  @SerializedName("notificationPreferences")
  private final List<NotificationPreference> notificationPreferences;

  public NotificationPreferencesResponse(
      List<NotificationPreference> notificationPreferences) {
    this.notificationPreferences = notificationPreferences;
  }

  public List<NotificationPreference> getNotificationPreferences() {
    return notificationPreferences;
  }

  @Override
  public String toString() {
    return "Notifications{" +
        "notificationPreferencesList=" + notificationPreferences +
        '}';
  }
}
