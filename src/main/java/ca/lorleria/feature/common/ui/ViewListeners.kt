/*
 * Kotlin lambda wrappers over SimpleTextWatcher and SpinnerUtils. onItemSelected is simply another
 * name for setSpinnerSelectionListener.
 */
package ca.lorleria.feature.common.ui

import android.text.Editable
import android.widget.EditText
import android.widget.Spinner

fun EditText.attach(listener: (Editable) -> Unit): SimpleTextWatcher =
    SimpleTextWatcher.attach(this) { listener(it) }

fun Spinner.setSpinnerSelectionListener(callback: (Int) -> Unit) =
    SpinnerUtils.setSpinnerSelectionListener(this) { callback(it) }

fun Spinner.onItemSelected(callback: (Int) -> Unit) = setSpinnerSelectionListener(callback)
