/*
 * Shows a bottom sheet listing shipping methods and hands the chosen method's id and service name
 * to the host through callback. The host supplies the list with setData, which may come before or
 * after the view exists. Both setData and onViewCreated call renderCarrierList, which rebuilds the
 * adapter from carriers once the view and context are ready. When the dialog is shown, it opens
 * fully expanded and is sized to the screen height less a top margin. Almost every method wraps
 * its body in try/catch and reports failures to HandleExceptionUtils with a method label and the
 * "Checkout" tag.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

import com.melvovan.mobile.prepay.cart.view.sections.destination.ShippingMethodWrapper
import android.app.Application
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.android.compose.R
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.base.CartBottomSheetDialogFragment
import com.melvovan.mobile.prepay.databinding.FragmentCarrierOptionBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * Bottom sheet that lists the available shipping carriers and reports the
 * selected one through [callback].
 */
class CarrierListFragment : CartBottomSheetDialogFragment(), CheckoutComponent {
    companion object {
        /**
         * Returns null instead of throwing if construction fails, so callers must check the
         * result; the bundle becomes the arguments that onViewCreated reads for fromDetail.
         */
        fun newInstance(bundle: Bundle): CarrierListFragment? {
            return try {
                CarrierListFragment().apply {
                    arguments = bundle
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }

    /**
     * Set in onCreateView and read only through binding.
     */
    private var _binding: FragmentCarrierOptionBinding? = null
    /**
     * Kept so the list can be rendered once the view exists; stays null until setData passes a
     * non-null list.
     */
    private var carriers: List<ShippingMethodWrapper>? = null
    private var adapter: CarrierOptionAdapter? = null
    /**
     * Assigned each time the dialog is shown, and null when the sheet container view is not found.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Receives the selected method's id first, then its service name; cleared in onDestroy.
     */
    var callback: ((String, String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return try {

            // The sheet container only exists once the dialog is shown, so sizing and expanding
            // happen in the show listener.
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            dialog.setOnShowListener {
                try {
                    val maxMarginTop = 100
                    try {
                        val bottomSheet =
                            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        if (bottomSheet != null) {
                            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                            behavior = BottomSheetBehavior.from(bottomSheet)
                        } else {
                            behavior = null
                        }
                        behavior?.let {
                            // With skipCollapsed set, the sheet opens fully expanded, and a
                            // downward drag hides it instead of stopping at a collapsed height.
                            it.skipCollapsed = true
                            it.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                        val sheetContainerParams = bottomSheet?.layoutParams
                        if (sheetContainerParams != null) {
                            val application = GlobalContext.get().get<Application>()
                            val displayMetrics = application.resources.displayMetrics
                            val height = displayMetrics.heightPixels
                            // For example, a display 2400 px tall with dpToPx(100) returning 300
                            // gives a sheet 2100 px tall.
                            sheetContainerParams.height = height - NonBusinessUtils.dpToPx(maxMarginTop)
                        }
                        // Assigning the params back makes the view lay itself out with the new
                        // height.
                        sheetContainerParams?.let { param ->
                            bottomSheet?.layoutParams = param
                        }
                    } catch (e: Exception) {
                        // Failures while sizing are only logged, so the dialog still shows, just
                        // with its default size.
                        AnalyticsUtil.getInstance().logException(e)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$2", e, "Checkout")
                }
            }
            dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
            // After a failure is logged, the !! turns the null into a NullPointerException, so
            // this method never returns null.
            null
        }!!
    }

    override fun getKoin(): Koin {
        return try {
            // Calls CheckoutComponent's own getKoin, naming that supertype explicitly.
            super<CheckoutComponent>.getKoin()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getKoin", e, "Checkout")
            null
        }!!
    }

    private val binding: FragmentCarrierOptionBinding
        get() {
            return try {
                // Valid only after onCreateView has inflated the layout; any earlier access is
                // logged and then throws.
                _binding!!
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBinding", e, "Checkout")
                null
            }!!
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            // The base class's view is discarded, and the inflated binding root is returned
            // instead.
            super.onCreateView(inflater, container, savedInstanceState)
            _binding = FragmentCarrierOptionBinding.inflate(inflater, container, false)
            binding.root
        } catch (e: Exception) {
            // Returning null leaves the fragment without a view, so onViewCreated is not called.
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Defaults to false when there are no arguments or the key is absent.
            val fromDetail = arguments?.getBoolean("fromDetail") ?: false
            binding.carrierOptionClose.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$3", e, "Checkout")
                }
            }
            // Back is visible only when the sheet is opened with fromDetail; both back and close
            // simply dismiss.
            binding.carrierOptionBack.visibility = if (fromDetail) View.VISIBLE else View.GONE
            binding.carrierOptionBack.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$4", e, "Checkout")
                }
            }
            binding.carrierOptionSelect.setOnClickListener {
                try {
                    // With no selection, a toast asks the user to pick a method. With a selection
                    // but no network, a connection toast appears and the sheet stays open.
                    if (adapter?.getSelectedId() != null) {
                        if (NetworkUtil.isNetworkAvailable(context)) {
                            adapter?.getSelected()?.let { carrier ->
                                callback?.invoke(carrier.id, carrier.serviceName)
                                dismiss()
                            }
                        } else {
                            Utils.showToastMessage(
                                context,
                                resources.getString(com.melvovan.mobile.prepay.R.string.ids_global_app_check_connection)
                            )
                        }
                    } else {
                        Utils.showToastMessage(
                            context,
                            getString(com.melvovan.mobile.prepay.R.string.ids_txt_select_shipping_method_deliver)
                        )
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$7", e, "Checkout")
                }
            }
            // Renders a list that setData stored before the view existed.
            renderCarrierList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    fun setData(shippingMethodList: List<ShippingMethodWrapper>?) {
        try {
            // Sorts ascending by availableStatus and keeps the original order among equal
            // statuses; a null list leaves carriers null, so nothing is rendered.
            this.carriers = shippingMethodList?.sortedBy { it.availableStatus }
            renderCarrierList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setData", e, "Checkout")
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Drops the host's lambda so the fragment no longer refers to it after destruction.
            callback = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Checkout")
        }
    }

    private fun renderCarrierList() {
        try {
            // runCatching absorbs failures such as a missing context or binding, so they never
            // reach the outer catch; the later call from onViewCreated renders the list.
            kotlin.runCatching {
                carriers?.let {
                    // Each render builds a new adapter from a mutable copy and replaces the old
                    // one; the select button always reads the current adapter.
                    adapter = CarrierOptionAdapter(requireContext(), it.toMutableList())
                    binding.carrierOptionListRecyclerview.adapter = adapter
                    binding.carrierOptionListRecyclerview.layoutManager =
                        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderCarrierList", e, "Checkout")
        }
    }
}
