/*
 * A bottom sheet that offers four batch actions on selected items: move, copy, delete and share.
 * Each tap goes to the caller's listener, which gets the drawer itself so it can dismiss it. The
 * listener is set by the caller after newInstance and is not saved with the fragment. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.CheckoutWishlistBatchManageBinding

class BatchManageItemsDrawer : BottomSheetDialogFragment() {
    private var _binding: CheckoutWishlistBatchManageBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding get() = _binding!!
    /**
     * When this is null, taps on the action buttons do nothing.
     */
    var listener: OnActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored drawer has lost its listener, so it is closed instead of shown
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        } else {
            setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment attaches the returned root view itself.
        _binding = CheckoutWishlistBatchManageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.apply {
            // The action taps do not close the sheet; the listener has to dismiss the drawer it is
            // passed.
            moveSelected.setOnClickListener {
                listener?.onMoveSelected(this@BatchManageItemsDrawer)
            }
            copySelected.setOnClickListener {
                listener?.onCopySelected(this@BatchManageItemsDrawer)
            }
            deleteSelected.setOnClickListener {
                listener?.onDeleteSelected(this@BatchManageItemsDrawer)
            }
            shareSelected.setOnClickListener {
                listener?.onShareSelected(this@BatchManageItemsDrawer)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept in memory.
        _binding = null
    }

    companion object {
        fun newInstance() = BatchManageItemsDrawer()
    }

    interface OnActionListener {
        fun onMoveSelected(drawer: BatchManageItemsDrawer)
        fun onCopySelected(drawer: BatchManageItemsDrawer)
        fun onDeleteSelected(drawer: BatchManageItemsDrawer)
        fun onShareSelected(drawer: BatchManageItemsDrawer)
    }
}
