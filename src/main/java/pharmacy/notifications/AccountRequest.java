/*
 * An immutable Gson body with two string fields, serialized under the keys preferenceType and
 * preferenceValue. The constructor does not check either value for null.
 */
package pharmacy.notifications;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that sets one account preference, e.g. ("Notifications.EnablePushNotifications",
 * "false").
 */
public final class AccountRequest {

  @SerializedName("preferenceType")
  private final String preferenceType;

  @SerializedName("preferenceValue")
  private final String preferenceValue;

  public AccountRequest(String preferenceType, String preferenceValue) {
    this.preferenceType = preferenceType;
    this.preferenceValue = preferenceValue;
  }
}
