/*
 * Hosts the add-card and edit-card screens in one activity. onCreate reads the page mode, an
 * optional card item and a shipping address id from the intent extras, then opens one fragment for
 * that mode and keeps it in a field. Back presses, from the system or from the back view, go to
 * whichever fragment field is non-null rather than to the activity itself. The public getters and
 * setters expose the same fields, so a setter call can change which fragment receives back
 * presses.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager

import com.melvovan.mobile.base.legacy.classes.Constants.CreditCardPage
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.CheckoutActivity
import com.melvovan.mobile.prepay.checkout.buynow.paymentmethod.BuyNowEditCreditCardFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

class CreditCardActivity : CheckoutActivity(), CheckoutComponent {

    private var creditCardFormFragmentWithBilling: CreditCardFormFragmentWithBilling? = null
    private var creditCardEditFragment: CreditCardEditFragment? = null
    private var creditCardItem: CreditCardsItem? = null
    private var shippingAddressId: String? = null
    private lateinit var creditCardPage: CreditCardPage

    fun getCreditCardFormFragmentWithBilling(): CreditCardFormFragmentWithBilling? {
        return creditCardFormFragmentWithBilling
    }

    fun setCreditCardFormFragmentWithBilling(fragment: CreditCardFormFragmentWithBilling?) {
        creditCardFormFragmentWithBilling = fragment
    }

    fun getCreditCardEditFragment(): CreditCardEditFragment? {
        return creditCardEditFragment
    }

    fun setCreditCardEditFragment(fragment: CreditCardEditFragment?) {
        creditCardEditFragment = fragment
    }

    fun getCreditCardItem(): CreditCardsItem? {
        return creditCardItem
    }

    fun setCreditCardItem(item: CreditCardsItem?) {
        creditCardItem = item
    }

    fun getShippingAddressId(): String? {
        return shippingAddressId
    }

    fun setShippingAddressId(id: String?) {
        shippingAddressId = id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let {
            // The page mode is a required extra. creditCardPage is lateinit and is read by the
            // when below, so a null extras bundle or a missing page value makes onCreate throw.
            creditCardPage = it["EXTRA_CREDIT_CARD_PAGE"] as CreditCardPage
            if (it.getParcelable<Parcelable>("EXTRA_CREDIT_CARD_ITEM") != null) {
                // The item is kept only if the parcelable is a CreditCardsItem. Otherwise
                // creditCardItem stays null, and that null is what the edit fragment receives.
                creditCardItem = it.getParcelable<Parcelable>("EXTRA_CREDIT_CARD_ITEM") as? CreditCardsItem
            }
            shippingAddressId = it.getString("EXTRA_SHIPPING_ADDRESS_ID")
        }
        when (creditCardPage) {
            CreditCardPage.CREATE_PAGE -> {
                var title = getString(R.string.ids_btn_add_new_credit_card);
                setToolBarTitle(title)
                // Each flag falls back to false and each string extra to null when absent. All of
                // them are passed positionally to newInstance, so their order must match its
                // parameters.
                val hasSSItems = intent.getBooleanExtra("hasSSItems", false)
                val shippingAmt = intent.getStringExtra("amount")
                val isMadaEnabled = intent.getBooleanExtra("EXTRA_MADA_ENABLED", false)
                creditCardFormFragmentWithBilling = CreditCardFormFragmentWithBilling.newInstance(
                    shippingAddressId,
                    hasSSItems, shippingAmt,
                    intent.getBooleanExtra("hasCustomerSetFrequency", false),
                    intent.getStringExtra("countryCode"),
                    intent.getBooleanExtra("isLocker", false),
                    isMadaEnabled
                )
                openFragment(creditCardFormFragmentWithBilling!!, "CreditCardFormFragmentWithBilling")
                // Block screenshots of the card form
                window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            }
            CreditCardPage.EDIT_PAGE -> {
                var title = getString(R.string.ids_lbl_edit_credit_card);
                setToolBarTitle(title)
                // Only an explicit true isFromBuyNow picks the buy-now fragment; a missing flag or
                // null extras falls through to the plain edit fragment.
                creditCardEditFragment = if (intent.extras?.getBoolean("isFromBuyNow") == true) {
                    BuyNowEditCreditCardFragment.newInstance(creditCardItem) as CreditCardEditFragment
                } else {
                    CreditCardEditFragment.newInstance(creditCardItem)
                }
                openFragment(creditCardEditFragment!!, "CreditCardEditFragment")
            }
        }
        findViewById<View>(R.id.back).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * super is not called, so the activity does not close by itself here; any closing is left to
     * the fragment's own onBackPressed.
     */
    override fun onBackPressed() {
        creditCardFormFragmentWithBilling?.onBackPressed()
        creditCardEditFragment?.onBackPressed()
    }

}
