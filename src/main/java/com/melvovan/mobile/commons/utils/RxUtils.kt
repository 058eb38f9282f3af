/*
 * Provides ObservableTransformers for compose() that run upstream work on the RxJava IO scheduler
 * and deliver emissions on the Android main thread; schedulers and schedulersIO apply the same
 * pair.
 */
package com.melvovan.mobile.commons.utils

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

inline fun <T> schedulers(): ObservableTransformer<T, T> = ObservableTransformer { observable ->
    observable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

inline fun <T> schedulersIO(): ObservableTransformer<T, T> = ObservableTransformer { observable ->
    observable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
