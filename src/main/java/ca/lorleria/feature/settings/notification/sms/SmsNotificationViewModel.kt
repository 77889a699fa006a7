/*
 * Turns a submitted phone number into a saved SMS notification contact, or into an error shown on
 * the add screen. handleIntent turns on loading and checks the number. A blank or badly formatted
 * number emits an error change. A valid number launches the add use case in viewModelScope, and
 * success navigates away with the stored record. The injected reducer turns the emitted changes
 * into the next State, and the shared exception handler resets loading when the request fails.
 */
package ca.lorleria.feature.settings.notification.sms

import androidx.lifecycle.viewModelScope
import ca.lorleria.feature.settings.notification.sms.AddSmsContract.Change
import ca.lorleria.feature.settings.notification.sms.AddSmsContract.Event
import ca.lorleria.feature.settings.notification.sms.AddSmsContract.NavEvent
import ca.lorleria.feature.settings.notification.sms.AddSmsContract.State
import ca.lorleria.mvi.MviViewModel
import ca.lorleria.usecase.AddNotificationSmsUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.PhoneUtils
import ca.lorleria.util.requireExhaustive
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SmsNotificationViewModel @Inject constructor(
    private val reducer: AddSmsContract.Reducer,
    private val addNotificationSmsNumber: AddNotificationSmsUseCase
) : MviViewModel<State, Event, Change, NavEvent>(State.empty) {

    /**
     * Holds the running add request, so that a repeated submit cancels the older one and only the
     * newest result can navigate.
     */
    private var job: Job? = null

    override fun createReducer(): AddSmsContract.Reducer = reducer

    override suspend fun handleIntent(
        intent: Event,
        state: AddSmsContract.State
    ) {
        when (intent) {
            is Event.SubmitPhoneNumber -> {
                // Loading is turned on before any check, so each branch below must turn it off
                // again itself.
                emitChange(Change.SetLoading(true))

                intent.phoneNumber?.let { phoneNumberValue ->
                    if (phoneNumberValue.isBlank()) {
                        emitChange(Change.SetLoading(false))
                        emitChange(
                            Change.SetError(
                                true,
                                R.string.error_phone_number_required
                            )
                        )
                    } else if (PhoneUtils.isValidPhoneNumber(phoneNumberValue)) {
                        // Clears any earlier error before the request starts; -1 stands in for "no
                        // message" in place of a string resource.
                        emitChange(Change.SetError(false, -1))
                        job?.cancel()
                        job = viewModelScope.launch(createExceptionHandler()) {
                            val newSms = addNotificationSmsNumber.addNotificationSms(phoneNumberValue)
                            // Loading is turned off here only on success; if addNotificationSms
                            // throws, the exception handler turns it off instead.
                            emitChange(Change.SetLoading(false))
                            // Finish carries the id, number and confirmed flag from the stored
                            // record, not the text the user typed.
                            navigate(
                                NavEvent.Finish(
                                    newSms.id,
                                    newSms.phoneNumber,
                                    newSms.phoneNumberConfirmed
                                )
                            )
                        }
                    } else {
                        emitChange(Change.SetLoading(false))
                        emitChange(
                            Change.SetError(
                                true,
                                R.string.notification_sms_add_invalid_format_phone_number
                            )
                        )
                    }
                }

            }
        }.requireExhaustive()
    }

    /**
     * Every failure of the add request, whatever its cause, shows the invalid-format message. The
     * changes are emitted from a new coroutine in viewModelScope, because the handler runs after
     * the failed job has ended.
     */
    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, _ ->
            viewModelScope.launch {
                emitChange(Change.SetLoading(false))
                emitChange(
                    Change.SetError(
                        true,
                        R.string.notification_sms_add_invalid_format_phone_number
                    )
                )
            }
        }
    }
}
