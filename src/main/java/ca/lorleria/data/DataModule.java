/*
 * Supplies two application-wide objects to the Dagger graph: one LocalDbHelper built with no
 * arguments, and the default SharedPreferences for the context bound under the ApplicationContext
 * qualifier.
 */
package ca.lorleria.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.di.qualifier.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Injectable modules for data components
 */
@Module
public final class DataModule {
    @Provides
    @Singleton
    LocalDbHelper provideLocalDbHelper() {
        // The helper starts with no database, so getDatabase returns null until open or initialize
        // succeeds.
        return new LocalDbHelper();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(@ApplicationContext Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
