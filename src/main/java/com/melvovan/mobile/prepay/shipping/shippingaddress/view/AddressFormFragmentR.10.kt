package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.AddTraceWithExceptionHandler
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.getRequestBody
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.domain.NearbyAddressHelper
import com.melvovan.mobile.prepay.shipping.domain.logLoqateVerifyResult
import com.melvovan.mobile.prepay.shipping.shippingaddress.actions.ShippingAddressHandler
import com.melvovan.mobile.prepay.shipping.shippingaddress.addresstype.IAddressType
import com.melvovan.mobile.prepay.shipping.shippingaddress.log.logAddShippingAddressDuration
import com.melvovan.mobile.prepay.shipping.shippingaddress.log.logPageStayOn
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationResult
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationState
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ShippingType
import kotlin.reflect.KProperty1
import timber.log.Timber

@AddTraceWithExceptionHandler("Checkout")
class AddressFormFragmentR : BaseNetworkErrorFragment(), CheckoutComponent,
    VerifyAddressListener {


    private lateinit var addressTypeHandler: IAddressType
    private var address: Address? = null
    private var shippingAddressHandler: ShippingAddressHandler? = null

    private var startEnterPage: Long = 0

    override fun onUploadAddressWithSuggest(matchAddress: Address) {
        updateMatchAddress(matchAddress, VerificationState.VerifiedByLoqate.value, VerificationResult.SuggestionAdopted.value)
    }

    override fun onUploadAddressWithEntered(matchAddress: Address, isSuggested: Boolean) {
        // When the user keeps the typed address, the result says whether a suggestion was shown
        // and turned down, or none was offered.
        if (isSuggested) {
            createOrUpdateAddress(VerificationState.VerifiedByCustomer.value, VerificationResult.SuggestionDiscarded.value)
        } else {
            createOrUpdateAddress(VerificationState.VerifiedByCustomer.value, VerificationResult.NoSuggestion.value)
        }
    }

    override fun onConinuteEdit(matchAddress: Address) {
    }

    private fun updateMatchAddress(
        matchAddress: Address, state: String, result: String
    ) {
        val addressRequest = matchAddress.getRequestBody()
        addressRequest[addressType] = addressTypeHandler.addressType
        // Name and phone always come from what the user typed, never from the suggested address. A
        // missing value is sent as an empty string.
        addressRequest["fullName"] = addressModel["fullName"] ?: ""
        addressRequest["firstName"] = addressModel["firstName"] ?: ""
        addressRequest["phoneNumber"] = addressModel["phoneNumber"] ?: ""
        addressRequest["verificationState"] = state
        addressRequest["verificationResult"] = result
        // Fill fields the suggested address left empty from what the user entered
        keyAccessor.forEach { (key, _) ->
            if (!addressRequest.containsKey(key) || addressRequest[key].isNullOrEmpty()) {
                addressRequest[key] = addressModel[key] ?: ""
            }
        }
        // Suggested addresses always go out with verification on, because a state is always given.
        createOrUpdateAddress(addressRequest, true)
        logLoqateVerifyResult(state, result, matchAddress.countryCode)
    }

    private fun createOrUpdateAddress(state: String? = null, result: String? = null) {
        // An address already used by an order subscription is only saved after the user confirms
        // the edit, and only for the shipping type. Every other case saves straight away.
        if (address?.orderSubscriptionUsed == true && addressFormViewModel.addressType == ShippingType.Shipping) {
            showEditAddressConfirmation { actualCreateOrUpdateAddress(state, result) }
        } else {
            actualCreateOrUpdateAddress(state, result)
        }
    }

    private fun actualCreateOrUpdateAddress(state: String? = null, result: String? = null) {
        addressModel[addressType] = addressTypeHandler.addressType
        var needVerify = false
        // A verification state marks this save as verified. With no state, the save goes out
        // without verification and no verification fields are set.
        if (state != null) {
            addressModel["verificationState"] = state
            needVerify = true
        }
        if (result != null) {
            addressModel["verificationResult"] = result
        }
        createOrUpdateAddress(addressModel, needVerify)
        // For a typed address the postal code is logged in the position where a suggestion logs
        // its country code.
        logLoqateVerifyResult(state, result, addressModel["postalCode"])
    }

    fun updateActivityTitle() {
        (activity as? BaseCenterTitleWithoutBottomNavActivity)?.updateTitle(
            getString(addressTypeHandler.addressTitle)
        )
    }

    override fun onResume() {
        super.onResume()
        // The start time is reset on every resume, so each visible stretch is timed on its own and
        // reported in onPause.
        startEnterPage = System.currentTimeMillis()
        // The title is set in both onStart and onResume, so it is right again after returning from
        // another screen.
        updateActivityTitle()
    }

    override fun onStart() {
        super.onStart()
        updateActivityTitle()
    }

    override fun onPause() {
        super.onPause()
        // Any failure in duration logging is caught and only logged, so leaving the page never
        // fails on analytics.
        runCatching {
            // The difference is in milliseconds, so dividing by 1000.0 gives seconds with a
            // fraction: 2500 ms becomes 2.5. If onResume never ran, startEnterPage is still 0 and
            // the result is the whole epoch time.
            val durationS =  (System.currentTimeMillis() - startEnterPage)/1000.0
            logPageStayOn(addressFormViewModel, durationS, selectedCountryCode, config)
            logAddShippingAddressDuration(addressFormViewModel, durationS, selectedCountryCode, config, isEditPage())
        }.onFailure {
            Timber.d("Failure For Track Page Duration")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results that arrive after the fragment has been detached are dropped.
        val activity = activity ?: return
        permissionHelper.handleResult(
            activity, requestCode, permissions.toList(), grantResults
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 8 is the only result handled. It is passed to NearbyAddressHelper as a
            // pick-up location. Other codes are ignored.
            8 -> {
                activity?.let {
                    NearbyAddressHelper.handlePickUpLocation(it, resultCode, data)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The handler is nullable, so this does nothing if it was never set.
        shippingAddressHandler?.onDestroy()
    }

    enum class Source(val from: String) {
        FRONTEND("frontend"), BACKEND("backend")
    }

    class EditWatcher(private val frameLayout: FrameLayout) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val editTextLayout =
                frameLayout.findViewById<TextInputLayout>(R.id.outlinedTextField)
            // The clear button is only changed while the field has focus. Typing into an unfocused
            // field leaves it as it is.
            if (editTextLayout != null) {
                if (editTextLayout.hasFocus()) {
                    if (s.isNotEmpty()) {
                        showClearButton(frameLayout)
                    } else {
                        hideClearButton(frameLayout)
                    }
                }
            }
        }

    }


    @AddTraceWithExceptionHandler("Checkout")
    companion object {
        val keyAccessor = mapOf<String, KProperty1<Address, String?>>()

        @JvmStatic
        fun newInstance(): AddressFormFragmentR = AddressFormFragmentR()

        fun setClearButton(frameLayout: FrameLayout?) {
            frameLayout ?: return
            frameLayout.findViewById<View>(R.id.clear_button).run {
                setOnClickListener(clearButtonClick)
            }
            // A layout without a text field keeps its click listener but gets no text watcher.
            val editText = frameLayout.findViewById<TextInputLayout>(
                R.id.outlinedTextField
            )?.editText ?: return
            editText.addTextChangedListener(EditWatcher(frameLayout))

        }

        fun hideClearButton(view: FrameLayout?) {
            view?.findViewById<ImageView>(R.id.clear_button)?.run {
                visibility = View.GONE
            }
            val editTextLayout = view?.findViewById<TextInputLayout>(R.id.outlinedTextField)
            val rightDrawable =
                if (editTextLayout?.error == null) 0 else R.drawable.checkout_icon_error
            editTextLayout?.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, rightDrawable, 0
            )
        }

        fun showClearButton(view: FrameLayout?) {
            // A visible dropdown button always wins, and the clear button is not shown over it.
            view?.findViewById<View>(R.id.dropdown_button)?.run {
                if (visibility == View.VISIBLE)
                    return
            }
            view?.findViewById<ImageView>(R.id.clear_button)?.run {
                visibility = View.VISIBLE
            }
            val editTextLayout = view?.findViewById<TextInputLayout>(R.id.outlinedTextField)
            editTextLayout?.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.icon_clear_button, 0
            )
        }


        fun checkValid(itemList: ArrayList<TextInputLayout>): Boolean {
            // Both branches return true, so an empty list counts as valid. One field with a
            // non-blank error makes the whole list invalid.
            if (itemList.isEmpty().not()) {
                itemList.forEach {
                    if ((it.error.isNullOrBlank()).not()) {
                        return false
                    }
                }
                return true
            } else {
                return true
            }
        }
    }
}
