/*
 * Lets the shared web view screen be created from an Intent, passing the intent's extras on as the
 * fragment's arguments.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.content.Intent
import androidx.fragment.app.Fragment
import com.melvovan.mobile.basicservice.webview.WebViewFragment

class BindingPaymentFragment : WebViewFragment() {

    companion object {
        fun newInstance(intent: Intent): Fragment {
            val fragment = BindingPaymentFragment()
            // Null extras leave the arguments null.
            fragment.arguments = intent.extras
            return fragment
        }
    }
}
