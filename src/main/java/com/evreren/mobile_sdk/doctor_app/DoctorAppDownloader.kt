package com.evreren.mobile_sdk.doctor_app

import com.evreren.mobile_sdk.configurations.HttpMethod
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.typeInfo
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

internal class DoctorAppDownloader(private val manager: DoctorAppManager,
                                   private val onComplete: () -> Unit) {

    suspend fun download() {
        try {
            val url = "https://artifacts.example/artifactory/files/doctor-app-assets/android/2.0/doctor_app.zip"
            val response = manager.apiClient.executeRequest(url, HttpMethod.GET, HashMap(), null, false) as HttpResponse
            val stream = response.call.bodyNullable(typeInfo<InputStream>()) as InputStream
            val path = "${manager.application.cacheDir.absolutePath}/px/doctor_app_2.0.zip"
            val file = File(path)
            file.parentFile?.mkdirs()
            stream.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        } catch (e: Exception) {
            // download failures are ignored; the completion callback still runs
        }
        onComplete()
    }
}
