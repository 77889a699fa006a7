/*
 * Registers injectors for a set of activities through dagger.android. For each abstract method,
 * Dagger generates a subcomponent typed to the returned activity, copies the method's scope onto
 * it, and binds that subcomponent's factory into the class-keyed injector map of whichever
 * component installs this module. When an activity is injected, its concrete class picks the
 * factory, a new subcomponent is created with the activity instance, and the activity's members
 * are filled from that subcomponent and its parents. The module also attaches UserSubcomponent as
 * a child of the installing component.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.appointment.AppointmentActivity;
import ca.lorleria.feature.appointment.AppointmentBindingModule;
import ca.lorleria.feature.appointment.book.BookAppointmentActivity;
import ca.lorleria.feature.appointment.book.BookAppointmentModule;
import ca.lorleria.feature.configuration.ui.AppSettingsActivity;
import ca.lorleria.feature.configuration.ui.ChangeBackendActivity;
import ca.lorleria.feature.configuration.ui.ThemePreviewActivity;
import ca.lorleria.feature.deeplink.DeepLinkActivity;
import ca.lorleria.feature.launcher.ui.LauncherActivity;
import ca.lorleria.feature.linkpatient.common.ui.ChooseProfileTypeActivity;
import ca.lorleria.feature.linkpatient.common.ui.ChooseProfileTypeActivityModule;
import ca.lorleria.feature.linkpatient.common.ui.LinkOrCreateDependentActivity;
import ca.lorleria.feature.linkpatient.common.ui.LinkPatientUiModule;
import ca.lorleria.feature.linkpatient.common.ui.PatientLinkingErrorActivity;
import ca.lorleria.feature.linkpatient.common.ui.PatientLinkingErrorActivityModule;
import ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity;
import ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkModule;
import ca.lorleria.feature.login.LoginModule;
import ca.lorleria.feature.login.ui.LoginActivity;
import ca.lorleria.feature.pharmacy.ui.PharmaciesMapActivity;
import ca.lorleria.feature.pharmacy.ui.PharmaciesMapActivityModule;
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsActivity;
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsModule;
import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprActivity;
import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprFragmentModule;
import ca.lorleria.feature.registration.ui.SelectPharmacyLookupOptionActivity;
import ca.lorleria.feature.registration.ui.SelectPharmacyLookupOptionActivityModule;
import ca.lorleria.feature.reports.pdf.ui.PDFActivity;
import ca.lorleria.feature.reports.pdf.ui.PDFFragmentModule;
import ca.lorleria.feature.virtualcare.VirtualCareActivity;
import ca.lorleria.feature.virtualcare.VirtualCareModule;
import ca.lorleria.util.ActivityResultLauncherActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Listing UserSubcomponent here lets the installing component hand out whatever creator type
 * UserSubcomponent declares; nothing in this class creates that subcomponent itself.
 */
@Module(subcomponents = {UserSubcomponent.class})
public abstract class ActivityBindingModule2 {

    // @ActivityScope on each method is carried onto the generated subcomponent, so bindings with
    // that scope in the listed modules are held once per subcomponent. That means once per
    // injected activity instance, and a recreated activity gets new ones.
    @ActivityScope
    @ContributesAndroidInjector
    abstract ActivityResultLauncherActivity contributeActivityResultLauncherInjector();

    // Methods with no modules attribute yield a subcomponent that adds only the activity instance,
    // so such activities draw on bindings of the installing component and its ancestors alone.
    @ActivityScope
    @ContributesAndroidInjector
    abstract AppSettingsActivity contributeAppSettingsInjector();

    // A listed module is installed only in this activity's subcomponent, so its bindings stay
    // invisible to the other activities registered here.
    @ActivityScope
    @ContributesAndroidInjector(modules = AppointmentBindingModule.class)
    abstract AppointmentActivity contributeAppointmentInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = BookAppointmentModule.class)
    abstract BookAppointmentActivity contributeBookAppointmentInjector();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ChangeBackendActivity contributeChangeBackendInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = ChooseProfileTypeActivityModule.class)
    abstract ChooseProfileTypeActivity contributeChooseProfileTypeInjector();

    @ActivityScope
    @ContributesAndroidInjector
    abstract LauncherActivity contributeLauncherInjector();

    // Dagger reads only the return type and annotations and never calls the method, so this name,
    // unlike the others ending in Injector, changes nothing.
    @ActivityScope
    @ContributesAndroidInjector
    abstract DeepLinkActivity contributeDeepLinkActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = LeafletPatientLinkModule.class)
    abstract LeafletPatientLinkActivity contributeLeafletPatientLinkInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = LinkPatientUiModule.class)
    abstract LinkOrCreateDependentActivity contributeLinkOrCreateDependentInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = LinkOrNprFragmentModule.class)
    abstract LinkOrNprActivity contributeLinkOrNprInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract LoginActivity contributeLoginInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = PharmaciesMapActivityModule.class)
    abstract PharmaciesMapActivity contributePharmaciesMapInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = PharmacyDetailsModule.class)
    abstract PharmacyDetailsActivity contributePharmacyDetailsInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = PatientLinkingErrorActivityModule.class)
    abstract PatientLinkingErrorActivity contributePatientLinkingErrorInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = PDFFragmentModule.class)
    abstract PDFActivity contributePDFInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = SelectPharmacyLookupOptionActivityModule.class)
    abstract SelectPharmacyLookupOptionActivity contributeSelectPharmacyLookupOptionInjector();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ThemePreviewActivity contributeThemePreviewInjector();

    // Each returned activity class becomes one map key; returning the same class from a second
    // method in the same component graph makes Dagger report a duplicate key.
    @ActivityScope
    @ContributesAndroidInjector(modules = VirtualCareModule.class)
    abstract VirtualCareActivity contributeVirtualCareInjector();
}
