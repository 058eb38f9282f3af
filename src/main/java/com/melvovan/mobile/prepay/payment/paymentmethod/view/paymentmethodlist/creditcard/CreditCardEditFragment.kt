/*
 * Edit screen for one saved credit card. It shows the card's billing address, lets the user pick
 * another billing address, saves that change, deletes the card behind a confirmation dialog, and
 * opens subscription details. The card arrives in the fragment arguments and is copied into
 * creditCardItem. Its billingAddressId is loaded through shippingAddressViewModel, and the
 * observed Address fills the billing panel. An address-book result replaces newBillingAddressId,
 * which updateOnClick sends. Delete and update successes set the host activity's result and finish
 * it. Every step is wrapped in try/catch and reported to HandleExceptionUtils under the "Checkout"
 * tag, so failures are logged and the step is skipped.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.extentions.anko.backgroundResource
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.FragmentCreditCardSettingBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardError
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardService
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.RemoveCreditCardDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook.AddressBookActivity
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel
import com.melvovan.mobile.prepay.util.RippleUtil
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ViewData
import java.io.Serializable
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

open class CreditCardEditFragment : BaseFragment(), CheckoutComponent {
    private var _viewBinding: FragmentCreditCardSettingBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Access outside that window throws, and
     * the surrounding catch blocks swallow the error.
     */
    private val viewBinding get() = _viewBinding!!
    private val shippingAddressViewModel: ShippingAddressViewModel by viewModel()
    private val paymentViewModel: PaymentMethodListViewModel by inject()
    /**
     * Starts as the card's current billingAddressId and is replaced by an address-book result.
     * Only updateOnClick reads it, so choosing an address changes nothing on the server until
     * update is tapped.
     */
    private var newBillingAddressId: String? = null
    var creditCardItem: CreditCardsItem? = null
    /**
     * Last address delivered by getSingleAddressResult. Its id is passed to the address book so
     * the current billing address can be marked there.
     */
    private var address: Address? = null
    val config: PrepayConfig = get()

    companion object {
        // Request codes that onActivityResult uses to tell the address-book return from the
        // subscription-details return.
        const val REQUEST_ADDRESS_BOOK = 1
        const val VIEW_SUBSCRIPTION_DETAILS = 2

        // Arguments are set only for a non-null card. With null, the fragment has no arguments,
        // creditCardItem stays null, and the delete and update clicks do nothing. Returns null if
        // construction throws.
        fun newInstance(creditCardsItem: CreditCardsItem?): CreditCardEditFragment? {
            return try {
                CreditCardEditFragment().apply {
                    creditCardsItem?.let {
                        this.arguments = Bundle().apply {
                            putParcelable("EXTRA_CREDIT_CARD_ITEM", it)
                        }
                    }
                }
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("newInstance", exception, "Checkout")
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Logs a screen-view analytics event labelled "edit card" once per fragment creation.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_screen_view")
                    .withBundle(
                        Bundle().apply {
                            putString("label", "edit card")
                        }
                    )
                    .build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onCreate", exception, "Checkout")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // On inflation failure the error is reported and null is returned, so the fragment has
            // no view.
            _viewBinding = FragmentCreditCardSettingBinding.inflate(inflater, container, false)
            return viewBinding.root
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onCreateView", exception, "Checkout")
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // The argument is read again as Parcelable and safe-cast, so a value of another type
            // leaves creditCardItem null.
            if (arguments?.getParcelable<CreditCardsItem>("EXTRA_CREDIT_CARD_ITEM") != null) {
                creditCardItem = arguments?.getParcelable<Parcelable>("EXTRA_CREDIT_CARD_ITEM") as? CreditCardsItem
            }
            // Listeners and observers are attached before the address load and the deletion-status
            // refresh that follow.
            setClickListener()
            setupObserver()
            creditCardItem?.let {
                // The edit starts from the card's current billing address, so update without
                // picking a new address resends the same id.
                newBillingAddressId = it.billingAddressId
                it.billingAddressId?.let { address ->
                    shippingAddressViewModel.getAddressById(address)
                }
            }
            observeCreditItem()
            updateDeletionStatus()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", exception, "Checkout")
        }
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // Releases the binding so the fragment does not keep the destroyed view hierarchy.
            _viewBinding = null
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onDestroyView", exception, "Checkout")
        }
    }

    private fun setClickListener() {
        try {
            viewBinding.billingAddressEditContainer.setOnClickListener {
                try {
                    // Opens the address book in billing mode. The chosen id comes back in
                    // onActivityResult under REQUEST_ADDRESS_BOOK.
                    val intent = Intent(context, AddressBookActivity::class.java)
                    intent.putExtra("IS_BILLING_ADDRESS_PAGE", true)
                    address?.addressId?.let {
                        intent.putExtra("EXTRA_SHIPPING_ADDRESS_ID", it)
                    }
                    startActivityForResult(intent, REQUEST_ADDRESS_BOOK)
                    activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("setClickListener\$lambda\$0", exception, "Checkout")
                }
            }
            viewBinding.delete.setOnClickListener {
                try {
                    // Delete and update do nothing when the card or its creditCardId is null.
                    creditCardItem?.creditCardId?.let {
                        deleteOnClick(it)
                    }
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("setClickListener\$lambda\$1", exception, "Checkout")
                }
            }
            viewBinding.update.setOnClickListener {
                try {
                    creditCardItem?.creditCardId?.let {
                        updateOnClick(it)
                    }
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("setClickListener\$lambda\$2", exception, "Checkout")
                }
            }
            RippleUtil.setForeground(context, viewBinding.billingAddressEditContainer)
            RippleUtil.setForeground(context, viewBinding.btnContainer)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("setClickListener", exception, "Checkout")
        }
    }

    override fun onBackPressed() {
        try {
            // Back sets RESULT_OK without data and finishes the host, so the caller sees no change
            // from this path.
            super.onBackPressed()
            onNavigationClick()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", exception, "Checkout")
        }
    }

    private fun setupObserver() {
        try {
            // Each of the three observers is registered only while the fragment is attached to an
            // activity. All are bound to the view lifecycle, so they stop when the view is
            // destroyed.
            activity?.let { baseActivity ->
                shippingAddressViewModel.getSingleAddressResult.observe(viewLifecycleOwner, object : BaseObserver<Address, String>(baseActivity) {
                    override fun onSuccess(data: Address?) {
                        try {
                            data?.let {
                                // Keeps the address for the next address-book launch before
                                // refreshing the panel. A null result leaves the panel as it was.
                                address = it
                                updateAddress(it)
                            }
                        } catch (exception: Exception) {
                            HandleExceptionUtils.handleException("onSuccess", exception, "Checkout")
                        }
                    }
                })
            }
            activity?.let { baseActivity ->
                paymentViewModel.deleteCreditCardResult?.on(viewLifecycleOwner)?.plusAssign { data ->
                    try {
                        // The delete result comes through an event-style stream instead of
                        // LiveData.observe. A new BaseObserver is built for each emission and fed
                        // the value through onChanged so it can dispatch the success handler.
                        object : BaseObserver<Void, Void>(baseActivity) {
                            override fun onSuccess(data: Void?) {
                                try {
                                    Utils.showToastMessage(context, getString(R.string.ids_msg_cc_deleted_success))
                                    val intent = Intent()
                                    // The caller gets the deleted card under "deleted" as a
                                    // one-element list.
                                    intent.putExtra("deleted",
                                        arrayListOf(creditCardItem) as Serializable)
                                    activity?.setResult(Activity.RESULT_OK, intent)
                                    finishActivity()
                                } catch (exception: Exception) {
                                    HandleExceptionUtils.handleException("onSuccess", exception, "Checkout")
                                }
                            }
                        }.onChanged(data)
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("setupObserver\$lambda\$1\$0", exception, "Checkout")
                    }
                }
            }
            activity?.let { baseActivity ->
                paymentViewModel.updateCreditCardResult.observe(viewLifecycleOwner, object : BaseObserver<Void, CreditCardError>(baseActivity) {
                    override fun onSuccess(data: Void?) {
                        try {
                            Utils.showToastMessage(context, getString(R.string.ids_msg_cc_updated_success))
                            activity?.let {
                                val intent = Intent()
                                // Returns the card as this fragment holds it under
                                // EXTRA_CREDIT_CARD_ITEM, then finishes the host.
                                intent.putExtra("EXTRA_CREDIT_CARD_ITEM",
                                    creditCardItem as Parcelable?)
                                it.setResult(Activity.RESULT_OK, intent)
                            }
                            finishActivity()
                        } catch (exception: Exception) {
                            HandleExceptionUtils.handleException("onSuccess", exception, "Checkout")
                        }
                    }

                    override fun onGetErrorMessage(msg: CreditCardError) {
                        try {
                            super.onGetErrorMessage(msg)
                            // After the base error handling, a toast shows the text of the error's
                            // billingAddressId field.
                            Utils.showToastMessage(context, msg.billingAddressId.toString())
                        } catch (exception: Exception) {
                            HandleExceptionUtils.handleException("onGetErrorMessage", exception, "Checkout")
                        }
                    }
                })
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("setupObserver", exception, "Checkout")
        }
    }

    private fun updateAddress(data: Address) {
        try {
            viewBinding.billingAddressEmptyPanel.visibility = View.GONE
            viewBinding.billingAddressFilledPanel.visibility = View.VISIBLE
            viewBinding.billingAddressName.text = data.fullName
            viewBinding.billingAddressPhoneNumber.text = data.phoneNumber
            viewBinding.billingAddressAddressline1.text = data.addressLine1
            if (!data.addressLine2.isNullOrBlank()) {
                viewBinding.billingAddressAddressline2.text = data.addressLine2
                viewBinding.billingAddressAddressline2.visibility = View.VISIBLE
            } else {
                viewBinding.billingAddressAddressline2.visibility = View.GONE
            }
            // Builds "city, region " and appends the postal code unless config marks the country.
            // For example, "Springfield", "IL", "62701" gives "Springfield, IL 62701", and for a
            // marked country it gives "Springfield, IL " with the trailing space. String templates
            // print "null" for missing city, region or country name.
            viewBinding.billingAddressCitystatezip.text =
                "${data.city}, ${data.regionName} " +
                        if (config.isMENACountryHKCountry(data.countryCode))""
                        else data.postalCode
            viewBinding.billingAddressCountry.text = "${data.countryName}"
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("updateAddress", exception, "Checkout")
        }
    }

    private fun onNavigationClick() {
        try {
            activity?.setResult(Activity.RESULT_OK)
            finishActivity()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onNavigationClick", exception, "Checkout")
        }
    }

    /**
     * Shows the removal dialog. Button 1 only dismisses it; button 2 confirms.
     */
    fun deleteOnClick(creditCardId: String) {
        try {
            RemoveCreditCardDialog.newInstance(object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment) {
                    try {
                        dialogFragment.dismiss()
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("onButton1", exception, "Checkout")
                    }
                }

                override fun onButton2(dialogFragment: DialogFragment) {
                    try {
                        dialogFragment.dismiss()
                        // The loading bar and gray overlay are shown before the request so the
                        // screen is blocked while the delete result is pending.
                        showLoadingBar()
                        showGrayOverlayDialog()
                        paymentViewModel.deleteCreditCard(creditCardId)
                        // If CreditCardService has this same card pending deletion, that pending
                        // entry is cleared.
                        if (CreditCardService.getCreditCardIdToBeDeleted()?.creditCardId == creditCardId) {
                            CreditCardService.setCreditCardIdToBeDeleted(null)
                        }

                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("onButton2", exception, "Checkout")
                    }
                }

                override fun onButton3(dialogFragment: DialogFragment) {
                    try {
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("onButton3", exception, "Checkout")
                    }
                }
            }).show(childFragmentManager, null)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("deleteOnClick", exception, "Checkout")
        }
    }

    fun updateOnClick(creditCardId: String) {
        try {
            creditCardItem?.let {
                // Sends a CreditCardsItem carrying only billingAddressId, so newBillingAddressId
                // is the only value this screen changes. Nothing is sent when creditCardItem is
                // null.
                val newCreditCardItem = CreditCardsItem(billingAddressId = newBillingAddressId)
                paymentViewModel.updateCreditCard(creditCardId, newCreditCardItem)
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("updateOnClick", exception, "Checkout")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            when (requestCode) {
                REQUEST_ADDRESS_BOOK -> {
                    // Only an OK result with a non-null id counts. The address is reloaded for
                    // display through the observer and recorded for the next update.
                    if (resultCode == Activity.RESULT_OK) {
                        val newAddressId =
                            data?.getStringExtra("EXTRA_SHIPPING_ADDRESS_ID")
                        newAddressId?.let {
                            shippingAddressViewModel.getAddressById(newAddressId)
                            newBillingAddressId = newAddressId
                        }
                    }
                }

                // Runs whatever the result code. The card is refetched, and observeCreditItem then
                // recomputes the deletion state, since subscription use may have changed.
                VIEW_SUBSCRIPTION_DETAILS -> {
                    creditCardItem?.creditCardId?.let {
                        paymentViewModel.getCreditItem(it)
                    }
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onActivityResult", exception, "Checkout")
        }
    }

    private fun updateDeletionStatus() {
        try {
            // A card that is not expired and used by a subscription cannot be deleted
            val isCardDeletable = creditCardItem?.isExpired != true &&
                            creditCardItem?.orderSubscriptionUsed == true
            // When the flag is true, the tooltip shows and delete is disabled with the disabled
            // drawable and white text. Otherwise delete is enabled with its normal background and
            // error-colour text.
            viewBinding.clPaymentDeleteDisableToolTip.isVisible = isCardDeletable
            viewBinding.delete.isEnabled = !isCardDeletable
            viewBinding.delete.backgroundResource = when{
                isCardDeletable -> R.drawable.shape_deletion_disable
                else -> R.drawable.button_delete_background
            }
            viewBinding.delete.textColor = ContextCompat.getColor(
                when{
                    isCardDeletable -> viewBinding.delete.context
                    else -> viewBinding.delete.context
                }, when{isCardDeletable -> R.color.white; else -> R.color.ColorTextErrorDiscount})
            // Assigning UNDERLINE_TEXT_FLAG replaces the paint's other flags, so anti-aliasing is
            // set again on the next line.
            viewBinding.tvSubscriptionDetail.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            viewBinding.tvSubscriptionDetail.paint.isAntiAlias = true
            // This runs on every deletion-status refresh, so each call replaces the previous click
            // listener.
            viewBinding.tvSubscriptionDetail.setOnClickListener {
                try {
                    (it.context as? BaseActivity)?.let {
                        // Login state is captured before launchSecureAction, so the later check
                        // can tell whether the user had to log in.
                        val isLogin = MelvoVanAccountManager.isLoggedIn()
                        val intent = GlobalContext.get().get<MyAccountService>().triggerSubscribeIntent(it, null)
                        GlobalContext.get().get<LoginService>().launchSecureAction(it, object :
                            LoginCallback {
                            override fun onLoginCallback(isSuccessful: Boolean) {
                                if (isSuccessful) {
                                    try {
                                        // The subscription screen starts only after a successful
                                        // login callback. Its return triggers the card refetch
                                        // under VIEW_SUBSCRIPTION_DETAILS.
                                        intent?.let { startActivityForResult(it, VIEW_SUBSCRIPTION_DETAILS) }
                                        // The landing-page event is logged only when the user was
                                        // logged out at tap time and the intent is non-null.
                                        if (!isLogin) intent?.let { GlobalContext.get().get<LoginService>().logAuthLandingPageDistributionEvent(it) }
                                    } catch (exception: Exception) {
                                        HandleExceptionUtils.handleException("onLoginCallback", exception, "Checkout")
                                    }
                                }
                            }
                        })
                    }
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("updateDeletionStatus\$lambda\$0\$0", exception, "Checkout")
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("updateDeletionStatus", exception, "Checkout")
        }
    }

    private fun observeCreditItem() {
        try {
            // Receives the refetched card. Only a SUCCESS status replaces creditCardItem, and
            // newBillingAddressId is left unchanged.
            paymentViewModel.singleCreditCartItemData.observe(viewLifecycleOwner) { resultData ->
                try {
                    if (resultData.status == ViewData.Status.SUCCESS) {
                        creditCardItem = resultData.data
                    }
                    // The deletion state is recomputed on every emission, including failures,
                    // which reuse the previous card.
                    updateDeletionStatus()
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("observeCreditItem\$lambda\$0", exception, "Checkout")
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("observeCreditItem", exception, "Checkout")
        }
    }
}
