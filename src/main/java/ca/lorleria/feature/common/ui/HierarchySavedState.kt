/*
 * Carries the saved states of a ViewGroup's direct children alongside the group's own superstate,
 * so the children are saved and restored through their parent. saveChildren fills a fresh
 * SparseArray from every child, and writeToParcel appends it after the superstate. The Parcel
 * constructor reads it back in that same order, and restoreChildren hands the one shared array to
 * every child.
 */
package ca.lorleria.feature.common.ui

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * This is required to restore or save view hierarchy state on ViewGroup.
 *
 * ## Usage
 * ```
 * override fun onSaveInstanceState(): Parcelable? {
 *      return super.onSaveInstanceState()?.let { superState ->
 *          HierarchySavedState(superState).also {
 *              it.saveChildren(this)
 *          }
 *      }
 * }
 *
 * override fun onRestoreInstanceState(state: Parcelable) {
 *      if (state is HierarchySavedState) {
 *          super.onRestoreInstanceState(state.superState)
 *          state.restoreChildren(this)
 *      } else {
 *          super.onRestoreInstanceState(state)
 *      }
 * }
 * ```
 */
class HierarchySavedState : View.BaseSavedState {
    var hierarchyState: SparseArray<Parcelable>? = null // NOSONAR Parcelable

    constructor(superState: Parcelable?) : super(superState)
    /**
     * Reads the array only after the superclass has consumed its part, matching the order
     * writeToParcel writes them; the class loader is needed to rebuild the nested Parcelables.
     */
    constructor(source: Parcel) : super(source) {
        hierarchyState = source.readSparseArray(this::class.java.classLoader)
    }

    /**
     * Expects hierarchyState to have been set by saveChildren or by the Parcel constructor first.
     */
    fun restoreChildren(viewGroup: ViewGroup) {
        viewGroup.children.forEach {
            it.restoreHierarchyState(hierarchyState)
        }
    }

    /**
     * Replaces any earlier array, so each save starts empty rather than merging with old entries.
     */
    fun saveChildren(viewGroup: ViewGroup) {
        hierarchyState = SparseArray()
        viewGroup.children.forEach {
            it.saveHierarchyState(hierarchyState)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeSparseArray(hierarchyState)
    }

    /**
     * The Parcelable framework needs this to rebuild instances, and it does so through the Parcel
     * constructor.
     */
    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<HierarchySavedState> {
            override fun createFromParcel(source: Parcel) = HierarchySavedState(source)
            override fun newArray(size: Int) = arrayOfNulls<HierarchySavedState>(size)
        }
    }
}
