/*
 * Hosts the phone-number verification screen. Callers build the launching Intent with newInstance,
 * onCreate reads the extras back with empty-string defaults and passes them to
 * VerifyPhoneNumberFragment, and the options menu hides the cart and search actions.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity

class VerifyPhoneNumberActivity : BaseBackArrowToolBarActivity() {

    companion object {
        const val PHONE_COUNTRY_CODE = "PHONE_COUNTRY_CODE"
        const val PHONE_CALLING_CODE = "PHONE_CALLING_CODE"
        /**
         * onCreate reads this key, but newInstance never sets it, so intents built there yield an
         * empty password.
         */
        const val PASSWORD = "PASSWORD"
        const val PHONE_NUMBER = "PHONE_NUMBER"

        fun newInstance(context: Context,
                        phoneCountryCode: String?,
                        phoneCallingCode: String?,
                        phoneNumber: String?): Intent {
            val intent = Intent(context, VerifyPhoneNumberActivity::class.java)
            val bundle = Bundle()
            bundle.putString(PHONE_COUNTRY_CODE, phoneCountryCode)
            bundle.putString(PHONE_CALLING_CODE, phoneCallingCode)
            bundle.putString(PHONE_NUMBER, phoneNumber)
            intent.putExtras(bundle)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing intent, bundle or key all fall back to "", so the fragment always receives
        // non-null strings.
        val phoneCountryCode = intent?.extras?.getString(PHONE_COUNTRY_CODE) ?: ""
        val phoneCallingCode = intent?.extras?.getString(PHONE_CALLING_CODE) ?: ""
        val password = intent?.extras?.getString(PASSWORD) ?: ""
        val phoneNumber = intent?.extras?.getString(PHONE_NUMBER) ?: ""

        val verifyPhoneNumberFragment = VerifyPhoneNumberFragment.newInstance(phoneCountryCode, phoneCallingCode, password, phoneNumber)

        setToolBarTitle(getString(R.string.enter_verification_code))
        openFragment(verifyPhoneNumberFragment)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The superclass result is returned unchanged, so hiding items below changes only their
        // visibility. The safe calls skip any item the menu lacks.
        val args = super.onCreateOptionsMenu(menu)

        menu?.findItem(R.id.action_cart)?.isVisible = false
        menu?.findItem(R.id.action_search)?.isVisible = false

        return args
    }

}
