/*
 * Hosts the address book screen. On creation it starts performance tracking and copies the
 * launching intent's extras plus two page flags into a shared bundle. It then builds the address
 * book fragment from that bundle and shows it with a billing or shipping title. Back presses from
 * the toolbar view and from the system are both forwarded to the fragment. The display-frame
 * timing started in onCreate is closed in onResume, and tracking data is cleared in onPause. Every
 * method catches exceptions and passes them to handleException under the "Checkout" tag instead of
 * letting them propagate.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.CheckoutActivity

open class AddressBookActivity : CheckoutActivity() {

    /**
     * Set in openAddressFragment; both back paths use it and do nothing while it is null.
     */
    private var addressBookFragment: AddressBookFragment? = null

    fun getAddressBookFragment(): AddressBookFragment? {
        try {
            return addressBookFragment
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressBookFragment", e, "Checkout")
        }
        return null
    }

    fun setAddressBookFragment(addressBookFragment: AddressBookFragment?) {
        try {
            this.addressBookFragment = addressBookFragment
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAddressBookFragment", e, "Checkout")
        }
    }

    /**
     * Argument bundle for the fragment. It must be fully filled, first in onCreate and then with
     * the flags from openAddressFragment, before createAddressBookFragment reads it, and
     * subclasses overriding that method see the same contents.
     */
    val bundle: Bundle = Bundle()

    /**
     * Set only when the intent carries a non-blank EXTRA_SHIPPING_ADDRESS_ID; otherwise it stays
     * null.
     */
    private var addressId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            // Tracking starts before the fragment is created, so the interval closed in onResume
            // covers fragment setup.
            initOptimizeTrack()

            intent.apply {
                // Missing or blank ids are skipped, so an empty string never becomes addressId.
                if (!getStringExtra("EXTRA_SHIPPING_ADDRESS_ID").isNullOrBlank()) {
                    addressId = getStringExtra("EXTRA_SHIPPING_ADDRESS_ID")
                    bundle.putString("EXTRA_SHIPPING_ADDRESS_ID", addressId)
                }
                // Every extra from the caller is copied into the bundle here, so keys other than
                // the address id also reach the fragment.
                intent.extras?.let {
                    bundle.putAll(it)
                }
            }

            // Must run after the bundle is filled, because the fragment is created from it inside
            // openAddressFragment.
            openAddressFragment()

            // The toolbar back view goes through the fragment in the same way as the system back
            // key.
            findViewById<View>(R.id.back).setOnClickListener {
                try {
                    addressBookFragment?.onBackPressed()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreate\$lambda\$1", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    /**
     * super.onBackPressed is not called, so the activity's default back handling does not run and
     * the fragment decides what back does.
     */
    override fun onBackPressed() {
        try {
            addressBookFragment?.onBackPressed()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Checkout")
        }
    }

    /**
     * Open hook so subclasses can return a different fragment; the base version builds
     * AddressBookFragment from the shared bundle and returns null only if that throws.
     */
    protected open fun createAddressBookFragment(): AddressBookFragment? {
        try {
            return AddressBookFragment.newInstance(bundle)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createAddressBookFragment", e, "Checkout")
        }
        return null
    }

    private fun openAddressFragment() {
        try {
            // A missing flag defaults to false, so a plain launch shows the shipping variant.
            val isBillingAddressClicked =
                intent.getBooleanExtra("IS_BILLING_ADDRESS_PAGE", false)
            bundle.putBoolean("IS_BILLING_ADDRESS_PAGE", isBillingAddressClicked)
            // Written with a false default, so the fragment always finds the key even when the
            // caller did not send it.
            bundle.putBoolean(
                "IS_FROM_ME_PAGE",
                intent.getBooleanExtra("IS_FROM_ME_PAGE", false)
            )
            addressBookFragment = createAddressBookFragment()
            // Example: IS_BILLING_ADDRESS_PAGE=true picks the billing address book title, while
            // absent or false picks the shipping title; the same title goes to the toolbar and to
            // openFragment.
            val title = getString(
                if (isBillingAddressClicked) {
                    R.string.ids_ttl_billing_address_book
                } else {
                    R.string.ids_ttl_shipping_address_book
                }
            )
            setToolBarTitle(title)
            openFragment(addressBookFragment as Fragment, title)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openAddressFragment", e, "Checkout")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Closes the display-frame interval opened in initOptimizeTrack, using the current
            // time as its end.
            com.melvovan.mobile.commons.tools.event.OptimizeEventManager.instance.trackEnd(
                com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage.ShippingAddressBookPageDisplayFrame,
                System.currentTimeMillis()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }

    override fun onPause() {
        try {
            super.onPause()

            // Runs on every pause, after the display-frame end was recorded in onResume.
            com.melvovan.mobile.commons.tools.event.OptimizeEventManager.instance.clearAllTrackData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e, "Checkout")
        }
    }

    private fun initOptimizeTrack() {
        try {
            com.melvovan.mobile.commons.tools.event.OptimizeEventManager.instance.trackStart(
                com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage.ShippingAddressBookPageDisplayFrame,
                System.currentTimeMillis()
            )
            // Registers the ZIP API as this page's tracked request; AddressListObserver ends its
            // load-data timing when the list arrives or fails.
            val tracks =
                setOf(com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackAPI.ShippingAddressBookPage_ZIP_API)

            com.melvovan.mobile.commons.tools.event.OptimizeEventManager.instance.setShippingAddressBookPage(
                tracks
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initOptimizeTrack", e, "Checkout")
        }
    }

    /**
     * Only delegates; the bundle, addressId and fragment built in onCreate are not rebuilt from
     * the new intent.
     */
    override fun onNewIntent(intent: Intent) {
        try {
            super.onNewIntent(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onNewIntent", e, "Checkout")
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, bundle: Bundle? = null): Intent? {
            try {
                val intent = Intent(context, AddressBookActivity::class.java)
                if (bundle != null) {
                    intent.putExtras(bundle)
                }
                return intent
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newIntent", e, "Checkout")
            }
            return null
        }
    }
}
