package com.evreren.mobile_sdk.doctor_app

import android.app.Application
import android.graphics.Bitmap
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.evreren.mobile_sdk.api_data.CollectorApiClient
import com.evreren.mobile_sdk.extensions.unzip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.HashMap

internal class DoctorAppManager(val application: Application) {

    var cachePath: String? = null
    val apiClient = CollectorApiClient()
    val bitmapCache = HashMap<String, Bitmap>()

    fun ensureExtracted(completion: (success: Boolean) -> Unit) {
        if (extractArchive()) {
            completion(true)
            return
        }

        val onComplete = { completion(extractArchive()) }
        CoroutineScope(Dispatchers.Default).launch {
            DoctorAppDownloader(this@DoctorAppManager, onComplete).download()
        }
    }

    fun extractArchive(): Boolean = try {
        val zipFile = File("${application.cacheDir.absolutePath}/px/doctor_app_2.0.zip")
        val zipPath = "${application.cacheDir.absolutePath}/px/doctor_app/2.0"
        zipFile.unzip(zipPath)
        cachePath = zipPath
        true
    } catch (e: Exception) {
        false
    }

    fun loadBitmap(name: String): Bitmap? {
        bitmapCache[name]?.let { return it }

        cachePath?.let {
            val file = File("$it/$name.png")
            if (file.exists()) {
                val bitmap = BitmapFactoryInstrumentation.decodeFile(file.absolutePath)
                bitmapCache[name] = bitmap
                return bitmap
            }
        }

        return null
    }
}
