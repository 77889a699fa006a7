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
    override fun onFirstOptionSelected() = navigator?.openCameraOrRequestPermission() ?: Unit
    /**
     * Same null handling as the first option.
     */
    override fun onSecondOptionSelected() = navigator?.onSearchSelected() ?: Unit
    /**
     * Same null handling as the first option.
     */
    override fun onThirdOptionSelected() = navigator?.onManualEntrySelected() ?: Unit
}
