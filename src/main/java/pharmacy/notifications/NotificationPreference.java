/*
 * One notification setting as the server sends it: its type key, title, description, default
 * value, the options to choose from, and how it is rendered. All fields are final and are set by
 * the constructor or by Gson from the serialized names. Nothing is checked or copied, so the
 * option list is shared with whoever passed it.
 */
package pharmacy.notifications;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationPreference {

  @SerializedName("defaultPreferenceValue")
  private final String defaultValue;

  @SerializedName("preferenceType")
  private final String notificationType;

  @SerializedName("preferenceTypeDescription")
  private final String description;

  @SerializedName("preferenceTypeText")
  private final String title;

  /**
   * Options come from "preferenceValueList", kept as passed.
   */
  @SerializedName("preferenceValueList")
  private final List<PreferenceOption> valueList;

  @SerializedName("preferenceValueRenderType")
  private final String renderType;

  public NotificationPreference(String defaultValue,
      String notificationType,
      String description,
      String title,
      List<PreferenceOption> valueList,
      String renderType) {
    this.defaultValue = defaultValue;
    this.notificationType = notificationType;
    this.description = description;
    this.title = title;
    this.valueList = valueList;
    this.renderType = renderType;
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public String getDescription() {
    return description;
  }

  public String getNotificationType() {
    return notificationType;
  }

  public String getRenderType() {
    return renderType;
  }

  public String getTitle() {
    return title;
  }

  public List<PreferenceOption> getValueList() {
    return valueList;
  }

  @NonNull
  @Override
  public String toString() {
    // Quotes only the plain text fields and labels the output "notificationPreferences".
    return "notificationPreferences{" +
        "defaultValue='" + defaultValue + '\'' +
        ", notificationType=" + notificationType +
        ", description='" + description + '\'' +
        ", title='" + title + '\'' +
        ", valueList=" + valueList +
        ", renderType=" + renderType +
        '}';
  }
}
