/*
 * Shows a prompt that compares the user's entered address with a matched suggestion and lets the
 * user pick one. The PrepayConfig flag, fetched from the Koin checkout context, decides between a
 * VerifyAddressSuggestDialog and a VerifySuggestAddressFragment built from a parcelled
 * VerifyDialogData. On either path, each button forwards addr to the VerifyAddressListener held in
 * fragmentR. A checkout screen-view event is logged after the prompt is shown. Any exception is
 * handed to HandleExceptionUtils and goes no further.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.MatchAddress
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.convertor.VerifyAddressConvertorFactory
import com.melvovan.mobile.prepay.track.logNREvent
import com.melvovan.mobile.service.prepay.model.Address

import timber.log.Timber

/**
 * address is the user's input and may be null, addr is the match, and enteredCountryCode picks the
 * convertor for the suggestion and is compared with addr.country.
 */
class VerifyAddressSuggestHandler(val
                                  fragmentR: VerifyAddressListener,
                                  val address: Address?,
                                  val addr: MatchAddress,
                                  val enteredCountryCode: String? = null) : VerifyAddressViewHandler {
    override fun initVerifyFragment(context: Context, fragmentManager: FragmentManager) {
        try {
            val prepayConfig = CheckoutKoinContext.get().get<PrepayConfig>()
                // The flag is read on each call, so a config change applies from the next prompt.
                if (prepayConfig.isNewLoqatePopup){
                    Timber.tag("VerifyAddressViewHandler").i( "initVerifyFragment with new loqate popup: VerifyAddressSuggestDialog")
                    // If newInstance returns null, the safe calls skip the listeners and show, but
                    // the event below is still logged.
                    VerifyAddressSuggestDialog.newInstance(addr, address)?.apply {
                        setOnNegativeAction {
                            fragmentR.onUploadAddressWithEntered(addr, true)
                            // When CTA loading is enabled, the dialog stays open with a loading
                            // negative button instead of closing.
                            if (AddressModalEffects.isCTALoadingEnabled()){
                                setShowNegativeLoading(true)
                            } else{
                                dismissAllowingStateLoss()
                            }
                        }

                        setOnPositiveAction {
                            fragmentR.onUploadAddressWithSuggest(addr)
                            // Same rule as the negative action: loading mode keeps the dialog open
                            // and shows positive-button loading.
                            if (AddressModalEffects.isCTALoadingEnabled()){
                                setShowPositiveLoading(true)
                            } else{
                                dismissAllowingStateLoss()
                            }
                        }
                    }?.show(fragmentManager, "verifyAddrDialog")
                }
                else{
                    Timber.tag("VerifyAddressViewHandler").i( "initVerifyFragment with old loqate bottom sheet")
                    // With no entered address, the entered text is empty.
                    val suggestMsg = if (address != null) {
                        // This convertor is picked by the entered address's own countryCode, while
                        // the suggestion below uses enteredCountryCode, so the two can differ.
                        VerifyAddressConvertorFactory.getConvertor(address.countryCode).toSuggestOfUserInput(address)
                    } else {
                        ""
                    }
                    val verifyItem = VerifyDialogData(
                        msg = context.getString(R.string.ids_address_verify_txt_questionable),
                        suggest = VerifyAddressConvertorFactory.getConvertor(enteredCountryCode).toSuggestOfLoqateMatched(addr),
                        entered = suggestMsg,
                        btn0Msg = context.getString(R.string.ids_address_verify_btn_edit),
                        btn1Msg = context.getString(R.string.ids_lbl_save_and_continue),
                        showSuggestAddress = (enteredCountryCode == addr.country)
                    )

                    val bundle = Bundle().apply {
                        // VerifyDialogData goes into the bundle through its hand-written
                        // Parcelable methods.
                        putParcelable("EXTRA_VERIFY_ADDRESS_ITEM", verifyItem)
                    }
                    // Each callback forwards addr to fragmentR; uploads using the entered address
                    // also pass true.
                    VerifySuggestAddressFragment.newInstance(bundle, object : VerifyFragmentListener {
                        override fun onEditAddressWithSuggest() {
                            fragmentR.onEditAddressWithSuggest(addr)
                        }

                        override fun onUploadAddressWithSuggest() {
                            fragmentR.onUploadAddressWithSuggest(addr)
                        }

                        override fun onUploadAddressWithEntered() {
                            fragmentR.onUploadAddressWithEntered(addr, true)
                        }

                        override fun onConinuteEdit() {
                            fragmentR.onConinuteEdit(addr)
                        }

                    }, addr)
                        .show(fragmentManager, "verifyAddrDialog")
                }
            // Reached on both paths, but only if nothing above has thrown.
            logNREvent(AnalyticsEvent.EventType.CHECKOUT_SCREEN_VIEW, Bundle().apply {
                putString("label", "address verification drawer")
            })
        }catch (e: Exception){
            // Errors are swallowed here, so the caller gets no signal that no prompt appeared.
            HandleExceptionUtils.handleException("initVerifyFragment", e, "Checkout")
        }
    }
}
