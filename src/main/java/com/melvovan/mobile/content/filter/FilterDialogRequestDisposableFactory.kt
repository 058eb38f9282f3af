/*
 * Returns a new CompositeDisposable on every call, so each caller gets its own container.
 */
package com.melvovan.mobile.content.filter

import io.reactivex.disposables.CompositeDisposable

object FilterDialogRequestDisposableFactory: () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
