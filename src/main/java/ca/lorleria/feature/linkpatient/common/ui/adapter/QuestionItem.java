/*
 * Holds the mutable state of one question row. The answer starts as the question's default answer.
 * The current input error is null when there is none. A flag lets the text watcher copy edits into
 * the answer. The cursor position is -1 when there is nothing to restore on the next bind.
 */
package ca.lorleria.feature.linkpatient.common.ui.adapter;

import androidx.annotation.Nullable;

import pharmacy.linking.SecurityQuestion;
import app.security.InputError;

final class QuestionItem {
  private final SecurityQuestion question;
  private String answer;
  private InputError error;
  private boolean inputTracking = false;
  private int cursorPosition = -1;

  QuestionItem(SecurityQuestion question) {
    this.question = question;
    this.answer = question.getDefaultAnswer();
    error = null;
  }

  String getAnswer() {
    return answer;
  }

  int getCursorPosition() {
    return cursorPosition;
  }

  @Nullable
  public InputError getError() {
    return error;
  }

  SecurityQuestion getQuestion() {
    return question;
  }

  void clearError() {
    error = null;
  }

  boolean isInputTracking() {
    return inputTracking;
  }

  boolean hasError() {
    return error != null;
  }

  void setError(InputError error) {
    this.error = error;
  }

  void setAnswer(String answer) {
    this.answer = answer;
  }

  void setCursorPosition(int cursorPosition) {
    this.cursorPosition = cursorPosition;
  }

  void setInputTracking(boolean inputTracking) {
    this.inputTracking = inputTracking;
  }
}
