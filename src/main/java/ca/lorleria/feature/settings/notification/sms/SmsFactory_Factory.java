/*
 * Supplies AddSmsContract.Reducer objects. One shared factory instance is held lazily in
 * InstanceHolder, and each get call builds a new reducer through its no-argument constructor.
 */
package ca.lorleria.feature.settings.notification.sms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmsFactory_Factory implements Factory<AddSmsContract.Reducer> {
    public static SmsFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AddSmsContract.Reducer newInstance() {
        return new AddSmsContract.Reducer();
    }

    @Override
    public AddSmsContract.Reducer get() {
        return newInstance();
    }

    /**
     * The holder class is loaded on first use from create, which gives a lazily built single
     * instance without explicit locking.
     */
    private static final class InstanceHolder {
        private static final SmsFactory_Factory INSTANCE = new SmsFactory_Factory();
    }
}
