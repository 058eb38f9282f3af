/*
 * Reads JSON from files, app assets and classpath resources and turns it into objects with Gson or
 * Jackson. The resource loaders resolve a path with Class.getResource, turn it into a filesystem
 * path and pass it to readFile, which joins the file's lines into one string. That string then
 * goes to the shared gson instance, an ObjectMapper or JacksonUtil. Most methods catch exceptions,
 * hand them to HandleExceptionUtils and return null, while getObjectByPathAndTypeCall lets them
 * reach the caller.
 */
package com.melvovan.mobile.myaccount.util

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import com.melvovan.mobile.core.models.legacy.blog.BlogArticlesV3
import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.OrderDetailsModel
import com.melvovan.mobile.service.model.product.survey.SurveyModel
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.net.URISyntaxException

object JsonFileUtil {

    /**
     * One Gson instance is reused by every Gson-based method in this object.
     */
    val gson =  Gson()

    /**
     * Reads a file line by line, without line breaks.
     */
    private fun readFile(filePath: String?, charsetName: String): StringBuilder? {
        try {
            // A null or empty path, and a path that is not a regular file (missing or a
            // directory), gives null rather than an empty builder.
            if (filePath.isNullOrEmpty()) {
                return null
            }
            val file = File(filePath)
            var reader: BufferedReader? = null
            val sb = StringBuilder()
            if (!file.isFile) { return null }
            try {
                // Decodes with charsetName; every caller in this object passes "UTF-8".
                reader = BufferedReader(InputStreamReader(FileInputStream(file), charsetName))
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    // Lines are joined without separators, so lines {"a": and 1} give {"a":1}.
                    sb.append(line)
                }
            } catch (e: IOException) {
                // A read error after some lines leaves the partial text in sb, and that text is
                // still returned.
                e.printStackTrace()
            } finally {
                try {
                    reader!!.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
            return sb
        } catch (e: Exception) { HandleExceptionUtils.handleException("readFile", e, "MyAccount"); return null }
    }

    /**
     * Reads an asset file line by line, without line breaks.
     */
    fun readJsonFile(filePath: String?, context: Context): StringBuilder? {
        try {
            if (filePath.isNullOrEmpty()) {
                return null
            }
            val sb = StringBuilder()
            var reader: BufferedReader? = null
            try {
                val assets = context.resources.assets
                // The path is opened inside the app's assets, relative to the assets root, and the
                // reader uses the platform default charset.
                val `is` = assets.open(filePath)
                reader = BufferedReader(InputStreamReader(`is`))
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }
                reader.close()
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while opening or reading returns null, unlike readFile, which
                // returns the partial text.
                return null
            } finally {
                if (null != reader) {
                    reader.close()
                }
            }
            return sb
        } catch (e: Exception) { HandleExceptionUtils.handleException("readJsonFile", e, "MyAccount"); return null }
    }

    fun readFileAsBuffer(filePath: String?): Buffer? {
        try {
            if (filePath.isNullOrEmpty()) {
                return null
            }
            val file = File(filePath)
            if (!file.isFile || !file.canRead()) {
                return null
            }
            // use closes the stream even if reading fails; the whole file is loaded into memory at
            // once.
            return FileInputStream(file).use { Buffer().readFrom(it) }
        } catch (e: Exception) { HandleExceptionUtils.handleException("readFileAsBuffer", e, "MyAccount"); return null }
    }

    /**
     * Parses [jsonString] into an object of [clazz].
     */
    fun <T> getObjectByJsonString(jsonString: String, clazz: Class<T>): T? {
        try {
            return gson.fromJson(jsonString, clazz) as T
        } catch (e: Exception) { HandleExceptionUtils.handleException("getObjectByJsonString", e, "MyAccount"); return null }
    }

    /**
     * Parses the JSON resource at [path] into an object of [clazz].
     */
    fun <T> getObjectByPathAndType(path: String, clazz: Class<T>): T? {
        try {
            // Without a leading slash, getResource resolves the path relative to this class's
            // package. toURI().path gives a file path only for resources on the filesystem;
            // otherwise null reaches readFile.
            val resourcePath = JsonFileUtil::class.java.getResource(path)?.toURI()?.path
            // If readFile returns null, Kotlin's toString on a nullable value gives the text
            // "null", which Gson parses to null, so a missing resource yields null without an
            // exception.
            val json: String = readFile(resourcePath, "UTF-8")
                .toString()
            return gson.fromJson<T>(json, clazz)
        } catch (e: Exception) { HandleExceptionUtils.handleException("getObjectByPathAndType", e, "MyAccount"); return null }
    }

    /**
     * Parses the JSON resource at [path] into an object of [clazz] using Jackson.
     */
    fun <T> getObjectByPathAndTypeByJackson(path: String, clazz: Class<T>): T? {
        try {
            val resourcePath = JsonFileUtil::class.java.getResource(path)?.toURI()?.path
            val objectMapper = ObjectMapper()
            // A new ObjectMapper with default settings is created for each call.
            return objectMapper.readValue(readFile(resourcePath, "UTF-8")
                .toString(), clazz) as T
        } catch (e: Exception) { HandleExceptionUtils.handleException("getObjectByPathAndTypeByJackson", e, "MyAccount"); return null }
    }

    /**
     * Parses the JSON resource at [path] into an object of [type].
     */
    fun <T> getObjectByPathAndType(path: String, type: Type): T? {
        try {
            val resourcePath = JsonFileUtil::class.java.getResource(path)?.toURI()?.path
            val json: String = readFile(resourcePath, "UTF-8")
                .toString()
            // The Type overload allows generic targets such as lists of models, which a plain
            // Class cannot describe.
            return gson.fromJson<T>(json, type)
        } catch (e: Exception) { HandleExceptionUtils.handleException("getObjectByPathAndType", e, "MyAccount"); return null }
    }

    /**
     * Returns the content of the JSON resource at [path].
     */
    fun getJsonString(path: String): String? {
        try {
            val resourcePath = JsonFileUtil::class.java.getResource(path)?.toURI()?.path
            // Returns the text "null" rather than null when the resource cannot be read, because
            // toString is called on a nullable builder.
            return readFile(resourcePath, "UTF-8").toString()
        } catch (e: Exception) { HandleExceptionUtils.handleException("getJsonString", e, "MyAccount"); return null }
    }

    /**
     * Loads the JSON resource at [path] as [clazz]. A ResponseBody is built from the raw JSON;
     * other classes are parsed with Jackson or Gson.
     */
    @Throws(URISyntaxException::class)
    fun <T> getObjectByPathAndTypeCall(path: String, clazz: Class<T>): T? {
        // The class is matched by its name. In this branch the JSON text is not parsed; it is
        // wrapped in a ResponseBody with an application/json media type.
        return if (clazz.name == "okhttp3.ResponseBody") {
            val json: String? =
                getJsonString(path)
            val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
            json!!.toResponseBody(mediaType) as T
        } else {
            val resourcePath = JsonFileUtil::class.java.getResource(path)?.toURI()?.path
            // these models are parsed with Jackson instead of Gson
            if (clazz == OrderDetailsModel::class.java ||
                clazz == SurveyModel::class.java ||
                clazz == BlogArticlesV3::class.java
            ) {
                JacksonUtil.convertJsonStringToJacksonModel(
                    readFile(
                        resourcePath,
                        "UTF-8").toString(), clazz)
            } else {
                // All other classes go through the shared Gson instance. Read and parse errors are
                // not caught in this method and reach the caller.
                gson.fromJson(readFile(resourcePath, "UTF-8").toString(), clazz)
            }
        }
    }
}
