/*
 * Shows a bottom sheet of actions for one list folder and reports the tapped row to a listener as
 * an integer action code. A caller builds the sheet with newInstance, which sets the public flags,
 * registers a listener through setListActionSelectListener, then shows it. onViewCreated reads
 * those flags once to set each row's visibility, enabled state, colour and click handler. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.isAndroid15OrAbove
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.CheckoutBottomMylistMenuBinding

open class FolderBottomActionsFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only while the view exists; it is cleared in onDestroyView so the sheet does not
     * keep destroyed views.
     */
    private var _binding: CheckoutBottomMylistMenuBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * These flags are read only in onViewCreated, so they must be set before the sheet is shown;
     * later changes do not reach the views.
     */
    var showDeleteList: Boolean = false
    var enableShareList: Boolean = true
    var showAddToCart: Boolean = true
    var folderName: String = ""
    var isShowCreateFolderBtn: Boolean = false
    var favItems: List<Int>? = null

    /**
     * When null, tapping an action row does nothing.
     */
    private var actionSelect: OnListActionSelectListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance has lost its arguments, so it is closed instead of shown again
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        } else {
            // The sheet theme depends on the OS level; a restored instance gets no style because
            // it is dismissed.
            if (isAndroid15OrAbove()) {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogThemeCheckout)
            } else {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window may not exist yet, hence the null-safe chain.
        dialog?.window?.let { window ->
            EdgeToEdgeUtils.adjustNavigationBarContrast(window, resources.configuration)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = CheckoutBottomMylistMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.folderName.text = folderName
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        with(binding) {
            tvAddListToCart.run {
                // The click handler is attached only when the row is shown, so a hidden row never
                // gets one.
                if (showAddToCart) {
                    binding.tvAddListToCart.setOnClickListener {
                        actionAndDismiss(ACTION_LIST_TO_CART)
                    }
                }
                visibility = if (showAddToCart) View.VISIBLE else View.GONE
            }

            binding.tvEditList.setOnClickListener {
                actionAndDismiss(ACTION_LIST_EDIT)
            }

            binding.tvShareList.setOnClickListener {
                actionAndDismiss(ACTION_LIST_SHARE)
            }
            // A disabled share row is also greyed out below; the colour lookup needs a context, so
            // it is skipped while the fragment is detached.
            binding.tvShareList.setEnabled(enableShareList)

            context?.let { context ->
                if (!enableShareList) {
                    binding.tvShareList.setTextColor(
                        ContextCompat.getColor(context, R.color.ColorTextDisabled)
                    )
                } else {
                    binding.tvShareList.setTextColor(
                        ContextCompat.getColor(context, R.color.ColorTextPrimary)
                    )
                }
            }
            tvDeleteList.run {
                if (showDeleteList) {
                    binding.tvDeleteList.setOnClickListener {
                        actionAndDismiss(ACTION_LIST_REMOVE)
                    }
                }
                visibility = if (showDeleteList) View.VISIBLE else View.GONE
            }

            tvAddNewList.run {
                if (isShowCreateFolderBtn) {
                    binding.tvAddNewList.setOnClickListener {
                        actionAndDismiss(ACTION_ADD_NEW_LIST)
                    }
                }
                visibility = if (isShowCreateFolderBtn) View.VISIBLE else View.GONE
            }
        }

        // Adds bottom padding for edge-to-edge layouts unless a subclass returns false from
        // isDefaultEdgeToEdgePaddingEnabled.
        EdgeToEdgeUtils.applyBottomPadding(view, isDefaultEdgeToEdgePaddingEnabled())
    }

    /**
     * Only forwards the action code and this sheet to the listener; closing the sheet is left to
     * the listener, which receives the sheet for that purpose.
     */
    private fun actionAndDismiss(action: Int) {
        actionSelect?.onSelectListAction(drawer = this, action = action)
    }

    /**
     * Returns this sheet so the call can be chained after newInstance.
     */
    public fun setListActionSelectListener(listener: OnListActionSelectListener) = apply {
        this.actionSelect = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface OnListActionSelectListener {
        fun onSelectListAction(drawer: FolderBottomActionsFragment, action: Int)
    }

    /**
     * Subclasses override this to skip the default bottom padding.
     */
    open fun isDefaultEdgeToEdgePaddingEnabled(): Boolean = true

    companion object {

        /**
         * Codes passed as the action argument of onSelectListAction, one per row.
         */
        const val ACTION_LIST_TO_CART = 0
        const val ACTION_LIST_EDIT = 1
        const val ACTION_LIST_SHARE = 2
        const val ACTION_LIST_REMOVE = 3
        const val ACTION_ADD_NEW_LIST = 4

        /**
         * isListNotEmpty drives two flags: when it is false, the share row is disabled and greyed
         * out and the add-to-cart row is hidden. The create-folder row stays hidden unless it is
         * requested.
         */
        fun newInstance(
            showDelete: Boolean,
            isListNotEmpty: Boolean,
            name: String,
            isShowCreateFolderButton: Boolean = false
        ) = FolderBottomActionsFragment().apply {
            showDeleteList = showDelete
            enableShareList = isListNotEmpty
            showAddToCart = isListNotEmpty
            folderName = name
            this.isShowCreateFolderBtn = isShowCreateFolderButton
        }
    }
}
