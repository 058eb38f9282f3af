/*
 * Presenter contract for the filter screen; loading starts through init.
 */
package com.melvovan.mobile.product.questionanswer.filter

interface QAFilterPresenter {
    fun init()
}
