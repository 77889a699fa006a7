/*
 * Lists the security question kinds the server names in JSON, each tied to string resources for
 * its label, an optional hint and an error shown when the input is missing. getSortOrder gives a
 * fixed display order that differs from the declaration order.
 */
package pharmacy.linking;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ca.walmart.pharmacy.R;

import com.google.gson.annotations.SerializedName;

public enum SecurityQuestionType {

  @SerializedName("FirstName")
  FIRST_NAME(R.string.security_question_first_name, null, R.string.error_first_name_required),
  @SerializedName("LastName")
  LAST_NAME(R.string.security_question_last_name, null, R.string.error_last_name_required),
  @SerializedName("PhoneNumber")
  PHONE_NUMBER(R.string.security_question_phone_number, null, R.string.error_phone_number_required),
  @SerializedName("PostalCode")
  POSTAL_CODE(R.string.security_question_postal_code, null, R.string.error_postal_code_required),
  @SerializedName("BirthDate")
  BIRTH_DATE(R.string.security_question_birth_date, R.string.security_question_birth_date_hint, R.string.error_date_of_birth_required),
  @SerializedName("HealthCardNumber")
  HEALTH_CARD_NUMBER(R.string.security_question_health_card_number, null, R.string.error_health_card_number_required);


  /**
   * Order: first name 0, last name 1, birth date 2, phone 3, health card 4, postal code 5.
   * Anything else, including null, gets 99 and sorts last. For example, BIRTH_DATE (2) sorts
   * before PHONE_NUMBER (3) even though it is declared after it.
   */
  public static int getSortOrder(SecurityQuestionType type){
    if(type == FIRST_NAME){
      return 0;
    }

    if(type == LAST_NAME){
      return 1;
    }

    if(type == BIRTH_DATE){
      return 2;
    }

    if(type == PHONE_NUMBER){
      return 3;
    }

    if(type == HEALTH_CARD_NUMBER){
      return 4;
    }

    if(type == POSTAL_CODE){
      return 5;
    }

    return 99;

  }



  @StringRes
  private final int nameResId;
  /**
   * Only BIRTH_DATE has a hint; every other constant passes null, so callers must check before
   * using it as a resource ID.
   */
  @StringRes
  @Nullable
  private final Integer hintResId;
  @StringRes
  private final int missingInputResId;

  SecurityQuestionType(@StringRes int nameResId, @Nullable @StringRes Integer hintResId, @StringRes int missingInputResId) {
    this.nameResId = nameResId;
    this.hintResId = hintResId;
    this.missingInputResId = missingInputResId;
  }

  @Nullable
  @StringRes
  public Integer getHintResId() {
    return hintResId;
  }

  @StringRes
  public int getMissingInputResId() {
    return missingInputResId;
  }

  @StringRes
  public int getNameResId() {
    return nameResId;
  }
}
