package ca.lorleria.feature.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import ca.walmart.pharmacy.R
import timber.log.Timber

/**
 * Simple sub-class of a scroll view which allows the setting of a max height on the component
 * that is needed to make the scroll work depending on the contents.
 */
class MaxHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {
    /**
     * -1 means no maximum: the view is then measured as tall as its content needs.
     */
    private var maxHeight = -1

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.MaxHeightScrollView, defStyleAttr, 0
        )
        try {
            // index 0 holds the max height dimension
            maxHeight = a.getDimension(0, -1f).toInt()
        } finally {
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpecCopy = heightMeasureSpec
        try {
            var heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
            if (maxHeight == -1) {
                // UNSPECIFIED lets the scroll view take its full content height, ignoring the
                // parent's limit.
                heightMeasureSpecCopy = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.UNSPECIFIED)
            } else {
                heightSize = maxHeight
                // AT_MOST caps the view at maxHeight while still letting shorter content stay
                // shorter.
                heightMeasureSpecCopy = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.AT_MOST)
            }
            layoutParams.height = heightSize
        } catch (e: Exception) {
            Timber.e(e, MaxHeightScrollView::class.java.simpleName + " onMeasure() could not set height")
        } finally {
            // Runs in finally so the view is always measured, even if setting the layout height
            // threw and was only logged.
            super.onMeasure(widthMeasureSpec, heightMeasureSpecCopy)
        }
    }

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }
}
