/*
 * Asks the interactor for comparison products once on init and passes the result straight to the
 * view; if the interactor never calls back, nothing is shown.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

class CompareProductPresenter(
    val compareProductView: CompareProductContract.View,
    val compareProductInteractor: CompareProductContract.Interactor
) : CompareProductContract.Presenter {

    override fun init() {
        compareProductInteractor.getCompareProducts() {
            compareProductView.updateCompareProducts(it!!)
        }
    }
}
