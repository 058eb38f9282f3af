/*
 * A bottom-sheet fragment that lists the shipping addresses held in SharedShippingRegionalInfo and
 * lets the user pick one or open a country picker. onCreateView logs a screen-view event and
 * inflates the binding. When the dialog shows, onCreateDialog's listener expands the sheet and
 * sizes it from screen metrics, and onViewCreated wires up the list adapter and the close button.
 * Choosing an address passes its id to callback, logs analytics and dismisses the sheet, while the
 * country action hands countryDrawerCallback to a new SelectCountryDrawer. Both callbacks are read
 * only at tap time, and a null callback is skipped.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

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
     * Set in onCreateView; reading binding before then throws.
     */
    private var _binding: FragmentShipToBinding? = null
    val binding: FragmentShipToBinding get() = _binding!!
    /**
     * Captured from the sheet container when the dialog shows; it stays null if that container is
     * not found.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    
    var callback: ((String) -> Unit)? = null
    
    /**
     * Forwarded as is to the country drawer's callback when that drawer is opened.
     */
    var countryDrawerCallback: ((String, String, String, String, String, Boolean, Boolean) -> Unit)? = null
    
    companion object {
        /**
         * The bundle is later passed on to ShipToItemAdapter and to
         * SelectCountryDrawer.newInstance.
         */
        fun newInstance(bundle: Bundle?): ShipToDrawer {
            val fragment = ShipToDrawer()
            fragment.arguments = bundle
            return fragment
        }
        
        @JvmStatic
        fun calculate100PercentHeight(context: Context): Int {
            val displayMetrics = context.resources.displayMetrics
            // Multiplying by 10 and then dividing by 10 yields heightPixels itself (2400 stays
            // 2400), so this is the full display height.
            return ((10 * displayMetrics.heightPixels) / 10)
        }
        
        @JvmStatic
        fun getStatusBarHeight(window: Window): Int {
            val rectangle = Rect()
            // The visible frame starts below the status bar, so its top offset is taken as that
            // bar's height.
            window.decorView.getWindowVisibleDisplayFrame(rectangle)
            return rectangle.top
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("cart_screen_view")
                .withBundle(Bundle().apply {
                    putString("label", "shipping address book drawer")
                })
                .build()
        )
        _binding = FragmentShipToBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // Material's own sheet container is found by its library id, and it exists only once
            // the dialog is showing, which is why this runs in the show listener.
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            this.behavior = bottomSheet?.let {
                // Makes the container transparent so only the fragment layout's own background
                // shows.
                it.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                BottomSheetBehavior.from(it)
            }
            // Opens the sheet fully at once instead of at its peek height.
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            
            val activity = activity
            if (activity != null && bottomSheet != null) {
                val params = bottomSheet.layoutParams
                if (params != null) {
                    // Height is the screen height minus the status bar minus 92 dp; e.g. 2400 px
                    // minus a 72 px bar minus 276 px (92 dp at density 3) gives 2052 px.
                    params.height = calculate100PercentHeight(activity) - getStatusBarHeight(activity.window) - NonBusinessUtils.dpToPx(92)
                    bottomSheet.layoutParams = params
                }
            }
        }
        
        return dialog
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
    
    private fun initViews() {
        // When this is null, no adapter is set and the list stays empty.
        val addressListBySort = SharedShippingRegionalInfo.shippingRegionalState.addressListBySort
        
        // Fills the {0} placeholder of the EDD message string with eddMsg; a null or blank eddMsg
        // gives an empty description.
        val desc = if (!SharedShippingRegionalInfo.eddMsg.isNullOrBlank())
            getString(com.melvovan.mobile.prepay.R.string.ids_txt_cart_edd_message).replace("{0}", SharedShippingRegionalInfo.eddMsg.orEmpty())
        else ""
        
        binding.shipToList.adapter =
            context?.let {
                addressListBySort?.let { list ->
                    ShipToItemAdapter(it,
                        list, SharedShippingRegionalInfo.addressId.orEmpty(),
                        desc,
                        arguments, {
                            // Here it is the value the adapter passes for the chosen row, which
                            // shadows the outer context; the same value is matched against
                            // addressId below.
                            callback?.invoke(it)
                            AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder().asName("cart_change_shipping")
                                    .withBundle(
                                        Bundle().apply {
                                            putString("shipping_destination", SharedShippingRegionalInfo.countryCode)
                                            putString("interaction_type", "destination")
                                            putString(
                                                "ccl_country",
                                                MelvoVanAccountManager.getCountryCode()
                                            )
                                        }
                                    )
                                    .build()
                            )
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName("cart_change_shipping_destination").withBundle(
                                    Bundle().apply {
                                        putString("interaction_type", "shipping address")
                                        putString(
                                            "shipping_destination",
                                            SharedShippingRegionalInfo.addressList?.firstOrNull { item -> item.addressId == it }?.countryCode
                                        )
                                        putString("from_destination", SharedShippingRegionalInfo.countryCode)
                                        putString(
                                            "ccl_country",
                                            MelvoVanAccountManager.getCountryCode()
                                        )
                                    }
                                )
                                    .build()
                            )
                            // Dismisses only after the callback and both events have run.
                            dismiss()
                        }, {
                            AnalyticsUtil.getInstance()
                                .logNewRelicEvent(
                                    AnalyticsEvent.Builder().asName("button_click")
                                        .withBundle(
                                            Bundle().apply {
                                                putString("interaction_type", "cart shipping destination")
                                                putString("location_id", "shipping address book drawer")
                                            }
                                        )
                                        .build()
                                )
                            // The country drawer opens from the same fragment manager with the
                            // same arguments, and this sheet is not dismissed.
                            parentFragmentManager?.let { fragmentManager ->
                                val countryDrawer = SelectCountryDrawer.newInstance(
                                    arguments
                                )?.apply {
                                    callback = countryDrawerCallback
                                }
                                countryDrawer?.show(fragmentManager, "chooseDestination")
                            }
                        })
                }
            }
        // Rows are stacked vertically in normal order.
        binding.shipToList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        
        binding.shipToClose.setOnClickListener {
            dismiss()
        }
    }
    
}
