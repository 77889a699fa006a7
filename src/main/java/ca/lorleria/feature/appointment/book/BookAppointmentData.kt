/*
 * Collects the user's booking selections and turns them into the request for the next screen.
 * Callers fill profileEntries with each profile's patient links and set the chosen fields.
 * getStoresForProfile and the private findPatient search those entries. buildRequest combines
 * everything and returns null while any required choice or the matching patient is missing.
 */
package ca.lorleria.feature.appointment.book

import app.result.SharedProfile
import ca.lorleria.feature.appointment.communication.BookCommunicationData
import ca.lorleria.network.api.data.AppointmentMethod
import ca.lorleria.network.api.data.AppointmentServiceSubType
import ca.lorleria.network.api.data.AppointmentServiceType
import ca.lorleria.network.api.data.AppointmentSlot
import ca.lorleria.network.api.data.AppointmentSlots
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientPhone
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import org.threeten.bp.LocalDate

class BookAppointmentData {

    /**
     * User selected patient
     */
    var profile: SharedProfile? = null

    /**
     * User selected pharmacy
     */
    var store: Store? = null

    /**
     * Appointment service required
     */
    var service: AppointmentServiceType? = null

    /**
     * Optional sub type of the selected service
     */
    var serviceSubType: AppointmentServiceSubType? = null

    var slots: AppointmentSlots? = null

    /**
     * Date selected by user for the appointment
     */
    var date: LocalDate? = null

    /**
     * Appointment slot for selected date
     */
    var slot: AppointmentSlot? = null

    /**
     * Must be filled before store or patient lookups; otherwise they find no entry and return
     * null.
     */
    val profileEntries: MutableList<GetProfilePatientLinkDetailsUseCase.ProfileWithLinks> = mutableListOf()

    private val selectedServices: MutableList<AppointmentServiceType> = mutableListOf()

    /**
     * Finds the patient of the selected profile at the selected store.
     */
    private fun findPatient(): Patient? {
        val selectedStore = store ?: return null
        val selectedProfile = profile ?: return null
        // Profiles are matched with equals. The patient comes from the first link whose store id
        // equals the chosen store's: for example, with links to stores 12 and 40 and store 40
        // chosen, the result is the second link's patient.
        val linksEntry = profileEntries.firstOrNull { linksEntry ->
            linksEntry.profile == selectedProfile
        } ?: return null

        return linksEntry.patientLinks?.firstOrNull { patientLink ->
            patientLink.store.storeId == selectedStore.storeId
        }?.patient
    }

    /**
     * The stores of the profile's patient links that support appointment booking
     * and are active or being registered.
     */
    fun getStoresForProfile(profile: SharedProfile?): List<Store>? {
        // Returns null when no entry matches or the entry has no links, and an empty list when no
        // link qualifies. For example, one link without booking support, one active link and one
        // link in registration give two stores.
        return profileEntries.find { linksEntry ->
            linksEntry.profile == profile
        }?.patientLinks?.filter { patientLink ->
            patientLink.patientLink.supportsAppointmentBooking
                    && (patientLink.patientLink.isActive
                    || patientLink.patientLink.isRegistrationInProgress)
        }?.map { patientLink ->
            patientLink.store
        }?.toList()
    }

    fun setServices(services: List<AppointmentServiceType>) {
        selectedServices.clear()
        selectedServices.addAll(services)
    }

    /**
     * Model data required for appointment result
     */
    fun buildRequest(): BookCommunicationData? {
        val selectedProfile = profile ?: return null
        val selectedStore = store ?: return null
        val selectedService = service ?: return null
        // The sub type is optional, so it is not checked, and its description and id go out as
        // null.
        val selectedSubType = serviceSubType
        val selectedSlot = slot ?: return null
        val selectedSlots = slots ?: return null
        val selectedPatient = findPatient() ?: return null

        // True only when the profile has more than one qualifying store; a null list or a single
        // store gives false. The selected store is not checked against that list.
        val showPickup = getStoresForProfile(selectedProfile)?.size.let {
            it != null && it > 1
        }

        return BookCommunicationData(
            fullPatientName = selectedProfile.fullName,
            isLinkedToMultipleStores = showPickup,
            serviceType = selectedService.serviceType,
            serviceTypeText = selectedService.serviceTypeText,
            selectedType = selectedSubType?.description,
            startDate = selectedSlot.startDate,
            phoneNumbers = selectedPatient.phoneNumbers.map { member: PatientPhone -> member.phone },
            slotId = selectedSlot.appointmentSlotId,
            subTypeId = selectedSubType?.serviceSubTypeId,
            patientId = selectedPatient.patientId,
            appointmentMethods = selectedSlots.appointmentMethods.map { member: AppointmentMethod -> member.appointmentMethod },
            store = selectedStore
        )
    }
}
