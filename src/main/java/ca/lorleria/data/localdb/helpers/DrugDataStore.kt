/*
 * Caches pharmacy data in a SQLCipher database so it can be read back later. Every save moves to
 * the IO dispatcher and returns quietly when the database is null. Otherwise it opens a
 * transaction, deletes the rows that match the record's key, and inserts one fresh row holding a
 * JSON payload (or image bytes) and a local timestamp string. Failures are logged and swallowed,
 * so callers get no success or failure signal. Nothing is shared between calls except the database
 * handle the caller passes in.
 */
package ca.lorleria.data.localdb.helpers

import android.content.ContentValues
import ca.lorleria.network.api.data.AR
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.RxChainItem
import ca.lorleria.network.api.data.RxEducation
import ca.lorleria.network.api.data.RxList
import ca.lorleria.network.api.data.RxProfile
import com.google.gson.GsonBuilder
import json.GsonConfig
import json.JsonConverter
import json.JsonConverter.GsonJsonConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.sqlcipher.database.SQLiteDatabase
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * Holds no fields, so calls from different coroutines only share the caller's database handle and
 * its transaction locking.
 */
object DrugDataStore {
    /**
     * Keeps at most one row per lookup key; a null imageData is still written, as a row whose
     * image column is NULL.
     */
    @JvmStatic
    suspend fun saveDrugImage(
        drugLookupKey: String,
        imageData: ByteArray?,
        database: SQLiteDatabase?
    ) = withContext(Dispatchers.IO) {
        // With no database nothing is written and nothing is logged, and the call completes
        // normally.
        if (database == null) { return@withContext }

        Timber.d("Adding drug image %s to local database", drugLookupKey)
        try {
            database.beginTransaction()
            try {
                val values = ContentValues()
                // LocalDateTime carries no zone offset, so the stored text is device wall-clock
                // time in ISO-8601 form.
                val timestamp = LocalDateTime.now()

                // Insert into the 'drug_image' table
                values.put("image_lookup_key", drugLookupKey)
                values.put("image_data", imageData)
                values.put("timestamp", timestamp.toString())

                val whereClause = "image_lookup_key = ?"
                val whereArgs = arrayOf(drugLookupKey)

                // Replace any existing image for this key
                database.delete("drug_image", whereClause, whereArgs)
                database.insert("drug_image", null, values)
                // Marks the transaction for commit; if anything above throws first, endTransaction
                // rolls back and the previous row survives.
                database.setTransactionSuccessful()
            } finally {
                // Runs on every path so the transaction is always closed; leaving it open would
                // keep the connection locked.
                database.endTransaction()
            }
        } catch (e: Exception) {
            // Also catches a failing beginTransaction; the exception is only logged and the caller
            // cannot tell the save failed.
            Timber.e(e)
        }
    }

    @JvmStatic
    suspend fun savePatient(patient: Patient, database: SQLiteDatabase?) = withContext(Dispatchers.IO) {
        if (database == null) { return@withContext }

        Timber.d("Adding patient %s to local database", patient.patientId)
        // A new Gson instance is built on every call, with a registered adapter so ZonedDateTime
        // fields inside the patient serialize.
        val gsonBuilder = GsonBuilder()
        val gson = GsonConfig.registerZonedDateTimeAdapter(gsonBuilder).create()
        val gsonJsonConverter: JsonConverter = GsonJsonConverter(gson)
        try {
            database.beginTransaction()
            try {
                // Serializing inside the transaction means a serialization failure skips the
                // delete and leaves the old patient row unchanged.
                val jsonString = gsonJsonConverter.toJson(patient)

                // Insert or update logic for patient
                val values = ContentValues()
                values.put("patient_id", patient.patientId)
                values.put("json_value", jsonString)
                values.put("timestamp", LocalDateTime.now().toString())

                val whereClause = "patient_id = ?"
                val whereArgs = arrayOf(patient.patientId)

                // Replace any existing record for this patient
                database.delete("patient", whereClause, whereArgs)
                database.insert("patient", null, values)

                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @JvmStatic
    suspend fun saveRxChain(
        patientId: String,
        rxProfile: RxProfile,
        database: SQLiteDatabase?
    ) = withContext(Dispatchers.IO) {
        if (database == null) { return@withContext }

        // Writes each chain in the profile as its own row keyed by patient and original Rx number.
        val gsonBuilder = GsonBuilder()
        val gson = GsonConfig.registerZonedDateTimeAdapter(gsonBuilder).create()
        val gsonJsonConverter: JsonConverter = GsonJsonConverter(gson)
        try {
            database.beginTransaction()
            try {
                // The whole profile is one transaction: if any item fails, no item is written.
                // Chains already stored but absent from this profile are not deleted. Example:
                // items with origRxNum 101 and 102 replace only those two rows. If 101 appears
                // twice, the later item wins.
                for (rxItem in rxProfile.iterator) {
                    val jsonString = gsonJsonConverter.toJson(rxItem)

                    val origRxNum = rxItem.origRxNum

                    val values = ContentValues()
                    values.put("patient_id", patientId)
                    values.put("origrxnum", origRxNum)
                    values.put("json_value", jsonString)
                    // Each item reads the clock separately, so rows from one call can differ
                    // slightly in timestamp.
                    values.put("timestamp", LocalDateTime.now().toString())

                    val whereClause = "patient_id = ? AND origrxnum = ?"
                    // Bind arguments must be strings, so the Rx number is passed in its toString
                    // form.
                    val whereArgs = arrayOf(patientId, origRxNum.toString())
                    // Replace any existing entry for this chain
                    database.delete("rx_chain", whereClause, whereArgs)
                    database.insert("rx_chain", null, values)
                }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Performs what a single loop pass of saveRxChain does, for one chain, in its own transaction.
     */
    @JvmStatic
    suspend fun saveRxChainItem(
        patientId: String,
        rxItem: RxChainItem,
        database: SQLiteDatabase?
    ) = withContext(Dispatchers.IO) {
        if (database == null) { return@withContext }

        val gsonBuilder = GsonBuilder()
        val gson = GsonConfig.registerZonedDateTimeAdapter(gsonBuilder).create()
        val gsonJsonConverter: JsonConverter = GsonJsonConverter(gson)
        try {
            database.beginTransaction()
            try {
                val jsonString = gsonJsonConverter.toJson(rxItem)

                val origRxNum = rxItem.origRxNum

                val values = ContentValues()
                values.put("patient_id", patientId)
                values.put("origrxnum", origRxNum)
                values.put("json_value", jsonString)
                values.put("timestamp", LocalDateTime.now().toString())

                val whereClause = "patient_id = ? AND origrxnum = ?"
                val whereArgs = arrayOf(patientId, origRxNum.toString())
                // Replace any existing entry for this chain
                database.delete("rx_chain", whereClause, whereArgs)
                database.insert("rx_chain", null, values)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Stores the entire dispense list as one JSON row per patient rather than one row per
     * dispense.
     */
    @JvmStatic
    suspend fun saveRxDispense(rxList: RxList, database: SQLiteDatabase?) = withContext(Dispatchers.IO) {
        if (database == null) { return@withContext }

        val gsonBuilder = GsonBuilder()
        val gson = GsonConfig.registerZonedDateTimeAdapter(gsonBuilder).create()
        val gsonJsonConverter: JsonConverter = GsonJsonConverter(gson)
        try {
            database.beginTransaction()
            try {
                // THIS HANDLES DELETION OF THE OLD DATA
                val whereClause = "patient_id = ?"
                val whereArgs = arrayOf(rxList.patientId)
                // The delete comes before serialization, but it is inside the transaction, so a
                // failing toJson rolls it back.
                database.delete("rx_dispense", whereClause, whereArgs)

                val jsonString = gsonJsonConverter.toJson(rxList)

                val values = ContentValues()
                values.put("patient_id", rxList.patientId)
                values.put("json_value", jsonString)
                values.put("timestamp", LocalDateTime.now().toString())

                database.insert("rx_dispense", null, values)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Keeps one education record per patient and Rx number pair; other Rx numbers for the patient
     * are untouched.
     */
    @JvmStatic
    suspend fun saveRxEducation(rxEducation: RxEducation, database: SQLiteDatabase?) = withContext(Dispatchers.IO) {
        if (database == null) { return@withContext }

        val gsonBuilder = GsonBuilder()
        val gson = GsonConfig.registerZonedDateTimeAdapter(gsonBuilder).create()
        val gsonJsonConverter: JsonConverter = GsonJsonConverter(gson)
        try {
            database.beginTransaction()
            try {
                val whereClause = "patient_id = ? AND rxnum = ?"
                // The Rx number is stringified for binding, matching how it is later stored with
                // values.put.
                val whereArgs = arrayOf(rxEducation.patientId, rxEducation.rxNum.toString())
                database.delete("rx_education", whereClause, whereArgs)

                val jsonString = gsonJsonConverter.toJson(rxEducation)

                val values = ContentValues()
                values.put("patient_id", rxEducation.patientId)
                values.put("rxnum", rxEducation.rxNum)
                values.put("json_value", jsonString)
                values.put("timestamp", LocalDateTime.now().toString())

                database.insert("rx_education", null, values)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Deletes the prepaid receivable rows of every store at once. Unlike the savers, it needs a
     * non-null database and has no JvmStatic.
     */
    suspend fun clearPrePayAr(database: SQLiteDatabase) = withContext(Dispatchers.IO) {
        try {
            database.beginTransaction()
            try {
                // Null where clause and args select every row in the table.
                database.delete("pre_pay_ar", null, null)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Replaces the single stored AR object for one patient. The patient key comes from the
     * parameter, not from the AR object.
     */
    suspend fun saveAr(patientId: String, ar: AR, database: SQLiteDatabase?) = withContext(Dispatchers.IO) {
        if (database == null) { return@withContext }

        val gsonBuilder = GsonBuilder()
        val gson = GsonConfig.registerZonedDateTimeAdapter(gsonBuilder).create()
        val gsonJsonConverter: JsonConverter = GsonJsonConverter(gson)
        try {
            database.beginTransaction()
            try {
                // THIS HANDLES DELETION OF THE OLD DATA
                val whereClause = "patient_id = ?"
                val whereArgs = arrayOf(patientId)
                // Every existing row for the patient is removed, even if several accumulated,
                // before the one new row is inserted.
                database.delete("ar", whereClause, whereArgs)

                val jsonString = gsonJsonConverter.toJson(ar)

                val values = ContentValues()
                values.put("patient_id", patientId)
                values.put("json_value", jsonString)
                values.put("timestamp", LocalDateTime.now().toString())

                database.insert("ar", null, values)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Stores the whole AR list as one JSON array per store. An empty list still writes a row,
     * whose JSON is an empty array.
     */
    suspend fun savePrePayAr(storeId: String, arList: List<AR>, database: SQLiteDatabase?) = withContext(Dispatchers.IO) {
        if (database == null) { return@withContext }

        val gsonBuilder = GsonBuilder()
        val gson = GsonConfig.registerZonedDateTimeAdapter(gsonBuilder).create()
        val gsonJsonConverter: JsonConverter = GsonJsonConverter(gson)
        try {
            database.beginTransaction()
            try {
                // THIS HANDLES DELETION OF THE OLD DATA
                val whereClause = "store_id = ?"
                val whereArgs = arrayOf(storeId)
                // Only this store's rows are replaced; use clearPrePayAr to drop all stores.
                database.delete("pre_pay_ar", whereClause, whereArgs)

                val jsonString = gsonJsonConverter.toJson(arList)

                val values = ContentValues()
                values.put("store_id", storeId)
                values.put("json_value", jsonString)
                values.put("timestamp", LocalDateTime.now().toString())

                // Inserted after serialization in the same transaction, so the store ends up with
                // exactly one row when this commits.
                database.insert("pre_pay_ar", null, values)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
