/*
 * Reads cached pharmacy records from an SQLCipher database, with one suspend lookup per table,
 * each running its query on Dispatchers.IO. Each lookup follows the same path. It rejects a null
 * database, queries with bound arguments ordered by the timestamp column ascending, and reads
 * json_value and timestamp. It then decodes the JSON with a new Gson-backed converter and wraps
 * the object in a CachedResult. The image lookup returns the raw image_data blob instead. The
 * caller owns the database handle and passes it on every call, and any miss or failure reaches the
 * caller as DataNotAvailableException.
 */
package ca.lorleria.data.localdb.helpers

import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.network.api.data.AR
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.RxChainItem
import ca.lorleria.network.api.data.RxDetail
import ca.lorleria.network.api.data.RxEducation
import ca.lorleria.network.api.data.RxList
import ca.lorleria.network.api.data.RxProfile
import app.result.CachedResult
import com.google.gson.Gson
import json.JsonConverter.GsonJsonConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.sqlcipher.database.SQLiteDatabase
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * Holds no state: every function takes the database as a parameter and opens and closes its own
 * cursor.
 */
object PharmacyLocalDataSource {

    /*-------------- Table: drug_image --------------*/

    suspend fun findDrugImage(imageLookupKey: String, db: SQLiteDatabase?): ByteArray = withContext(Dispatchers.IO) {
        // A null handle is reported with the same exception as a missing row, so callers cannot
        // tell the two apart.
        if (db == null) {
            throw DataNotAvailableException()
        } else {
            Timber.d("Trying to findDrugImage")

            // Ascending timestamp order puts the earliest-sorting row first, so when several rows
            // share a lookup key, the oldest stored image is the one returned.
            val cursor = db.query(
                "drug_image",
                null,
                "image_lookup_key = ?",
                arrayOf(imageLookupKey),
                null,
                null,
                "timestamp ASC"
            ) ?: throw DataNotAvailableException()

            // Unlike the other lookups, errors here are only printed. Control then falls through
            // to the throw after the finally block, so a read failure and a missing row look the
            // same to the caller.
            try {
                if (cursor.moveToFirst()) {
                    return@withContext cursor.getBlob(cursor.getColumnIndexOrThrow("image_data"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The finally block also runs on the successful return above, after the blob has
                // been read, so the cursor is closed on every path.
                if (!cursor.isClosed) cursor.close()
            }

            throw DataNotAvailableException()
        }
    }

    /*---------------- Table: AR ----------------*/

    suspend fun findArByPatientId(
        patientId: String,
        db: SQLiteDatabase?
    ): CachedResult<AR> = withContext(Dispatchers.IO) {
        if (db == null) {
            throw DataNotAvailableException()
        } else {
            Timber.d("Trying to Ar for patientId %s.", patientId)

            val cursor = db.query(
                "ar",
                null,
                "patient_id = ?",
                arrayOf(patientId),
                null,
                null,
                "timestamp ASC"
            ) ?: throw DataNotAvailableException()

            // The DataNotAvailableException thrown for an empty cursor is caught below, printed,
            // and replaced with a new one. As a result, every failure, including "no row", logs a
            // stack trace and reaches the caller as the same exception type.
            try {
                if (cursor.moveToFirst()) {
                    val json = cursor.getString(cursor.getColumnIndexOrThrow("json_value"))
                    val timestamp = cursor.getString(cursor.getColumnIndexOrThrow("timestamp"))
                    val ar = GsonJsonConverter(Gson()).fromJson<AR>(json, AR::class.java)
                    // LocalDateTime.parse expects ISO-8601 local date-time text. A timestamp in
                    // any other format throws here, and the catch turns that into
                    // DataNotAvailableException.
                    return@withContext CachedResult(ar, true, LocalDateTime.parse(timestamp), null)
                } else {
                    throw DataNotAvailableException()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw DataNotAvailableException()
            } finally {
                // The cursor is closed whether the row was decoded, missing, or failed to parse.
                if (!cursor.isClosed) cursor.close()
            }
        }
    }

    /*--------------- Table: PATIENT ---------------*/

    suspend fun findPatient(patientId: String, db: SQLiteDatabase?): CachedResult<Patient> = withContext(Dispatchers.IO) {
        if (db == null) {
            throw DataNotAvailableException()
        } else {
            Timber.d("Trying to find Patient %s", patientId)

            val cursor = db.query(
                "patient",
                null,
                "patient_id = ?",
                arrayOf(patientId),
                null,
                null,
                "timestamp ASC"
            ) ?: throw DataNotAvailableException()

            try {
                if (cursor.moveToFirst()) {
                    val json = cursor.getString(cursor.getColumnIndexOrThrow("json_value"))
                    // The timestamp is parsed before the JSON is decoded, so a malformed timestamp
                    // fails the lookup without touching the patient body.
                    val time = LocalDateTime.parse(cursor.getString(cursor.getColumnIndexOrThrow("timestamp")))
                    val patient = GsonJsonConverter(Gson()).fromJson<Patient>(json, Patient::class.java)
                    return@withContext CachedResult(patient, true, time, null)
                } else {
                    throw DataNotAvailableException()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw DataNotAvailableException()
            } finally {
                if (!cursor.isClosed) cursor.close()
            }
        }
    }

    /*-------------- Table: PRE_PAY_AR --------------*/

    suspend fun findPrePayArsByStoreId(
        storeId: String,
        db: SQLiteDatabase?
    ): CachedResult<List<AR>> = withContext(Dispatchers.IO) {
        if (db == null) {
            throw DataNotAvailableException()
        } else {
            Timber.d("Trying to Ar for PrePayArs for storeId %s.", storeId)

            val cursor = db.query(
                "pre_pay_ar",
                null,
                "store_id = ?",
                arrayOf(storeId),
                null,
                null,
                "timestamp ASC"
            ) ?: throw DataNotAvailableException()

            try {
                // Only the earliest-sorting row for the store is read, and it carries the whole
                // list as one JSON array.
                if (cursor.moveToFirst()) {
                    val json = cursor.getString(cursor.getColumnIndexOrThrow("json_value"))
                    val timestamp = cursor.getString(cursor.getColumnIndexOrThrow("timestamp"))
                    // The TypeToken subclass supplies the full ArrayList<AR> type, which a class
                    // literal cannot express because of generic erasure. The cast to List<AR> is
                    // unchecked.
                    val list = GsonJsonConverter(Gson()).fromJson(json, ArListTypeToken().type) as List<AR>
                    return@withContext CachedResult(list, true, LocalDateTime.parse(timestamp), null)
                } else {
                    throw DataNotAvailableException()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw DataNotAvailableException()
            } finally {
                if (!cursor.isClosed) cursor.close()
            }
        }
    }

    /*------ Table: RX_CHAIN ------*/

    suspend fun findRxDetail(
        patientId: String,
        origRxNum: Int,
        db: SQLiteDatabase?
    ): CachedResult<RxDetail> = withContext(Dispatchers.IO) {
        if (db == null) {
            throw DataNotAvailableException()
        } else {
            Timber.d("Trying to getRxProfile for patientId %s and origRxNum %d", patientId, origRxNum)

            // Both columns must match. origRxNum is bound as its decimal text, so 42 is passed as
            // "42".
            val selection = "patient_id = ?" + " AND origrxnum = ?"

            val cursor = db.query(
                "rx_chain",
                null,
                selection,
                arrayOf(patientId, origRxNum.toString()),
                null,
                null,
                "timestamp ASC"
            ) ?: throw DataNotAvailableException()

            try {
                if (cursor.moveToFirst()) {
                    val json = cursor.getString(cursor.getColumnIndexOrThrow("json_value"))
                    val time = LocalDateTime.parse(cursor.getString(cursor.getColumnIndexOrThrow("timestamp")))
                    val rxChainItem = GsonJsonConverter(Gson()).fromJson<RxChainItem>(json, RxChainItem::class.java)
                    // Only the chain item from the oldest matching row is wrapped in RxDetail, and
                    // later rows for the same patient and number are ignored.
                    val rxDetail = RxDetail(rxChainItem)
                    return@withContext CachedResult(rxDetail, true, time, null)
                } else {
                    throw DataNotAvailableException()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw DataNotAvailableException()
            } finally {
                if (!cursor.isClosed) cursor.close()
            }
        }
    }

    suspend fun findRxProfile(
        patientId: String,
        db: SQLiteDatabase?
    ): CachedResult<RxProfile> = withContext(Dispatchers.IO) {
        if (db == null) {
            throw DataNotAvailableException()
        } else {
            Timber.d("Trying to getRxProfile for patientId %s.", patientId)

            val cursor = db.query(
                "rx_chain",
                null,
                "patient_id = ?",
                arrayOf(patientId),
                null,
                null,
                "timestamp ASC"
            ) ?: throw DataNotAvailableException()

            try {
                // success records whether any row was read. An empty profile is treated as missing
                // data, not returned.
                var success = false
                // now() is only a placeholder. The first row overwrites it, and it is never
                // returned when there are no rows.
                var time = LocalDateTime.now()
                val rxProfile = RxProfile(ArrayList())
                // A fresh cursor sits before the first row, so moveToNext visits every row,
                // starting at the first.
                while (cursor.moveToNext()) {
                    val json = cursor.getString(cursor.getColumnIndexOrThrow("json_value"))
                    // Rows arrive in ascending timestamp order, so time ends as the last row's
                    // value. With rows stamped t1 < t2 < t3, the profile holds three items in that
                    // order and carries t3.
                    time = LocalDateTime.parse(cursor.getString(cursor.getColumnIndexOrThrow("timestamp")))
                    // A bad JSON value or timestamp in any row aborts the whole profile through
                    // the catch below, so no partial profile is returned.
                    val rxChainItem = GsonJsonConverter(Gson()).fromJson<RxChainItem>(json, RxChainItem::class.java)
                    rxProfile.add(rxChainItem)
                    success = true
                }
                if (success) {
                    return@withContext CachedResult(rxProfile, true, time, null)
                } else {
                    throw DataNotAvailableException()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw DataNotAvailableException()
            } finally {
                if (!cursor.isClosed) cursor.close()
            }
        }
    }

    /*----- Table: RX_DISPENSE -----*/

    suspend fun findRxDispenseList(patientId: String, db: SQLiteDatabase?): CachedResult<RxList> {
        // This is the same lookup written as an explicit return of withContext, and it behaves
        // like the expression-bodied functions.
        return withContext(Dispatchers.IO) {
            if (db == null) {
                throw DataNotAvailableException()
            } else {
                Timber.d("Trying to getRxDispenseList for patientId %s.", patientId)

                val cursor = db.query(
                    "rx_dispense",
                    null,
                    "patient_id = ?",
                    arrayOf(patientId),
                    null,
                    null,
                    "timestamp ASC"
                ) ?: throw DataNotAvailableException()

                try {
                    // The earliest-sorting row's JSON is decoded as one complete RxList, and any
                    // later rows for the patient are not read.
                    if (cursor.moveToFirst()) {
                        val json = cursor.getString(cursor.getColumnIndexOrThrow("json_value"))
                        val timestamp = cursor.getString(cursor.getColumnIndexOrThrow("timestamp"))
                        val rxList = GsonJsonConverter(Gson()).fromJson<RxList>(json, RxList::class.java)
                        return@withContext CachedResult(rxList, true, LocalDateTime.parse(timestamp), null)
                    } else {
                        throw DataNotAvailableException()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw DataNotAvailableException()
                } finally {
                    // The cursor is closed on success, on a missing row, and on a decode or parse
                    // failure alike.
                    if (!cursor.isClosed) cursor.close()
                }
            }
        }
    }


    /*----- Table: RX_EDUCATION -----*/

    suspend fun findRxEducation(
        patientId: String,
        rxNum: Int,
        db: SQLiteDatabase?
    ): CachedResult<RxEducation> = withContext(Dispatchers.IO) {
        if (db == null) {
            throw DataNotAvailableException()
        } else {
            Timber.d("Trying to getRxEducation for patientId %s", patientId)

            // Narrows the lookup to one prescription number for the patient. rxNum is bound as
            // text, the same way as origRxNum above.
            val selection =
                "patient_id = ?" + " AND rxnum = ?"

            val cursor = db.query(
                "rx_education",
                null,
                selection,
                arrayOf(patientId, rxNum.toString()),
                null,
                null,
                "timestamp ASC"
            ) ?: throw DataNotAvailableException()

            try {
                // Only the oldest matching row is decoded, so duplicate entries for the same
                // patient and rxNum never replace it.
                if (cursor.moveToFirst()) {
                    val json = cursor.getString(cursor.getColumnIndexOrThrow("json_value"))
                    val timestamp = cursor.getString(cursor.getColumnIndexOrThrow("timestamp"))
                    val rxEducation = GsonJsonConverter(Gson()).fromJson<RxEducation>(json, RxEducation::class.java)
                    return@withContext CachedResult(rxEducation, true, LocalDateTime.parse(timestamp), null)
                } else {
                    throw DataNotAvailableException()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw DataNotAvailableException()
            } finally {
                // The cursor is closed on every path, including the rethrow from the catch.
                if (!cursor.isClosed) cursor.close()
            }
        }
    }
}
