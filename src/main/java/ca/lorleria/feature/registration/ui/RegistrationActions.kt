package ca.lorleria.feature.registration.ui

import javax.inject.Inject

class RegistrationActions @Inject constructor() :
    SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionPresenter() {
    override fun onTakeView(v: SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionView) {}
    override fun onDropView() {}
    /**
     * When no navigator is attached the selection is ignored, and the elvis keeps the return type
     * Unit.
     */
    override fun onPharmacyCodeSelected() = navigator?.openCameraOrRequestPermission() ?: Unit
    /**
     * Same null handling as the pharmacy code option.
     */
    override fun onPharmacySearchSelected() = navigator?.onSearchSelected() ?: Unit
    /**
     * Same null handling as the pharmacy code option.
     */
    override fun onSkipSelected() = navigator?.onManualEntrySelected() ?: Unit
}
