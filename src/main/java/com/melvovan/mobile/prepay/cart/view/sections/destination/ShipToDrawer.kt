/*
 * Shows a bottom sheet listing the cart's saved shipping addresses and applies the address the
 * user taps to the cart. When the dialog is shown, the sheet is expanded and its height is set to
 * the screen height minus the status bar and dpToPx(92). The list adapter is built from the view
 * model's address list and current shipping address id. Its click callback updates shipping info,
 * refreshes the cart when needed, logs two analytics events and dismisses the drawer. The drawer
 * also closes whenever the view model's close event fires.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.cart.helper.ZipCodeSyncHelper
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.databinding.FragmentShipToBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.core.component.inject

class ShipToDrawer : BottomSheetDialogFragment(), CheckoutComponent {
    /**
     * Assigned in onCreateView; every binding access depends on that having run.
     */
    private var _binding: FragmentShipToBinding? = null
    /**
     * Captured when the dialog is shown; stays null if the sheet view is not found.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null

    private val cartViewModel: CartViewModel by inject()

    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    val binding: FragmentShipToBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The superclass result is discarded; the inflated binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("cart_screen_view").withBundle(Bundle().apply {
                putString("label", "shipping address book drawer")
            }).build()
        )
        _binding = FragmentShipToBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener { _ ->
                val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // With no design_bottom_sheet view this is null, so the next line does not expand
                // anything.
                this@ShipToDrawer.behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
                this@ShipToDrawer.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

                bottomSheet?.apply {
                    activity?.let {
                        val layoutParams = layoutParams
                        // If the sheet has no layout params, its height is left unchanged.
                        if (layoutParams != null) {
                            // For example, with heightPixels 2400, a visible frame top of 80 and
                            // dpToPx(92) returning 240, the sheet becomes 2080 px tall.
                            layoutParams.height = calculate100PercentHeight(it) - getStatusBarHeight(it.window) - NonBusinessUtils.dpToPx(92)
                            setLayoutParams(layoutParams)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    private fun initObservers() {
        // Each emission of onCloseShipToDrawer dismisses the drawer, and the registration is tied
        // to viewLifecycleOwner.
        cartViewModel.onCloseShipToDrawer.on(viewLifecycleOwner) += {
            dismiss()
        }
    }

    private fun initViews() {
        val addressList = cartViewModel.addressList
        // The adapter is null, and the list shows nothing, when there is no context or addressList
        // is null.
        binding.shipToList.adapter = context?.let {
            if (addressList != null) {
                ShipToItemAdapter(
                    it,
                    addressList,
                    cartViewModel.getShippingInfo()?.shippingAddressID ?: "",
                    arguments
                ) { clickedAddressID ->
                    val prepayConfig: PrepayConfig = getKoin().scopeRegistry.rootScope.get()
                    // An id with no matching address yields null, which is still passed to the zip
                    // check and to updateShippingInfo.
                    val address = addressList.firstOrNull { address -> address?.addressId == clickedAddressID }
                    when (ZipCodeSyncHelper.shouldSyncZipCode(
                            address?.countryCode, address?.postalCode
                        )) {
                        // The refresh flag is set before updateShippingInfo, and this branch never
                        // calls totalRefreshCart.
                        true -> {
                            cartViewModel.setShouldRefreshCartAfterUSZipcodeChange(true)
                            cartViewModel.updateShippingInfo(address, true)
                        }
                        false -> {
                            cartViewModel.updateShippingInfo(address, true)
                            // update cart unless it is kept in sync by CCL
                            if (!prepayConfig.enableCartSyncCCL()) {
                                // Skipped when enableCartSyncCCL is on.
                                cartViewModel.totalRefreshCart()
                            }
                        }
                    }
                    // Runs after either branch.
                    cartViewModel.updateShippingDestinationByUserSelection()

                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder().asName("cart_change_shipping").withBundle(Bundle().apply {
                            // Read after the update calls, so it reports the country from the
                            // updated shipping info.
                            putString("shipping_destination", cartViewModel.getShippingInfo()?.shippingCountry)
                            putString("interaction_type", "destination")
                            putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                        }).build()
                    )
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder().asName("cart_change_shipping_destination").withBundle(Bundle().apply {
                            putString("interaction_type", "shipping address")
                            putString("shipping_destination", cartViewModel.getShippingInfo()?.shippingCountry)
                            // Taken from the shipping value's destination, separately from
                            // getShippingInfo.
                            putString("from_destination", cartViewModel.shipping?.value?.shippingDestination?.countryCode)
                            putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                        }).build()
                    )
                    // Closes the drawer only after both events are logged.
                    dismiss()
                }
            } else null
        }
        binding.shipToList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.shipToClose.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(bundle: Bundle?): ShipToDrawer {
            return ShipToDrawer().apply {
                // These arguments are later passed unchanged to ShipToItemAdapter.
                arguments = bundle
            }
        }

        @JvmStatic
        fun calculate100PercentHeight(context: Context): Int {
            // Multiplying by 10 and then dividing by 10 returns heightPixels unchanged, so 2400
            // stays 2400.
            return context.resources.displayMetrics.heightPixels * 10 / 10 // 100%
        }

        @JvmStatic
        fun getStatusBarHeight(window: Window): Int {
            val rect = Rect()
            val decorView = window.decorView
            decorView.getWindowVisibleDisplayFrame(rect)
            // The top of the window's visible display frame is used as the status bar height.
            return rect.top
        }
    }
}
