/*
 * Names database tables and their columns as string constants, with one abstract nested holder per
 * table. Each holder inherits the _ID and _COUNT column names from BaseColumns and adds its own
 * tableName plus column names. Most holders pair a json_value payload column with one lookup
 * column (patient, store or prescription number) and a timestamp column. The names timestamp,
 * json_value and patient_id repeat across holders, so the same string names a column in several
 * tables, and only tableName tells them apart.
 */
package database;

import android.provider.BaseColumns;

public final class DatabaseContracts
{
    /**
     * Looked up by store_id rather than patient_id, unlike the other holders that carry
     * json_value.
     */
    public static abstract class PrePayArEntry implements BaseColumns
    {
        public static final String tableName = "pre_pay_ar";
        public static final String jsonValue = "json_value";
        public static final String storeId = "store_id";
        public static final String timestamp = "timestamp";
    }

    public static abstract class ArEntry implements BaseColumns
    {
        public static final String tableName = "ar";
        public static final String jsonValue = "json_value";
        public static final String patientId = "patient_id";
        public static final String timestamp = "timestamp";
    }

    public static abstract class RxDispenseEntry implements BaseColumns
    {
        public static final String tableName = "rx_dispense";
        public static final String patientId = "patient_id";
        public static final String jsonValue = "json_value";
        public static final String timestamp = "timestamp";
    }

    /**
     * Carries rxnum alongside patient_id, so rows can be narrowed to one prescription number
     * within a patient.
     */
    public static abstract class RxEducationEntry implements BaseColumns
    {
        public static final String tableName = "rx_education";
        public static final String patientId = "patient_id";
        public static final String rxNum = "rxnum";
        public static final String jsonValue = "json_value";
        public static final String timestamp = "timestamp";
    }

    /**
     * Uses the column origrxnum where RxEducationEntry uses rxnum; the two are distinct column
     * names.
     */
    public static abstract class RxChainEntry implements BaseColumns
    {
        public static final String tableName = "rx_chain";
        public static final String patientId = "patient_id";
        public static final String jsonValue = "json_value";
        public static final String origRxNum = "origrxnum";
        public static final String timestamp = "timestamp";
    }

    /**
     * The only holder without json_value or a patient or store column: rows are found by
     * image_lookup_key and carry image_data instead.
     */
    public static abstract class DrugImageEntry implements BaseColumns
    {
        public static final String tableName = "drug_image";
        public static final String imageLookupKey = "image_lookup_key";
        public static final String imageData = "image_data";
        public static final String timestamp = "timestamp";
    }

    public static abstract class PatientEntry implements BaseColumns
    {
        public static final String tableName = "patient";
        public static final String jsonValue = "json_value";
        public static final String patientId = "patient_id";
        public static final String timestamp = "timestamp";
    }
}
