/*
 * Click listeners that open the address book screen from the My Info navigation fragment. The two
 * differ only in the IS_BILLING_ADDRESS_PAGE extra they set. Each one builds an explicit Intent
 * from the fragment's context, starts it through the fragment, and then replaces the default
 * transition.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import com.melvovan.mobile.myaccount.myinfo.view.MyInfoNavigationFragment
import android.content.Intent
import android.view.View

import com.melvovan.R
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook.AddressBookActivity

/**
 * Opens the shipping [AddressBookActivity] from [MyInfoNavigationFragment] with a slide-in transition.
 */
internal class AddressBookClickListener(private val fragment: MyInfoNavigationFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(fragment.context, AddressBookActivity::class.java)
        // Extras are keyed by literal strings, so renaming a key here changes what the started
        // screen receives.
        intent.putExtra("IS_FROM_ME_PAGE", true)
        intent.putExtra("IS_BILLING_ADDRESS_PAGE", false)
        fragment.startActivity(intent)
        // This call follows startActivity so that the slide animation applies to that launch; the
        // ?. skips the override when the fragment has no activity.
        fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}

/**
 * Opens the address book from [MyInfoNavigationFragment] in billing mode (both flags set to true).
 */
internal class BillingAddressBookClickListener(
    private val fragment: MyInfoNavigationFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(fragment.context, AddressBookActivity::class.java)
        intent.putExtra("IS_FROM_ME_PAGE", true)
        // Setting this to true is the only difference from AddressBookClickListener.
        intent.putExtra("IS_BILLING_ADDRESS_PAGE", true)
        fragment.startActivity(intent)

        fragment.activity?.overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }
}
