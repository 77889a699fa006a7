/*
 * Holds one security question type together with the user's answer, serialized by Gson as
 * "question" and "answer". Two instances are equal when they have the same question constant and
 * equal answer text, and hashCode uses those same two fields, so the two stay consistent.
 */
package pharmacy.linking;

import ca.lorleria.util.Preconditions;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public final class SecurityAnswer implements Serializable {

  @SerializedName("question")
  private final SecurityQuestionType question;
  @SerializedName("answer")
  private final String answer;

  public SecurityAnswer(SecurityQuestionType question, String answer) {
    this.question = question;
    // The answer goes through Preconditions.checkNotNull, while the question is stored as given.
    this.answer = Preconditions.checkNotNull(answer);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (other == null || SecurityAnswer.class != other.getClass()) {
      return false;
    }

    SecurityAnswer answer = (SecurityAnswer) other;
    // Enum constants can be compared by identity; the answer text needs Objects.equals.
    return question == answer.question && Objects.equals(this.answer, answer.answer);
  }

  public String getAnswer() {
    return answer;
  }

  public SecurityQuestionType getQuestion() {
    return question;
  }

  @Override
  public int hashCode() {
    return Objects.hash(question, answer);
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "["
        + "question=" + question + ", "
        + "answer=" + answer
        + "]";
  }
}
