/*
 * Input kinds a security question asks for, read from JSON as "text", "tel" or "date".
 */
package pharmacy.linking;

import com.google.gson.annotations.SerializedName;

public enum QuestionInputType {
  @SerializedName("text")
  TEXT,
  @SerializedName("tel")
  TELEPHONE,
  @SerializedName("date")
  DATE,
}
