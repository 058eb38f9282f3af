/*
 * Shows a bottom sheet of actions for a list, reports the chosen one as an integer code to a
 * listener, then closes. Callers build it with newInstance, whose flags decide which rows appear
 * or are enabled, and onSaveInstanceState and onCreate carry those flags across recreation. If no
 * listener has been set by the time onCreate runs, the parent fragment or the activity is used
 * when it implements the interface. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.melvovan.mobile.content.mylist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.databinding.BottomMylistMenuBinding

class FolderBottomActionsFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Codes passed to onSelectListAction; the receiver tells actions apart by these values, so
         * each must stay distinct.
         */
        const val ACTION_LIST_TO_CART = 0
        const val ACTION_LIST_EDIT = 1
        const val ACTION_LIST_SHARE = 2
        const val ACTION_LIST_REMOVE = 3

        private const val KEY_SHOW_DELETE = "show_delete_list"
        private const val KEY_ENABLE_SHARE = "enable_share_list"
        private const val KEY_SHOW_ADD_TO_CART = "show_add_to_cart"

        fun newInstance(showDelete: Boolean,
                        isListNotEmpty: Boolean
        ) = FolderBottomActionsFragment().apply {
            // Flags are plain fields set here and kept in the saved instance state, so a sheet
            // recreated by the system after a configuration change keeps them.
            this.showDeleteList = showDelete
            this.enableShareList = isListNotEmpty
            // Add-to-cart visibility and share enabling both follow isListNotEmpty; e.g.
            // newInstance(true, false) shows delete, hides add-to-cart and greys out share.
            this.showAddToCart = isListNotEmpty
        }
    }

    interface OnListActionSelectListener {
        fun onSelectListAction(action: Int)
    }

    private var _binding: BottomMylistMenuBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    private var actionSelect: OnListActionSelectListener? = null
    var showDeleteList = false
    var enableShareList = true
    var showAddToCart = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The current field value is the fallback, so a missing key leaves the newInstance
            // value unchanged.
            showDeleteList = it.getBoolean(KEY_SHOW_DELETE, showDeleteList)
            enableShareList = it.getBoolean(KEY_ENABLE_SHARE, enableShareList)
            showAddToCart = it.getBoolean(KEY_SHOW_ADD_TO_CART, showAddToCart)
        }
        // A listener given before onCreate is kept; after recreation that reference is gone, so
        // the parent fragment is tried first, then the activity, and with neither the actions only
        // dismiss.
        if (actionSelect == null) {
            actionSelect = parentFragment as? OnListActionSelectListener
                ?: activity as? OnListActionSelectListener
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_SHOW_DELETE, showDeleteList)
        outState.putBoolean(KEY_ENABLE_SHARE, enableShareList)
        outState.putBoolean(KEY_SHOW_ADD_TO_CART, showAddToCart)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = BottomMylistMenuBinding.inflate(inflater, container, false)
        val view = binding.root

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Actions listeners
         */

        binding.ivClose.setOnClickListener { dismiss() }

        binding.tvAddListToCart.apply {
            // A hidden row gets no click listener, and GONE also frees its layout space.
            if (showAddToCart) {
                setOnClickListener {
                    actionAndDismiss(ACTION_LIST_TO_CART)
                }
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
        binding.tvEditList.setOnClickListener {
            actionAndDismiss(ACTION_LIST_EDIT)
        }
        binding.tvShareList.apply {
            setOnClickListener { actionAndDismiss(ACTION_LIST_SHARE) }
            // Share stays visible but disabled for an empty list, whereas add-to-cart is hidden.
            isEnabled = enableShareList
        }
        binding.tvDeleteList.apply {
            if (showDeleteList) {
                setOnClickListener { actionAndDismiss(ACTION_LIST_REMOVE) }
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
    }

    /**
     * This **must** be called in caller to let receive actions
     */
    fun setListActionSelectListener(listener: OnListActionSelectListener) =
        apply { actionSelect = listener }

    /**
     * Passes the chosen action to the listener, if any, and closes the sheet
     */
    private fun actionAndDismiss(action: Int) {
        actionSelect?.onSelectListAction(action)
        dismiss()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy referenced.
        _binding = null
    }
}
