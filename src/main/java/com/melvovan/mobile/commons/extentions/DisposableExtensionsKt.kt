package com.melvovan.mobile.commons.extentions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * A null disposable is only logged; one given to an already disposed composite is logged and disposed, never added.
 */
fun CompositeDisposable.addSafely(disposable: Disposable?) {
    when {
        disposable == null -> Timber.e("Adding a null disposable to composite")
        isDisposed -> {
            Timber.e("Adding a disposed composite")
            disposable.dispose()
        }
        else -> add(disposable)
    }
}

/**
 * Enables `composite += d` on a nullable composite. A null receiver only logs.
 */
operator fun CompositeDisposable?.plusAssign(disposable: Disposable?) {
    when {
        this == null -> Timber.e("Composite disposable is null")
        else -> this.addSafely(disposable)
    }
}
