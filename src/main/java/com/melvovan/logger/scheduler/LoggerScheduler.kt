/*
 * Runs log maintenance and upload as a periodic WorkManager job that starts only while a network
 * connection is available. initWorker enqueues the job under one unique name with the KEEP policy,
 * so repeated calls leave an already scheduled job untouched, and cancelWorker removes it by that
 * same name. Each run trims stored log files by age and then by size, calls MelvoVanLog.flush, and
 * uploads on the worker thread.
 */
package com.melvovan.logger.scheduler

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fullstory.instrumentation.InstrumentInjector
import com.melvovan.logger.GlobalConfig
import com.melvovan.logger.MelvoVanLog
import com.melvovan.logger.cache.LogManager
import com.melvovan.logger.uploader.LogUploader
import java.util.concurrent.TimeUnit

class LoggerScheduler(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // Limits come from GlobalConfig on every run, so changed settings apply from the next
        // execution.
        val logManager = LogManager(GlobalConfig.logPath, GlobalConfig.maxLogSizeMb, GlobalConfig.maxRetentionDays)
        logManager.cleanExpiredLogFiles()
        logManager.cleanOverSizeLogFiles()
        MelvoVanLog.flush()
        LogUploader.upload()
        InstrumentInjector.log_v("LoggerScheduler", "doWork ")
        // Success is returned unconditionally, so WorkManager schedules no retry for a run whose
        // uploads failed.
        return Result.success()
    }

    companion object {
        private const val TAG_UPLOAD_WORKER = "TAG_UPLOAD_WORKER"

        fun initWorker(appContext: Context) {
            val constraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // Fifteen minutes is the shortest interval WorkManager allows for periodic work.
            val workRequest = PeriodicWorkRequest.Builder(LoggerScheduler::class.java, 15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag(TAG_UPLOAD_WORKER)
                .build()
            WorkManager.getInstance(appContext)
                .enqueueUniquePeriodicWork(TAG_UPLOAD_WORKER, ExistingPeriodicWorkPolicy.KEEP, workRequest)
            InstrumentInjector.log_v("LoggerScheduler", "init ")
        }

        fun cancelWorker(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(TAG_UPLOAD_WORKER)
        }
    }


}
