/*
 * Each call yields a new, empty RxJava CompositeDisposable rather than a shared instance.
 */
package com.melvovan.mobile.content.filter

import io.reactivex.disposables.CompositeDisposable

object NewCompositeDisposable : () -> CompositeDisposable {
    override fun invoke() = CompositeDisposable()
}
