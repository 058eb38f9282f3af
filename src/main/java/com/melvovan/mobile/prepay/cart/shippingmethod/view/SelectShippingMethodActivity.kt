/*
 * Hosts CartMethodListFragment for picking a shipping method. It copies the country, zip, selected
 * id and test flag from the launching intent into a fresh bundle and opens the fragment with it.
 * Callers build the launch intent with newIntent and read the chosen id from the activity result.
 */
package com.melvovan.mobile.prepay.cart.shippingmethod.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.CheckoutActivity

class SelectShippingMethodActivity : CheckoutActivity() {

    private var shippingCartMethodFragment: CartMethodListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolBarTitle(getString(R.string.ids_lbl_select_shipping_method))
        // Missing extras are stored as null strings and a false flag, which the fragment treats as
        // absent.
        val bundle = Bundle().apply {
            putString(
                CartMethodListFragment.EXTRA_COUNTRY_CODE,
                intent.getStringExtra(CartMethodListFragment.EXTRA_COUNTRY_CODE)
            )
            putString(
                CartMethodListFragment.EXTRA_ZIP_CODE,
                intent.getStringExtra(CartMethodListFragment.EXTRA_ZIP_CODE)
            )
            putString(
                CartMethodListFragment.EXTRA_SELECTED_ID,
                intent.getStringExtra(CartMethodListFragment.EXTRA_SELECTED_ID)
            )
            putBoolean(
                CartMethodListFragment.EXTRA_FROM_TEST,
                intent.getBooleanExtra(CartMethodListFragment.EXTRA_FROM_TEST, false)
            )
        }
        // A new fragment is built and opened on every onCreate call.
        val fragment = CartMethodListFragment.newInstance(bundle)
        shippingCartMethodFragment = fragment
        openFragment(fragment, "CartMethodListFragment")
    }

    companion object {

        @JvmStatic
        fun newIntent(context: Context, bundle: Bundle): Intent =
            Intent(context, SelectShippingMethodActivity::class.java).apply {
                // putExtras copies every entry of the bundle, but the fragment receives only the
                // four keys forwarded above.
                putExtras(bundle)
            }
    }
}
