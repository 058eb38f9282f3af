/*
 * Shows the user's saved shipping or billing addresses as a list, lets them add, edit, delete, set
 * a default or pick one, and returns the chosen address to the hosting activity as an activity
 * result. onViewCreated must read the arguments before initViews builds the adapter and before
 * observeViewModel subscribes to the two activity-shared view models. Continue runs through
 * onContinueClick, which may defer to a country check, reopen the address form for an invalid
 * entry, or ask the view model to validate the choice; a confirmed address can then be verified
 * before goToPreviousPage sets the result and finishes. All address form launches share
 * REQUEST_ADDRESS_FORM and come back through onActivityResult, which reloads the list, while
 * closeAction holds the result code every exit path hands to setResult.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook

import com.melvovan.bizcommon.extension.BaseActivityInterface
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.annotation.Nullable
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isNativeCheckout
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.AddressVerifyRequest
import com.melvovan.mobile.prepay.api.LoqateVerifyResult
import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.carticl.ui.views.CartActivity
import com.melvovan.mobile.prepay.checkout.orderreview.helper.checkCCLWitShipTo
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.view.NearbyLockerToHomeAddressDrawer
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.requestBody
import com.melvovan.mobile.prepay.databinding.FragmentAddressBookBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.AbandonAutoshipDialog
import com.melvovan.mobile.prepay.shipping.domain.NearbyAddressHelper
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressDialogFactory
import com.melvovan.mobile.prepay.shipping.domain.getMelvoVanAddressMap
import com.melvovan.mobile.prepay.shipping.domain.logLoqateVerifyResult
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IShippingAddressServicePrepay
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationResult
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationState
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormActivity
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.RemoveBillingAddressDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.RemoveShippingAddressDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.shippinginfo.ShippingInfoFragment
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel
import com.melvovan.mobile.prepay.track.logNREvent
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.track.ScreenViewData

import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.core.component.get

import timber.log.Timber

/**
 * Acts as its own adapter callback and verify-dialog listener, so list taps and verification
 * choices come back into the overrides below. Subclasses can replace addressFormActivityClass and
 * override initViews, getAddressBook, onContinueClick and goToPreviousPage.
 */
open class AddressBookFragment :
    BaseFragment(),
    AddressBookAdapter.AddressListCallback,
    CheckoutComponent,
    VerifyAddressListener {

    /**
     * Created only in initViews, and only when a context is available; every use goes through a
     * safe call, so these calls do nothing while it is null.
     */
    internal var addressBookAdapter: AddressBookAdapter? = null
    /**
     * The address that onAddressConfirmed last delivered. onContinueClick clears it, the
     * verification and update helpers read it, and goToPreviousPage falls back to it when no
     * address is passed.
     */
    protected var curSelectedItem: Address? = null

    /**
     * Read from IS_BILLING_ADDRESS_PAGE in onViewCreated. Besides strings and titles, it
     * suppresses the default-preference patch, verification, the proceed dialog and the country
     * check.
     */
    var isBillingAddressPage: Boolean = false
    /**
     * When true, the continue bar stays hidden, handleProceed and onAddressFormResult do nothing,
     * and screen tracking reports "account" instead of "checkout".
     */
    private var isFromMePage: Boolean = false
    private var isGiftCardApplied: Boolean = false
    /**
     * Starts from EXTRA_SHIPPING_ADDRESS_ID. A successful form result overwrites it with
     * ADDRESS_ID, even when that extra is null; result code 8 compares against it.
     */
    var selectedShippingAddressId: String? = null
    /**
     * Assigned in initViews; the strings below are assigned in onCreateView. Reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var stringAddNewShippingAddress: String
    lateinit var stringAddressDeleted: String
    lateinit var stringAddressUpdated: String
    lateinit var stringErrorServerUnavailable: String
    /**
     * Set in onCreateView. initViews, getAddressBook and the empty-view callback need it, so they
     * must not run before the view exists.
     */
    private lateinit var viewBinding: FragmentAddressBookBinding

    /**
     * All three form launches (add, edit and invalid-address validation) start this class, so a
     * subclass can point every one of them at another form at once.
     */
    protected open val addressFormActivityClass: Class<*> = AddressFormActivity::class.java

    private var shippingBannerMessageType: Int = -1
    private var shippingBannerMessage: String = ""

    /**
     * Activity-scoped through Koin's sharedViewModel, so other fragments in the same activity see
     * this instance and the hasSSItems flag set on it.
     */
    open val shippingAddressViewModel: ShippingAddressViewModel by sharedViewModel()
    val orderReviewViewModel: OrderReviewViewModelR by sharedViewModel()

    /**
     * Stamped in onResume and read in onPause to compute how long the page stayed visible; -1
     * until the first resume.
     */
    private var startEnterPage = -1L

    val config: PrepayConfig = get()

    /**
     * Result code passed to setResult by goToPreviousPage and onBackPressed. The starting -1 is
     * the value of Activity.RESULT_OK, and onSelectionChanged restores it; a successful form sets
     * RESULT_OK again, and a form result of 8 for the selected address sets 8.
     */
    var closeAction = -1

    /**
     * Inflates the binding, loads the toast strings, wires the continue button and copies
     * hasSSItems into the shared view model. Flag-dependent setup waits for onViewCreated because
     * the flags are not read yet. The lint suppression covers the concatenated button label built
     * later.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?,
    ): View {
        // The view returned by super is discarded; the fragment's view is the binding root
        // returned at the end.
        super.onCreateView(inflater, container, savedInstanceState)

        viewBinding = FragmentAddressBookBinding.inflate(inflater, container, false)
        stringAddressUpdated = resources.getString(R.string.ids_msg_address_updated)
        stringAddressDeleted = resources.getString(R.string.ids_msg_address_deleted)
        stringErrorServerUnavailable =
            resources.getString(R.string.ids_global_app_server_unavailable)

        // Taps go through DebouncedOnClickListener's onDebouncedClick rather than a plain onClick.
        viewBinding.addressbookBtnContinue.setOnClickListener(
            object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    onContinueClick()
                }
            },
        )

        // This is set before onViewCreated. The updateAddressResultR observer reads the flag to
        // decide whether to show the "address updated" toast. Missing arguments or a missing key
        // both give false.
        shippingAddressViewModel.hasSSItems = arguments?.getBoolean("hasSSItems") ?: false

        return viewBinding.root
    }

    /**
     * Depends on isFromMePage and isBillingAddressPage, which onViewCreated sets just before
     * calling this.
     */
    open fun initViews() {
        if (isFromMePage) {
            viewBinding.addressbookContainerContinue.visibility = GONE
        }

        context?.let {
            viewBinding.addressbookRecylerview.layoutManager =
                LinearLayoutManager(
                    it,
                    LinearLayoutManager.VERTICAL,
                    false,
                )
            // The adapter receives the mode flags and the order review view model at construction,
            // so changing a flag afterwards does not reach an adapter that already exists.
            addressBookAdapter =
                AddressBookAdapter(
                    it,
                    null,
                    this,
                    isBillingAddressPage,
                    isFromMePage,
                    isGiftCardApplied,
                    orderReviewViewModel,
                )
            viewBinding.addressbookRecylerview.adapter = addressBookAdapter
        }

        viewBinding.addressbookRecylerview.setEmptyView(viewBinding.addressbookEmptyview)

        // Runs whenever the list's empty state changes. For example, a checkout page with two
        // addresses shows the continue bar, the same page with none hides it, and a Me-page list
        // always hides it.
        viewBinding.addressbookRecylerview.setEmptyViewCallBack { isEmpty: Boolean ->
            if (isEmpty || isFromMePage) {
                viewBinding.addressbookContainerContinue.visibility = GONE
            } else {
                viewBinding.addressbookContainerContinue.visibility = VISIBLE
            }
        }
        stringAddNewShippingAddress =
            if (!isBillingAddressPage) {
                getString(R.string.ids_lbl_add_new_shipping_address_a)
            } else {
                getString(R.string.ids_lbl_add_new_billing_address_a)
            }
        // The label becomes "+ " followed by the shipping or billing text. Tapping the empty
        // view's header button takes the same path as the adapter's add callback.
        viewBinding.addressbookEmptyviewAddnewaddress
            .headerviewButton.text =
            "+ $stringAddNewShippingAddress"
        viewBinding.addressbookEmptyviewAddnewaddress
            .headerviewButton.setOnClickListener {
                onAddNewAddress()
            }
    }

    /**
     * Order matters: the flags come from the arguments first, initViews uses them, observers are
     * registered on viewLifecycleOwner, and only then is the address book requested, so the list
     * result cannot arrive before its observer exists.
     */
    override fun onViewCreated(
        view: View,
        @Nullable savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Each key falls back to its default when absent: false, null, -1 or "". A fragment
            // created with a null bundle skips this block and keeps the field defaults.
            isBillingAddressPage = it.getBoolean("IS_BILLING_ADDRESS_PAGE", false)
            isFromMePage = it.getBoolean("IS_FROM_ME_PAGE", false)
            selectedShippingAddressId = it.getString("EXTRA_SHIPPING_ADDRESS_ID")
            isGiftCardApplied = it.getBoolean("EXTRA_ADDED_GIFT_CARDS", false)
            shippingBannerMessageType = it.getInt("shippingBannerMessageType", -1)
            shippingBannerMessage = it.getString("shippingBannerMessage", "")
        }
        initViews()
        observeViewModel()
        OptimizeEventManager.getInstance().trackStart(
            OptimizeEventManager.TrackPage.ShippingAddressBookPageLoadData,
            System.currentTimeMillis(),
        )
        getAddressBook(isBillingAddressPage)
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("checkout_screen_view")
                .withBundle(
                    Bundle().apply {
                        putString(
                            "label",
                            if (isBillingAddressPage) "billing address book" else "shipping address book",
                        )
                    },
                )
                .build(),
        )
    }

    /**
     * Picks one of four screen names from the two flags; for example, a billing book opened from
     * the Me page gives "account"/"profile_billing_address". If super returns null, null is
     * returned unchanged.
     */
    override fun getScreenViewData(): ScreenViewData? {
        val screenViewData = super.getScreenViewData()
        screenViewData?.let {
            if (isFromMePage) {
                it.className = "account"
                it.screenName =
                    if (isBillingAddressPage) "profile_billing_address" else "profile_shipping_address"
            } else {
                it.className = "checkout"
                it.screenName =
                    if (isBillingAddressPage) "checkout_billing_address" else "checkout_shipping_address"
            }
        }
        return screenViewData
    }

    /**
     * Handles returns from the address form and from the pick-up location flow that uses request
     * code 8.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_ADDRESS_FORM -> {
                // On success, the returned ADDRESS_ID becomes the selection. On a shipping page
                // with SET_AS_DEFAULT, the default is patched before onAddressFormResult may fetch
                // the address and close the page. closeAction becomes RESULT_OK only when result
                // data came back, and the list reloads either way.
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        val addressId = it.getStringExtra("ADDRESS_ID")
                        selectedShippingAddressId = addressId
                        if (addressId != null) {
                            if (it.getBooleanExtra("SET_AS_DEFAULT", false) && !isBillingAddressPage) {
                                onAddressSetAsDefault(addressId)
                            }
                            onAddressFormResult(addressId)
                        }
                        closeAction = Activity.RESULT_OK
                    }
                    getAddressBook(isBillingAddressPage)
                } else if (resultCode == 8) {
                    getAddressBook(isBillingAddressPage)
                    if (data?.getStringExtra("addressId") == selectedShippingAddressId) {
                        closeAction = 8
                    }
                }
            }
            8 -> {
                // Passes the raw result code and data to NearbyAddressHelper, which handles them.
                activity?.let { NearbyAddressHelper.handlePickUpLocation(it, resultCode, data) }
            }
        }
    }

    /**
     * Applies only on a checkout shipping page. It loads the address by id from the service in
     * Koin's root scope and returns it through goToPreviousPage, which finishes the activity. On
     * failure it only logs the error, so the page stays open on the reloaded list.
     */
    private fun onAddressFormResult(addressId: String) {
        if (!isBillingAddressPage && !isFromMePage) {
            getKoin().scopeRegistry.rootScope
                .get<IShippingAddressServicePrepay>()
                .getAddressById(addressId)
                .compose(schedulers<Address>())
                .subscribe(
                    {
                        goToPreviousPage(it)
                    },
                    { error: Throwable ->
                        AnalyticsUtil.getInstance().logException(error)
                    },
                )
        }
    }

    /**
     * Marks the list as past its initial load, then asks the view model to load. The result
     * arrives through the getShippingAddressBookResult observer registered in observeViewModel.
     * The parameter shadows the field, and every caller here passes the field.
     */
    open fun getAddressBook(isBillingAddressPage: Boolean) {
        viewBinding.addressbookRecylerview?.setIsInitialLoad(false)
        shippingAddressViewModel.getAddressBook(isBillingAddressPage)
    }

    /**
     * Does nothing once the fragment is detached from its activity.
     */
    private fun gotoShippingInfo(address: ShippingAddress?) {
        activity?.let {
            NearbyAddressHelper.gotoShippingInfoR(
                it,
                address,
                this,
            )
        }
    }

    /**
     * Every subscription is tied to viewLifecycleOwner, so the handlers stop when the view is
     * destroyed and are registered again on each onViewCreated.
     */
    private fun observeViewModel() {
        // The gray overlay appears only when the context is a BaseActivity; otherwise loading
        // events are ignored.
        orderReviewViewModel.onLoading.on(viewLifecycleOwner)?.plusAssign {
            val activity: BaseActivity? = context as? BaseActivity
            activity?.showGrayOverlayDialog()
        }

        orderReviewViewModel.onLoaded.on(viewLifecycleOwner)?.plusAssign {
            val activity: BaseActivity? = context as? BaseActivity
            activity?.dismissGrayOverlayDialog()
        }

        // The order review view model is shared across screens, so each popup event carries an
        // entry. This page reacts only to NearbyLocationEntry.ADDRESS_BOOK.
        orderReviewViewModel.onPopupShippingInfo.on(viewLifecycleOwner)?.plusAssign { address, entry ->
            Timber.i("AddressAutoSelector onPopupShippingInfo: on ABF")
            if (entry == NearbyLocationEntry.ADDRESS_BOOK) gotoShippingInfo(address)
        }

        orderReviewViewModel.onPopupPickupAddressMap.on(viewLifecycleOwner)?.plusAssign { address, pair ->
            Timber.i("AddressAutoSelector onPopupPickupAddressMap: on ABF")
            // The pickup map opens only when a shipping method is pending and the address is not
            // in a one-locker country with its locker unavailable. Every other case falls back to
            // the shipping info screen. A missing zip code or address id argument is sent as "".
            if (pair.second == NearbyLocationEntry.ADDRESS_BOOK) {
                if (orderReviewViewModel.pendingShippingMethod != null &&
                    !orderReviewViewModel.isOneLockerCountryAndLockerUnavailable(address)
                ) {
                    activity?.let {
                        NearbyAddressHelper.openPopupPickupAddressMapR(
                            it,
                            this,
                            pair,
                            address,
                            arguments?.getString("EXTRA_ZIP_CODE_FOR_LOCKER") ?: "",
                            arguments?.getString("EXTRA_SHIPPING_ADDRESS_ID") ?: "",
                        )
                    }
                } else {
                    gotoShippingInfo(address)
                }
            }
        }

        orderReviewViewModel.onPopupNearbyLocker.on(viewLifecycleOwner)?.plusAssign { serviceId, entry ->
            Timber.i("AddressAutoSelector onPopupNearbyLocker: on ABF")
            if (entry == NearbyLocationEntry.ADDRESS_BOOK) {
                // A null service id becomes "" before the drawer is created.
                popupNearbyLockerDrawer(serviceId.orEmpty())
            }
        }

        // Second half of the cross-country path in onContinueClick. When a non-blank country code
        // arrives, checkCCLWitShipTo runs with an action that looks up the adapter's selected item
        // again, calls handleSelectedItem and logs the same click event as the direct path. A
        // blank code does nothing.
        shippingAddressViewModel.onCheckCCLWithShipTo?.on(viewLifecycleOwner)?.plusAssign { countryCode: String ->
            activity?.let { context ->
                if (countryCode.isNotNullOrBlank()) {
                    activity?.let {
                        checkCCLWitShipTo(
                            userSelectedCountryCode = countryCode,
                            activity = context,
                            action = {
                                val selectedItem =
                                    addressBookAdapter?.getDataList()?.firstOrNull {
                                        it?.addressId == addressBookAdapter?.getSelectedId()
                                    }
                                handleSelectedItem(selectedItem)
                                logNREvent(
                                    AnalyticsEvent.EventType.BUTTON_CLICK,
                                    Bundle().apply {
                                        putString("interaction_type", "select shipping address")
                                        putString("location_id", "address book continue")
                                    },
                                )
                            },
                        )
                    }
                }
            }
        }

        activity?.let {
            // The observer receives the activity and this fragment, so list results are handled
            // with access to both.
            shippingAddressViewModel.getShippingAddressBookResult.observe(viewLifecycleOwner, AddressListObserver(it, this))
        }

        activity?.let {
            shippingAddressViewModel.deleteAddressResult.observe(viewLifecycleOwner) {
            }
        }

        shippingAddressViewModel.patchPreferenceResult.observe(viewLifecycleOwner, patchPreferenceResponseObserver)

        // The confirmed address becomes curSelectedItem. Verification runs only on a shipping page
        // when needVerify and isVerifyEnabled for its country both pass; otherwise the page
        // returns the address and finishes right away.
        shippingAddressViewModel.onAddressConfirmed?.on(viewLifecycleOwner)?.plusAssign {
            curSelectedItem = it
            if (shippingAddressViewModel.needVerify(curSelectedItem) && shippingAddressViewModel.isVerifyEnabled(it.countryCode) && !isBillingAddressPage) {
                verifyAddressByLoqate()
            } else {
                goToPreviousPage(it)
            }
        }

        // Shows the autoship error dialog. Its first two buttons only dismiss it, and the third
        // does nothing, so the user stays on the list.
        shippingAddressViewModel.onPopupConfirmationDialog?.on(viewLifecycleOwner)?.plusAssign {
            val bundle =
                Bundle().apply {
                    putString("messageTitle", getString(R.string.ids_txt_autoship_error_title_address))
                    putString("message", getString(R.string.ids_txt_autoship_error_content_address))
                }

            val dialog =
                AbandonAutoshipDialog.newInstance(
                    bundle,
                    object : OnDialogAction {
                        override fun onButton1(dialogFragment: DialogFragment) {
                            dialogFragment.dismiss()
                        }

                        override fun onButton2(dialogFragment: DialogFragment) {
                            dialogFragment.dismiss()
                        }

                        override fun onButton3(dialogFragment: DialogFragment) {
                        }
                    },
                )
            dialog?.show(
                parentFragmentManager,
                null,
            )
        }

        activity?.let {
            shippingAddressViewModel.verifyAddressResult.observe(viewLifecycleOwner) {
            }

            // After a saved update, the generic toast shows unless hasSSItems is set. The
            // billing-default toast shows as well for billing addresses, so both can appear. The
            // page then closes with curSelectedItem as the fallback address.
            shippingAddressViewModel.updateAddressResultR.observe(viewLifecycleOwner) {
                if (!shippingAddressViewModel.hasSSItems) {
                    Utils.showToastMessage(requireContext(), stringAddressUpdated)
                }
                if (curSelectedItem?.isBillingAddressBook == true || isBillingAddressPage) {
                    Utils.showToastMessage(requireContext(), getString(R.string.ids_txt_default_billing_update_success))
                }
                goToPreviousPage()
            }
        }
    }

    /**
     * Uses the child fragment manager with a fixed tag, so the drawer belongs to this fragment.
     */
    private fun popupNearbyLockerDrawer(serviceId: String) {
        val fragment =
            NearbyLockerToHomeAddressDrawer.newInstance(
                NearbyLocationEntry.ADDRESS_BOOK,
                serviceId,
            )
        fragment.show(childFragmentManager, "NearbyLockerToHomeAddressDrawerAddressBook")
    }

    /**
     * Returns early when the fragment is detached or has no selection; the no-selection case shows
     * a toast and logs an analytics event. Otherwise it may show the proceed dialog and then
     * either hands off to the country check or goes straight to handleSelectedItem.
     */
    open fun onContinueClick() {
        if (!isAdded || context == null) {
            return
        }
        if (addressBookAdapter?.getSelectedId() == null) {
            val stringNoSelectedAddress =
                if (isBillingAddressPage) {
                    getString(R.string.ids_txt_select_billing_addr)
                } else {
                    getString(R.string.ids_txt_select_shipping_addr)
                }
            Utils.showToastMessage(context, stringNoSelectedAddress)
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.ADDRESS_BOOK_SELECT_ID_NULL)
                    .build(),
            )
            return
        }

        // Cleared so that a later goToPreviousPage cannot fall back to an address confirmed during
        // an earlier continue.
        curSelectedItem = null
        val selectedItem =
            addressBookAdapter?.getDataList()?.firstOrNull {
                it?.addressId == addressBookAdapter?.getSelectedId()
            }
        // handleProceed may show a dialog, but it does not stop this method; the steps below still
        // run.
        handleProceed(selectedItem)
        if (!isBillingAddressPage) {
            // Runs only on shipping pages when the selected and account country codes are both
            // non-blank and differ. For example, selected "CA" with account "US" goes to
            // checkCCLWithShipTo and returns, and the flow resumes in the onCheckCCLWithShipTo
            // observer. "US" with "US" continues below right away.
            if (addressBookAdapter?.getSelected()?.countryCode.isNotNullOrBlank() && MelvoVanAccountManager.getCountryCode().isNotNullOrBlank() && addressBookAdapter?.getSelected()?.countryCode != MelvoVanAccountManager.getCountryCode()) {
                addressBookAdapter?.getSelected()?.let { selected ->
                    shippingAddressViewModel.checkCCLWithShipTo(
                        selected.countryCode!!,
                    )
                    return
                }
            }
        }
        handleSelectedItem(selectedItem)
        logNREvent(
            AnalyticsEvent.EventType.BUTTON_CLICK,
            Bundle().apply {
                putString("interaction_type", "select shipping address")
                putString("location_id", "address book continue")
            },
        )
    }

    /**
     * A null item, or an isValid of true or null, goes to validation; only an explicit false
     * reopens the form in validate mode. The validation branch passes the adapter's getSelected(),
     * not selectedItem.
     */
    private fun handleSelectedItem(selectedItem: Address?) {
        if (selectedItem == null || selectedItem.isValid != false) {
            exitActivityWithAddressIdAndAddress(addressBookAdapter?.getSelected())
        } else {
            val intent = Intent(context, addressFormActivityClass)
            val bundle =
                Bundle().apply {
                    putBoolean("IS_BILLING_ADDRESS_PAGE", isBillingAddressPage)
                    putBoolean("IS_FROM_ME_PAGE", isFromMePage)
                    putBoolean("IS_VALIDATE_FORM", true)
                    // The whole Address parcelable is stored under the "ADDRESS_ID" key, the same
                    // key goToEditPage uses.
                    putParcelable("ADDRESS_ID", selectedItem as Address?)
                    arguments?.let { putBoolean("hasSSItems", it.getBoolean("hasSSItems")) }
                }
            intent.putExtras(bundle)
            startActivityForResult(intent, REQUEST_ADDRESS_FORM)
            activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }
    }

    /**
     * An explicit address wins over curSelectedItem for both extras; if both are null, both extras
     * are null. The result code is whatever closeAction holds.
     */
    open fun goToPreviousPage(address: Address? = null) {
        val intent = Intent()
        intent.putExtra("EXTRA_SHIPPING_ADDRESS_ID", address?.addressId ?: curSelectedItem?.addressId)
        intent.putExtra("EXTRA_SHIPPING_ADDRESS", address ?: curSelectedItem)
        activity?.setResult(closeAction, intent)
        finishActivity()
    }

    /**
     * Does nothing when curSelectedItem is null or has no requestBody. In that case no request is
     * sent and the page stays open.
     */
    private fun verifyAddressByLoqate() {
        val selectedItem = curSelectedItem
        if (selectedItem != null) {
            val requestBody = selectedItem.requestBody ?: return
            shippingAddressViewModel.verifyAddress(AddressVerifyRequest(requestBody))
        }
    }

    /**
     * Runs only on checkout shipping pages, and only when the selected country code is non-null
     * and isNativeCheckout rejects it.
     */
    private fun handleProceed(selectedItem: Address?) {
        if (isBillingAddressPage || isFromMePage) return
        val countryCode = selectedItem?.countryCode
        if (countryCode != null && !isNativeCheckout(countryCode)) {
            activity?.let {
                showProceedDialog(selectedItem?.countryName, countryCode)
            }
        }
    }

    /**
     * The second button dismisses, opens CartActivity with LEGACY_FLOW set and the country code
     * under "currentCountryName", then finishes the current activity. The first button only
     * dismisses.
     */
    private fun showProceedDialog(
        countryName: String?,
        countryCode2: String,
    ) {
        val bundle =
            Bundle().apply {
                putString("currentCountryName", countryName)
            }
        val dialog =
            DialogFactory.getDialogWithBundle(
                78,
                bundle,
                object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment) = dialogFragment.dismiss()

                    override fun onButton2(dialogFragment: DialogFragment) {
                        dialogFragment.dismiss()
                        val intent = Intent(context, CartActivity::class.java)
                        intent.putExtra("LEGACY_FLOW", true)
                        intent.putExtra("currentCountryName", countryCode2)
                        startActivity(intent)
                        finishActivity()
                    }

                    override fun onButton3(dialogFragment: DialogFragment) = Unit
                },
            )
        dialog.show(childFragmentManager, null)
    }

    /**
     * Copies every fragment argument into the form's extras before setting the three flags, so a
     * value such as EXTRA_SHIPPING_ADDRESS_ID is also passed to the form.
     */
    override fun onAddNewAddress() {
        if (!isAdded || context == null) return

        val intent = Intent(context, addressFormActivityClass)
        val newAddressFormBundle =
            Bundle().apply {
                if (arguments != null) putAll(requireArguments())
                putBoolean("IS_BILLING_ADDRESS_PAGE", isBillingAddressPage)
                putBoolean("IS_FROM_ME_PAGE", isFromMePage)
                arguments?.let { putBoolean("hasSSItems", it.getBoolean("hasSSItems")) }
            }
        intent.putExtras(newAddressFormBundle)
        startActivityForResult(intent, REQUEST_ADDRESS_FORM)
        activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
    }

    /**
     * The position is one ahead of the data list index, so position 1 edits element 0. Null
     * entries are skipped, and nothing happens once the fragment is detached.
     */
    override fun onAddressEdit(
        addressId: String,
        position: Int,
    ) {
        if (!isAdded) return
        addressBookAdapter?.getDataList()?.let {
            it[position - 1]?.let { address ->
                goToEditPage(address)
            }
        }
    }

    /**
     * Only the fourth CustomerPreferences field gets the address id; the rest are null. The
     * outcome arrives in patchPreferenceResponseObserver. Billing pages ignore the call.
     */
    override fun onAddressSetAsDefault(addressId: String) {
        if (!isBillingAddressPage) {
            shippingAddressViewModel.patchCustomerPreferences(
                SecureCheckoutApiInterfaceV3.CustomerPreferences(null, null, null, addressId, null, null, null, null),
            )
        }
    }

    /**
     * Nothing is deleted until the confirm button is pressed. The billing or shipping dialog is
     * chosen by page type, and both share this action.
     */
    override fun onAddressDelete(addressId: String) {
        val onDialogAction: OnDialogAction =
            object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment) {
                    dialogFragment.dismiss()
                }

                // The loading bar and gray overlay are shown before the delete request starts.
                override fun onButton2(dialogFragment: DialogFragment) {
                    dialogFragment.dismiss()
                    showLoadingBar()
                    showGrayOverlayDialog()
                    shippingAddressViewModel.deleteAddress(addressId)
                }

                override fun onButton3(dialogFragment: DialogFragment) {
                }
            }

        val dialog =
            if (isBillingAddressPage) {
                RemoveBillingAddressDialog.newInstance(
                    onDialogAction,
                )
            } else {
                RemoveShippingAddressDialog.newInstance(
                    onDialogAction,
                )
            }
        dialog.show(childFragmentManager, null)
    }

    /**
     * Only asks the view model to validate the address and does not set a result or finish by
     * itself. A null address does nothing.
     */
    private fun exitActivityWithAddressIdAndAddress(address: Address?) {
        address?.let { shippingAddressViewModel.validateSelectAddress(it) }
    }

    /**
     * A non-empty back stack pops one entry; when the top fragment is ShippingInfoFragment with a
     * country code, a back click is logged first. With an empty back stack, the activity finishes
     * with closeAction and no result data.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (parentFragmentManager.backStackEntryCount > 0) {
            val fragment =
                parentFragmentManager.fragments.lastOrNull()
            if (fragment is ShippingInfoFragment) {
                fragment.countryCode?.let { OrderReviewViewModelR.logClickEvent("back", "shipping information", it) }
            }
            parentFragmentManager.popBackStack()
        } else {
            activity?.setResult(closeAction)
            finishActivity()
        }
    }

    /**
     * A detached fragment does nothing, and null data closes the page. Otherwise the factory's
     * handler shows the verify dialog on the parent fragment manager; when no handler is returned,
     * the address is saved with state "1" and result "1".
     */
    fun handleVerifyResult(data: LoqateVerifyResult?) {
        val ctx = activity ?: return
        data?.let {
            val handler =
                VerifyAddressDialogFactory.getHandler(
                    this,
                    it,
                    curSelectedItem,
                    curSelectedItem?.countryCode,
                )
            handler?.let {
                it.initVerifyFragment(ctx, parentFragmentManager)
            } ?: updateAddress("1", "1")
        } ?: goToPreviousPage()
    }

    /**
     * Any new selection restores closeAction to -1, dropping a RESULT_OK or 8 set by an earlier
     * form result.
     */
    override fun onSelectionChanged(address: Address) {
        closeAction = -1
    }

    /**
     * These listener callbacks receive the user's choice in the verify dialog: edit the
     * suggestion, save the suggestion, save the entered address, or keep editing.
     */
    override fun onEditAddressWithSuggest(matchAddress: Address) {
        goToEditPage(matchAddress)
    }

    override fun onUploadAddressWithSuggest(matchAddress: Address) {
        // Saves the suggested address, marked as verified by Loqate with the suggestion adopted.
        updateMatchAddress(matchAddress, VerificationState.VerifiedByLoqate.value, VerificationResult.SuggestionAdopted.value)
    }

    override fun onUploadAddressWithEntered(
        matchAddress: Address,
        isSuggested: Boolean,
    ) {
        // The entered address is saved as customer-verified; the result depends on whether a
        // suggestion had been offered and discarded.
        if (isSuggested) {
            updateAddress(VerificationState.VerifiedByCustomer.value, VerificationResult.SuggestionDiscarded.value)
        } else {
            updateAddress(VerificationState.VerifiedByCustomer.value, VerificationResult.NoSuggestion.value)
        }
    }

    /**
     * Edits curSelectedItem and ignores the address passed in.
     */
    override fun onConinuteEdit(matchAddress: Address) {
        curSelectedItem?.let { goToEditPage(it) }
    }

    /**
     * Builds the update map from curSelectedItem plus the verification state and result. It skips
     * the update when there is no address id, but logs the verification outcome either way.
     */
    private fun updateAddress(
        state: String,
        result: String,
    ) {
        curSelectedItem?.addressId?.let {
            val map = getMelvoVanAddressMap(curSelectedItem, state, result)
            shippingAddressViewModel.updateAddress(it, map, true)
        }
        logLoqateVerifyResult(state, result, curSelectedItem?.countryCode)
    }

    /**
     * Takes the suggestion's request body but keeps the name, phone and delivery instruction from
     * curSelectedItem, writing "" for missing values. A null requestBody skips the update through
     * return@let, but the verification outcome is still logged.
     */
    private fun updateMatchAddress(
        address: Address,
        state: String,
        result: String,
    ) {
        curSelectedItem?.addressId?.let {
            val map = address.requestBody ?: return@let
            map["fullName"] = curSelectedItem?.fullName ?: ""
            map["firstName"] = curSelectedItem?.firstName ?: ""
            map["phoneNumber"] = curSelectedItem?.phoneNumber ?: ""
            map["verificationState"] = state
            map["verificationResult"] = result
            map["deliveryInstruction"] = curSelectedItem?.deliveryInstruction ?: ""
            shippingAddressViewModel.updateAddress(it, map, true)
        }
        logLoqateVerifyResult(state, result, address.countryCode)
    }

    /**
     * Sends the same extras as the invalid-address branch of handleSelectedItem, so the form opens
     * in validate mode for this address.
     */
    private fun goToEditPage(address: Address) {
        val intent = Intent(context, addressFormActivityClass)
        intent.putExtras(
            Bundle().apply {
                putBoolean("IS_BILLING_ADDRESS_PAGE", isBillingAddressPage)
                putBoolean("IS_FROM_ME_PAGE", isFromMePage)
                putBoolean("IS_VALIDATE_FORM", true)
                putParcelable("ADDRESS_ID", address as Address?)
                arguments?.let { putBoolean("hasSSItems", it.getBoolean("hasSSItems")) }
            },
        )
        startActivityForResult(intent, REQUEST_ADDRESS_FORM)
        activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
    }

    /**
     * Restarts the stay timer on every resume, so each visible stretch is timed separately. The
     * title changes only when the host is a BaseCenterTitleWithoutBottomNavActivity.
     */
    override fun onResume() {
        super.onResume()
        startEnterPage = System.currentTimeMillis()
        val title =
            if (isBillingAddressPage) {
                getString(R.string.ids_ttl_billing_address_book)
            } else {
                getString(R.string.ids_ttl_shipping_address_book)
            }
        (activity as? BaseCenterTitleWithoutBottomNavActivity)?.updateTitle(title)
    }

    /**
     * Logs the stay time in seconds; for example, a 12500 ms stay gives 12.5. Any failure while
     * logging is caught and written as a debug line instead of crashing the pause.
     */
    override fun onPause() {
        super.onPause()

        runCatching {
            val currentTime = System.currentTimeMillis()
            AnalyticsUtil.getInstance()
                .logNewRelicEvent(
                    AnalyticsEvent
                        .Builder()
                        .asName("page_stay_on")
                        .withBundle(
                            Bundle().apply {
                                if (isBillingAddressPage) {
                                    putString("page_name", "billing address book")
                                } else {
                                    putString("page_name", "shipping address book")
                                }
                                putDouble("page_duration", (currentTime - startEnterPage) / 1000.0)
                            },
                        ).build(),
                )
        }.onFailure {
            Timber.d("Failure For Track Page Duration")
        }
    }

    companion object {
        /**
         * Shared by the add, edit and validate form launches, so onActivityResult handles all of
         * them in one branch.
         */
        const val REQUEST_ADDRESS_FORM = 1

        /**
         * A null bundle is allowed; onViewCreated then skips argument parsing and every flag keeps
         * its default.
         */
        fun newInstance(bundle: Bundle?) =
            AddressBookFragment().apply {
                arguments = bundle
            }
    }

    /**
     * Property initializers run at construction, before onViewCreated, so this observer already
     * exists when observeViewModel registers it above. On true, a toast is shown and the list
     * reloads; on false, an error toast is shown only if the activity implements
     * BaseActivityInterface.
     */
    private val patchPreferenceResponseObserver =
        Observer<Boolean> {
            if (it) {
                Utils.showToastMessage(
                    context,
                    getString(R.string.ids_txt_set_as_default_shipping_address),
                )
                getAddressBook(isBillingAddressPage)
            } else {
                (activity as? BaseActivityInterface)?.showToastMessage(stringErrorServerUnavailable)
            }
        }
}
