/*
 * Shows a bottom sheet of shipping methods from the CartViewModel and writes the user's pick back
 * to that view model. The sheet opens expanded at full height. onViewCreated reads the list once,
 * sorts it by availableStatus and hands it to CarrierOptionAdapter, which tracks the selection.
 * The "fromDetail" argument set through newInstance decides whether the back button is visible and
 * whether closing also calls onCloseDetail. Each lifecycle override, click handler and newInstance
 * catches exceptions, passes them to HandleExceptionUtils with a tag, and returns null where a
 * value is expected.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.databinding.FragmentCarrierOptionBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

import org.koin.android.viewmodel.ext.android.viewModel

class CarrierListFragment : BottomSheetDialogFragment(), CheckoutComponent {

    /**
     * Obtained through Koin's viewModel delegate and used here for getShippingMethodList,
     * setShippingMethod and onCloseDetail.
     */
    private val cartViewModelRefactored by viewModel<CartViewModel>()
    private var _binding: FragmentCarrierOptionBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so it is only read in onViewCreated and
     * in click handlers that run after it.
     */
    private val binding get() = _binding!!

    /**
     * Stays null when the view model has no shipping list, so getSelectedId() yields null and the
     * select button always shows the "select a method" toast.
     */
    private var adapter: CarrierOptionAdapter? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog? {
        return try {
            // The cast assumes the superclass builds a BottomSheetDialog; if it throws, the error
            // is logged and null goes back to the framework.
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            // The sheet container is looked up once the dialog is shown; if it is not found, the
            // null-safe calls skip both the expand and the resize.
            dialog.setOnShowListener {
                try {
                    val bottomSheet = dialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet) // Access BottomSheet
                    val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
                    behavior?.state = BottomSheetBehavior.STATE_EXPANDED // Expand it by default
                    val layoutParams = bottomSheet?.layoutParams
                    // A MATCH_PARENT height combined with STATE_EXPANDED makes the sheet take the
                    // full available height instead of sizing to its content.
                    layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet?.layoutParams = layoutParams
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$1", e)
                }
            }
            dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e)
            return null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            // The superclass result is discarded and the inflated binding root is returned as the
            // content view.
            super.onCreateView(inflater, container, savedInstanceState)
            _binding = FragmentCarrierOptionBinding.inflate(inflater, container, false)
            binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e)
            return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)

            // Gives false both when there are no arguments and when the key is absent.
            val fromDetail = arguments?.getBoolean("fromDetail") ?: false
            binding.carrierOptionClose.setOnClickListener {
                try {
                    // Close also notifies the view model when the sheet was opened from detail,
                    // while back only dismisses the sheet.
                    if (fromDetail) {
                        cartViewModelRefactored.onCloseDetail.invoke()
                    }
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$2", e)
                }
            }
            binding.carrierOptionBack.visibility = if (fromDetail) View.VISIBLE else View.GONE
            binding.carrierOptionBack.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$3", e)
                }
            }
            // Reads the current LiveData value once, so later updates are not observed. sortedBy
            // is stable, so methods with equal availableStatus keep their original order. A null
            // value leaves the list without an adapter.
            val shippingMethodList = cartViewModelRefactored.getShippingMethodList().value?.sortedBy { it.availableStatus }
            shippingMethodList?.let {
                adapter = CarrierOptionAdapter(requireContext(), it.toMutableList())
                binding.carrierOptionListRecyclerview.adapter = adapter
                binding.carrierOptionListRecyclerview.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }

            binding.carrierOptionSelect.setOnClickListener {
                try {
                    // Checks run in order: a selection must exist, then the network must be
                    // reachable, then the choice is committed. Either toast leaves the sheet open.
                    if (adapter?.getSelectedId() == null) {
                        Utils.showToastMessage(
                            context,
                            getString(com.melvovan.mobile.prepay.R.string.ids_txt_select_shipping_method_deliver)
                        )
                    } else {
                        if (!NetworkUtil.isNetworkAvailable(context)) {
                            Utils.showToastMessage(
                                context,
                                resources.getString(com.melvovan.mobile.prepay.R.string.ids_global_app_check_connection)
                            )
                        } else {
                            // If getSelected() returns null despite a selected id, nothing is set
                            // and the sheet stays open.
                            adapter?.getSelected()?.let { select ->
                                // set the selected carrier on the view model
                                cartViewModelRefactored.setShippingMethod(
                                    select.id,
                                    select.serviceName,
                                    false
                                )
                                // Dismisses only after setShippingMethod has been called with the
                                // chosen id and service name.
                                dismiss()
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$8", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e)
        }
    }

    companion object {
        /**
         * Attaches the bundle as the fragment's arguments, and onViewCreated reads its
         * "fromDetail" boolean. Returns null only if construction throws.
         */
        fun newInstance(bundle: Bundle): CarrierListFragment? {
            return try {
                val fragment = CarrierListFragment()
                fragment.arguments = bundle
                fragment
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e)
                return null
            }
        }
    }

}
