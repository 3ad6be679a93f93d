package com.rennetec.iii.utilities

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Zips report folders for sending.
 */
class ZipUtils {

    /**
     * Writes every file under [sourcePath] into the zip at [zipPath], with paths relative to that
     * folder (folders keep their entries, so "photos/a.jpg" stays in "photos/"). A missing source
     * gives an empty zip.
     */
    fun zipAll(sourcePath: String, zipPath: String) {
        val source = File(sourcePath)
        // The zip file is created or overwritten before the walk. The use block closes the stream,
        // which writes the zip directory, even when reading a file fails.
        ZipOutputStream(FileOutputStream(zipPath)).use { zip ->
            source.walkTopDown().filter { it != source }.forEach { file ->
                val name = file.relativeTo(source).invariantSeparatorsPath
                if (file.isDirectory) {
                    // The trailing slash marks a directory entry, so empty folders survive the
                    // zip.
                    zip.putNextEntry(ZipEntry("$name/"))
                } else {
                    zip.putNextEntry(ZipEntry(name))
                    file.inputStream().use { it.copyTo(zip) }
                }
                zip.closeEntry()
            }
        }
    }
}
