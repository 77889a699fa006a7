/*
 * Registers each feature view model in the class-keyed provider map that ViewModelFactory reads.
 * Every function is a bodiless @Binds alias, so Dagger must be able to build the parameter's
 * concrete class itself and files its provider under the class named in @ViewModelKey. A view
 * model with no function here makes the factory throw IllegalArgumentException for that class,
 * unless a subtype entry matches.
 */
package ca.lorleria.di

import androidx.lifecycle.ViewModel
import ca.lorleria.feature.appointment.details.AppointmentDetailsViewModel
import ca.lorleria.feature.careteam.CareTeamViewModel
import ca.lorleria.feature.pharmacy.ui.PharmacySearchViewModel
import ca.lorleria.feature.pharmacy.ui.details.StoreDetailsViewModel
import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprViewModel
import ca.lorleria.feature.settings.notification.email.EmailVerificationViewModel
import ca.lorleria.feature.settings.notification.sms.SmsNotificationViewModel
import ca.lorleria.feature.settings.paymentWalmart.CardListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger rejects two functions that use the same key class as duplicate map keys.
 */
@Module
abstract class ViewModelMapModule {

    /**
     * The key class and the parameter type should agree, because the factory casts the provider's
     * result to the class that was requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SmsNotificationViewModel::class)
    internal abstract fun bindAddSmsViewModel(addSmsViewModel: SmsNotificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppointmentDetailsViewModel::class)
    internal abstract fun bindAppointmentDetailsViewModel(appointmentDetailsViewModel: AppointmentDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardListViewModel::class)
    internal abstract fun bindCardListViewModel(cardListViewModel: CardListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CareTeamViewModel::class)
    internal abstract fun bindCareTeamViewModel(careTeamViewModel: CareTeamViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmailVerificationViewModel::class)
    internal abstract fun bindEmailVerificationViewModel(emailVerificationViewModel: EmailVerificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LinkOrNprViewModel::class)
    internal abstract fun bindLinkOrNprViewModel(linkOrNprViewModel: LinkOrNprViewModel): ViewModel

    /**
     * The function and parameter names differ from the bound class; only the key decides which
     * request this entry serves.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PharmacySearchViewModel::class)
    internal abstract fun bindPharmaciesMapViewModel(pharmaciesMapViewModel: PharmacySearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StoreDetailsViewModel::class)
    internal abstract fun bindPharmacyDetailsViewModel(pharmacyDetailsViewModule: StoreDetailsViewModel): ViewModel
}
