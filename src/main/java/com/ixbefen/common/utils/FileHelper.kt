/*
 * Copies the content behind a uri into the app cache directory so it can be used as a plain File.
 * getFile names the copy from the provider's display name, or from the document id when there is
 * none, and streams the bytes through writeFile. If the name has no extension, it guesses one from
 * the detected MIME type and renames the file. A failure in the lookup or the copy is logged and
 * gives a null result, while a failed extension guess only leaves the file unrenamed.
 */
package com.ixbefen.common.utils

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.ixbefen.core.BaseApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import org.overviewproject.mime_types.MimeTypeDetector
import timber.log.Timber

object FileHelper {

    fun  getFile(context: Context, uri: Uri): File? {
        try {
            // The cursor is used only to read the display name, and the finally block closes it
            // whether or not the read succeeds.
            val cursor = BaseApplication.appContext.contentResolver.query(uri, null, null, null, null)
            val name = try {
                val nameIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor?.moveToFirst()
                // Path separators are stripped so the name cannot leave the cache directory
                if (nameIndex == null) null
                else cursor?.getString(nameIndex)?.replace("/", "")?.replace("\\", "")
            } finally {
                cursor?.close()
            }
            // This is evaluated only when no display name exists. A non-document uri makes
            // getDocumentId throw, so the method returns null.
            val path = if (name != null) null else DocumentsContract
                    .getDocumentId(uri)
                    .replace("/", "")
                    .replace("\\", "")
            val input = context.contentResolver.openInputStream(uri)
            // FileOutputStream overwrites any earlier cache file that has the same name.
            var file = File("${context.cacheDir.absolutePath}/${name ?: path}")
            writeFile(input, file)
            // For example, a file named "scan" whose content is detected as application/pdf
            // becomes "scan.pdf". If renameTo fails, the original path is returned.
            if (file.extension.isBlank()) {
                try {
                    val fileMimeType = MimeTypeDetector().detectMimeType(file)
                    if (fileMimeType != null) {
                        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(fileMimeType)
                        if (extension != null) {
                            val newFile = File("${file.path}.$extension")
                            if (file.renameTo(newFile)) {
                                file = newFile
                            }
                        }
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
            return file
        } catch (e: Throwable) {
            Timber.e(e)
            return null
        }
    }

    /**
     * Copies the stream in 1024-byte chunks. The finally block closes both streams even when the
     * copy fails, and a close error is only logged.
     */
    private fun writeFile(input: InputStream?, file: File) {
        if (input ==  null) return
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            val buffer = ByteArray(1024)
            var read = input.read(buffer)
            // read returns -1 at end of stream, which ends the loop.
            while (read > 0) {
                output.write(buffer, 0, read)
                read = input.read(buffer)
            }
        } catch (e: Exception) {
            // Copy errors are logged and rethrown, so getFile returns null.
            Timber.e(e)
            throw e
        } finally {
            try {
                output?.close()
                input.close()
            } catch (e: IOException) {
                Timber.e(e)
            }
        }
    }
}
