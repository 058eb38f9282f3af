/*
 * Click listener that dismisses the given popup window on any click and ignores the clicked view.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View
import android.widget.PopupWindow

internal class TipClickListener(private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(it: View?) {
        popupWindow.dismiss()
    }

}
