/*
 * A bottom sheet lists actions for a list, reports the chosen one to a listener as one of the
 * ACTION_ codes, and then closes itself. Callers build it with newInstance, which sets the
 * visibility flags, and attach a listener through setListActionSelectListener before showing it,
 * because onViewCreated reads the flags. Every action click goes through actionAndDismiss, so the
 * listener runs before the dismiss; with no listener set, the sheet just closes.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.product.databinding.BottomMylistMenuBinding

class FolderBottomActionsFragment : BottomSheetDialogFragment() {

    companion object {
        // 添加入购物车
        const val ACTION_LIST_TO_CART = 0
        // 编辑列表
        const val ACTION_LIST_EDIT = 1
        // 分享列表
        const val ACTION_LIST_SHARE = 2
        // 删除列表
        const val ACTION_LIST_REMOVE = 3

        /**
         * With isListNotEmpty false, share is disabled and add-to-cart is hidden; delete appears
         * only when showDelete is true.
         */
        fun newInstance(
            showDelete: Boolean,
            isListNotEmpty: Boolean,
        ) = FolderBottomActionsFragment().apply {
            // These flags are plain fields, not arguments, so they are lost if the system
            // recreates the fragment; onCreate then closes the recreated sheet.
            this.showDeleteList = showDelete
            this.enableShareList = isListNotEmpty
            this.showAddToCart = isListNotEmpty
        }
    }
    var showDeleteList = false
    var enableShareList = true
    var showAddToCart = true

    private var _binding: BottomMylistMenuBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    val binding: BottomMylistMenuBinding
        get() = _binding!!

    private var actionSelect: OnListActionSelectListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance has lost its flags and listener, so it is closed instead of shown again
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = BottomMylistMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvAddListToCart.apply {
            // A hidden row gets no click listener at all.
            if (showAddToCart) {
                setOnClickListener { actionAndDismiss(ACTION_LIST_TO_CART) }
            }
            visibility = if (showAddToCart) View.VISIBLE else View.GONE
        }
        binding.tvEditList.setOnClickListener { actionAndDismiss(ACTION_LIST_EDIT) }
        binding.tvShareList.setOnClickListener { actionAndDismiss(ACTION_LIST_SHARE) }
        // Share stays visible but disabled, rather than hidden, when the list is empty.
        binding.tvShareList.isEnabled = enableShareList
        binding.tvDeleteList.apply {
            if (showDeleteList) {
                setOnClickListener { actionAndDismiss(ACTION_LIST_REMOVE) }
            }
            visibility = if (showDeleteList) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setListActionSelectListener(listener: OnListActionSelectListener): FolderBottomActionsFragment {
        actionSelect = listener
        return this
    }

    private fun actionAndDismiss(action: Int) {
        actionSelect?.onSelectListAction(action)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view tree is not held after the view is destroyed, since the fragment
        // itself can outlive its view.
        _binding = null
    }

    interface OnListActionSelectListener {
        fun onSelectListAction(action: Int)
    }
}
