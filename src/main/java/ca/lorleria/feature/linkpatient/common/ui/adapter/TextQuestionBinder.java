/*
 * Renders TEXT and TELEPHONE security questions as an editable field with a title, hint and error
 * line. bind loads a recycled TextViewHolder with the input type, error, hint, stored answer,
 * length filter and any pending cursor position. While the user types, the holder's watcher copies
 * the text into the QuestionItem, and while an error is visible it also reports the text to the
 * listener so the answer can be revalidated. If the error is then changed through the adapter, the
 * row is redrawn and bind runs again. For that reason bind restores the text and cursor without
 * firing the watcher.
 */
package ca.lorleria.feature.linkpatient.common.ui.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.FormFieldStyler;
import ca.lorleria.feature.common.ui.PhoneNumberFormatWatcher;
import ca.lorleria.feature.common.ui.SimpleTextWatcher;
import ca.walmart.pharmacy.R;

import ui.binding.SecurityQuestionTextBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.DynamicTypeViewBinder;

import pharmacy.linking.QuestionInputType;
import pharmacy.linking.SecurityQuestion;
import pharmacy.linking.SecurityQuestionType;
import app.security.InputError;

public class TextQuestionBinder implements DynamicTypeViewBinder<TextQuestionBinder.TextViewHolder> {
  private final QuestionAdapter.Listener listener;

  TextQuestionBinder(QuestionAdapter.Listener listener) {
    this.listener = listener;
  }

  @Override
  public boolean isSupportedForBind(@NonNull Object item) {
    // DATE items go to DateQuestionBinder, and any other type is rejected here.
    if (!(item instanceof QuestionItem)) {
      return false;
    }
    QuestionInputType type = ((QuestionItem) item).getQuestion().getType();
    return type == QuestionInputType.TEXT || type == QuestionInputType.TELEPHONE;
  }

  @Override
  public void bindViewHolder(TextViewHolder holder, @NonNull Object item) {
    holder.bind((QuestionItem) item);
  }

  @Override
  public TextViewHolder createViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
    SecurityQuestionTextBinding binding = SecurityQuestionTextBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false);
    return new TextViewHolder(binding);
  }

  class TextViewHolder extends BinderViewHolder {
    private final SecurityQuestionTextBinding binding;
    /**
     * Holders are recycled across TEXT and TELEPHONE items, so applyInputType adds or removes this
     * phone formatting watcher as the bound type changes.
     */
    PhoneNumberFormatWatcher phoneWatcher;
    private QuestionItem item;
    private final TextWatcher textWatcher = new SimpleTextWatcher(null) {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Tracking is switched on only after bind has set the stored answer, so the answer is
        // overwritten only by edits made after the first bind.
        if (item.isInputTracking()) {
          item.setAnswer(s.toString());
        }
        // Report edits while an error is shown so it can be revalidated
        if (binding.inputError.getVisibility() == View.VISIBLE) {
          // A non-negative cursor position makes the next bind restore the selection to that
          // position.
          item.setCursorPosition(binding.userInput.getSelectionStart());
          listener.onAnswerChanged(item.getQuestion().getQuestion(), s.toString());
        }
      }
    };
    /**
     * Length filter and input class passed to the styler for TELEPHONE questions in
     * applyInputType.
     */
    InputFilter[] inputFilters = new InputFilter[]{new InputFilter.LengthFilter(14)};
    int inputTypeHint = InputType.TYPE_CLASS_NUMBER;

    TextViewHolder(SecurityQuestionTextBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.binding.userInput.addTextChangedListener(textWatcher);
    }

    private void showError(QuestionItem item) {
      if (item.hasError()) {
        InputError error = item.getError();
        if (error != null) {
          final SecurityQuestion question = item.getQuestion();
          final Context context = binding.getRoot().getContext();
          String errorText;
          // Only PHONE_NUMBER questions get length-specific messages, which carry the question's
          // min or max length. Other questions fall back to the generic invalid-input text, as
          // does every other error type.
          switch (error) {
            case REQUIRED_INPUT:
              errorText = context.getString(question.getQuestion().getMissingInputResId());
              FormFieldStyler.showEditTextValidation(
                  binding.inputError, binding.userInput, errorText);
              break;
            case INPUT_TOO_SHORT:
              if (question.getQuestion() == SecurityQuestionType.PHONE_NUMBER) {
                errorText = context.getString(R.string.security_question_error_phone_number_min_length_x,
                    question.getMinLength());
                FormFieldStyler.showEditTextValidation(
                    binding.inputError, binding.userInput, errorText);
              } else {
                errorText = context.getString(R.string.security_question_error_invalid_input);
                FormFieldStyler.showEditTextValidation(
                    binding.inputError, binding.userInput, errorText);
              }
              break;
            case INPUT_TOO_LONG:
              if (question.getQuestion() == SecurityQuestionType.PHONE_NUMBER) {
                errorText = context.getString(R.string.security_question_error_phone_number_max_length_x,
                    question.getMaxLength());
                FormFieldStyler.showEditTextValidation(
                    binding.inputError, binding.userInput, errorText);
              } else {
                errorText = context.getString(R.string.security_question_error_invalid_input);
                FormFieldStyler.showEditTextValidation(
                    binding.inputError, binding.userInput, errorText);
              }
              break;
            default:
              errorText = context.getString(R.string.security_question_error_invalid_input);
              FormFieldStyler.showEditTextValidation(
                  binding.inputError, binding.userInput, errorText);
              break;
          }
        } else {
          binding.inputError.setVisibility(View.GONE);
        }
      } else {
        // With no error, empty text is passed to the styler.
        FormFieldStyler.showEditTextValidation(binding.inputError, binding.userInput, "");
      }
    }

    private void applyInputType(QuestionItem questionItem) {
      switch (questionItem.getQuestion().getType()) {
        case TEXT:
          binding.userInput.setInputType(InputType.TYPE_CLASS_TEXT);
          // Adds the capital-letters flag to the text class so postal codes are typed in upper
          // case.
          if (questionItem.getQuestion().getQuestion() == SecurityQuestionType.POSTAL_CODE) {
            binding.userInput.setInputType(
                binding.userInput.getInputType() + InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
          }
          if (phoneWatcher != null) {
            binding.userInput.removeTextChangedListener(phoneWatcher);
            phoneWatcher = null;
          }
          // Clears filters left over from a TELEPHONE item that used this holder before.
          binding.userInput.setFilters(new InputFilter[0]);
          break;
        case TELEPHONE:
          binding.userInput.setInputType(InputType.TYPE_CLASS_PHONE);
          FormFieldStyler.setInputTypeAndFilters(inputTypeHint, inputFilters, binding.userInput);
          if (phoneWatcher == null) {
            phoneWatcher = new PhoneNumberFormatWatcher(binding.userInput);
            binding.userInput.addTextChangedListener(phoneWatcher);
          }
          break;
        default:
          break;
      }
    }

    void bind(QuestionItem item) {
      this.item = item;
      binding.txtQuestionTitle.setText(item.getQuestion().getQuestion().getNameResId());

      // Runs before the max-length filter below, which replaces any filters set here when the
      // question has a positive max length.
      applyInputType(item);
      showError(item);
      if (item.getQuestion().getQuestion().getHintResId() != null) {
        binding.userInput.setHint(item.getQuestion().getQuestion().getHintResId().intValue());
      } else {
        binding.userInput.setHint("");
      }
      // Set the stored answer without notifying the watcher
      binding.userInput.removeTextChangedListener(textWatcher);
      // The finally block re-adds the watcher even if setText throws, so the field never stays
      // unwatched. The phone watcher stays attached during setText.
      try {
        binding.userInput.setText(item.getAnswer());
        this.item.setInputTracking(true);
      } finally {
        binding.userInput.addTextChangedListener(textWatcher);
      }
      // With a max length of zero or less, the filters from applyInputType stay in place; for TEXT
      // that is an empty set.
      if (item.getQuestion().getMaxLength() > 0) {
        binding.userInput.setFilters(new InputFilter[]{
            new InputFilter.LengthFilter(item.getQuestion().getMaxLength())});
      }
      // Example: a cursor saved at 8 with a restored answer of 5 characters lands at 5, because
      // the position is clamped to the text length.
      if (this.item.getCursorPosition() >= 0) {
        // Puts the cursor back at the saved position within the restored answer, then resets the
        // marker so this happens only once.
        binding.userInput.setSelection(
            Math.min(this.item.getCursorPosition(), binding.userInput.getText().length()));
        this.item.setCursorPosition(-1);
      }
    }
  }
}
