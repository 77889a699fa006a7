/*
 * Maps each fragment event to one navigator call, with each FamilyMemberType going to its own
 * screen. navigator is nullable, so when no activity is attached an event causes no navigation.
 */
package ca.lorleria.feature.familymanagement

import javax.inject.Inject

class SelectFamilyMemberTypePresenter @Inject constructor() : FamilyMemberContract.Presenter() {
    override fun onTakeView(v: FamilyMemberContract.View2) {
    }

    override fun onDropView() {
    }

    override fun onManualLinkClicked() {
        navigator?.openLeafletLink()
    }

    override fun onMemberTypeSelected(memberType: FamilyMemberType) {
        when (memberType) {
            FamilyMemberType.CREATE_NEW_PATIENT_REGISTRATION -> navigator?.openNewPatientRegistration()

            FamilyMemberType.CREATE_NEW_DEPENDENT -> navigator?.openAddProfile()

            FamilyMemberType.REQUEST_ACCESS_FAMILY_MEMBER -> navigator?.openAccessCode()
        }
    }

}
