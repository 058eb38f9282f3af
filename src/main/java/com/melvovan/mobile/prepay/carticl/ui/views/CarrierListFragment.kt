/*
 * Shows shipping methods in an expanded bottom sheet and hands the chosen one back through
 * callback. The host builds it with newInstance, assigns callback and calls setData, which sorts
 * the list and calls renderCarrierList. That render also runs in onViewCreated, so data set before
 * or after the view exists still ends up shown. The select button checks for a selection and a
 * network connection, then invokes callback and dismisses.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import com.melvovan.mobile.prepay.cart.view.sections.destination.ShippingMethodWrapper
import android.app.Application
import android.app.Dialog
import android.content.DialogInterface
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
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.base.CartBottomSheetDialogFragment
import com.melvovan.mobile.prepay.databinding.FragmentCarrierOptionBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

import org.koin.core.context.GlobalContext

class CarrierListFragment : CartBottomSheetDialogFragment(), CheckoutComponent {
    /**
     * Receives the selected method's id, then its serviceName. It is cleared in onDestroy, so it
     * never fires after the fragment is gone.
     */
    var callback: ((String,String) -> Unit)? =  null
    private var carriers: List<ShippingMethodWrapper>? =  null
    private var behavior: BottomSheetBehavior<*>? =  null
    private var _binding: FragmentCarrierOptionBinding? =  null
    private var adapter: CarrierOptionAdapter? =  null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs once the dialog is shown, when the design_bottom_sheet container exists. Any
        // failure while resizing is logged rather than thrown, leaving the default sheet layout.
        dialog.setOnShowListener { d: DialogInterface ->
            try {
                val bottomSheetInternal: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
                behavior = bottomSheetInternal?.run {
                    setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    BottomSheetBehavior.from(this)
                }
                behavior?.run {
                    // With skipCollapsed set, dragging the sheet down hides it instead of stopping
                    // at a collapsed peek height.
                    setSkipCollapsed(true)
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
                bottomSheetInternal?.run {
                    layoutParams = layoutParams?.apply {
                        val screenHeight: Int =  GlobalContext.get().get<Application>().resources.displayMetrics.heightPixels
                        // The sheet height is the screen height minus
                        // NonBusinessUtils.dpToPx(100). For example, heightPixels 2000 and a
                        // dpToPx result of 300 give 1700.
                        this.height = screenHeight - NonBusinessUtils.dpToPx(100)
                    }
                }
            } catch (e: Exception) {
                AnalyticsUtil.getInstance().logException(e)
            }
        }
        return dialog
    }
    private val binding: FragmentCarrierOptionBinding
        get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentCarrierOptionBinding.inflate(inflater,container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing fromDetail argument counts as false, which hides the back button. Back and
        // close both just dismiss.
        val fromDetail =  arguments?.getBoolean("fromDetail") ?: false
        binding.carrierOptionClose.setOnClickListener {
            dismiss()
        }
        binding.carrierOptionBack.visibility =
            if (fromDetail) View.VISIBLE else View.GONE
        binding.carrierOptionBack.setOnClickListener {
            dismiss()
        }
        binding.carrierOptionSelect.setOnClickListener {
            // With nothing selected, a toast is shown and the dialog stays open.
            if (adapter?.getSelectedId() == null) {
                Utils.showToastMessage(
                    context,
                    getString(com.melvovan.mobile.prepay.R.string.ids_txt_select_shipping_method_deliver)
                )
                return@setOnClickListener
            }
            if (NetworkUtil.isNetworkAvailable(context).not()) {
                Utils.showToastMessage(
                    context,
                    resources.getString(com.melvovan.mobile.prepay.R.string.ids_global_app_check_connection)
                )
                return@setOnClickListener
            }
            // If getSelected returns null, nothing happens and the dialog stays open.
            adapter?.getSelected()?.let {
                callback?.invoke(it.id, it.serviceName)
                dismiss()
            }
        }
        renderCarrierList()
    }
    fun setData(shippingMethodList: List<ShippingMethodWrapper>?) {
        // sortedBy is stable, so methods with equal availableStatus keep their input order. A null
        // list leaves carriers null, and renderCarrierList then leaves any existing adapter in
        // place.
        carriers = shippingMethodList?.sortedBy { it.availableStatus }
        renderCarrierList()
    }
    override fun onDestroy() {
        super.onDestroy()
        callback = null
    }
    private fun renderCarrierList() {
        // runCatching swallows failures such as binding being null before onCreateView. That is
        // why calling setData early is harmless: onViewCreated renders again later.
        runCatching {
            this.carriers?.run {
                // Each render builds a new adapter from a mutable copy, so any previous selection
                // is lost.
                adapter = CarrierOptionAdapter(requireContext(), this.toMutableList())
                binding.carrierOptionListRecyclerview.adapter = adapter
                binding.carrierOptionListRecyclerview.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
        }
    }
    companion object {
        /**
         * The bundle becomes the fragment's arguments, which is where onViewCreated reads
         * fromDetail.
         */
        fun newInstance(bundle: Bundle): CarrierListFragment {
            return CarrierListFragment().apply {
                arguments = bundle
            }
        }
    }
}
