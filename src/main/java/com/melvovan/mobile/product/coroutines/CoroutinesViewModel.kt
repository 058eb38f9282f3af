/*
 * Gives view models a launch helper that runs each task in viewModelScope and logs any throwable
 * rather than propagating it, so one failing task does not cancel the scope or its sibling
 * coroutines.
 */
package com.melvovan.mobile.product.coroutines

import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

open class CoroutinesViewModel : LifecycleViewModel() {
    private val mJobs = mutableListOf<Job>()

    /**
     * 针对协程内未捕获的任何异常, 都直接打印
     * 而不会被协程的父子关系影响到
     */
    fun <T> launch(task: suspend CoroutineScope.() -> T) {
        viewModelScope.launch {
            try {
                // The task runs with the launched coroutine as its receiver scope, and its return
                // value is discarded.
                task()
            } catch (e: Throwable) {
                Timber.d(e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        for (job in mJobs)
            job.cancel()
    }
}
