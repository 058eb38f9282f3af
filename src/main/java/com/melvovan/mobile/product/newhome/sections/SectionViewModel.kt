/*
 * Base view model for home sections. Intents arriving through accept are passed to the subclass's
 * processIntent, while intents the model emits itself go out through a replaying subject that
 * views can observe. Subscriptions collected in compositeDisposable are disposed when the view
 * model is cleared.
 */
package com.melvovan.mobile.product.newhome.sections

import androidx.lifecycle.ViewModel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.personalized.RefreshCompleteIntent

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

abstract class SectionViewModel : ViewModel(), Consumer<HomeIntent> {

    /**
     * The renamed getter avoids a JVM signature clash with the explicit getCompositeDisposable
     * method below.
     */
    @get:JvmName("compositeDisposableValue")
    protected val compositeDisposable = CompositeDisposable()
    /**
     * BehaviorSubject replays the latest intent to each new subscriber, so an observer that
     * attaches late still sees the last one.
     */
    private val intentSubject: BehaviorSubject<HomeIntent> = BehaviorSubject.create()
    /**
     * hide() exposes the stream without letting callers push intents; only sendIntent feeds the
     * subject.
     */
    private val intentObservable: Observable<HomeIntent> = intentSubject.hide()


    override fun accept(intent: HomeIntent?) {
        try {
            if (intent != null) {
                processIntent(intent)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("accept", e)
        }

    }

    fun getCompositeDisposable(): CompositeDisposable? {
        return try {
            compositeDisposable
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCompositeDisposable", e)
            null
        }
    }

    override fun onCleared() {
        try {
            super.onCleared()
            compositeDisposable.dispose()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCleared", e)
        }
    }

    abstract fun processIntent(intent: HomeIntent)

    fun getIntentObservable(): Observable<HomeIntent>? {
        return try {
            intentObservable
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIntentObservable", e)
            null
        }
    }

    internal fun sendIntent(intent: HomeIntent) {
        try {
            intentSubject.onNext(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendIntent\$product_release", e)
        }
    }

    /**
     * Goes out on the observable stream, not through processIntent, so this call does not route
     * the refresh signal into the model's own intent handling.
     */
    protected fun notifyRefreshComplete() {
        try {
            sendIntent(RefreshCompleteIntent())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("notifyRefreshComplete", e)
        }
    }
}
