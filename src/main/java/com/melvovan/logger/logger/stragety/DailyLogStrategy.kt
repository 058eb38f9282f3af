/*
 * Queues log entries on an RxJava BehaviorProcessor and writes each one as a JSON line into
 * LogCache on the io scheduler. The constructor sets up LogCache first and then subscribes the
 * pipeline. log() only enqueues, saveLogItem does the writing, and flush() and clean() act on the
 * cache and the subscription.
 */
package com.melvovan.logger.logger.stragety

import com.melvovan.logger.LoggerEvents
import com.melvovan.logger.LoggerException
import com.melvovan.logger.cache.LogCache
import com.melvovan.logger.exts.dateTimeFormat
import com.melvovan.logger.exts.toJson
import com.melvovan.logger.logger.LogLevel
import com.melvovan.logger.logger.formatter.CacheLogFormatter
import com.melvovan.logger.logger.printer.LogItem
import io.reactivex.BackpressureOverflowStrategy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import java.util.Date

class DailyLogStrategy(val cachePath: String, val logPath: String) : LogStrategy {

    var processor: BehaviorProcessor<LogItem> =
        BehaviorProcessor.create()

    var disposable: Disposable? = null
    private val formatter = CacheLogFormatter()

    init {
        LogCache.instance.init(
            cachePath,
            logPath,
            10240L
        )
        initProcessor()
    }

    private fun initProcessor() {
        // Up to 500 items can wait for the writer; past that, one buffered item is dropped and a
        // message is printed.
        disposable = processor
            .onBackpressureBuffer(500, Action { println("Processor Buffer Overflow ") }, BackpressureOverflowStrategy.DROP_LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .toObservable()
            .flatMap { saveLogItem(it) }
            .subscribe(
                {
                },
                {
                    // Runs only if an error escapes onErrorReturn; the stream then ends and no
                    // later item is written.
                    it.printStackTrace()
                    LoggerEvents.sendException(LoggerException(it))
                }
            )
    }

    /**
     * A failed write is reported and turned into a placeholder item, so one error does not end the
     * outer stream.
     */
    private fun saveLogItem(logItem: LogItem): Observable<LogItem> {
        // Each inner observable ends with one item followed by completion, or with an error.
        return Observable.create<LogItem> { emitter ->
            writeLog(logItem) // 实际保存 LogItem 的业务逻辑
            emitter.onNext(logItem) // 如果保存成功，发射 LogItem
            emitter.onComplete()
        }.onErrorReturn { error ->
            LoggerEvents.sendException(LoggerException(error))
            LogItem(content = "Failed to save LogItem. Error: ${error.message}")
        }
    }

    override fun log(logLevel: LogLevel, tag: String, message: String) {
        // One Date gives both fields, so the formatted date and the timestamp always agree.
        val date = Date()
        // The lock keeps onNext calls serial, because a processor must not be fed from several
        // threads at once.
        synchronized(this) { processor.onNext(LogItem(date.dateTimeFormat(), date.time, logLevel, tag, message)) }
    }

    private fun writeLog(item: LogItem) {
        val json = item.toJson()
        val content = formatter.format(json)
        LogCache.instance.write(content.toByteArray())
    }

    override fun flush() {
        LogCache.instance.flush()
    }

    /**
     * After dispose, log() still feeds the processor, but nothing writes those items.
     */
    fun clean() {
        disposable?.dispose()
    }
}
