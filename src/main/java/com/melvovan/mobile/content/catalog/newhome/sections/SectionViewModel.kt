/*
 * Base view model for home sections. Intents arriving through accept go to the subclass's
 * processIntent, while sendIntent pushes intents into a BehaviorSubject exposed read-only as
 * intentObservable. Subscriptions added to compositeDisposable are disposed when the view model is
 * cleared.
 */
package com.melvovan.mobile.content.catalog.newhome.sections

import androidx.lifecycle.ViewModel
import com.melvovan.mobile.content.catalog.newhome.intent.HomeIntent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

abstract class SectionViewModel : ViewModel(), Consumer<HomeIntent> {
    val compositeDisposable = CompositeDisposable()
    /**
     * A BehaviorSubject replays the latest sent intent to each new subscriber of intentObservable.
     */
    private val intentSubject = BehaviorSubject.create<HomeIntent>()
    val intentObservable: Observable<HomeIntent> = intentSubject.hide()


    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    override fun accept(intent: HomeIntent?) {
        if (intent != null) {
            processIntent(intent)
        }
    }


    abstract fun processIntent(intent: HomeIntent)


    internal fun sendIntent(intent: HomeIntent) = intentSubject.onNext(intent);


}
