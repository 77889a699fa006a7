/*
 * Styles form inputs (text fields, spinners and buttons) and the error TextViews beside them,
 * switching each between a normal and an error look. Every show or reset method swaps the input's
 * background drawable and shows or hides the error text, and all but showSpinnerError read the
 * input's padding first and write it back after the swap. Shown error messages are also announced
 * for accessibility. The object keeps no state, so its methods can be called in any order on any
 * field.
 */
package ca.lorleria.feature.common.ui

import android.annotation.SuppressLint
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import ca.walmart.pharmacy.R
import com.google.android.material.textfield.TextInputEditText

object FormFieldStyler {

    @JvmStatic
    fun resetEditTextStyle(
        errorTextView: TextView,
        editText: TextInputEditText
    ) {
        // The padding is read before setBackgroundResource because setting a background can
        // replace a view's padding with the drawable's own padding.
        val originalStartPadding = editText.paddingStart
        val originalEndPadding = editText.paddingEnd
        val originalTopPadding = editText.paddingTop
        val originalBottomPadding = editText.paddingBottom
        editText.setBackgroundResource(R.drawable.bg_telus_pharma_edit_text_normal)
        // Writing the saved values back keeps the field's insets the same as before the background
        // swap.
        editText.setPadding(
            originalStartPadding,
            originalTopPadding,
            originalEndPadding,
            originalBottomPadding
        )
        errorTextView.visibility = View.GONE
    }

    @JvmStatic
    fun setInputTypeAndFilters(
        inputType: Int?,
        inputFilters: Array<InputFilter>?,
        inputEditText: TextInputEditText
    ) {
        inputEditText.inputType = inputType!!
        inputEditText.filters = inputFilters
    }

    @JvmStatic
    fun showEditTextError(
        errorTextView: TextView,
        editText: TextInputEditText,
        error: String
    ) {
        val originalStartPadding = editText.paddingStart
        val originalEndPadding = editText.paddingEnd
        val originalTopPadding = editText.paddingTop
        val originalBottomPadding = editText.paddingBottom
        editText.setBackgroundResource(R.drawable.bg_telus_pharma_edit_text_error)
        editText.setPadding(
            originalStartPadding,
            originalTopPadding,
            originalEndPadding,
            originalBottomPadding
        )
        // The same message is also sent as an accessibility announcement, so screen-reader users
        // hear it when it appears.
        errorTextView.text = error
        errorTextView.visibility = View.VISIBLE
        errorTextView.announceForAccessibility(error)
    }

    @JvmStatic
    fun showSpinnerError(
        errorTextView: TextView,
        spinner: AppCompatSpinner,
        error: String
    ) {
        // An empty string clears the error by blanking and hiding the text and restoring the
        // normal spinner background; any other string shows the error with the error background.
        // No padding is saved or restored here.
        if (error.isEmpty()) {
            errorTextView.text = ""
            errorTextView.visibility = View.GONE
            spinner.setBackgroundResource(R.drawable.bg_telus_pharma_spinner)
        } else {
            errorTextView.text = error
            errorTextView.visibility = View.VISIBLE
            errorTextView.announceForAccessibility(error)
            spinner.setBackgroundResource(R.drawable.bg_telus_pharma_spinner_error)
        }
    }

    @JvmStatic
    fun showButtonError(
        errorTextView: TextView,
        button: Button,
        error: String
    ) {
        val originalStartPadding = button.paddingStart
        val originalEndPadding = button.paddingEnd
        val originalTopPadding = button.paddingTop
        val originalBottomPadding = button.paddingBottom
        // An empty error restores the normal look through resetSpinnerStyle, and any other goes to
        // applyButtonError; both get the padding read above and put it back after their background
        // change.
        if (error.isEmpty()) {
            resetSpinnerStyle(
                errorTextView,
                button,
                originalEndPadding,
                originalStartPadding,
                originalTopPadding,
                originalBottomPadding
            )
        } else {
            applyButtonError(
                errorTextView,
                button,
                error,
                originalEndPadding,
                originalStartPadding,
                originalTopPadding,
                originalBottomPadding
            )
        }
    }

    /**
     * Hides the error text, gives the button the plain spinner background, then puts back the
     * padding that showButtonError read before the change.
     */
    private fun resetSpinnerStyle(
        errorTextView: TextView,
        button: Button,
        originalEndPadding: Int,
        originalStartPadding: Int,
        originalTopPadding: Int,
        originalBottomPadding: Int
    ) {
        errorTextView.visibility = View.GONE
        button.setBackgroundResource(R.drawable.bg_telus_pharma_spinner)
        button.setPadding(
            originalStartPadding,
            originalTopPadding,
            originalEndPadding,
            originalBottomPadding
        )
    }

    private fun applyButtonError(
        errorTextView: TextView,
        button: Button,
        error: String,
        originalEndPadding: Int,
        originalStartPadding: Int,
        originalTopPadding: Int,
        originalBottomPadding: Int
    ) {
        errorTextView.visibility = View.VISIBLE
        errorTextView.text = error
        errorTextView.announceForAccessibility(error)
        button.setBackgroundResource(R.drawable.bg_telus_pharma_spinner_error)
        button.setPadding(
            originalStartPadding,
            originalTopPadding,
            originalEndPadding,
            originalBottomPadding
        )
    }

    @JvmStatic
    fun showEditTextValidation(
        errorTextView: TextView,
        editText: TextInputEditText,
        error: String?
    ) {
        val originalStartPadding = editText.paddingStart
        val originalEndPadding = editText.paddingEnd
        val originalTopPadding = editText.paddingTop
        val originalBottomPadding = editText.paddingBottom
        // Null or empty both mean no error, so a validator's result can be passed straight in; for
        // example, null clears the field, while "Required" shows and announces "Required".
        if (error.isNullOrEmpty()) {
            editText.setBackgroundResource(R.drawable.bg_telus_pharma_edit_text_normal)
            errorTextView.text = ""
            errorTextView.visibility = View.GONE
        } else {
            editText.setBackgroundResource(R.drawable.bg_telus_pharma_edit_text_error)
            errorTextView.text = error
            errorTextView.visibility = View.VISIBLE
            errorTextView.announceForAccessibility(error)
        }
        // Padding is restored once after either branch, covering both background swaps.
        editText.setPadding(
            originalStartPadding,
            originalTopPadding,
            originalEndPadding,
            originalBottomPadding
        )
    }

    /**
     * While the field has focus, each touch asks the parent not to intercept unless the action is
     * ACTION_SCROLL, so a scrolling parent leaves drag gestures to the field; for ACTION_SCROLL
     * false is passed and the parent may intercept again.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListener(userInput: TextInputEditText) {
        userInput.setOnTouchListener { view: View, event: MotionEvent ->
            if (userInput.hasFocus()) {
                view.parent.requestDisallowInterceptTouchEvent(
                    event.action and MotionEvent.ACTION_MASK != MotionEvent.ACTION_SCROLL
                )
            }
            // Returning false leaves the event unconsumed, so the EditText still handles it as
            // usual.
            false
        }
    }
}
