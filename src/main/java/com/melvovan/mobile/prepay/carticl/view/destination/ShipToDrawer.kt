/*
 * Shows saved shipping addresses from SharedShippingRegionalInfo in a full-height bottom sheet and
 * lets the user either pick one or open a country picker. newInstance stores the arguments,
 * onCreateView logs a screen view and inflates the layout, onCreateDialog expands and resizes the
 * sheet once it is shown, and onViewCreated builds the list adapter with two lambdas. Picking an
 * address passes its id to callback, logs two events and dismisses. The other lambda logs a click
 * and shows SelectCountryDrawer, handing it countryDrawerCallback, so callers should set both
 * callbacks before the sheet is shown.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.databinding.FragmentShipToBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

class ShipToDrawer : BottomSheetDialogFragment(), CheckoutComponent {
    /**
     * Set only in onCreateView, so binding throws if it is read before the view is inflated.
     */
    private var _binding: FragmentShipToBinding? = null
    val binding get() = _binding!!
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Receives the chosen address id before the drawer dismisses itself; if it is null, a
     * selection is still logged and the drawer still closes.
     */
    var callback: ((selectedAddressId: String) -> Unit)? = null
    /**
     * Never invoked here; it is passed to SelectCountryDrawer when the country picker is opened,
     * so it must be assigned before that tap.
     */
    var countryDrawerCallback: ((regionId: String, countryCode: String, currencySymbol: String, currencyCode: String, countryUrl: String, isGlobal: Boolean, forceUpdate: Boolean) -> Unit)? =
        null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is ignored; the inflated binding root is the view that is
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)

        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("cart_screen_view")
                .withBundle(Bundle().apply {
                    putString("label", "shipping address book drawer")
                })
                .build()
        )

        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        _binding = FragmentShipToBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Captures the fragment so the show listener can write its behavior field.
        val that = this

        // The sheet container is only looked up after the dialog is shown, when the view can be
        // found.
        bottomSheetDialog.setOnShowListener { _ ->
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The container draws no color of its own, so only the inflated layout's background
            // shows.
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            that.behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            // Opens straight to the expanded state instead of the peek height.
            that.behavior?.state = BottomSheetBehavior.STATE_EXPANDED


            val activity = activity
            val layoutParams = bottomSheet?.layoutParams

            // For example, with a 2000 px display, a visible frame top of 60 px and dpToPx(92)
            // returning 276, the sheet height becomes 2000 - 60 - 276 = 1664 px.
            if (activity != null && layoutParams != null) {
                // Screen height minus the status bar and a fixed top gap
                layoutParams.height =
                    calculate100PercentHeight(activity) - getStatusBarHeight(activity.window) - NonBusinessUtils.dpToPx(
                        92
                    )

                // Assigning the params back makes the container lay out again at the new height.
                bottomSheet.layoutParams = layoutParams
            }
        }

        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        // Stays empty when there is no address list or eddMsg is blank, and the adapter then
        // receives an empty string.
        var text = ""
        val addressList = SharedShippingRegionalInfo.addressList

        if (addressList != null) {
            val eddMsg = SharedShippingRegionalInfo.eddMsg

            if (eddMsg.isNotBlank()) {
                // Puts eddMsg in place of the {0} placeholder in the localized message.
                text = getString(com.melvovan.mobile.prepay.R.string.ids_txt_cart_edd_message).replace(
                    "{0}",
                    eddMsg
                )
            }
        }

        // run yields either the adapter or null, so the list stays empty when there is no context
        // or no address list.
        binding.shipToList.adapter = run {
            val context = context

            if (context != null && addressList != null) {
                return@run ShipToItemAdapter(
                    context,
                    addressList,
                    SharedShippingRegionalInfo.addressId,
                    text,
                    arguments,
                    { newAddressId ->
                        callback?.invoke(newAddressId)

                        // These values are read after callback has run, so they reflect whatever
                        // shared state the callback leaves behind.
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                .asName("cart_change_shipping")
                                .withBundle(Bundle().apply {
                                    putString(
                                        "shipping_destination",
                                        SharedShippingRegionalInfo.countryCode
                                    )
                                    putString("interaction_type", "destination")
                                    putString(
                                        "ccl_country",
                                        MelvoVanAccountManager.getCountryCode()
                                    )
                                })
                                .build()
                        )

                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asName("cart_change_shipping_destination")
                                .withBundle(Bundle().apply {
                                    putString("interaction_type", "shipping address")
                                    putString(
                                        "shipping_destination",
                                        SharedShippingRegionalInfo.addressList?.find { it.addressId == newAddressId }?.countryCode
                                    )
                                    putString(
                                        "from_destination",
                                        SharedShippingRegionalInfo.countryCode
                                    )
                                    putString(
                                        "ccl_country",
                                        MelvoVanAccountManager.getCountryCode()
                                    )
                                })
                                .build()
                        )

                        // Dismissal comes last so that both events are logged before the sheet
                        // closes.
                        this.dismiss()
                    },
                    {
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asName("button_click")
                                .withBundle(Bundle().apply {
                                    putString("interaction_type", "cart shipping destination")
                                    putString("location_id", "shipping address book drawer")
                                })
                                .build()
                        )

                        // The same arguments this drawer received are forwarded to the country
                        // picker.
                        val countryListFragment =
                            SelectCountryDrawer.newInstance(arguments).also {
                                it.setCallback(countryDrawerCallback)
                            }
                        val fragmentManager = this.parentFragmentManager

                        // The picker is shown on the parent fragment manager, so it opens
                        // alongside this drawer, which stays open.
                        countryListFragment.show(fragmentManager, "chooseDestination")
                    }
                )
            }

            return@run null
        }

        binding.shipToList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.shipToClose.setOnClickListener {
            this.dismiss()
        }
    }

    companion object {
        /**
         * The bundle becomes the fragment arguments, which initViews later passes to the adapter
         * and to the country picker.
         */
        fun newInstance(bundle: Bundle?): ShipToDrawer {
            val that = ShipToDrawer()
            that.arguments = bundle

            return that
        }

        @JvmStatic
        fun calculate100PercentHeight(context: Context): Int {
            // Multiplying by 10 and then dividing by 10 gives back the full display height, for
            // example 2000 * 10 / 10 = 2000.
            return context.resources.displayMetrics.heightPixels * 10 / 10
        }

        @JvmStatic
        fun getStatusBarHeight(window: Window): Int {
            val visibleRect = Rect()

            window.decorView.getWindowVisibleDisplayFrame(visibleRect)

            // The top of the window's visible frame is where content starts below the status bar,
            // so it serves as that bar's height.
            return visibleRect.top
        }
    }
}
