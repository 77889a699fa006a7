/*
 * Registers each screen's activity class with dagger.android, so that injecting an activity
 * resolves its dependencies in a subcomponent made for that activity alone. Dagger's annotation
 * processor reads every abstract method below. For each one it generates a subcomponent that
 * carries @ActivityScope and installs the listed modules, and it binds a factory for that
 * subcomponent into a map keyed by the activity class. No method here is ever called at runtime:
 * injection looks up the activity's class in that map and builds a fresh subcomponent for each
 * injected instance. These subcomponents are children of whichever component includes this module,
 * so they see its bindings and add their own.
 */
package ca.lorleria.di;

import ca.lorleria.feature.appointment.details.AppointmentDetailsActivity;
import ca.lorleria.feature.appointment.details.AppointmentDetailsModule;
import ca.lorleria.feature.appointments.AppointmentsFragmentModule;
import ca.lorleria.feature.appointments.AppointmentsRedirectActivity;
import ca.lorleria.feature.benefitprovider.BenefitProviderActivity;
import ca.lorleria.feature.benefitprovider.BenefitProviderModule;
import ca.lorleria.feature.billing.BillingActivity;
import ca.lorleria.feature.billing.BillingFragmentsModule;
import ca.lorleria.feature.billing.BillingModule2;
import ca.lorleria.feature.billing.BillingModule3;
import ca.lorleria.feature.billing.InvoiceDetailsActivity;
import ca.lorleria.feature.billing.InvoiceDetailsFragmentModule;
import ca.lorleria.feature.billing.StatementDetailsActivity;
import ca.lorleria.feature.billing.StatementDetailsFragmentsModule;
import ca.lorleria.feature.billing.StatementsActivity;
import ca.lorleria.feature.billing.TransactionsActivity;
import ca.lorleria.feature.careteam.CareTeamActivity;
import ca.lorleria.feature.careteam.CareTeamModule;
import ca.lorleria.feature.cart.confirmation.ui.CartConfirmationActivity;
import ca.lorleria.feature.cart.confirmation.ui.CartConfirmationFragmentModule;
import ca.lorleria.feature.cart.note.ui.AddNotePharmacistActivity;
import ca.lorleria.feature.cart.note.ui.AddNotePharmacistModule;
import ca.lorleria.feature.cart.review.ui.CheckoutSummaryActivity;
import ca.lorleria.feature.cart.review.ui.CheckoutSummaryModule;
import ca.lorleria.feature.cart.ui.ShoppingCartActivity;
import ca.lorleria.feature.cart.ui.ShoppingCartModule;
import ca.lorleria.feature.contact.ContactActivity;
import ca.lorleria.feature.contact.ContactFragmentProvidersModule;
import ca.lorleria.feature.delivery.consultation.ConsultationActivity;
import ca.lorleria.feature.delivery.consultation.ConsultationFragmentProvidersModule;
import ca.lorleria.feature.delivery.history.OrderHistoryActivity;
import ca.lorleria.feature.delivery.history.OrderHistoryModule;
import ca.lorleria.feature.delivery.history.details.OrderDetailsActivity;
import ca.lorleria.feature.delivery.history.details.OrderDetailsModule;
import ca.lorleria.feature.delivery.history.placed.OrderPlacedActivity;
import ca.lorleria.feature.delivery.history.placed.OrderPlacedFragmentModule;
import ca.lorleria.feature.delivery.options.DeliveryActivity;
import ca.lorleria.feature.delivery.options.DeliveryFragmentModule;
import ca.lorleria.feature.familymanagement.SelectFamilyMemberTypeActivity;
import ca.lorleria.feature.familymanagement.SelectFamilyMemberTypeModule;
import ca.lorleria.feature.familymanagement.accesscode.AccessCodeActivity;
import ca.lorleria.feature.familymanagement.accesscode.AccessCodeModule;
import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessActivity;
import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessModule;
import ca.lorleria.feature.familymanagement.extrasteps.ExtraStepsActivity;
import ca.lorleria.feature.familymanagement.extrasteps.ExtraStepsFragmentModule;
import ca.lorleria.feature.familymanagement.grantaccess.GrantAccessActivity;
import ca.lorleria.feature.familymanagement.grantaccess.GrantAccessFragmentModule;
import ca.lorleria.feature.familymanagement.grantaccess.scan.ScanQRActivity;
import ca.lorleria.feature.familymanagement.grantaccess.scan.ScanQRFragmentModule;
import ca.lorleria.feature.home.pharmacy.PharmaciesMapActivity;
import ca.lorleria.feature.home.pharmacy.PharmaciesMapActivityModule;
import ca.lorleria.feature.home.rx.ui.RxListActivity;
import ca.lorleria.feature.home.rx.ui.RxListActivityModule;
import ca.lorleria.feature.home.ui.ExternalLinkViewActivity;
import ca.lorleria.feature.home.ui.ExternalLinkViewModule;
import ca.lorleria.feature.home.ui.HomeActivity;
import ca.lorleria.feature.home.ui.HomeActivityModule;
import ca.lorleria.feature.label.ui.AddLabelActivity;
import ca.lorleria.feature.label.ui.AddLabelModule;
import ca.lorleria.feature.linkpatient.self.ui.ConfirmPendingPatientLinkActivity;
import ca.lorleria.feature.linkpatient.self.ui.ConfirmPendingPatientLinkModule;
import ca.lorleria.feature.linkpatient.self.ui.VerifyPatientLinkInfoActivity;
import ca.lorleria.feature.linkpatient.self.ui.VerifyPatientLinkInfoModule;
import ca.lorleria.feature.linkpatient.store.ui.InStorePatientLinkActivity;
import ca.lorleria.feature.linkpatient.store.ui.InStorePatientLinkModule;
import ca.lorleria.feature.linkpatient.ui.LinkPatientActivity;
import ca.lorleria.feature.linkpatient.ui.LinkPatientModule;
import ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity;
import ca.lorleria.feature.newpatientregistration.NewPatientRegistrationFragmentsModule;
import ca.lorleria.feature.payment.MakeInvoicePaymentActivity;
import ca.lorleria.feature.payment.PaymentDetailsActivity;
import ca.lorleria.feature.payment.PaymentListActivity;
import ca.lorleria.feature.payment.PaymentModule;
import ca.lorleria.feature.pharmacy.select.ui.ChangePharmacyActivity;
import ca.lorleria.feature.photo.capturepickphoto.CapturePickPhotoModule;
import ca.lorleria.feature.photo.capturepickphoto.CapturePickPhotoPermissionActivity;
import ca.lorleria.feature.photo.viewphoto.ViewPhotoGalleryActivity;
import ca.lorleria.feature.photo.viewphoto.ViewPhotoGalleryPresenterModule;
import ca.lorleria.feature.profile.ChangeProfileActivity;
import ca.lorleria.feature.profile.ChangeProfilesActivity;
import ca.lorleria.feature.profile.ChangeProfilesModule;
import ca.lorleria.feature.profile.ProfileModule;
import ca.lorleria.feature.refill.history.detail.ui.RefillDetailActivity;
import ca.lorleria.feature.refill.history.detail.ui.RefillDetailModule;
import ca.lorleria.feature.refill.history.list.ui.RefillListActivity;
import ca.lorleria.feature.refill.history.list.ui.RefillListModule;
import ca.lorleria.feature.refill.rx.manualentry.RefillManualEntryActivity;
import ca.lorleria.feature.refill.rx.manualentry.RefillManualEntryActivityModule;
import ca.lorleria.feature.refill.rx.rxnum.RxNumberActivity;
import ca.lorleria.feature.refill.rx.rxnum.RxNumberModule;
import ca.lorleria.feature.refill.rx.scan.RefillByScanActivity;
import ca.lorleria.feature.refill.rx.scan.RefillByScanModule;
import ca.lorleria.feature.reports.add.ui.ConsentDetailsActivity;
import ca.lorleria.feature.reports.add.ui.ReportAddActivity;
import ca.lorleria.feature.reports.add.ui.ReportAddUiModule;
import ca.lorleria.feature.reports.finish.ui.ReportFinishActivity;
import ca.lorleria.feature.reports.finish.ui.ReportFinishModule;
import ca.lorleria.feature.reports.list.ui.DocumentListActivity;
import ca.lorleria.feature.reports.list.ui.DocumentListModule;
import ca.lorleria.feature.reports.type.ui.ReportTypeActivity;
import ca.lorleria.feature.reports.type.ui.ReportTypeModule;
import ca.lorleria.feature.rx.detail.ui.RxDetailActivity;
import ca.lorleria.feature.rx.detail.ui.RxDetailModule;
import ca.lorleria.feature.rx.education.ui.RxEducationActivity;
import ca.lorleria.feature.rx.education.ui.RxEducationModule;
import ca.lorleria.feature.rx.image.RxImageActivity;
import ca.lorleria.feature.rx.image.RxImageModule;
import ca.lorleria.feature.rx.submit.ui.RxSubmitModule;
import ca.lorleria.feature.rx.submit.ui.RxSubmitNewActivity;
import ca.lorleria.feature.settings.account.AccountSettingsActivity;
import ca.lorleria.feature.settings.account.AccountSettingsModule;
import ca.lorleria.feature.settings.edit.ui.EditProfileActivity;
import ca.lorleria.feature.settings.edit.ui.EditProfileFragmentModule;
import ca.lorleria.feature.settings.notification.email.AddEmailActivity;
import ca.lorleria.feature.settings.notification.email.AddEmailFragmentModule;
import ca.lorleria.feature.settings.notification.email.EmailFragmentModule;
import ca.lorleria.feature.settings.notification.email.EmailNotificationsActivity;
import ca.lorleria.feature.settings.notification.email.EmailNotificationsBindingModule;
import ca.lorleria.feature.settings.notification.email.EmailUnsubscribeActivity;
import ca.lorleria.feature.settings.notification.email.EmailVerificationActivity;
import ca.lorleria.feature.settings.notification.email.EmailVerificationModule;
import ca.lorleria.feature.settings.notification.manage.ManageNotificationsActivity;
import ca.lorleria.feature.settings.notification.manage.ManageNotificationsFragmentModule;
import ca.lorleria.feature.settings.notification.manage.PersonalNotificationsActivity;
import ca.lorleria.feature.settings.notification.manage.PersonalNotificationsModule;
import ca.lorleria.feature.settings.notification.manage.option.ChangeOptionNotificationActivity;
import ca.lorleria.feature.settings.notification.sms.AddSmsActivity;
import ca.lorleria.feature.settings.notification.sms.AddSmsFragmentModule;
import ca.lorleria.feature.settings.notification.sms.SmsNotificationsActivity;
import ca.lorleria.feature.settings.notification.sms.SmsVerificationActivityModule;
import ca.lorleria.feature.settings.notification.sms.SmsUnsubscribeActivity;
import ca.lorleria.feature.settings.notification.sms.SmsUnsubscribeModule;
import ca.lorleria.feature.settings.notification.sms.SmsVerificationActivity;
import ca.lorleria.feature.settings.notification.sms.SmsVerificationActivityModule2;
import ca.lorleria.feature.settings.payment.CapturePaymentMethodActivity;
import ca.lorleria.feature.settings.payment.EditPaymentMethodListActivity;
import ca.lorleria.feature.settings.payment.PaymentActivityModule;
import ca.lorleria.feature.settings.paymentWalmart.CardsHostActivity;
import ca.lorleria.feature.settings.paymentWalmart.CardsHostModule;
import ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileAddressActivity;
import ca.lorleria.feature.settings.pharmacy.PharmacyActivitiesModule;
import ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileInsuranceActivity;
import ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfilePhonesActivity;
import ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.UpdatePharmacyProfileAllergiesAndDiagnosesActivity;
import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdatePharmacyProfileSuccessActivity;
import ca.lorleria.feature.settings.twofactor.WebClientActivity;
import ca.lorleria.feature.settings.twofactor.WebClientModule;
import ca.lorleria.feature.sharedprofiles.add.ui.AddProfileActivity;
import ca.lorleria.feature.sharedprofiles.add.ui.AddProfileModule;
import ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsActivity;
import ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsModule;
import ca.lorleria.feature.sharedprofiles.edit.ui.EditDependentActivity;
import ca.lorleria.feature.sharedprofiles.edit.ui.EditDependentFragmentModule;
import ca.lorleria.feature.sharedprofiles.mismatched.MismatchedRecordsActivity;
import ca.lorleria.feature.sharedprofiles.mismatched.MismatchedRecordsModule;
import ca.lorleria.feature.sharedprofiles.mismatched.change.ChangeRecordActivity;
import ca.lorleria.feature.sharedprofiles.mismatched.change.ChangeRecordModule;
import ca.lorleria.feature.sharedprofiles.mismatched.create.CreateRecordActivity;
import ca.lorleria.feature.sharedprofiles.mismatched.create.CreateRecordModule;
import ca.lorleria.feature.sharedprofiles.mismatched.different.ProfilesDifferentActivity;
import ca.lorleria.feature.sharedprofiles.mismatched.different.ProfilesDifferentModule;
import ca.lorleria.feature.sharedprofiles.pick.ui.ChooseProfileActivity;
import ca.lorleria.feature.sharedprofiles.pick.ui.ChooseProfileModule;
import ca.lorleria.feature.sharedprofiles.ui.SharedProfilesActivity;
import ca.lorleria.feature.sharedprofiles.ui.SharedProfilesModule;
import ca.lorleria.feature.sharedprofiles.unlink.ui.ProfileUnlinkedActivity;
import ca.lorleria.feature.sharedprofiles.unlink.ui.ProfileUnlinkedModule;
import ca.lorleria.feature.transfer.medication.TransferMedicationActivity;
import ca.lorleria.feature.transfer.medication.TransferMedicationModule;
import ca.lorleria.feature.transfer.specifyprofileandpharmacy.TransferProfileAndPharmacyFragmentModule;
import ca.lorleria.feature.transfer.specifyprofileandpharmacy.TransferProfileAndPharmacySelectionActivity;
import ca.lorleria.feature.welcometour.WelcomeTourActivity;
import ca.lorleria.feature.welcometour.WelcomeTourModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;

/**
 * Bindings for activities that will be managed by Dagger.
 */
@Module
public abstract class ActivityBindingModule {

    /**
     * Every method has the same shape: no parameters, a return type naming the concrete activity,
     * and a name that only has to be unique within this class. Their order in the file does not
     * change the generated graph, so a new screen is added by writing one more method like this
     * one anywhere in the class.
     */
    @ContributesAndroidInjector(modules = {HomeActivityModule.class})
    @ActivityScope
    abstract HomeActivity contributeHomeActivity();

    /**
     * SmsNotificationsActivity is given SmsVerificationActivityModule2, while the next method
     * gives SmsVerificationActivity the separate SmsVerificationActivityModule. The two screens
     * therefore take their activity-level bindings from different module classes, and editing one
     * of those modules leaves the other screen's graph unchanged.
     */
    @ContributesAndroidInjector(modules = {SmsVerificationActivityModule2.class})
    @ActivityScope
    abstract SmsNotificationsActivity contributeSmsNotificationsActivity();

    @ContributesAndroidInjector(modules = {SmsVerificationActivityModule.class})
    @ActivityScope
    abstract SmsVerificationActivity contributeSmsVerificationActivity();

    @ContributesAndroidInjector(modules = {AddSmsFragmentModule.class})
    @ActivityScope
    abstract AddSmsActivity contributeAddSmsActivity();

    /**
     * The injector map is searched by the activity's exact runtime class. A subclass of
     * SmsUnsubscribeActivity would not reuse this entry and would need a method of its own.
     */
    @ContributesAndroidInjector(modules = {SmsUnsubscribeModule.class})
    @ActivityScope
    abstract SmsUnsubscribeActivity contributeSmsUnsubscribeActivity();

    /**
     * EmailNotificationsBindingModule is resolved inside the EmailNotificationsActivity
     * subcomponent, which can also use every binding of the parent component without declaring it
     * again.
     */
    @ContributesAndroidInjector(modules = {EmailNotificationsBindingModule.class})
    @ActivityScope
    abstract EmailNotificationsActivity contributeEmailNotificationsActivity();

    /**
     * Bindings from ManageNotificationsFragmentModule are visible only to
     * ManageNotificationsActivity and to anything created beneath its subcomponent. Sibling
     * activities registered in this class cannot inject them.
     */
    @ContributesAndroidInjector(modules = {ManageNotificationsFragmentModule.class})
    @ActivityScope
    abstract ManageNotificationsActivity contributeManageNotificationsActivity();

    /**
     * PersonalNotificationsModule is listed only in this method, so a change to it reaches this
     * one activity alone.
     */
    @ContributesAndroidInjector(modules = {PersonalNotificationsModule.class})
    @ActivityScope
    abstract PersonalNotificationsActivity contributePersonalNotificationsActivity();

    /**
     * No modules are listed, so the subcomponent for ChangeOptionNotificationActivity declares
     * nothing of its own. Each dependency the activity injects must come from the parent
     * component, or Dagger reports a missing binding when it checks the graph at build time.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract ChangeOptionNotificationActivity contributeChangeOptionNotificationActivity();

    @ContributesAndroidInjector(modules = {EmailVerificationModule.class})
    @ActivityScope
    abstract EmailVerificationActivity contributeEmailVerificationActivity();

    /**
     * EmailUnsubscribeActivity is paired with EmailFragmentModule. Its activity-level bindings
     * come only from that module and from the parent graph.
     */
    @ContributesAndroidInjector(modules = {EmailFragmentModule.class})
    @ActivityScope
    abstract EmailUnsubscribeActivity contributeEmailUnsubscribeActivity();

    /**
     * AddEmailFragmentModule is installed only for AddEmailActivity. Its bindings are not shared
     * with the other email screens registered above.
     */
    @ContributesAndroidInjector(modules = {AddEmailFragmentModule.class})
    @ActivityScope
    abstract AddEmailActivity contributeAddEmailActivity();

    /**
     * ExternalLinkViewModule supplies the activity-level bindings for ExternalLinkViewActivity.
     * Anything else the activity injects must come from the parent component.
     */
    @ContributesAndroidInjector(modules = {ExternalLinkViewModule.class})
    @ActivityScope
    abstract ExternalLinkViewActivity contributeExternalLinkViewActivity();

    /**
     * WebClientModule is the only module installed for WebClientActivity. Removing it from this
     * list would leave the activity with parent bindings alone, and any dependency the module
     * alone provides would then fail the build.
     */
    @ContributesAndroidInjector(modules = {WebClientModule.class})
    @ActivityScope
    abstract WebClientActivity contributeWebClientActivity();

    /**
     * LinkPatientModule belongs to the LinkPatientActivity subcomponent. The store and self link
     * screens registered nearby each install their own modules instead.
     */
    @ContributesAndroidInjector(modules = {LinkPatientModule.class})
    @ActivityScope
    abstract LinkPatientActivity contributeLinkPatientActivity();

    /**
     * AccessCodeActivity and ConfirmAccessActivity get separate subcomponents. Bindings declared
     * in AccessCodeModule are not visible to ConfirmAccessActivity, and the reverse also holds.
     */
    @ContributesAndroidInjector(modules = {AccessCodeModule.class})
    @ActivityScope
    abstract AccessCodeActivity contributeAccessCodeActivity();

    @ContributesAndroidInjector(modules = {ConfirmAccessModule.class})
    @ActivityScope
    abstract ConfirmAccessActivity contributeConfirmAccessActivity();

    @ContributesAndroidInjector(modules = {InStorePatientLinkModule.class})
    @ActivityScope
    abstract InStorePatientLinkActivity contributeInStorePatientLinkActivity();

    /**
     * ExtraStepsFragmentModule is installed at the activity level, so whatever it declares is
     * resolved within the ExtraStepsActivity subcomponent.
     */
    @ContributesAndroidInjector(modules = {ExtraStepsFragmentModule.class})
    @ActivityScope
    abstract ExtraStepsActivity contributeExtraStepsActivity();

    /**
     * ConfirmPendingPatientLinkActivity and the VerifyPatientLinkInfoActivity registered next each
     * install their own module. They share nothing through this class except the parent component.
     */
    @ContributesAndroidInjector(modules = {ConfirmPendingPatientLinkModule.class})
    @ActivityScope
    abstract ConfirmPendingPatientLinkActivity contributeConfirmPendingPatientLinkActivity();

    @ContributesAndroidInjector(modules = {VerifyPatientLinkInfoModule.class})
    @ActivityScope
    abstract VerifyPatientLinkInfoActivity contributeVerifyPatientLinkInfoActivity();

    /**
     * EditProfileFragmentModule is installed only for EditProfileActivity.
     */
    @ContributesAndroidInjector(modules = {EditProfileFragmentModule.class})
    @ActivityScope
    abstract EditProfileActivity contributeEditProfileActivity();

    /**
     * ChangeProfileActivity is paired with ProfileModule, while the similarly named
     * ChangeProfilesActivity further down uses ChangeProfilesModule. The two classes are distinct
     * keys in the injector map and do not share bindings.
     */
    @ContributesAndroidInjector(modules = {ProfileModule.class})
    @ActivityScope
    abstract ChangeProfileActivity contributeChangeProfileActivity();

    /**
     * SharedProfilesModule provides the activity-level graph for SharedProfilesActivity. The add,
     * details, pick, unlink and mismatched-record screens below each have separate entries.
     */
    @ContributesAndroidInjector(modules = {SharedProfilesModule.class})
    @ActivityScope
    abstract SharedProfilesActivity contributeSharedProfilesActivity();

    @ContributesAndroidInjector(modules = {EditDependentFragmentModule.class})
    @ActivityScope
    abstract EditDependentActivity contributeEditDependentActivity();

    @ContributesAndroidInjector(modules = {ChangeProfilesModule.class})
    @ActivityScope
    abstract ChangeProfilesActivity contributeChangeProfilesActivity();

    @ContributesAndroidInjector(modules = {ViewPhotoGalleryPresenterModule.class})
    @ActivityScope
    abstract ViewPhotoGalleryActivity contributeViewPhotoGalleryActivity();

    /**
     * CapturePickPhotoModule applies only to CapturePickPhotoPermissionActivity.
     */
    @ContributesAndroidInjector(modules = {CapturePickPhotoModule.class})
    @ActivityScope
    abstract CapturePickPhotoPermissionActivity contributeCapturePickPhotoPermissionActivity();

    /**
     * MismatchedRecordsActivity and the profiles-different, create-record and change-record
     * activities each list a different module. A change to one of those modules affects only its
     * own screen.
     */
    @ContributesAndroidInjector(modules = {MismatchedRecordsModule.class})
    @ActivityScope
    abstract MismatchedRecordsActivity contributeMismatchedRecordsActivity();

    @ContributesAndroidInjector(modules = {ProfileDetailsModule.class})
    @ActivityScope
    abstract ProfileDetailsActivity contributeProfileDetailsActivity();

    @ContributesAndroidInjector(modules = {ProfilesDifferentModule.class})
    @ActivityScope
    abstract ProfilesDifferentActivity contributeProfilesDifferentActivity();

    /**
     * ChooseProfileModule is installed here alone.
     */
    @ContributesAndroidInjector(modules = {ChooseProfileModule.class})
    @ActivityScope
    abstract ChooseProfileActivity contributeChooseProfileActivity();

    @ContributesAndroidInjector(modules = {AddProfileModule.class})
    @ActivityScope
    abstract AddProfileActivity contributeAddProfileActivity();

    /**
     * ProfileUnlinkedModule is installed only for ProfileUnlinkedActivity.
     */
    @ContributesAndroidInjector(modules = {ProfileUnlinkedModule.class})
    @ActivityScope
    abstract ProfileUnlinkedActivity contributeProfileUnlinkedActivity();

    @ContributesAndroidInjector(modules = {CreateRecordModule.class})
    @ActivityScope
    abstract CreateRecordActivity contributeCreateRecordActivity();

    @ContributesAndroidInjector(modules = {ChangeRecordModule.class})
    @ActivityScope
    abstract ChangeRecordActivity contributeChangeRecordActivity();

    /**
     * InvoiceDetailsFragmentModule is resolved in the InvoiceDetailsActivity subcomponent.
     */
    @ContributesAndroidInjector(modules = {InvoiceDetailsFragmentModule.class})
    @ActivityScope
    abstract InvoiceDetailsActivity contributeInvoiceDetailsActivity();

    /**
     * StatementDetailsFragmentsModule is the only module listed for StatementDetailsActivity.
     */
    @ContributesAndroidInjector(modules = {StatementDetailsFragmentsModule.class})
    @ActivityScope
    abstract StatementDetailsActivity contributeStatementDetailsActivity();

    /**
     * StatementsActivity installs BillingModule3, and TransactionsActivity next installs
     * BillingModule2. Each module reaches only the activity it is listed for.
     */
    @ContributesAndroidInjector(modules = {BillingModule3.class})
    @ActivityScope
    abstract StatementsActivity contributeStatementsActivity();

    @ContributesAndroidInjector(modules = {BillingModule2.class})
    @ActivityScope
    abstract TransactionsActivity contributeTransactionsActivity();

    /**
     * BillingFragmentsModule is listed both here and for the billing PaymentDetailsActivity in the
     * next method. Each activity's subcomponent builds its own copies of the module's bindings,
     * while a change to the module affects both screens.
     */
    @ContributesAndroidInjector(modules = {BillingFragmentsModule.class})
    @ActivityScope
    abstract BillingActivity contributeBillingActivity();

    /**
     * Two classes named PaymentDetailsActivity are used in this class. The payment-package class
     * is imported, so this billing-package class is written with its full name. They are separate
     * keys in the injector map, each with its own subcomponent, and their method names must differ
     * because both methods live in this class.
     */
    @ContributesAndroidInjector(modules = {BillingFragmentsModule.class})
    @ActivityScope
    abstract ca.lorleria.feature.billing.PaymentDetailsActivity contributeBillingPaymentDetailsActivity();

    @ContributesAndroidInjector(modules = {PaymentModule.class})
    @ActivityScope
    abstract PaymentDetailsActivity contributePaymentDetailsActivity();

    /**
     * PaymentListActivity shares PaymentModule's bindings by declaration only; no instance passes
     * between it and the other two payment screens through injection.
     */
    @ContributesAndroidInjector(modules = {PaymentModule.class})
    @ActivityScope
    abstract PaymentListActivity contributePaymentListActivity();

    /**
     * MakeInvoicePaymentActivity is the third activity using PaymentModule, so a binding added to
     * that module must be satisfiable in all three subcomponents or the build fails.
     */
    @ContributesAndroidInjector(modules = {PaymentModule.class})
    @ActivityScope
    abstract MakeInvoicePaymentActivity contributeMakeInvoicePaymentActivity();

    /**
     * RxDetailModule is installed only for RxDetailActivity.
     */
    @ContributesAndroidInjector(modules = {RxDetailModule.class})
    @ActivityScope
    abstract RxDetailActivity contributeRxDetailActivity();

    /**
     * CareTeamModule supplies CareTeamActivity's activity-level bindings.
     */
    @ContributesAndroidInjector(modules = {CareTeamModule.class})
    @ActivityScope
    abstract CareTeamActivity contributeCareTeamActivity();

    /**
     * RefillDetailModule is installed here, separately from the RefillListModule registered
     * further down.
     */
    @ContributesAndroidInjector(modules = {RefillDetailModule.class})
    @ActivityScope
    abstract RefillDetailActivity contributeRefillDetailActivity();

    /**
     * AddNotePharmacistModule is installed only for AddNotePharmacistActivity.
     */
    @ContributesAndroidInjector(modules = {AddNotePharmacistModule.class})
    @ActivityScope
    abstract AddNotePharmacistActivity contributeAddNotePharmacistActivity();

    /**
     * PaymentActivityModule is shared by CapturePaymentMethodActivity and
     * EditPaymentMethodListActivity. Each of them builds separate instances from it.
     */
    @ContributesAndroidInjector(modules = {PaymentActivityModule.class})
    @ActivityScope
    abstract CapturePaymentMethodActivity contributeCapturePaymentMethodActivity();

    @ContributesAndroidInjector(modules = {PaymentActivityModule.class})
    @ActivityScope
    abstract EditPaymentMethodListActivity contributeEditPaymentMethodListActivity();

    /**
     * DeliveryFragmentModule is installed only for DeliveryActivity.
     */
    @ContributesAndroidInjector(modules = {DeliveryFragmentModule.class})
    @ActivityScope
    abstract DeliveryActivity contributeDeliveryActivity();

    /**
     * CheckoutSummaryModule applies only to CheckoutSummaryActivity.
     */
    @ContributesAndroidInjector(modules = {CheckoutSummaryModule.class})
    @ActivityScope
    abstract CheckoutSummaryActivity contributeCheckoutSummaryActivity();

    /**
     * OrderPlacedFragmentModule, OrderHistoryModule and OrderDetailsModule are listed for three
     * separate activities, so their activity-scoped objects are not shared between those screens.
     */
    @ContributesAndroidInjector(modules = {OrderPlacedFragmentModule.class})
    @ActivityScope
    abstract OrderPlacedActivity contributeOrderPlacedActivity();

    @ContributesAndroidInjector(modules = {OrderHistoryModule.class})
    @ActivityScope
    abstract OrderHistoryActivity contributeOrderHistoryActivity();

    @ContributesAndroidInjector(modules = {OrderDetailsModule.class})
    @ActivityScope
    abstract OrderDetailsActivity contributeOrderDetailsActivity();

    /**
     * CartConfirmationFragmentModule is installed for CartConfirmationActivity, and
     * ShoppingCartModule for ShoppingCartActivity next. Each module reaches only its own screen.
     */
    @ContributesAndroidInjector(modules = {CartConfirmationFragmentModule.class})
    @ActivityScope
    abstract CartConfirmationActivity contributeCartConfirmationActivity();

    @ContributesAndroidInjector(modules = {ShoppingCartModule.class})
    @ActivityScope
    abstract ShoppingCartActivity contributeShoppingCartActivity();

    /**
     * AddLabelModule is installed only for AddLabelActivity.
     */
    @ContributesAndroidInjector(modules = {AddLabelModule.class})
    @ActivityScope
    abstract AddLabelActivity contributeAddLabelActivity();

    /**
     * Both the activity and its module are written with full names from the delivery.payment
     * package. This keeps them apart from the payment and settings.payment classes imported above,
     * and the map entry is keyed by this delivery PaymentActivity class.
     */
    @ContributesAndroidInjector(modules = {ca.lorleria.feature.delivery.payment.PaymentBindingModule.class})
    @ActivityScope
    abstract ca.lorleria.feature.delivery.payment.PaymentActivity contributePaymentActivity();

    /**
     * PharmaciesMapActivityModule is installed only for PharmaciesMapActivity.
     */
    @ContributesAndroidInjector(modules = {PharmaciesMapActivityModule.class})
    @ActivityScope
    abstract PharmaciesMapActivity contributePharmaciesMapActivity();

    /**
     * Like ChangeOptionNotificationActivity, ChangePharmacyActivity lists no modules, so every
     * dependency it injects must be provided by the parent component.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract ChangePharmacyActivity contributeChangePharmacyActivity();

    /**
     * DocumentListModule is installed only for DocumentListActivity.
     */
    @ContributesAndroidInjector(modules = {DocumentListModule.class})
    @ActivityScope
    abstract DocumentListActivity contributeDocumentListActivity();

    /**
     * ReportTypeModule applies only to ReportTypeActivity.
     */
    @ContributesAndroidInjector(modules = {ReportTypeModule.class})
    @ActivityScope
    abstract ReportTypeActivity contributeReportTypeActivity();

    /**
     * ReportAddUiModule is also installed for ConsentDetailsActivity below. A binding added to it
     * must therefore be satisfiable in both activities' subcomponents.
     */
    @ContributesAndroidInjector(modules = {ReportAddUiModule.class})
    @ActivityScope
    abstract ReportAddActivity contributeReportAddActivity();

    /**
     * ReportFinishModule is installed for ReportFinishActivity alone.
     */
    @ContributesAndroidInjector(modules = {ReportFinishModule.class})
    @ActivityScope
    abstract ReportFinishActivity contributeReportFinishActivity();

    /**
     * ConsentDetailsActivity reuses ReportAddUiModule, but its subcomponent is separate from
     * ReportAddActivity's. Scoped objects built from that module are not the same instances in the
     * two screens.
     */
    @ContributesAndroidInjector(modules = {ReportAddUiModule.class})
    @ActivityScope
    abstract ConsentDetailsActivity contributeConsentDetailsActivity();

    /**
     * PharmacyActivitiesModule is installed in this activity and in the
     * allergies-and-diagnoses, insurance, phones and success activities that follow. Each of the
     * five builds its own instances. Any change to the module applies to all of them.
     */
    @ContributesAndroidInjector(modules = {PharmacyActivitiesModule.class})
    @ActivityScope
    abstract UpdatePharmacyProfileAddressActivity contributeUpdatePharmacyProfileAddressActivity();

    @ContributesAndroidInjector(modules = {PharmacyActivitiesModule.class})
    @ActivityScope
    abstract UpdatePharmacyProfileAllergiesAndDiagnosesActivity contributeUpdatePharmacyProfileAllergiesAndDiagnosesActivity();

    @ContributesAndroidInjector(modules = {PharmacyActivitiesModule.class})
    @ActivityScope
    abstract UpdatePharmacyProfileInsuranceActivity contributeUpdatePharmacyProfileInsuranceActivity();

    @ContributesAndroidInjector(modules = {PharmacyActivitiesModule.class})
    @ActivityScope
    abstract UpdatePharmacyProfilePhonesActivity contributeUpdatePharmacyProfilePhonesActivity();

    @ContributesAndroidInjector(modules = {PharmacyActivitiesModule.class})
    @ActivityScope
    abstract UpdatePharmacyProfileSuccessActivity contributeUpdatePharmacyProfileSuccessActivity();

    /**
     * RxSubmitModule is installed only for RxSubmitNewActivity.
     */
    @ContributesAndroidInjector(modules = {RxSubmitModule.class})
    @ActivityScope
    abstract RxSubmitNewActivity contributeRxSubmitNewActivity();

    /**
     * RxEducationModule applies only to RxEducationActivity.
     */
    @ContributesAndroidInjector(modules = {RxEducationModule.class})
    @ActivityScope
    abstract RxEducationActivity contributeRxEducationActivity();

    /**
     * RxImageModule is installed only for RxImageActivity.
     */
    @ContributesAndroidInjector(modules = {RxImageModule.class})
    @ActivityScope
    abstract RxImageActivity contributeRxImageActivity();

    /**
     * RxListActivityModule is installed only for RxListActivity.
     */
    @ContributesAndroidInjector(modules = {RxListActivityModule.class})
    @ActivityScope
    abstract RxListActivity contributeRxListActivity();

    /**
     * The three refill entry screens (by number, by scan and by manual entry) each list their own
     * module, so none of them shares activity bindings with the others.
     */
    @ContributesAndroidInjector(modules = {RxNumberModule.class})
    @ActivityScope
    abstract RxNumberActivity contributeRxNumberActivity();

    @ContributesAndroidInjector(modules = {RefillByScanModule.class})
    @ActivityScope
    abstract RefillByScanActivity contributeRefillByScanActivity();

    @ContributesAndroidInjector(modules = {RefillManualEntryActivityModule.class})
    @ActivityScope
    abstract RefillManualEntryActivity contributeRefillManualEntryActivity();

    /**
     * RefillListModule is installed only for RefillListActivity.
     */
    @ContributesAndroidInjector(modules = {RefillListModule.class})
    @ActivityScope
    abstract RefillListActivity contributeRefillListActivity();

    /**
     * CardsHostModule applies only to CardsHostActivity.
     */
    @ContributesAndroidInjector(modules = {CardsHostModule.class})
    @ActivityScope
    abstract CardsHostActivity contributeCardsHostActivity();

    /**
     * AppointmentsRedirectActivity is paired with AppointmentsFragmentModule, so that module's
     * bindings are resolved in the redirect activity's subcomponent.
     */
    @ContributesAndroidInjector(modules = {AppointmentsFragmentModule.class})
    @ActivityScope
    abstract AppointmentsRedirectActivity contributeAppointmentsRedirectActivity();

    /**
     * AppointmentDetailsModule is installed only for AppointmentDetailsActivity.
     */
    @ContributesAndroidInjector(modules = {AppointmentDetailsModule.class})
    @ActivityScope
    abstract AppointmentDetailsActivity contributeAppointmentDetailsActivity();

    /**
     * WelcomeTourModule is installed only for WelcomeTourActivity.
     */
    @ContributesAndroidInjector(modules = {WelcomeTourModule.class})
    @ActivityScope
    abstract WelcomeTourActivity contributeWelcomeTourActivity();

    /**
     * BenefitProviderModule applies only to BenefitProviderActivity.
     */
    @ContributesAndroidInjector(modules = {BenefitProviderModule.class})
    @ActivityScope
    abstract BenefitProviderActivity contributeBenefitProviderActivity();

    /**
     * TransferMedicationActivity and TransferProfileAndPharmacySelectionActivity each install
     * their own module, so the two transfer screens share only parent bindings.
     */
    @ContributesAndroidInjector(modules = {TransferMedicationModule.class})
    @ActivityScope
    abstract TransferMedicationActivity contributeTransferMedicationActivity();

    @ContributesAndroidInjector(modules = {TransferProfileAndPharmacyFragmentModule.class})
    @ActivityScope
    abstract TransferProfileAndPharmacySelectionActivity contributeTransferProfileAndPharmacySelectionActivity();

    /**
     * GrantAccessFragmentModule and the modules for SelectFamilyMemberTypeActivity and
     * ScanQRActivity below are installed one per activity.
     */
    @ContributesAndroidInjector(modules = {GrantAccessFragmentModule.class})
    @ActivityScope
    abstract GrantAccessActivity contributeGrantAccessActivity();

    @ContributesAndroidInjector(modules = {SelectFamilyMemberTypeModule.class})
    @ActivityScope
    abstract SelectFamilyMemberTypeActivity contributeSelectFamilyMemberTypeActivity();

    @ContributesAndroidInjector(modules = {ScanQRFragmentModule.class})
    @ActivityScope
    abstract ScanQRActivity contributeScanQRActivity();

    /**
     * NewPatientRegistrationFragmentsModule is installed only for NewPatientRegistrationActivity.
     */
    @ContributesAndroidInjector(modules = {NewPatientRegistrationFragmentsModule.class})
    @ActivityScope
    abstract NewPatientRegistrationActivity contributeNewPatientRegistrationActivity();

    /**
     * AccountSettingsModule applies only to AccountSettingsActivity.
     */
    @ContributesAndroidInjector(modules = {AccountSettingsModule.class})
    @ActivityScope
    abstract AccountSettingsActivity contributeAccountSettingsActivity();

    /**
     * ContactFragmentProvidersModule is installed only for ContactActivity.
     */
    @ContributesAndroidInjector(modules = {ContactFragmentProvidersModule.class})
    @ActivityScope
    abstract ContactActivity contributeContactActivity();

    /**
     * Listing any activity class in two methods of this class would create two entries with the
     * same map key, which Dagger rejects at build time. Each activity class therefore appears in
     * exactly one method.
     */
    @ContributesAndroidInjector(modules = {ConsultationFragmentProvidersModule.class})
    @ActivityScope
    abstract ConsultationActivity contributeConsultationActivity();
}
