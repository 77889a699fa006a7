/*
 * Defines the contract between the booking screen, its presenter and the navigating activity. The
 * presenter takes the user's choices through its select methods and publishes the outcome in a
 * shared UiState of LiveData fields that the view can observe. The navigator either moves on to
 * booking details or goes back.
 */
package ca.lorleria.feature.appointment.book

import app.result.SharedProfile
import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.network.api.data.AppointmentServiceSubType
import ca.lorleria.network.api.data.AppointmentServiceType
import ca.lorleria.network.api.data.AppointmentSlot
import ca.lorleria.network.api.data.Store
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

interface BookAppointmentContract {

    interface View2 : ItemCallback<Presenter> {

        fun showError()
    }

    interface Navigator {

        /**
         * Pass the data to the next screen and continue the booking workflow
         */
        fun openBookingDetails(bookAppointmentData: BookAppointmentData)

        fun navigateBack()
    }

    /**
     * setNavigator and clearNavigator, which the activity calls, are not declared here and come
     * from NavigatingPresenter.
     */
    abstract class Presenter: NavigatingPresenter<View2, Navigator>() {

        /**
         * This holds the view state of the appointment book screen
         */
        @JvmField
        val state = UiState()

        abstract fun load()

        abstract fun selectStore(store: Store?)

        abstract fun selectProfile(profile: SharedProfile?)

        abstract fun selectService(service: AppointmentServiceType?)

        abstract fun selectServiceSubType(type: AppointmentServiceSubType?)

        abstract fun selectDate(date: LocalDate)

        abstract fun selectSlot(slot: UiAppointmentSlot?)

        abstract fun bookAppointment()
    }

    /**
     * An appointment slot together with its zoned start time
     */
    data class UiAppointmentSlot(
        val zonedStartDateTime: ZonedDateTime,
        val slot: AppointmentSlot
    )

    /**
     * Every field starts with no value, so getValue returns null and observers are not notified
     * until the presenter sets or posts a value. subTypes also accepts a null list.
     */
    class UiState {

        /**
         * Element types are nullable, so these lists may hold null profiles, stores or service
         * types.
         */
        val profiles: MutableLiveData<List<SharedProfile?>> = MutableLiveData()

        val stores: MutableLiveData<List<Store?>> = MutableLiveData()

        val serviceTypes: MutableLiveData<List<AppointmentServiceType?>> = MutableLiveData()
        val subTypes: MutableLiveData<List<AppointmentServiceSubType?>?> = MutableLiveData()

        val dates: MutableLiveData<List<LocalDate>> = MutableLiveData()
        val slotsForDay: MutableLiveData<List<UiAppointmentSlot>> = MutableLiveData()

        val loading: MutableLiveData<Boolean> = MutableLiveData()

        val actionsEnabled: MutableLiveData<Boolean> = MutableLiveData()
        val slotSelected: MutableLiveData<Boolean> = MutableLiveData()
        val slotsVisible: MutableLiveData<Boolean> = MutableLiveData()

        val message: MutableLiveData<String> = MutableLiveData()
        val storeMessage: MutableLiveData<String?> = MutableLiveData()
        val storeOfflineMessage: MutableLiveData<String?> = MutableLiveData()

        val noStores: MutableLiveData<Boolean> = MutableLiveData()
        val noServiceTypes: MutableLiveData<Boolean> = MutableLiveData()
        val noSlots: MutableLiveData<Boolean> = MutableLiveData()
    }
}
