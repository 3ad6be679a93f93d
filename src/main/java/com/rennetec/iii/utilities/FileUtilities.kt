/*
 * Manages app files on disk. It deletes files and folders under the app's files directory, packs a
 * list of source files into one zip archive, extracts a zip into a folder named after it, and
 * reads or writes whole text files. The zip, unzip, read and save helpers live in the companion
 * object. When they fail they print the stack trace and return null instead of throwing, so
 * callers must check the result. The deletion helpers are instance methods and log each removal
 * under TAG.
 */
package com.rennetec.iii.utilities

import android.content.Context
import android.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

class FileUtilities {
    val TAG = "FileUtilities"

    /**
     * Describes one file to archive: the source path to read, an optional base name that replaces
     * the file's own name but keeps its extension, and an optional folder prefix for the entry
     * inside the zip.
     */
    data class ZipModel(
        var absoluteFilePath: String,
        var fileNewName: String? = null,
        var fileDirectory: String? = null
    )

    /**
     * Looks only at files directly inside dirPath, matching ext case-sensitively, and does not
     * visit subfolders; a missing directory makes the call a no-op.
     */
    fun deleteFilesWithExtension(dirPath: String?, ext: String) {
        var directory = File(dirPath)

        if (!(directory.exists())) return
        directory.listFiles().forEach {
            val fileName = it.name
            if (fileName.endsWith(ext)) {
                Log.d(TAG, "Borrando archivo ${it.absolutePath}")
                it.delete()
            }
        }
    }

    fun deleteFolderRecursively(folderStr: String) {
        var file = File(folderStr)
        Log.d(TAG, "Borrando folder = ${file.absolutePath}")
        file.deleteRecursively()
    }

    fun deleteAttachmentFolder(context: Context) {
        deleteFolderRecursively("${context.filesDir.absolutePath}/attachments")
    }

    fun deleteFilesLogout(context: Context) {
        deleteFolderRecursively("${context.filesDir.absolutePath}/attachments")
        deleteFolderRecursively("${context.filesDir.absolutePath}/zipfiles")
        deleteFilesWithExtension(context.filesDir.absolutePath, ".jpg")
    }

    companion object {
        private const val LOG_TAG = "FileUtils"

        /**
         * Writes every listed file into filePath/fileName.zip, creating filePath first, and
         * returns the archive's absolute path, or null if any step throws.
         */
        fun createZipFile(
            filePath: String,
            fileName: String,
            listFiles: ArrayList<ZipModel>
        ): String? {
            return try {
                var zipFile = File("$filePath/$fileName.zip")
                File(filePath).mkdirs()
                var zipOutputStream = ZipOutputStream(FileOutputStream(zipFile))
                listFiles.forEach { zipModel ->
                    var sourcePath = zipModel.absoluteFilePath
                    var entryName = sourcePath.split("/").let {
                        it[it.size -1]
                    }
                    var fileNewName = zipModel.fileNewName
                    if (fileNewName != null) {
                        // The extension comes from the last path segment of the source, after its
                        // last dot. With fileNewName img1, photo.jpg gives img1.jpg,
                        // archive.tar.gz gives img1.gz, and a name without a dot gives just img1.
                        var fileExt = fileName.let { entryName }.split(".").let {
                            if (it.size > 1) ".${it[it.size -1]}"
                            else ""

                        }
                        entryName = "$fileNewName$fileExt"
                    }
                    // A fileDirectory of pics turns img1.jpg into the entry pics/img1.jpg; null
                    // keeps the entry at the archive root.
                    zipOutputStream.putNextEntry(
                        if (zipModel.fileDirectory == null) ZipEntry(entryName)
                        else ZipEntry("${zipModel.fileDirectory}/$entryName")

                    )
                    var currentFile = File(zipModel.absoluteFilePath).readBytes()
                    zipOutputStream.write(currentFile)
                    zipOutputStream.closeEntry()
                }
                zipOutputStream.close()
                zipFile.absolutePath
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
        }

        /**
         * Extracts filePath/fileName into filePath plus fileName with every .zip removed, so
         * /x/data.zip goes into /x/data. It returns the absolute paths of the extracted files,
         * leaving out directories, or null on any failure.
         */
        fun unpackZip(filePath: String, fileName: String): ArrayList<String>? {
            var listFiles = arrayListOf<String>()
            return try {
                var zis = ZipInputStream(FileInputStream("$filePath/$fileName"))
                var entry = zis.nextEntry
                while (entry != null) {
                    // Recomputed for each entry, because the nested-entry branch below appends
                    // subfolders to this same variable.
                    var unpackLocation = "$filePath/${fileName.replace(".zip", "")}";
                    File(unpackLocation).mkdirs();
                    var returnFile = File(unpackLocation + "/" + entry.name);
                    // Both paths are canonicalised, so entry names containing .. resolve to their
                    // real location before the comparison. An entry that lands outside the target
                    // folder throws, and the catch turns that into a null result.
                    val targetDir = File(unpackLocation).canonicalPath
                    if (!returnFile.canonicalPath.startsWith(targetDir + File.separator)) {
                        throw IOException("Entry is outside of the target directory: ${entry.name}")
                    }
                    if (entry.isDirectory()) {
                        returnFile.mkdirs();
                    } else {
                        // For the entry a/b/c.txt, every segment but the last is appended, giving
                        // target/a/b, which is created before the file itself.
                        if (entry.name.contains("/")) {
                            // Create the parent folders of a nested entry
                            var files = entry.name.split("/")
                            files.forEachIndexed() { index, it ->
                                if (index < files.size -1)  unpackLocation += "/$it"

                            }
                            File(unpackLocation).mkdirs();
                            if (returnFile.exists()) {
                                returnFile.delete();
                                returnFile.createNewFile()
                            }
                            else
                                returnFile.createNewFile()
                        } else {
                            if (returnFile.exists()) {
                                returnFile.delete();
                                returnFile.createNewFile()
                            }
                            else
                                returnFile.createNewFile()
                        }
                    }
                    if (!entry.isDirectory()) {
                        listFiles.add(returnFile.absolutePath)
                        var output = FileOutputStream(returnFile)
                        // readBytes stops at the end of the current entry, because the zip stream
                        // reports end of input at each entry boundary.
                        output.write(zis.readBytes())
                        output.close();
                    }
                    zis.closeEntry();
                    entry = zis.getNextEntry();
                }
                zis.close()
                listFiles
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
        }

        /**
         * Every line is followed by \n, including the last, so a file without a trailing newline
         * gains one. Errors while reading lines are printed and give null, but failing to open the
         * file throws IOException to the caller.
         */
        @Throws(IOException::class)
        fun readFileToString(filePath: String): String? {
            var fileStr: String? = null
            BufferedReader(InputStreamReader(FileInputStream(filePath))).use { reader ->
                try {
                    val builder = StringBuilder()
                    var line: String?
                    line = reader.readLine()
                    while (line != null) {
                        builder.append(line).append("\n")
                        line = reader.readLine()
                    }

                    fileStr = builder.toString()
                    return fileStr
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
            return fileStr
        }

        fun saveStringToTxt(filePath: String, fileName: String, content: String) : String? {
            return try {
                var file = File("$filePath/$fileName.txt")
                if (file.exists()) file.delete()
                File(filePath).mkdirs()
                // The content is encoded as UTF-8. Since any older file was deleted above,
                // appending writes a fresh file rather than adding to old content.
                file.appendBytes(content.toByteArray())
                file.absolutePath
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
        }
    }
}
