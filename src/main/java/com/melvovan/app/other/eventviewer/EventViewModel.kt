/*
 * Keeps a rolling buffer of the newest event strings for the viewer screen. At construction it
 * subscribes to the shared LogEventEmitter subject on the main thread. It appends each string to
 * the list held in eventLiveData, drops the oldest entry once there are more than 100, and posts
 * the same list again. onCleared disposes the subscription.
 */
package com.melvovan.app.other.eventviewer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvovan.aop.plugin.HandleExceptionUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class EventViewModel : ViewModel() {

    companion object {
        private const val MAX_CACHE_LINES = 100
    }

    val eventLiveData = MutableLiveData<MutableList<String>>(ArrayList())
    private val compositeDisposable = CompositeDisposable()

    init {
        compositeDisposable.add(LogEventEmitter.instance
                .getSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { str ->
                    try {
                        val eventList = eventLiveData.value
                        eventList?.add(str)
                        // Example: the 101st line makes the size 101, so index 0 is removed and
                        // 100 remain.
                        if (eventList != null && eventList!!.size > MAX_CACHE_LINES) {
                            eventList!!.removeAt(0)
                        }
                        eventLiveData.postValue(eventList)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("_init_\$lambda\$0", e, "com.melvovan.app.other.eventviewer")
                    }
                })
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
