/*
 * Fragment helpers for copying text with a confirming snackbar, reading the host activity's intent
 * extras, opening map directions or a URI with ACTION_VIEW, and observing LiveData tied to the
 * view lifecycle.
 */
package ca.lorleria.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import ca.walmart.pharmacy.R
import com.google.android.material.snackbar.Snackbar

/**
 * openDirections appends "latitude,longitude" to this as the destination.
 */
private const val MAPS_DIRECTIONS_URL = "https://www.google.com/maps/dir/?api=1&destination="


fun Fragment.copyToClipboard(clippedText: String?, @StringRes onDoneResId: Int) {
    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText("", clippedText)
    // With no clipboard service the copy is skipped, but the snackbar still shows.
    clipboard?.setPrimaryClip(clip)
    val snackbar = Snackbar.make(requireView(), getString(onDoneResId), Snackbar.LENGTH_LONG)
    snackbar.setAction(getString(R.string.common_dismiss)) { view: View ->
        snackbar.dismiss()
    }
    snackbar.show()
}

inline fun <reified T> Fragment.getExtra(key: String): T? {
    val intent = requireActivity().intent
    // Dispatches on the reified type. A missing Boolean or Int extra yields false or 0, not null.
    // Only a String lookup can yield null from the intent, and any other type always yields null.
    return when (T::class) {
        Boolean::class -> intent.getBooleanExtra(key, false) as T
        String::class -> intent.getStringExtra(key) as T?
        Int::class -> intent.getIntExtra(key, 0) as T
        else -> null
    }
}

fun Fragment.openDirections(
    latitude: Double?,
    longitude: Double?
) {
    val googleMapsUrlForDirections = "$MAPS_DIRECTIONS_URL$latitude,$longitude"
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse(googleMapsUrlForDirections)
    // startActivity throws if no app handles ACTION_VIEW for this URI.
    startActivity(intent)
}

fun Fragment.openUri(uri: String?) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse(uri)
    startActivity(intent)
}

fun <T> Fragment.observe(liveData: LiveData<T>, onChange: (T) -> Unit) {
    // viewLifecycleOwner requires an existing view, so call this from onViewCreated or later;
    // updates stop when the view is destroyed.
    liveData.observe(viewLifecycleOwner) { onChange.invoke(it) }
}

fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, @IdRes containerResId: Int) =
    FragmentUtils.addFragment(fragmentManager, fragment, containerResId)
