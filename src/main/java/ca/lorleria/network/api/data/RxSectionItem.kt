/*
 * Pairs a style type with text; two items are equal when their styleType matches exactly and their
 * text matches ignoring case.
 */
package ca.lorleria.network.api.data

import java.util.Locale
import java.util.Objects

data class RxSectionItem (val styleType: String, val text: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || RxSectionItem::class.java != other.javaClass) return false
        val item = other as RxSectionItem
        return text.equals(item.text, ignoreCase = true) && styleType == item.styleType
    }

    /**
     * Lowercasing both fields gives "Bold"/"ABC" and "Bold"/"abc" the same hash, as equals
     * requires.
     */
    override fun hashCode(): Int {
        //lowercase item text for comparison
        val text = text.lowercase(Locale.ROOT)
        val styleType = styleType.lowercase(Locale.ROOT)
        return Objects.hash(text, styleType)
    }

    override fun toString(): String {
        return "RxSectionItem(styleType=$styleType, text=$text)"
    }

}
