/*
 * Appends timestamped lines to a named file in the documents directory and reads the whole file
 * back. Construction, appending and reading all depend on ENABLED, which is false, so these steps
 * do nothing and reading returns an empty string. Deleting the log is a static call that works
 * whatever ENABLED holds.
 */
package com.rennetec.iii.utilities

import android.content.Context
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class LoggerHelperTracking(val context: Context, val fileName: String) {
    val ENABLED = false
    /**
     * Assigned only in init when ENABLED is true, and every use sits behind the same check,
     * because reading an unassigned lateinit property throws.
     */
    lateinit var file: File
    var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    init {
        if(ENABLED) {
            val pathSend = Utilities.getDocumentsDirectory(context)
            file = File(pathSend, fileName)
            if (!file.exists()) file.createNewFile()
        }
    }

    @Throws(IOException::class)
    fun addLineToFile(line: String) {
        if (ENABLED) {
            val date = simpleDateFormat.format(Date())
            val contentToAdd = "$date >>> $line \n"
            file.appendText(contentToAdd)
        }
    }
    fun readContentLog():String{
        if(ENABLED) {
            return file.bufferedReader().use { it.readText() }
        }else {
            return ""
        }
    }

    companion object{
        /**
         * Needs no instance and ignores ENABLED; it removes the file only if it exists.
         */
        fun deleteLog(context: Context,fileName:String){
            val pathSend = Utilities.getDocumentsDirectory(context)
            val file = File(pathSend, fileName)
            if(file.exists())
                file.delete()
        }
    }
}
