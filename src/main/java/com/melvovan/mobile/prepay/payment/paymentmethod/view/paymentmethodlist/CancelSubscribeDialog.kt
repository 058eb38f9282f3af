/*
 * Fills a confirmation dialog with a title, a message and two buttons from string resources, the
 * message listing payment method names passed in the arguments.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import com.melvovan.R
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class CancelSubscribeDialog : CustomDialogFragment2() {
    
    override fun init() {
        activity?.let {
            setTitle(it.getString(R.string.ids_txt_header_ss_change_to_onetime))
            // Without a methods array no message is set.
            arguments?.getStringArray("methods")?.let { methods ->
                val body1 = it.getString(R.string.ids_txt_ss_to_onetime_body_1)
                    .replace("{0}",methods.joinToString())
                val body2 = it.getString(R.string.ids_txt_ss_to_onetime_body_2)
                setMessage("$body1\n$body2")
            }
            setButton0(it.getString(R.string.cancel))
            setButton1(it.getString(R.string.confirm))
        }
    }
}
