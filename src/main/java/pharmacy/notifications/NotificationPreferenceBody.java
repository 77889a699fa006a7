/*
 * Request body that turns one message type on or off for a patient, serialized by Gson as
 * "enabled", "messageType" and "patientId". The values cannot change once built.
 */
package pharmacy.notifications;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class NotificationPreferenceBody {

  @SerializedName("enabled")
  private final boolean enabled;

  @SerializedName("messageType")
  private final String messageType;

  @SerializedName("patientId")
  private final String patientId;

  public NotificationPreferenceBody(boolean enabled, String messageType, String patientId) {
    this.enabled = enabled;
    this.messageType = messageType;
    this.patientId = patientId;
  }

  public String getMessageType() {
    return messageType;
  }

  public String getPatientId() {
    return patientId;
  }

  public boolean isEnabled() {
    return enabled;
  }

  @NonNull
  @Override
  public String toString() {
    // The printed label differs from the class name.
    return "NotificationPreferencePerStoreBody{" +
        "isEnabled=" + enabled +
        ", messageType='" + messageType + '\'' +
        ", patientId='" + patientId + '\'' +
        '}';
  }
}
