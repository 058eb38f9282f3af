/*
 * Reads a raw resource as text and turns it into an object of a given class with Gson.
 * convertRawString2Object asks the private readJSONFile for the text and parses it only when the
 * text is not null. A null id, an unknown resource or a parse error all end in a null result.
 * readJSONFile copies the stream in 1024-byte chunks into memory and closes both streams in its
 * finally block.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.content.Context
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import java.io.ByteArrayOutputStream
import java.io.InputStream

class RawJsonUtil {
    companion object {
        fun <T> convertRawString2Object(context: Context, rawJSONFileId: Int?, clazz: Class<T>): T? {
            try {
                var result: T? = null
                try {
                    val jsonString = readJSONFile(context, rawJSONFileId)
                    // An empty resource also ends as null, because Gson returns null for empty
                    // input.
                    if (jsonString != null) {
                        result = Gson().fromJson(jsonString, clazz)
                    }
                } catch (e: Exception) {
                    // Parse errors are only logged here, so result keeps its null.
                    Utils.setLog("RawJsonUtil", "convertRawString2Object", e.toString())
                }
                return result
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("convertRawString2Object", e, "Commons")
                return null
            }
        }

        private fun readJSONFile(context: Context?, rawId: Int?): String? {
            try {
                if (rawId == null) {
                    Utils.setLog("RawJsonUtil", "readTextFile", "rewId is null")
                    return null
                }
                // openRawResource throws Resources.NotFoundException for an unknown id, and the
                // outer catch turns that into null.
                val filePath: InputStream = MelvoVanApplication.get(context).resources.openRawResource(rawId)
                val outputStream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)

                try {
                    var read: Int
                    // read returns -1 at end of stream, and each pass writes only the count
                    // actually read, so the last partial chunk adds no stale bytes.
                    while (filePath.read(buffer).also { read = it } != -1) {
                        outputStream.write(buffer, 0, read)
                    }
                } catch (e: Exception) {
                    Utils.setLog("RawJsonUtil", "readTextFile", e.toString())
                } finally {
                    outputStream.close()
                    filePath.close()
                }

                // If a read failed above, the text read up to that point is still returned.
                // ByteArrayOutputStream keeps its bytes after close() and decodes them with the
                // platform default charset.
                return outputStream.toString()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("readJSONFile", e, "Commons")
                return null
            }
        }
    }

}
