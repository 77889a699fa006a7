/*
 * Renders security questions whose input type is DATE as a button that opens a spinner date
 * picker. The adapter calls isSupportedForBind to route items here, createViewHolder to inflate
 * the row, and bindViewHolder to load a QuestionItem into a DateViewHolder. The holder stores the
 * answer in the item in ISO year-month-day form and shows it in a localized long format. When a
 * date is picked, the holder updates the item and tells the shared QuestionAdapter.Listener.
 */
package ca.lorleria.feature.linkpatient.common.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.FormFieldStyler;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import ui.binding.SecurityQuestionDateBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.DynamicTypeViewBinder;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import pharmacy.linking.QuestionInputType;
import app.security.InputError;

public class DateQuestionBinder implements DynamicTypeViewBinder<DateQuestionBinder.DateViewHolder> {
  private final QuestionAdapter.Listener listener;

  DateQuestionBinder(QuestionAdapter.Listener listener) {
    this.listener = listener;
  }

  @Override
  public void bindViewHolder(DateViewHolder holder, @NonNull Object item) {
    holder.bind((QuestionItem) item);
  }

  @Override
  public boolean isSupportedForBind(@NonNull Object item) {
    return item instanceof QuestionItem &&
        ((QuestionItem) item).getQuestion().getType() == QuestionInputType.DATE;
  }

  @Override
  public DateViewHolder createViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
    SecurityQuestionDateBinding binding = SecurityQuestionDateBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false);
    return new DateViewHolder(binding);
  }

  /**
   * Each holder is both the row's view state and the picker's callback, so the dialog built in
   * bind reports back to whichever item this holder last bound.
   */
  class DateViewHolder extends BinderViewHolder implements DatePickerDialog.OnDateSetListener {
    private final SecurityQuestionDateBinding binding;
    private QuestionItem item;
    private DatePickerDialog dialog;

    DateViewHolder(SecurityQuestionDateBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      binding.btnDate.setOnClickListener(this::onDateClick);
    }

    private void showError(QuestionItem item) {
      String errorText = "";
      // Only REQUIRED_INPUT gets the question's own missing-input message. Every other error shows
      // the generic invalid-input text, and no error passes empty text.
      if (item.hasError()) {
        InputError error = item.getError();
        if (error != null) {
          switch (error) {
            case REQUIRED_INPUT:
              errorText = itemView.getContext().getString(item.getQuestion().getQuestion().getMissingInputResId());
              break;
            default:
              errorText = itemView.getContext().getString(R.string.security_question_error_invalid_input);
              break;
          }
        } else {
          errorText = itemView.getContext().getString(R.string.security_question_error_invalid_input);
        }
      }
      FormFieldStyler.showButtonError(binding.txtError, binding.btnDate, errorText);
    }

    void bind(QuestionItem item) {
      this.item = item;
      showError(item);
      // Fallback start date for the picker when the item has no answer yet. The dialog is rebuilt
      // on every bind, so it always opens on the current answer.
      LocalDate defaultDate = LocalDate.of(1980, 1, 1);
      if (item.getQuestion().getQuestion().getHintResId() != null) {
        binding.btnDate.setHint(item.getQuestion().getQuestion().getHintResId().intValue());
      }
      if (!StringUtils.isBlank(item.getAnswer())) {
        // Expects the ISO form written by onDateSet. Any other non-blank answer makes
        // LocalDate.parse throw a DateTimeParseException.
        LocalDate date = LocalDate.parse(item.getAnswer(), DateTimeFormatter.ISO_LOCAL_DATE);
        defaultDate = date;
        showDate(date);
      } else {
        binding.btnDate.setText("");
      }
      // The picker's month is zero-based
      dialog = new SpinnerDatePickerDialogBuilder()
          .context(itemView.getContext())
          .callback(this)
          .spinnerTheme(R.style.QuestionDatePickerSpinner)
          .defaultDate(defaultDate.getYear(), defaultDate.getMonthValue() - 1, defaultDate.getDayOfMonth())
          .build();
    }

    private void onDateClick(View view) {
      showPicker();
    }

    void showPicker() {
      // Requires a prior bind, since the dialog is only created there.
      dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
      // Converts the picker's zero-based month back. Picking March arrives as 2 and becomes 3, the
      // inverse of the minus one applied when the dialog was built.
      LocalDate date = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
      String newItem = date.format(DateTimeFormatter.ISO_LOCAL_DATE);
      showDate(date);
      item.setAnswer(newItem);
      listener.onAnswerChanged(item.getQuestion().getQuestion(), newItem);
    }

    private void showDate(LocalDate newDate) {
      binding.btnDate.setText(
          newDate.format(DateTimeUtils.getFullMonthDayYearFormatter(itemView.getContext())));
    }
  }
}
