/*
 * Picks a bitmap downsampling factor by doubling from 1 until both width and height divided by it
 * fall strictly below the request; 4000x3000 against 1000x1000 gives 8.
 */
package ca.lorleria.util

import com.scanlibrary.BitmapOptimizer
import kotlinx.parcelize.Parcelize

@Parcelize class BitmapSampleSize( private val reqWidth:Int, private val reqHeight:Int): BitmapOptimizer {
    override fun calculateDisplayInSampleSize(width: Int, height: Int): Int {
        var displayInSampleSize = 1

        while (height / displayInSampleSize >= reqHeight || width / displayInSampleSize >= reqWidth) {
            displayInSampleSize *= 2
        }

        return displayInSampleSize
    }
}
