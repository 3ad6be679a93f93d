/*
 * Keeps one installation identifier per app data directory: the first call creates a properties
 * file holding a random UUID, and later calls return the same cached Properties.
 */
package com.rennetec.iii.ui.utils

import android.content.Context
import com.rennetec.iii.utilities.FieldLog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Properties
import java.util.UUID

class InstallationPropertiesFile {

    companion object {
        const val PROPERTIES_UUID = "uuid"
        private const val INSTALLATION = "Installation_configurations.properties"
        private var properties: Properties? = null

        /**
         * Synchronized on the companion so concurrent first calls cannot both create the file. If
         * writing or reading throws, the error is logged, properties stays null and the final
         * return throws; a later call tries again.
         */
        fun id(context: Context): Properties {
            synchronized (this) {
                if (properties == null) {
                    val installation = File(context.filesDir, INSTALLATION)
                    try {
                        if (!installation.exists())
                            writeInstallationFile(installation)
                        properties = readInstallationFile(installation)
                    } catch (e: Exception) {
                        FieldLog.e(InstallationPropertiesFile::class.java.canonicalName, e.message ?: "", saveLog = true, exception = e)
                    }
                }
                return properties!!
            }
        }

        @Throws(IOException::class)
        private fun writeInstallationFile(installationFile: File) {
            val out = FileOutputStream(installationFile)
            val oProps = Properties()
            // A fresh random value is written once and stays fixed until the file in filesDir is
            // removed.
            oProps.setProperty(PROPERTIES_UUID, UUID.randomUUID().toString())
            oProps.store(out, null)
        }

        @Throws(IOException::class)
        private fun readInstallationFile(installationFile: File): Properties {
            val `in` = FileInputStream(installationFile)
            val oProps = Properties()
            oProps.load(`in`)
            oProps.getProperty(PROPERTIES_UUID)
            return oProps
        }
    }
}
