/*
 * Uploads stored log files through an RxJava pipeline and deletes each file whose upload
 * succeeded. upload reads the file list from LogManager and skips files with no entries. For each
 * remaining file it builds an observable that converts the entries to LogEvent objects, calls
 * ApiService with one retry, and pairs the outcome with the source File. Upload and conversion
 * failures become UploadResult values or are reported through LoggerEvents rather than thrown. The
 * trampoline schedulers keep subscription and delivery on the calling thread.
 */
package com.melvovan.logger.uploader

import com.melvovan.logger.GlobalConfig
import com.melvovan.logger.LoggerEvents
import com.melvovan.logger.LoggerException
import com.melvovan.logger.cache.LogFile
import com.melvovan.logger.cache.LogManager
import com.melvovan.logger.exts.convertToLog
import com.melvovan.logger.logger.printer.LogItem
import com.melvovan.logger.uploader.network.ApiException
import com.melvovan.logger.uploader.network.ApiService
import com.melvovan.logger.uploader.network.ErrorConsumer
import com.melvovan.logger.uploader.network.ExceptionHandler
import com.melvovan.logger.uploader.network.LogEvent
import com.melvovan.logger.uploader.network.UploadResult
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

object LogUploader {
    private val apiService: ApiService = ApiService.INSTANCE
    var disposable: Disposable? = null
    private val logManager = LogManager(GlobalConfig.logPath)

    private val onNext = Consumer<UploadResult> {
        if (it.isSuccessful) {
            // The boolean from delete is ignored, so a file that cannot be removed is uploaded
            // again on a later run.
            it.file?.delete()
        } else {
            val msg = getErrorMsg(it)
            LoggerEvents.sendException(LoggerException(msg, it.exception))
        }
    }

    private val onError = object : ErrorConsumer() {
        override fun onError(ex: ApiException) {
            val msg = "Failed to upload logs. Error:" + ex.message
            println(msg)
            LoggerEvents.sendException(LoggerException(ex))
        }
    }

    fun upload() {
        // A null list from LogManager becomes empty, and files with an empty logList are left on
        // disk untouched.
        val logFileList = logManager.logFileList?.filter { it.logList.isNotEmpty() }.orEmpty()
        if (logFileList.isEmpty()) {
            return
        }
        // Each call overwrites the stored subscription, so dispose can cancel only the most recent
        // one.
        disposable = getUploadLogsObservable(logFileList)
            .observeOn(Schedulers.trampoline())
            .subscribeOn(Schedulers.trampoline())
            .subscribe(onNext, onError)
    }

    internal fun getUploadLogsObservable(logFileList: List<LogFile>): Observable<UploadResult> {
        // zipWith attaches the originating File to each result, because the API response alone
        // does not identify which file it belongs to.
        return Observable
            .fromIterable(logFileList)
            .flatMap { logsFile ->
                Observable
                    .just(logsFile.file)
                    .zipWith( //execute upload service to get upload result.
                        getUploadServiceObservable(logsFile),
                        BiFunction<File, UploadResult, UploadResult> { file, result ->
                            result.file = file
                            return@BiFunction result
                        })
            }
    }

    internal fun getUploadServiceObservable(logsFile: LogFile): Observable<UploadResult> {

        // retry(1) allows at most two attempts. A response with a failing status is not an error
        // signal, so it is not retried and maps to a failed result with its code. onErrorReturn
        // sits after retry, so only the final error becomes a failed result.
        return apiService.upload(convert(logsFile.logList))
            .retry(1)
            .flatMap {
                Observable.just(
                    UploadResult(code = it.code(), isSuccessful = it.isSuccessful)
                )
            }
            .onErrorReturn { throwable ->
                UploadResult(exception = ExceptionHandler.handle(throwable), isSuccessful = false)
            }
    }

    internal fun getErrorMsg(result: UploadResult): String {
        val buffer = StringBuffer("Uploading has error.")
        // With code 500 and no exception, the message is "Uploading has error. Code:500
        // Exception:null.".
        if (result.code != null) {
            buffer.append(" Code:${result.code}")
        }
        if (result.exception?.errorMsg.isNullOrBlank() == false) {
            buffer.append(" Error:${result.exception?.errorMsg}.")
        }
        buffer.append(" Exception:${result.exception?.toString()}.")
        return buffer.toString()
    }

    internal fun convert(logItems: List<LogItem>): List<LogEvent> {
        val logs = mutableListOf<LogEvent>()
        logItems.forEach {
            // An item that fails to convert is dropped while the rest are still converted, so a
            // file can upload with fewer events and still be deleted.
            try {
                logs.add(it.convertToLog())
            } catch (e: Exception) {
                println("Failed to convert the log")
                LoggerEvents.sendException(LoggerException(e))
            }
        }
        return logs
    }

    fun dispose() {
        disposable?.dispose()
    }

}
