/*
 * Shows the loading indicator when handed a subscription's Disposable, which is ignored; nothing
 * happens without a view.
 */
package com.melvovan.mobile.content.filter

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class LoadingShownConsumer(private val presenter: FilterDialogFragmentPresenter) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        presenter.view?.showLoading(true)
    }
}
