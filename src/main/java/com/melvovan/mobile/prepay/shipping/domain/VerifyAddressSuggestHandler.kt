/*
 * Shows an address-verification prompt that offers a suggested address beside the entered one and
 * forwards the user's choice to fragmentR. Before choosing a UI it merges the suggestion with the
 * entered fields into addr, and every callback hands addr, not the raw entered address, to
 * fragmentR. The isNewLoqatePopup config flag picks VerifyAddressSuggestDialog or the bottom-sheet
 * VerifySuggestAddressFragment. The result is held in verifyDialog for dismissVerifyDialog, and a
 * screen-view event is logged after either branch.
 */
package com.melvovan.mobile.prepay.shipping.domain

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.domain.convertor.mergeAddressField
import com.melvovan.mobile.prepay.shipping.domain.convertor.VerifyAddressConvertorFactory
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressSuggestDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyFragmentListener
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifySuggestAddressFragment
import com.melvovan.mobile.prepay.track.logNREvent
import com.melvovan.mobile.service.prepay.model.Address

import timber.log.Timber

internal class VerifyAddressSuggestHandler(
    val fragmentR: VerifyAddressListener,
    val address: Address?,
    val suggested: Address?,
    val enteredCountryCode: String? = null,
    val suggestedAddressSummary: String? = null
) : VerifyAddressViewHandler {
    /**
     * Replaced by each initVerifyFragment call; an earlier dialog is not dismissed here.
     */
    private var verifyDialog: DialogFragment? = null

    override fun initVerifyFragment(
        context: Context,
        fragmentManager: FragmentManager
    ) {
        val isNewLoqatePopup =
            CheckoutKoinContext.get().scopeRegistry.rootScope.get<PrepayConfig>().isNewLoqatePopup
        Timber.tag("VerifyAddressViewHandler")
            .i("initVerifyFragment with ${if (isNewLoqatePopup) "new loqate popup: VerifyAddressSuggestDialog" else "old loqate bottom sheet"}")
        // Suggested address merged with the entered fields, falling back to the entered address
        val addr = suggested?.mergeAddressField(address) ?: address
        // The dialog still receives suggested and address separately for display, while its
        // actions submit the merged addr.
        if (isNewLoqatePopup) {
            val dialog = VerifyAddressSuggestDialog.newInstance(
                suggested = suggested,
                entered = address,
                suggestedAddressSummary = suggestedAddressSummary
            )?.apply {
                // Negative action uploads addr as the entered choice with true as the second
                // argument, where the no-suggest handler passes false; with CTA loading on, the
                // dialog stays open showing a loading state instead of being dismissed.
                setOnNegativeAction {
                    addr?.let { fragmentR.onUploadAddressWithEntered(it, true) }
                    if (AddressModalEffects.isCTALoadingEnabled) {
                        showNegativeLoading = true
                    } else {
                        dismissAllowingStateLoss()
                    }
                }
                // Positive action uploads addr as the suggestion; a null addr skips the fragmentR
                // call but the loading or dismiss step still runs.
                setOnPositiveAction {
                    addr?.let { fragmentR.onUploadAddressWithSuggest(it) }
                    if (AddressModalEffects.isCTALoadingEnabled) {
                        showPositiveLoading = true
                    } else {
                        dismissAllowingStateLoss()
                    }
                }
            }
            verifyDialog = dialog
            verifyDialog?.show(fragmentManager, "verifyAddrDialog")
        } else {
            // The entered summary uses the address's own country code, while the suggestion below
            // uses enteredCountryCode; a missing convertor or null address yields an empty string
            // here but null for suggest.
            val enteredAddressSummary = address?.let {
                VerifyAddressConvertorFactory.getConvertor(it.countryCode)
                    ?.toSuggestOfUserInput(it)
            } ?: ""
            // showSuggestAddress is true only when enteredCountryCode equals addr's country code
            // under Kotlin ==, so two nulls count as equal; e.g. "US" against "CA" hides the
            // suggestion.
            val dialogData = VerifyDialogData(
                msg = context.getString(R.string.ids_address_verify_txt_questionable),
                suggest =
                    suggestedAddressSummary?.takeIf { it.isNotEmpty() } ?: addr?.let {
                        VerifyAddressConvertorFactory.getConvertor(enteredCountryCode)
                            ?.toSuggestOfUserInput(it)
                    },
                entered = enteredAddressSummary,
                btn0Msg = context.getString(R.string.ids_address_verify_btn_edit),
                btn1Msg = context.getString(R.string.ids_lbl_save_and_continue),
                showSuggestAddress = enteredCountryCode == addr?.countryCode
            )
            val bundle = Bundle().apply {
                putParcelable("EXTRA_VERIFY_ADDRESS_ITEM", dialogData)
            }
            // All four fragment callbacks forward addr; the upload-entered call passes true,
            // matching the dialog branch.
            val verifyFragmentListener = object : VerifyFragmentListener {
                override fun onUploadAddressWithSuggest() {
                    addr?.let { fragmentR.onUploadAddressWithSuggest(it) }
                }

                override fun onUploadAddressWithEntered() {
                    addr?.let { fragmentR.onUploadAddressWithEntered(it, true) }
                }

                override fun onEditAddressWithSuggest() {
                    addr?.let { fragmentR.onEditAddressWithSuggest(it) }
                }

                override fun onConinuteEdit() {
                    addr?.let { fragmentR.onConinuteEdit(it) }
                }
            }
            verifyDialog = VerifySuggestAddressFragment.newInstance(
                bundle, verifyFragmentListener, addr
            )

            verifyDialog?.show(
                fragmentManager,
                "verifyAddrDialog"
            )
        }

        // Logged once per call, whichever branch ran and even if no dialog was created.
        logNREvent(
            AnalyticsEvent.EventType.CHECKOUT_SCREEN_VIEW, Bundle().apply {
                putString("label", "address verification drawer")
            }
        )
    }

    /**
     * Nulling the field makes a second call do nothing.
     */
    override fun dismissVerifyDialog() {
        verifyDialog?.dismissAllowingStateLoss()
        verifyDialog = null
    }
}
