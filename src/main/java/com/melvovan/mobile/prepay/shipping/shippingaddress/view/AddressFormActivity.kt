/*
 * Hosts the address form: it reads three flags from the launching intent, sets the toolbar title
 * from the matching address type, and shows a form fragment given the same extras. System and
 * toolbar back presses both go to that fragment, and each creation logs a billing or shipping
 * screen-view event.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.CheckoutActivity
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.addresstype.AddressTypeFactory
import com.melvovan.mobile.service.prepay.model.Address

import org.koin.core.Koin

import timber.log.Timber

open class AddressFormActivity : CheckoutActivity(), CheckoutComponent {

    /**
     * Assigned in onCreate; both back handlers read it, and reading it before that assignment
     * throws.
     */
    lateinit var formFragment: AddressFormFragmentR
    var addressId: String = CREATE


    /**
     * Subclasses can override this to supply a different form fragment; onCreate calls it once per
     * creation.
     */
    protected open fun createFragment(): AddressFormFragmentR {
        return AddressFormFragmentR.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras

        val isBillingAddressPage = extras?.getBoolean("IS_BILLING_ADDRESS_PAGE") ?: false
        val isFromMePage = extras?.getBoolean("IS_FROM_ME_PAGE") ?: false
        // True only when an Address parcel under "ADDRESS_ID" exists and has a non-null addressId;
        // a missing extra yields false.
        val hasAddressId = ( extras?.getParcelable<Address>("ADDRESS_ID")?.addressId != null )

        // creating required address type
        val type = AddressTypeFactory.getAddressType(Triple(isFromMePage, hasAddressId, isBillingAddressPage))
        // The factory receives (Me page, has address id, billing page) in that order; the type's
        // string resource titles the toolbar.
        setToolBarTitle(getString(type.getAddressTitle()))

        formFragment = createFragment()
        formFragment.arguments = intent.extras
        openFragment(formFragment, "AddressFormFragmentR")
        findViewById<ImageView>(R.id.back).setOnClickListener {
            formFragment.onBackPressed()
        }

        // analytics screen view event
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("checkout_screen_view")
                .withBundle(
                    bundleOf(
                        "label" to if(isBillingAddressPage)"billing address form" else "shipping address form"
                    )
                )
                .build()
        )
    }

    /**
     * Replaces the default finish with the fragment's own back handling, matching the toolbar
     * icon.
     */
    override fun onBackPressed() {
        formFragment.onBackPressed()
    }


    override fun openFragment(fragment: Fragment, tag: String?) {
        try {
            // Skips the transaction when the activity is finishing; any exception from committing
            // is logged and swallowed.
            if (!this.isFinishing) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.content_main,
                        fragment,
                        tag
                    )
                    .commit()
            }
        } catch (e: Exception) {
            Timber.d("openFragment exception")
        }
    }

    companion object {
        const val CREATE = "createNewAddress"
        const val IS_FROM_BUY_NOW = "IS_FROM_BUY_NOW"

        /**
         * Intent that opens this screen
         */
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, AddressFormActivity::class.java)
        }
    }
}
