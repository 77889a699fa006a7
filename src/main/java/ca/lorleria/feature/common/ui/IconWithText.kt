/*
 * Pairs a drawable resource id with a string resource id for one icon-and-label item.
 */
package ca.lorleria.feature.common.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class IconWithText(
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int
)
