/*
 * Reads sync data files line by line or as JSON and hands each accepted record to a
 * caller-supplied save callback. The model passed in decides which rows or arrays apply and parses
 * them before any save happens. The class is also a CoroutineScope whose context is just the
 * dispatcher given at construction, so subclasses choose their own thread pool. The processing
 * methods return a success flag instead of throwing: failures are logged, and already-saved
 * records are not undone.
 */
package com.rennetec.iii.repository

import android.util.Log
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.PendingReschedule
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.FileUtilities
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

open class GenericRepository(val dispatcher: CoroutineDispatcher) : CoroutineScope {

    companion object {
        const val TAG = "GenericRepository"
    }

    override val coroutineContext: CoroutineContext
        get() = dispatcher


    //===========================================================
    // PROCESS FILE
    //===========================================================
    fun processFile(
        pathFile: String,
        fileName: String,
        genericModel: GenericModel,
        saveFunction: (model: GenericModel, row: List<String>) -> Unit
    ): Boolean {
        var br: BufferedReader? = null
        var line: String? = ""
        try {
            // A blank fileName counts as success without opening anything; fileName is otherwise
            // only used in log text, since pathFile is what gets read.
            if (fileName == "") return true
            br = BufferedReader(InputStreamReader(FileInputStream(pathFile)))
            line = br.readLine()
            while (line != null) {
                // Kotlin's split keeps empty fields, so "a|b|" gives ["a", "b", ""] (size 3),
                // which matters for the model's column count checks.
                val row: List<String> = line.split("|")
                // Rows the model does not recognise are skipped without logging, and reading
                // continues with the next line.
                if (row.let { genericModel.isRightObject(it) }) {
                    // A recognised row that fails parsing is logged with its column count and is
                    // not saved.
                    if (!row.let { genericModel.processData(it) }) {
                        FieldLog.e(
                            "STOIII_SYNC", "process " + fileName +
                                    " - wrong number of columns :" + pathFile + " -" + line + ",  " + row + " - " + row.size
                        )
                    } else {
                        if (genericModel is PendingReschedule) {
                            Log.e("Test", "PendingReschedule")
                        } else if (genericModel is FVisit) {
                            Log.e("Test", "FVisit")
                        }
                        // The same genericModel instance is passed for every row, so saveFunction
                        // sees whatever state processData left on it for this row.
                        row?.let { genericModel?.let { it1 -> saveFunction(it1, row) } }
                    }
                }
                line = br.readLine()
            }
            return true
        } catch (e: Exception) {
            FieldLog.e(
                "STOIII_SYNC", "process " + fileName + " " + JSONObject()
                    .put("lineError", line ?: "")
                    .toString(), false, true, null, false, e
            )
            return false
        } finally {
            // Runs on every exit path, including the early return and the exception path, so the
            // file handle is released.
            br?.close()
        }
    }

    //===========================================================
    // PROCESS JSON FILE
    //===========================================================
    fun processJsonFile(
        pathFile: String,
        fileName: String,
        genericModel: GenericModel,
        saveFunction: (model: GenericModel, row: JSONObject) -> Unit
    ): Boolean {
        // True only means the file held an array the model accepted; objects that failed
        // processData are logged but do not change the result.
        return getJsonObjsFromFile(
            pathFile,
            fileName,
            genericModel
        ) { jsonArray: JSONArray, jsonString: String, _: GenericModel ->
            var i = 0
            val length = jsonArray.length()
            while (i < length) {
                val jsonObj = jsonArray.getJSONObject(i)
                // A failed object logs the whole file's JSON text and the loop moves on to the
                // next index.
                if (genericModel.processData(jsonObj)) saveFunction.invoke(genericModel, jsonObj) else {
                    FieldLog.e(
                        TAG, "Couldn't process jsonString: " + jsonString
                                + " at " + fileName
                    )
                }
                i++
            }
        }
    }

    /**
     *
     * Read json string from a given json file abs path
     * and pass its json array to the callback
     *
     * @param pathFile
     * json abs path
     * @return true if the callback was invoked
     */
    fun getJsonObjsFromFile(
        pathFile: String,
        fileName: String,
        genericModel: GenericModel,
        callback: (jsonArray: JSONArray, jsonString: String, genericModel: GenericModel) -> Unit
    ): Boolean {
        // Exceptions from reading, parsing or the callback itself are all swallowed and end in
        // false.
        try {
            val jsonString = FileUtilities.readFileToString(pathFile)
            if (jsonString != null) {
                val jsonObject = JSONObject(jsonString)
                // The model decides whether this JSON object holds its array; if not, the callback
                // is never run.
                if (genericModel.isRightJsonArray(jsonObject)) {
                    callback.invoke(genericModel.getJsonArray(jsonObject), jsonString, genericModel)
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }
}
