package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getLogoData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.loadImageData
import com.melvovan.mobile.prepay.databinding.FragmentCreditCardFormWithBillingBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.CardType
import com.melvovan.mobile.prepay.payment.adyen.data.DetectedCardType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook.AddressBookActivity
import com.melvovan.mobile.prepay.util.RippleUtil
import com.melvovan.mobile.service.prepay.model.Address
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import timber.log.Timber

class CreditCardFormFragmentWithBilling : BaseFragment(), CheckoutComponent {
    private var _viewBinding: FragmentCreditCardFormWithBillingBinding? = null
    internal var _context: Context? = null
    internal var _activity: Activity? = null
    private var billingAddressFormFragment: BillingAddressFormFragment? = null
    internal var PAYMENT_METHOD_DATA_KEY: String = "PAYMENT_METHOD_DATA"
    internal var cobrand: String? = null
    private var selectedBillingAddressCountryCode: String? = null
    private var addressBookBillingAddressId: String? = null
    internal var originalBillingAddress: Address? = null
    internal var detectedCardType: List<DetectedCardType>? = listOf()
    internal var kbListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    internal var kb: View? = null
    internal var SHIPPING: String = "shipping"
    internal var BILLING: String = "billing"
    private var creditCardLogos: List<PaymentMethodModel>? = null
    private var forceValidAnyway: Boolean = false

    internal fun isSetAsDefaultChecked(): Boolean {
        return if (viewBinding.setAsDefaultPaymentMethod.isChecked) true else false
    }

    fun setAsDefaultPaymentMethodVisible() {
        viewBinding.saveForPurchase.visibility = View.VISIBLE
        viewBinding.setAsDefaultPaymentMethod.visibility = View.GONE
        // Clearing the listener keeps the hidden switch from reporting later checked-state
        // changes.
        viewBinding.setAsDefaultPaymentMethod.setOnCheckedChangeListener(null)
    }

    internal fun createBillingAddressForm() {
        val fragment = BillingAddressFormFragment()
        val bundle = Bundle()
        // The address is copied with its first argument set to null before it is handed to the
        // billing form as "ADDRESS_ID".
        bundle.putParcelable("ADDRESS_ID", originalBillingAddress?.copy(null))
        fragment.arguments = bundle
        // Each country change decides whether the CPF/CNPJ field is shown; the hint gets " *" to
        // mark it as required.
        fragment.setOnCountrySelected { _, code ->
            selectedBillingAddressCountryCode = code
            Timber.i("selectedBillingAddressCountryCode: $selectedBillingAddressCountryCode")
            if (needCpfView()) {
                viewBinding.textInputLayoutCpfCpnj.visibility = View.VISIBLE
                viewBinding.textInputLayoutCpfCpnj.hint = fragment.getString(R.string.ids_lbl_cpf_cnp) + " *"
            } else {
                viewBinding.textInputLayoutCpfCpnj.visibility = View.GONE
            }
        }
        billingAddressFormFragment = fragment
        childFragmentManager.beginTransaction()
            .add(R.id.billing_address_form_container, fragment).commit()
    }

    private fun setClickListener() {
        viewBinding.setAsBillingAddress.setOnClickListener {
            // The checkbox is toggled by hand here, and setBillingAddress runs after the toggle,
            // so it sees the new checked state.
            viewBinding.setAsBillingAddress.toggle()
            setBillingAddress()
            // Checked means the shipping address is reused, so the separate billing card and form
            // are hidden.
            if (viewBinding.setAsBillingAddress.isChecked) {
                viewBinding.billingAddressCard.visibility = View.GONE
                viewBinding.billingAddressFormContainer.visibility = View.GONE
            } else {
                viewBinding.billingAddressCard.visibility = View.VISIBLE
                viewBinding.billingAddressFormContainer.visibility = View.VISIBLE
            }

            showCpfViewIfNeeded()
        }
        viewBinding.saveForPurchase.setOnClickListener {
            onSaveForFutureClick()
        }
        viewBinding.setAsDefaultPaymentMethod.setOnClickListener {
            onSetAsDefaultClick()
        }
        viewBinding.creditCardBtnContinue.setOnClickListener {
            onContinueClick()
            // Disabled right after the click so a second tap cannot submit twice; re-enabled 3300
            // ms later through the nullable binding, so the callback does nothing once the view
            // has been destroyed.
            viewBinding.creditCardBtnContinue.isEnabled = false
            viewBinding.creditCardBtnContinue.postDelayed({
                _viewBinding?.creditCardBtnContinue?.isEnabled = true
            }, 3300)
        }

        viewBinding.scanCardNumber.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                scanCardClicked()
            }
        })

        viewBinding.flFirstNetworkContainer.setOnClickListener {
            viewBinding.flFirstNetworkContainer.setBackgroundResource(R.drawable.background_green_corners)
            viewBinding.flSecondNetworkContainer.background = null
            onSelectCardNetWork(SelectNetworkCardType.First)
        }

        viewBinding.flSecondNetworkContainer.setOnClickListener {
            viewBinding.flSecondNetworkContainer.setBackgroundResource(R.drawable.background_green_corners)
            viewBinding.flFirstNetworkContainer.background = null
            onSelectCardNetWork(SelectNetworkCardType.Second)
        }
        RippleUtil.setForeground(context, viewBinding.root)
    }

    private fun onSelectCardNetWork(type: SelectNetworkCardType) {
        // type.index picks the first or second detected brand; get throws if detectedCardType
        // holds fewer entries than that index, and a null list leaves cobrand null.
        cobrand = detectedCardType?.get(type.index)?.cardBrand?.txVariant
        // The logo changes only when a brand was found and CardType recognises its txVariant;
        // otherwise the previous logo stays.
        cobrand?.let { CardType.getCardType(it) }?.let { setLogoByCardType(it) }
    }

    private fun setCardNetWork(firstNetWorkType: String?, secondNetWorkType: String?): Array<Boolean> {
        val first = setCartNetworkLogoByCardType(
            firstNetWorkType,
            viewBinding.ivNetworkCardFirst,
            viewBinding.ivNetworkCardFirstCompose
        )
        val second = setCartNetworkLogoByCardType(
            secondNetWorkType,
            viewBinding.ivNetworkCardSecond,
            viewBinding.ivNetworkCardSecondCompose
        )

        // The network chooser is shown only when both brands have a logo in creditCardLogos; the
        // first one is highlighted by default to match the initial selection.
        if (first && second) {
            viewBinding.clCardNetwork.visibility = View.VISIBLE
            viewBinding.flFirstNetworkContainer.setBackgroundResource(R.drawable.background_green_corners)
            viewBinding.flSecondNetworkContainer.background = null

            var cobrandComplianceMessage = getString(R.string.ids_credit_card_cobrand_tip)
            // The paragraph tags are stripped before Html.fromHtml, which would otherwise add
            // paragraph spacing around the tip.
            cobrandComplianceMessage = cobrandComplianceMessage.replace("<p>", "").replace("</p>", "")
            viewBinding.tvCoBrandComplaince.text = Html.fromHtml(cobrandComplianceMessage, Html.FROM_HTML_MODE_LEGACY)
        }
        // The result is first found, then second, so callers can tell which networks have a logo.
        return arrayOf(first, second)
    }

    private fun setCartNetworkLogoByCardType(type: String?, imageView: ImageView, composeView: ComposeView): Boolean {
        var hasCardNetwork = false
        // Returns false when logos are not loaded yet or no sub type matches; every matching sub
        // type is loaded into the same views, so the last match wins.
        if (creditCardLogos != null) {
            for (cardNetworkPaymentMethodModel in creditCardLogos!!) {
                cardNetworkPaymentMethodModel.paymentSubType?.filter {
                    it.paymentSubType == type
                }?.forEach {
                    // With no attached activity the image is skipped, but the network still counts
                    // as found.
                    activity?.let { activity1 ->
                        activity1.loadImageData(imageView, composeView, getLogoData(it))
                    }
                    hasCardNetwork = true
                }
            }
        }

        return hasCardNetwork
    }

    fun ByteArray.toBitmap(): Bitmap {
        return BitmapFactoryInstrumentation.decodeByteArray(
            this, 0, this.size
        )
    }

    private fun showKeyBoard() {
        try {
            viewBinding.editTextSecurityCode.isFocusable = true
            viewBinding.editTextSecurityCode.isFocusableInTouchMode = true
            viewBinding.editTextSecurityCode.requestFocus()
            if (viewBinding.editTextSecurityCode != null) {
                // The cursor goes to the end of any existing text, or to 0 when the text is null.
                viewBinding.editTextSecurityCode.setSelection(if (viewBinding.editTextSecurityCode.text == null) 0 else viewBinding.editTextSecurityCode.text!!.length)
            }
            // The keyboard is requested 300 ms later, after focus has settled; a request made in
            // the same frame can be ignored.
            viewBinding.editTextSecurityCode?.postDelayed({
                val imm =
                    viewBinding.editTextExpiryDate.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val result = imm.showSoftInput(viewBinding.editTextSecurityCode, 0)
                Timber.d("KeyBoard Show For CVV: $result")
            }, 300)
        } catch (e: Exception) {
            Timber.d("KeyBoard Showing Occur Some Issues")
        }
    }

    private fun onSetAsDefaultClick() {
        // Toggled by hand from the click listener; the default option needs saveForPurchase to be
        // checked, which enableSetAsDefault enforces.
        viewBinding.setAsDefaultPaymentMethod.toggle()
        viewBinding.setAsDefaultPaymentMethod.isEnabled = true
    }

    private fun onSaveForFutureClick() {
        viewBinding.saveForPurchase.toggle()
        enableSetAsDefault(viewBinding.saveForPurchase.isChecked)
    }

    private fun enableSetAsDefault(enable: Boolean) {
        if (enable) {
            viewBinding.setAsDefaultPaymentMethod.setTextColor(resources.getColor(R.color.off_black))
            viewBinding.setAsDefaultPaymentMethod.isEnabled = true
        } else {
            viewBinding.setAsDefaultPaymentMethod.setTextColor(resources.getColor(R.color.gray_scale_04))
            viewBinding.setAsDefaultPaymentMethod.isEnabled = false
            // Unchecking "save" also clears "set as default", since a card that is not saved
            // cannot be the default.
            viewBinding.setAsDefaultPaymentMethod.isChecked = false
        }
    }

    private fun enableBillingAddressSelect(enable: Boolean) {
        if (enable) {
            viewBinding.creditCardShowPanel.setOnClickListener {
                gotoBillingAddressBook()
            }
        } else {
            // Only clickability is turned off; a listener set earlier stays attached and runs
            // again if the view becomes clickable.
            viewBinding.creditCardShowPanel.isClickable = false
        }
    }


    private fun gotoBillingAddressBook() {
        // Starts nothing when the fragment is detached, since the intent needs a context.
        if (isAdded && context != null) {
            val intent = Intent(context, AddressBookActivity::class.java)

            intent.putExtra("IS_BILLING_ADDRESS_PAGE", true)
            // Passes the current address-book billing id so the picker can mark it; the result
            // comes back under request code 1.
            intent.putExtra("EXTRA_SHIPPING_ADDRESS_ID", addressBookBillingAddressId)

            startActivityForResult(intent, 1)
            activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }
    }
}
