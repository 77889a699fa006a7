/*
 * Lists the questions of a SecurityQuiz in a RecyclerView, sorted by each question type's sort
 * order, and collects the answers. It keeps one QuestionItem per question. View types, holder
 * creation and binding are delegated to a ViewBinderAdapter holding the date and text binders, and
 * both binders share the caller's Listener. setError and clearError change one item's error and
 * redraw only that row, and getAnswers reads the answers the binders have written back into the
 * items.
 */
package ca.lorleria.feature.linkpatient.common.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.ViewBinderAdapter;

import pharmacy.linking.SecurityQuestion;
import pharmacy.linking.SecurityQuestionType;
import app.security.InputError;
import app.security.SecurityQuiz;

public final class QuestionAdapter extends RecyclerView.Adapter<BinderViewHolder> {
  private final ViewBinderAdapter binderAdapter;

  private final List<QuestionItem> items;

  public QuestionAdapter(QuestionAdapter.Listener listener) {
    binderAdapter = new ViewBinderAdapter()
        .addViewBinder(new DateQuestionBinder(listener))
        .addViewBinder(new TextQuestionBinder(listener));
    items = new ArrayList<>();
  }

  private List<QuestionItem> toItems(List<SecurityQuestion> questions) {
    ArrayList<QuestionItem> out = new ArrayList<>(questions.size());
    for (SecurityQuestion question : questions) {
      out.add(new QuestionItem(question));
    }
    return out;
  }

  /**
   * Integer.compare avoids the overflow that subtracting two sort orders could cause.
   */
  private static int compareByOrder(SecurityQuestion left, SecurityQuestion right) {
    return Integer.compare(SecurityQuestionType.getSortOrder(left.getQuestion()),
        SecurityQuestionType.getSortOrder(right.getQuestion()));
  }

  // Updates the first item of the given question whose error differs
  private void updateError(SecurityQuestionType question, @Nullable InputError errorType) {
    // Items whose error already equals errorType are skipped without a redraw. The loop stops
    // after the first change, so at most one row is redrawn per call.
    for (int i = 0; i < items.size(); i++) {
      QuestionItem item = items.get(i);
      if (question.equals(item.getQuestion().getQuestion()) &&
          errorType != item.getError()) {
        if (errorType != null) {
          item.setError(errorType);
        } else {
          item.clearError();
        }
        notifyItemChanged(i);
        break;
      }
    }
  }

  public Map<SecurityQuestionType, String> getAnswers() {
    // Keys by question type, so if two items share a type the later item's answer wins.
    Map<SecurityQuestionType, String> out = new HashMap<>(items.size());
    for (QuestionItem item : items) {
      out.put(item.getQuestion().getQuestion(), item.getAnswer());
    }
    return out;
  }

  public void setQuestions(SecurityQuiz securityQuiz) {
    // Sorts a copy so the quiz's own list keeps its order. The sort is stable, so types with equal
    // sort order stay in quiz order.
    ArrayList<SecurityQuestion> questions = new ArrayList<>(securityQuiz.getQuestionInfos());
    Collections.sort(questions, QuestionAdapter::compareByOrder);
    items.clear();
    items.addAll(toItems(questions));
    // A full refresh, because every item is replaced.
    notifyDataSetChanged();
  }

  public void clearError(SecurityQuestionType question) {
    updateError(question, null);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return binderAdapter.getItemViewType(items.get(position));
  }

  public void setError(SecurityQuestionType question, InputError errorType) {
    updateError(question, errorType);
  }

  @Override
  public void onBindViewHolder(@NonNull BinderViewHolder holder, int position) {
    binderAdapter.bindViewHolder(holder, items.get(position));
  }

  @Override
  @NonNull
  public BinderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return binderAdapter.createViewHolder(parent, viewType,
        LayoutInflater.from(parent.getContext()));
  }

  public interface Listener {
    void onAnswerChanged(SecurityQuestionType question, String newAnswerValue);

    boolean isEditable();
  }
}
