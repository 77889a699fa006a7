package ca.lorleria.data.localdb.helpers;

import android.content.Context;

import ca.lorleria.network.api.data.User;
import ca.lorleria.util.StringUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.sqlcipher.database.SQLiteDatabase;

import timber.log.Timber;

/**
 * The local database helper used to encapsulate the database
 */
@Singleton
public class LocalDbHelper {

    // The database the user is currently using, set to null when closed
    private SQLiteDatabase database;

    /**
     * Singleton, so every local data source shares this one database reference and its open or
     * closed state.
     */
    @Inject
    public LocalDbHelper() { }

    /** Closes the database if there is one */
    public void close() {
        // Nulling the field after closing makes isDatabaseOpen false and getDatabase null until
        // the next initialize.
        if (database != null) {
            database.close();
            database = null;
        }
    }

    /** @return true if the database is not null and is opened */
    public boolean isDatabaseOpen() {
        return database != null && database.isOpen();
    }

    /** @return the database reference */
    public SQLiteDatabase getDatabase() {
        return database;
    }

    public SQLiteDatabase getDb() {
        return database;
    }

    public void open(Context context, User user, String encryptionKey) throws Exception {
        initialize(context, user, encryptionKey);
    }

    /**
     * Initializes the database and opens it up against the given context
     * @param context to be opened against
     * @param user to open/create the database with
     * @param encryptionKey the encryption key for the database
     */
    public void initialize(Context context, User user, String encryptionKey) throws Exception {

        // verify the input parameters
        if (context == null) {
            // A null context or user fails fast with an unchecked exception that carries no
            // message.
            throw new IllegalArgumentException();
        }
        if (user == null) {
            throw new IllegalArgumentException();
        }

        // Verify that the encryption key is not missing or empty
        if (StringUtils.isBlank(encryptionKey)) {
            throw new Exception("Could not initialize local database because no encryption key was provided.");
        }

        // Attempt to open the database
        final String databaseName = user.getUserAccountGuid() + ".db";
        // Each user account gets its own database file, named from its GUID.
        try {
            // Open or create the database
            database = openDatabase(databaseName, context, encryptionKey);

            // A failed open returns null rather than throwing; the file is then deleted and
            // recreated once, losing that user's cached data.
            if (database == null) {
                // delete database, create a new one and open it
                context.deleteDatabase(databaseName);
                database = openDatabase(databaseName, context, encryptionKey);
            }

            if (database == null) {
                throw new Exception("Could not create local database.");
            }
        } catch (Exception ex) {
            Timber.e(ex);
            // Logged and rethrown, so callers still see the original exception.
            throw ex;
        }
    }

    /**
     * @return the SQLite database connection to the given database file.
     * If the database is not able to be opened, null is returned
     */
    public SQLiteDatabase openDatabase(final String databaseName, Context context, String encryptionKey) {
        SQLiteDatabase result;
        // Any failure, including a wrong key or missing native library, is logged and reported as
        // null.
        try {
            // Load the native SQLCipher libraries
            SQLiteDatabase.loadLibs(context);

            // Create the database helper
            DatabaseOpenHelper dbHelper = new DatabaseOpenHelper(context, databaseName);

            // Create/open the database against the password
            result = dbHelper.getWritableDatabase(encryptionKey);
        } catch (Exception e) {
            result = null;
            Timber.e(e);
        }
        return result;
    }
}
