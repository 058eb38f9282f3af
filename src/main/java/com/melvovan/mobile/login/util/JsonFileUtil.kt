/*
 * Reads text files from the app's assets and parses JSON with one shared Gson instance. Failures
 * return null instead of throwing.
 */
package com.melvovan.mobile.login.util

import android.annotation.SuppressLint
import android.content.Context

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils

import java.io.BufferedReader
import java.io.InputStreamReader

object JsonFileUtil {

    private val gson = Gson()

    fun getGson(): Gson? {
        try {
            return gson
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGson", e, "Login")
        }
        return null
    }

    @SuppressLint("SuspiciousIndentation")
    fun readJsonFile(filePath: String?, context: Context): StringBuilder? {
        try {
            // A null or empty path returns null before any asset is opened.
            if (filePath.isNullOrEmpty()) return null

            val stringBuilder = StringBuilder()

            var reader: BufferedReader? = null
            try {
                val inputStream = context.resources.assets.open(filePath)
                    reader = BufferedReader(InputStreamReader(inputStream))
                var line: String?

                while (reader.readLine().also { line = it } != null) {
                    // readLine strips line breaks, so lines are joined with nothing between them:
                    // an asset with the lines "{" and "}" yields "{}".
                    stringBuilder.append(line)
                }
                reader.close()
            } catch (e: Exception) {
                e.printStackTrace()
                // A missing asset or a read error prints the stack trace and returns null. The
                // finally block still closes the reader if it was opened.
                return null
            } finally {
                reader?.close()
            }
            return stringBuilder
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("readJsonFile", e, "Login")
        }
        return null
    }


    fun <T> getObjectByJsonString(jsonString: String, clazz: Class<T>): T? {
        try {
            // Gson throws on malformed JSON. The exception is caught and reported, and the method
            // returns null.
            return gson.fromJson(jsonString, clazz)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getObjectByJsonString", e, "Login")
        }
        return null
    }
}
