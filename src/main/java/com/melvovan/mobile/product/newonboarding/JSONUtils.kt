/*
 * Parses JSON text into objects with the shared Gson instance and reads asset files into text.
 * Both methods report failures through HandleExceptionUtils and return null rather than throwing.
 */
package com.melvovan.mobile.product.newonboarding

import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.GlobalJson

import java.io.BufferedReader
import java.io.InputStreamReader

object JSONUtils {
	fun <T> getObjectByJsonString(jsonString: String, clazz: Class<T>): T? {
        return try {
            GlobalJson.gson.fromJson(jsonString, clazz)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getObjectByJsonString", e, "Product")
            null
        }
    }

	fun readJsonFile(filePath: String?, context: Context): StringBuilder? {
        return try {
            if (filePath.isNullOrEmpty()) return null

            val stringBuilder = StringBuilder()
            var reader: BufferedReader? = null

            // A missing asset or a read error is only printed here. The method then returns the
            // text gathered so far, possibly empty, not null.
            try {
                reader =
                    BufferedReader(InputStreamReader(context.resources.assets.open(filePath)))
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    // readLine strips line breaks, so the result holds the file's lines joined
                    // with no separator.
                    stringBuilder.append(line)
                }
                reader.close()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                reader?.close()
            }

            stringBuilder
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("readJsonFile", e, "Product")
            null
        }
    }
}
