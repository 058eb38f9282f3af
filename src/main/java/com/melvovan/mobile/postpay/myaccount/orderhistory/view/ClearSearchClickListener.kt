/*
 * Click handler for the chip's close icon: it empties the search text, clears the searched flag,
 * resets the view and switches back to normal mode.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View

internal class ClearSearchClickListener(private val filterSelectLambda: FilterSelectLambda) :
    View.OnClickListener {

    override fun onClick(view: View) {
        //清空搜索并重置
        filterSelectLambda.searchFilterView.bind.etSearch.setText(null)
        filterSelectLambda.searchFilterView.searched = false
        filterSelectLambda.searchFilterView.reset()
        filterSelectLambda.searchFilterView.switchToNormal?.invoke()
    }

}
