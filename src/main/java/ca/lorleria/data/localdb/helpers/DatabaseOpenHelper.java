package ca.lorleria.data.localdb.helpers;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

import timber.log.Timber;

/**
 * The database open helper that contains the logic to initialize the database and create any and
 * all required tables, and upgrade logic
 */
public class DatabaseOpenHelper extends SQLiteOpenHelper {

    /**
     * Current Version of Database. Should be changed when schema changes.
     */
    public static final int DATABASE_VERSION = 4;

    /**
     * Each type string starts with a space so it joins straight after a column name, giving
     * "image_data BLOB".
     */
    private static final String INTEGER_TYPE = " INTEGER";
    private static final String TEXT_TYPE = " TEXT";
    private static final String BLOB_TYPE = " BLOB";
    private static final String TEXT_PRIMARY_KEY_TYPE = " TEXT PRIMARY KEY";

    /**
     * Database creation for drug image table
     */
    private static final String CREATE_DRUG_IMAGE_TABLE =
        "CREATE TABLE drug_image (" +
            "image_lookup_key" + TEXT_PRIMARY_KEY_TYPE + "," +
            "image_data" + BLOB_TYPE + "," +
            "timestamp" + TEXT_TYPE +
        " )";

    /**
     * Database creation for rx chain table
     */
    private static final String CREATE_RX_CHAIN_TABLE =
        "CREATE TABLE rx_chain (" +
            "patient_id" + TEXT_TYPE + "," +
            "origrxnum" + INTEGER_TYPE + "," +
            "json_value" + TEXT_TYPE + "," +
            "timestamp" + TEXT_TYPE + "," +
            " PRIMARY KEY (patient_id, " +
            "origrxnum)" +
        " )";

    /**
     * Database creation for rx dispense table
     */
    private static final String CREATE_RX_DISPENSE_TABLE =
        "CREATE TABLE rx_dispense (" +
            "patient_id" + TEXT_PRIMARY_KEY_TYPE + "," +
            "json_value" + BLOB_TYPE + "," +
            "timestamp" + TEXT_TYPE +
        " )";

    /**
     * Database creation for rx education table
     */
    private static final String CREATE_RX_EDUCATION_TABLE =
        "CREATE TABLE rx_education (" +
            "patient_id" + TEXT_TYPE + "," +
            "rxnum" + INTEGER_TYPE + "," +
            "json_value" + TEXT_TYPE + "," +
            "timestamp" + TEXT_TYPE + "," +
            "PRIMARY KEY (patient_id, " +
            "rxnum)" +
        " )";

    /**
     * Database creation for patient table
     */
    private static final String CREATE_PATIENT_TABLE =
        "CREATE TABLE patient (" +
            "patient_id" + TEXT_PRIMARY_KEY_TYPE + "," +
            "json_value" + TEXT_TYPE + "," +
            "timestamp" + TEXT_TYPE +
        " )";

    /**
     * Database creation for Ar table
     */
    private static final String CREATE_AR_TABLE =
        "CREATE TABLE ar (" +
            "patient_id" + TEXT_PRIMARY_KEY_TYPE + "," +
            "json_value" + TEXT_TYPE + "," +
            "timestamp" + TEXT_TYPE +
        " )";

    /**
     * Database creation for Pre-pay Ar table
     */
    private static final String CREATE_PRE_PAY_AR_TABLE =
        "CREATE TABLE pre_pay_ar (" +
            "store_id" + TEXT_PRIMARY_KEY_TYPE + "," +
            "json_value" + TEXT_TYPE + "," +
            "timestamp" + TEXT_TYPE +
        " )";

    /**
     * List of Drop Table db Statements.
     */
    private static final String[] DROP_TABLE_STATEMENTS = new String[] {
        "DROP TABLE IF EXISTS drug_image",
        "DROP TABLE IF EXISTS rx_chain",
        "DROP TABLE IF EXISTS rx_education",
        "DROP TABLE IF EXISTS patient",
        "DROP TABLE IF EXISTS rx_dispense",
        "DROP TABLE IF EXISTS ar",
        "DROP TABLE IF EXISTS pre_pay_ar"
    };

    /**
     * Runs only when the file has no schema yet; CREATE TABLE has no IF NOT EXISTS, so a table
     * that already exists makes it throw.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        Timber.d("creating sqlite tables");

        // Create the tables
        db.execSQL(CREATE_PATIENT_TABLE);
        db.execSQL(CREATE_DRUG_IMAGE_TABLE);
        // rx_chain and rx_education are keyed on patient plus prescription number, so a patient
        // holds one row per number.
        db.execSQL(CREATE_RX_CHAIN_TABLE);
        db.execSQL(CREATE_RX_EDUCATION_TABLE);
        db.execSQL(CREATE_RX_DISPENSE_TABLE);
        db.execSQL(CREATE_AR_TABLE);
        db.execSQL(CREATE_PRE_PAY_AR_TABLE);
    }

    /**
     * Raising DATABASE_VERSION discards every cached row; a new table must also be added to
     * DROP_TABLE_STATEMENTS, or recreating it here fails.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // drop tables and re-create them
        Timber.d("dropping sqlite tables");
        for (String statement : DROP_TABLE_STATEMENTS) {
            db.execSQL(statement);
        }
        // Recreation must follow all the drops, since each CREATE fails while its table still
        // exists.
        onCreate(db);
    }

    /** Create an instance of the database open helper */
    public DatabaseOpenHelper(Context context, String databaseName) {
        // This version is compared with the stored one when the database is opened to choose
        // onCreate or onUpgrade; null selects the default cursor factory.
        super(context, databaseName, null, DATABASE_VERSION);
    }
}
