/*
 * Describes one security question sent by the server: which question it is, its input kind, a
 * pattern, and minimum and maximum lengths, all mapped by Gson under their serialized names. Every
 * field except defaultAnswer is final and set once. defaultAnswer is not a constructor argument
 * and is the only mutable field, filled from JSON or setDefaultAnswer. The class checks none of
 * these values; callers read the pattern and bounds to validate input.
 */
package pharmacy.linking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class SecurityQuestion implements Serializable {

  @SerializedName("question")
  private final SecurityQuestionType question;

  @SerializedName("type")
  private final QuestionInputType type;

  @SerializedName("pattern")
  private final String pattern;

  @SerializedName("minLength")
  private final int minLength;

  @SerializedName("maxLength")
  private final int maxLength;

  /**
   * Stays null unless JSON or setDefaultAnswer supplies it.
   */
  @SerializedName("defaultAnswer")
  private String defaultAnswer;

  public SecurityQuestion(SecurityQuestionType question, QuestionInputType type, String pattern, int minLength, int maxLength) {
    this.question = question;
    this.type = type;
    this.pattern = pattern;
    this.minLength = minLength;
    this.maxLength = maxLength;
  }

  public String getDefaultAnswer() {
    return defaultAnswer;
  }

  public int getMaxLength() {
    return maxLength;
  }

  public int getMinLength() {
    return minLength;
  }

  public SecurityQuestionType getQuestion() {
    return question;
  }

  public String getPattern() {
    return pattern;
  }

  public QuestionInputType getType() {
    return type;
  }

  public void setDefaultAnswer(String defaultAnswer) {
    this.defaultAnswer = defaultAnswer;
  }


  @Override
  public String toString() {
    // Prints the pattern under the label regexPattern and leaves out defaultAnswer.
    return getClass().getSimpleName() + "["
        + "question=" + question + ", "
        + "type=" + type + ", "
        + "regexPattern=" + pattern + ", "
        + "minLength=" + minLength + ", "
        + "maxLength=" + maxLength
        + "]";
  }
}
