package ca.lorleria.feature.common.ui

import android.content.Context
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.Preconditions
import ca.lorleria.util.ViewUtils
import ca.walmart.pharmacy.R
import ui.binding.TelusPharmaEditTextBinding
import javax.inject.Inject

class TelusPharmaEditText : LinearLayout {
    /**
     * The view binding for this view.
     */
    private lateinit var viewBinding: TelusPharmaEditTextBinding
    /**
     * The flavor utils for information about the flavor.
     */
    private var flavorUtil: FlavorUtil? = null
    /**
     * Field representing the paddingLeft value on the editText - needed for error handling
     */
    private var paddingLeft: Int = 0

    /**
     * Field representing the paddingRight value on the editText - needed for error handling
     */
    private var paddingRight: Int = 0

    /**
     * Field representing the paddingTop value on the editText - needed for error handling
     */
    private var paddingTop: Int = 0

    /**
     * Field representing the paddingBottom value on the editText - needed for error handling
     */
    private var paddingBottom: Int = 0

    /**
     * Visibility applied to the error message View while no error is shown -
     * defaulting to View.INVISIBLE
     */
    private var hiddenVisibility = View.INVISIBLE

    /**
     * Construct a [TelusPharmaEditText]
     *
     * @param context [Context] of the current application
     */
    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    /**
     * Construct a [TelusPharmaEditText]
     *
     * @param context [Context] of the current application
     * @param attrs   [AttributeSet] of the current XML layout
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    /**
     * Construct a [TelusPharmaEditText]
     *
     * @param context  [Context] of the current application
     * @param attrs    [AttributeSet] of the current XML layout
     * @param defStyle of the current XML layout
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(context, attrs)
    }

    /**
     * Initialize the [TelusPharmaEditText] object. Should be called by all constructors to ensure consistent initialization.
     *
     * @param context [Context] of the current application
     * @param attrs   [AttributeSet] of the current XML layout
     */
    private fun initialize(context: Context, attrs: AttributeSet?) {
        flavorUtil = FlavorUtil()

        // Stays empty when the flavor check passes but no hint attribute is given.
        var spannableHint: Spannable = SpannableString("")
        var hint: String? = null
        var contentDescription: String? = null
        val a = context.theme.obtainStyledAttributes(
            attrs,
            ca.lorleria.R.styleable.TelusPharmaEditText, 0, 0
        )
        try {
            // Raw attribute value. When it is unset, 2 is used, which the mapping below turns into
            // View.GONE.
            hiddenVisibility = a.getInt(1, 2)
            hint = a.getString(2)

            contentDescription = a.getString(0)

            // an attribute value of 2 maps to View.GONE, any other value maps to View.INVISIBLE
            hiddenVisibility = if (hiddenVisibility == 2) View.GONE else View.INVISIBLE
        } finally {
            a.recycle()
        }
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        Preconditions.checkNotNull(inflater)
        // Passing this as parent attaches the inflated views directly to this LinearLayout.
        viewBinding = TelusPharmaEditTextBinding.inflate(inflater, this)
        this.orientation = VERTICAL

        // store the existing padding allocated for this component
        paddingLeft = viewBinding.txtEditText.paddingLeft
        paddingRight = viewBinding.txtEditText.paddingRight
        paddingTop = viewBinding.txtEditText.paddingTop
        paddingBottom = viewBinding.txtEditText.paddingBottom

        viewBinding.txtEditText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        // Default 50-character cap. setMaxLength, setInputTypeAndFilters and setFilters replace
        // the whole filter array, including this cap.
        viewBinding.txtEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))

        // Set the hint text
        //
        // When the flavor check passes, the hint gets the spinner hint text style.
        // Otherwise, the plain hint is set.
        if (flavorUtil!!.isThvpFlavor()) {
            if (hint != null) {
                spannableHint = SpannableString(hint)
                // The span covers the whole hint, from 0 to hint.length.
                spannableHint.setSpan(TextAppearanceSpan(context, R.style.SpinnerHintTextStyle), 0, hint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            viewBinding.txtEditText.setHint(spannableHint)
        } else {
            viewBinding.txtEditText.setHint(hint)
        }

        viewBinding.txtEditText.contentDescription = contentDescription
    }

    /**
     * Clears any visible error messages.
     *
     * Value of errorText View changed to [hiddenVisibility].
     */
    fun clearError() {
        // Background is set before the padding below, because the drawable may reset the padding.
        viewBinding.txtEditText.setBackgroundResource(R.drawable.bg_telus_pharma_edit_text_normal)

        // restore the original padding of the edit text
        viewBinding.txtEditText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        viewBinding.errorText.visibility = hiddenVisibility
    }

    /**
     * Get a reference to the EditText view.
     *
     * @return the EditText view
     */
    fun getEditText(): EditText {
        return viewBinding.txtEditText
    }

    /**
     * Get a reference to the FlavorUtil instance used by this view.
     *
     * @return a reference to a FlavorUtil object.
     */
    fun getFlavorUtil(): FlavorUtil? {
        return flavorUtil
    }

    /**
     * Get the user input (the text contained in the EditText component).
     *
     * @return a String object containing the user input.
     */
    fun getUserInput(): String {
        return viewBinding.txtEditText.getText().toString()
    }

    /**
     * Displays the given error message and makes the error view VISIBLE.
     */
    fun showError(string : String?) {

        viewBinding.txtEditText.setBackgroundResource(R.drawable.bg_telus_pharma_edit_text_error)

        // restore the original padding of the edit text
        viewBinding.txtEditText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        viewBinding.errorText.setText(string)
        viewBinding.errorText.visibility = View.VISIBLE

        // Screen readers speak the error as soon as it appears.
        announceForAccessibility(string)
    }

    /**
     * Displays the error message of the given string resource.
     */
    fun showErrorResId(errorResId: Int) {
        showError(  context.getString(errorResId))
    }

    fun showFormattedError(errorResId: Int, vararg formatArgs: Any) {
        showError(context.getString(errorResId, *formatArgs))
    }

    /**
     * Sets or clears the error message based on the passed in error resource ID.
     *
     * @param errorResId If not null, shows the error. Otherwise, clears the error in place.
     */
    fun setErrorResId(errorResId: Int?) {
        // A null id clears the error; any other id shows that string.
        if (errorResId == null) {
            clearError()
        } else {
            showErrorResId(errorResId)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val textView = this
        // Posted so it runs on the UI thread after attachment finishes. The callback only disables
        // clipping on the inner EditText.
        textView.post { showKeyboard(this@TelusPharmaEditText) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The error view starts in the hidden state once inflation from XML has finished.
        viewBinding.errorText.visibility = hiddenVisibility
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Child states come from this class's own saved state, not from the shared id container.
        if (state is HierarchySavedState) {
            super.onRestoreInstanceState(state.superState)
            state.restoreChildren(this)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Children are saved inside this view's own state. If several instances in one screen
        // saved them by id, their inner views would share ids and overwrite each other.
        val state = HierarchySavedState(super.onSaveInstanceState())
        state.saveChildren(this)
        return state
    }

    fun setAccessibilityLabel(s: String?) {
        // The hint is cleared so accessibility services read only the content description.
        viewBinding.txtEditText.hint = null
        viewBinding.txtEditText.contentDescription = s
    }

    private fun showKeyboard(editText: TelusPharmaEditText) {
        ViewUtils.disableClipping(editText.viewBinding.txtEditText)
    }

    /**
     * Get the current error state.
     *
     * @return `true` if the error message is visible; `false` otherwise.
     */
    fun isErrorShown(): Boolean {
        // Both hidden states, INVISIBLE and GONE, count as no error.
        return viewBinding.errorText.visibility == View.VISIBLE
    }


    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        // Only this view's own state is restored; restoreChildren in onRestoreInstanceState
        // handles the children.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        dispatchFreezeSelfOnly(container)
    }

    fun setMaxLength(maxLength: Int) {
        viewBinding.txtEditText.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(maxLength))
    }
    fun setInputTypeAndFilters(inputType: Int, filters: Array<InputFilter?>?) {
        viewBinding.txtEditText.setInputType(inputType)
        viewBinding.txtEditText.setFilters(filters)
    }

    fun setFilters(filters: Array<InputFilter?>?)
    {
        viewBinding.txtEditText.setFilters(filters)
    }

    /**
     * The constructor already used its own FlavorUtil to choose the hint style. An injected
     * instance affects only later getFlavorUtil callers.
     */
    @Inject
    fun setFlavorUtil(flavorUtil: FlavorUtil?) {
        this.flavorUtil = flavorUtil
    }
}
