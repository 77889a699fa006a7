/*
 * Maps each data-source type the app injects to a concrete implementation. Database-backed sources
 * are tagged @Local and network-backed ones @Remote, so the qualifier picks the implementation
 * wherever a type could be bound both ways. Every local source receives the LocalDbHelper that
 * DataModule scopes as a singleton, so all of them see the same open or closed database. No method
 * here carries a scope, so each injection builds a new source object.
 */
package ca.lorleria.datasources;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import local.ArLocalDataSource;
import local.PatientLocalDataSource;
import local.RxLocalDataSource;
import ca.lorleria.datasources.remote.AppointmentRemoteDataSource;
import ca.lorleria.datasources.remote.ArRemoteDataSource;
import ca.lorleria.datasources.remote.BenefitProviderRemoteDataSource;
import ca.lorleria.datasources.remote.BulletinRemoteDataSource;
import ca.lorleria.datasources.remote.CartRemoteDataSource;
import ca.lorleria.datasources.remote.ConsentRemoteDataSource;
import ca.lorleria.datasources.remote.PatientDocumentRemoteSource;
import ca.lorleria.datasources.remote.PaymentCardRemoteSource;
import ca.lorleria.datasources.remote.RemotePatientDataSource;
import ca.lorleria.datasources.remote.RemoteStoreDataSource;
import ca.lorleria.datasources.remote.RxRemoteDataSource;
import ca.lorleria.datasources.remote.UserRemoteDataSource;
import ca.lorleria.datasources.remote.UserRemoteDataSource2;
import ca.lorleria.di.qualifier.Local;
import ca.lorleria.di.qualifier.Remote;
import ca.lorleria.network.api.AccountApi;
import ca.lorleria.network.api.ApiAuthToken;
import ca.lorleria.network.api.AppointmentApi;
import ca.lorleria.network.api.ArApi;
import ca.lorleria.network.api.BenefitProviderApi;
import ca.lorleria.network.api.BulletinApi;
import ca.lorleria.network.api.CartApi;
import ca.lorleria.network.api.PatientConsentApi;
import ca.lorleria.network.api.RxApiService;

import dagger.Module;
import dagger.Provides;

/**
 * Dependency injection module for data sources
 */
@Module
public class DataSourcesModule {

    @Provides
    @Local
    ArDataSource provideArLocal(LocalDbHelper helper) {
        return new ArLocalDataSource(helper);
    }

    @Provides
    @Local
    RxDataSource provideRxLocal(LocalDbHelper helper) {
        return new RxLocalDataSource(helper);
    }

    @Provides
    @Local
    PatientLocalDataSource providePatientLocal(LocalDbHelper helper) {
        return new PatientLocalDataSource(helper);
    }

    @Provides
    @Remote
    BulletinDataSource provideBulletinRemote(BulletinApi api) {
        return new BulletinRemoteDataSource(api);
    }

    @Provides
    @Remote
    OrderDataSource provideOrderRemote(CartApi api) {
        return new CartRemoteDataSource(api);
    }

    @Provides
    @Remote
    ArRemoteDataSource provideArRemote(ArApi arApi) {
        return new ArRemoteDataSource(arApi);
    }

    /**
     * RxApiService backs four remote sources in this module: this one, the patient source, the
     * store source and the payment-card source.
     */
    @Provides
    @Remote
    RxRemoteDataSource provideRxRemote(RxApiService api) {
        return new RxRemoteDataSource(api);
    }

    @Provides
    @Remote
    RemotePatientDataSource provideRemotePatient(RxApiService api) {
        return new RemotePatientDataSource(api);
    }

    @Provides
    @Remote
    RemoteStoreDataSource provideRemoteStore(RxApiService api) { return new RemoteStoreDataSource(api); }

    /**
     * AccountApi backs two bindings: this user source and the notification source built from
     * UserRemoteDataSource2.
     */
    @Provides
    @Remote
    UserRemoteDataSource provideUserRemote(AccountApi api) {
        return new UserRemoteDataSource(api);
    }

    @Provides
    @Remote
    AppointmentDataSource provideAppointmentRemote(AppointmentApi api) {
        return new AppointmentRemoteDataSource(api);
    }

    /**
     * Requests for suggested Rx transfers are served by a source built on BenefitProviderApi.
     */
    @Provides
    @Remote
    SuggestedRxTransferDataSource provideSuggestedRxTransferRemote(BenefitProviderApi api) {
        return new BenefitProviderRemoteDataSource(api);
    }

    @Provides
    @Remote
    PatientConsentDataSource providePatientConsentRemote(PatientConsentApi api) {
        return new ConsentRemoteDataSource(api);
    }

    /**
     * Exposed as NotificationDataSource even though the class shares the user-account API.
     */
    @Provides
    @Remote
    NotificationDataSource provideNotificationRemote(AccountApi api) {
        return new UserRemoteDataSource2(api);
    }

    /**
     * The only remote source here that takes the auth token rather than an API service.
     */
    @Provides
    @Remote
    PatientDocumentDataSource providePatientDocumentRemote(ApiAuthToken authToken) {
        return new PatientDocumentRemoteSource(authToken);
    }

    @Provides
    @Remote
    PaymentCardDataSource providePaymentCardRemote(RxApiService api) {
        return new PaymentCardRemoteSource(api);
    }
}
