/*
 * Fills one expanded pharmacy item view from a Store: offline badge, name, two address lines, a
 * joined city/province/postal line, the phone and the change-pharmacy button. The two constructor
 * flags stay fixed for the holder and only gate the phone row and the button. bindStore sets every
 * visibility on each call, so it can safely be called again with a different store.
 */
package ca.lorleria.feature.pharmacy.ui.helpers

import android.view.View
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.TextFormatUtils
import ca.lorleria.util.ViewUtils
import ui.binding.ViewPharmacySelectedItemExpandedBinding

class PharmacyViewHolder(
    var binding: ViewPharmacySelectedItemExpandedBinding,
    private val showChangePharmacy: Boolean,
    private val showPhone: Boolean
) {

    fun bindStore(store: Store) {
        binding.pharmacyOffline.visibility = if (store.isOffline) View.VISIBLE else View.GONE
        binding.pharmacyName.text = store.name

        binding.pharmacyLocationAddress1.text = store.address1
        binding.pharmacyLocationAddress1.visibility = ViewUtils.getVisibilityForString(store.address1)
        binding.pharmacyLocationAddress2.text = store.address2
        binding.pharmacyLocationAddress2.visibility = ViewUtils.getVisibilityForString(store.address2)
        binding.pharmacyLocationCityprovpostal.text = TextFormatUtils.joinCityProvincePostal(store.city, store.province, store.postal)

        val phone = TextFormatUtils.formatNationalPhone(store.phone1)
        binding.pharmacyLocationPhone.text = phone
        // The check uses the formatted phone, not raw phone1, and showPhone false hides the row
        // whatever the number is.
        binding.pharmacyLocationPhone.visibility =
            if (showPhone) ViewUtils.getVisibilityForString(phone) else View.GONE

        binding.btnChangePharmacy.visibility = if (showChangePharmacy) View.VISIBLE else View.GONE
    }
}
