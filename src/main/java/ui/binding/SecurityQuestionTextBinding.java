/*
 * Binds view_security_question_text, a LinearLayout root holding a question title, a text input
 * and an error label. inflate builds the tree and calls bind. bind resolves input_error,
 * txt_question_title and user_input in that order and builds the holder only when all three exist.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;

public final class SecurityQuestionTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputError;

  @NonNull
  public final TextView txtQuestionTitle;

  /**
   * A Material TextInputEditText. The view with user_input must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText userInput;

  private SecurityQuestionTextBinding(@NonNull LinearLayout rootView, @NonNull TextView inputError,
      @NonNull TextView txtQuestionTitle, @NonNull TextInputEditText userInput) {
    this.rootView = rootView;
    this.inputError = inputError;
    this.txtQuestionTitle = txtQuestionTitle;
    this.userInput = userInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the parent provide layout parameters.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_security_question_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityQuestionTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.input_error;
      TextView inputError = ViewBindings.findChildViewById(rootView, id);
      if (inputError == null) {
        break missingId;
      }

      id = R.id.txt_question_title;
      TextView txtQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionTitle == null) {
        break missingId;
      }

      id = R.id.user_input;
      TextInputEditText userInput = ViewBindings.findChildViewById(rootView, id);
      if (userInput == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked, so a different root type throws ClassCastException
      // after all three lookups have succeeded.
      return new SecurityQuestionTextBinding((LinearLayout) rootView, inputError, txtQuestionTitle,
          userInput);
    }
    // For example, if only user_input is absent, the first two lookups pass, id is left at
    // user_input, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
