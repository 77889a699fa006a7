/*
 * Wraps an inflated edit text and error text in a vertical layout and switches the field between a
 * normal look and an error look with an icon and a message. Every constructor runs init, which
 * reads the android hint attribute and a custom attribute that chooses whether the hidden error
 * text collapses or keeps its space. init then inflates the binding and limits input to three
 * visible lines and fifty characters. showError and clearError restore the padding captured at
 * init, because swapping the background drawable can replace the field's padding. A touch listener
 * stops a focused field's parent from intercepting its touches.
 */
package ca.lorleria.feature.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import ca.lorleria.resources.StyleableAttrs;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.ViewUtils;
import ca.walmart.pharmacy.R;

import ui.binding.TelusPharmaMultilineEditTextBinding;

/**
 * EditText with support for validation error display
 */
public class ValidatedEditText extends LinearLayout
{
    private TelusPharmaMultilineEditTextBinding binding;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    /**
     * INVISIBLE keeps the error text's space in the layout; GONE collapses it.
     */
    private int errorVisibility = View.INVISIBLE;

    public ValidatedEditText(Context context)
    {
        super(context);
        init(context, null);
    }

    public ValidatedEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public ValidatedEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        String hint = null;

        if (attrs != null)
        {
            // A hint given as a string resource is resolved through the context, and a literal
            // hint is read as written; with no hint attribute, hint stays null.
            int hintResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", -1);

            if (hintResId != -1)
            {
                hint = context.getString(hintResId);
            }
            else
            {
                hint = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint");
            }
        }

        // With null attrs the array still resolves, and each lookup returns its default, so
        // visibility falls back to 1 and the error text uses INVISIBLE.
        TypedArray a = getContext().getTheme().obtainStyledAttributes
                (
                attrs,
                StyleableAttrs.validatedEditText,
                0, 0);

        try
        {
            // attribute value 2 hides the error text with GONE, anything else with INVISIBLE
            int visibility = a.getInt(1, 1);
            errorVisibility = visibility == 2 ?
                    View.GONE :
                    View.INVISIBLE;
        }
        finally
        {
            // Recycled in finally so the array is returned even if reading it throws.
            a.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Preconditions.checkNotNull(inflater);

        // Inflating with this as parent attaches the inflated children directly to this layout.
        binding = TelusPharmaMultilineEditTextBinding.inflate(inflater, this);
        setOrientation(LinearLayout.VERTICAL);

        // Captured once, before any background swap, so later calls restore the padding the layout
        // defined.
        paddingLeft = binding.editText.getPaddingLeft();
        paddingRight = binding.editText.getPaddingRight();
        paddingTop = binding.editText.getPaddingTop();
        paddingBottom = binding.editText.getPaddingBottom();

        binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        // With horizontal scrolling off, text wraps, and beyond three lines it scrolls vertically
        // inside the field.
        binding.editText.setMaxLines(3);
        binding.editText.setHorizontallyScrolling(false);
        // Replaces any filters set by the layout; setMaxLength later replaces this array again.
        binding.editText.setFilters(new InputFilter[]
                {
                        new InputFilter.LengthFilter(50)
                });
        binding.editText.setHint(hint);

        attachTouchListener();
    }

    private boolean handleTouch(View view, MotionEvent event)
    {
        // Only while the field is focused, and for any action other than ACTION_SCROLL, the parent
        // is told not to intercept, so drags scroll the text rather than an enclosing scroller.
        // Returning false still lets the edit text handle the event itself.
        if (binding.editText.hasFocus())
        {
            view.getParent()
                    .requestDisallowInterceptTouchEvent((event.getAction() & MotionEvent.ACTION_MASK) != MotionEvent.ACTION_SCROLL);
        }
        return false;
    }

    public void clearError()
    {
        binding.editText.setBackgroundResource(R.drawable.bg_telus_pharma_edit_text_normal);

        binding.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);

        binding.editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // Puts the error text back into the hidden mode read from the attribute, not always
        // INVISIBLE.
        binding.errorText.setVisibility(errorVisibility);
    }

    public void showError(int stringRef)
    {
        binding.editText.setBackgroundResource(R.drawable.bg_telus_pharma_edit_text_error);

        binding.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.ic_error), null);

        binding.editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        binding.errorText.setText(getContext().getString(stringRef));

        binding.errorText.setVisibility(View.VISIBLE);
    }

    public void showFormattedError(int stringRef, Object... formatArgs)
    {
        binding.editText.setBackgroundResource(R.drawable.bg_telus_pharma_edit_text_error);

        binding.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.ic_error), null);

        binding.editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // Format arguments are applied by getString; for example, a resource "At most %1$d
        // characters" with 50 gives "At most 50 characters".
        binding.errorText.setText(getContext().getString(stringRef, formatArgs));

        binding.errorText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // Posted so it runs on a later turn of the message loop, after attachment finishes.
        post(this::focusEditText);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        // onFinishInflate runs only for instances inflated from XML, so instances created in code
        // keep the layout's own error-text visibility until clearError or showError is called.
        binding.errorText.setVisibility(errorVisibility);
    }

    private void focusEditText()
    {
        ViewUtils.disableClipping(binding.editText);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void attachTouchListener()
    {
        // Calling this again replaces the previous touch listener instead of adding a second one.
        binding.editText.setOnTouchListener((view, motionEvent) -> handleTouch(view, motionEvent));
    }

    public EditText getEditText()
    {
        return binding.editText;
    }

    public void setMaxLength(int length)
    {
        // Replaces the whole filter array, so any other filter is dropped too; setMaxLength(100),
        // for example, lifts the 50-character cap set in init.
        binding.editText.setFilters(new InputFilter[]
                {
                    new InputFilter.LengthFilter(length)
                });
    }
}
