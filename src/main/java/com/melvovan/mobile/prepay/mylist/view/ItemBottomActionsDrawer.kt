/*
 * Shows a bottom sheet with close, manage and delete actions for one list item, and sends each tap
 * to the callbacks given to the constructor. The theme is picked per Android version in onCreate.
 * The view binding exists only between onCreateView and onDestroyView. Constructor callbacks are
 * not part of saved state, so a restored instance that lacks either callback dismisses itself.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.isAndroid15OrAbove
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.CheckoutWishlistDetailItemManageBinding

class ItemBottomActionsDrawer(
    var manageItem: (((ItemBottomActionsDrawer) -> Unit)?) = null,
    var deleteItem: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    private var _binding: CheckoutWishlistDetailItemManageBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    val binding get() = _binding!!
    private var detailItemManageListener: OnDetailItemManageListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android 15 and above get the Checkout sheet theme, and older versions get the NoFloating
        // theme.
        if (isAndroid15OrAbove()) {
            setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeCheckout)
        } else {
            setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            EdgeToEdgeUtils.adjustNavigationBarContrast(window, resources.configuration)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = CheckoutWishlistDetailItemManageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The callbacks are not restored with the state, so a recreated drawer without them is closed
        if (savedInstanceState != null) {
            if (deleteItem == null || manageItem == null) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.apply {
            tvManage.setOnClickListener {
                // The drawer passes itself and does not dismiss here, so the callback decides
                // whether to close it.
                manageItem?.invoke(this@ItemBottomActionsDrawer)
            }
            tvDeleteItem.setOnClickListener {
                // When deleteItem is null the tap does nothing and the drawer stays open;
                // otherwise the drawer closes after the callback runs.
                deleteItem?.let {
                    it.invoke()
                    dismiss()
                }
            }
        }
        EdgeToEdgeUtils.applyBottomPadding(view, isEnabled = true)
    }

    companion object {
        fun newInstance(
            manageItem: (ItemBottomActionsDrawer) -> Unit,
            deleteItem: () -> Unit
        ) =
            ItemBottomActionsDrawer(manageItem, deleteItem)
    }

    fun setDetailItemManageListener(listener: OnDetailItemManageListener) {
        detailItemManageListener = listener
    }

    interface OnDetailItemManageListener {
        fun onMoveMoveToList()
        fun onCopyToList()
        fun onDeleteItem()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here makes any later read of binding throw rather than touch a
        // destroyed view.
        _binding = null
    }
}
