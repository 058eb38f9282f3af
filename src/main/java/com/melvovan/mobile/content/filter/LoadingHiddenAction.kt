/*
 * An RxJava Action that hides the loading indicator; nothing happens while no view is attached.
 */
package com.melvovan.mobile.content.filter

import io.reactivex.functions.Action

internal class LoadingHiddenAction(
    private val presenter: FilterDialogFragmentPresenter,
) : Action {
    override fun run() {
        presenter.view?.showLoading(false)
    }
}
