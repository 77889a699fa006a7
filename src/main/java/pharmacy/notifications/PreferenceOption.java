package pharmacy.notifications;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a notification preference: the key sent back as the preference's value, and the
 * value and label shown for it.
 */
public final class PreferenceOption {

  @SerializedName("preferenceValue")
  private final String key;

  @SerializedName("value")
  private final String value;

  @SerializedName("label")
  private final String label;

  public PreferenceOption(String key, String value, String label) {
    this.key = key;
    this.value = value;
    this.label = label;
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }

  public String getLabel() {
    return label;
  }
}
