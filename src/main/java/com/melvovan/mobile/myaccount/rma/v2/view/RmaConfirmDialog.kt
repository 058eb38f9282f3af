/*
 * Shows one of four fixed yes/no confirmations for the return flow and hands the user's choice
 * back through an OnDialogAction. newInstance puts the type and the action on a fresh instance,
 * and onCreateView reads them to fill in the texts. Every button goes through click, so they all
 * share the same dismissal and error handling.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.LayoutRmaConfirmBinding

/**
 * The return flow's yes/no question (leave the return, remove an item, switch between the entire
 * order and single items). Confirm calls onButton1, Cancel onButton2 and the close icon onButton3;
 * each dismisses the dialog first.
 */
class RmaConfirmDialog : DialogFragment() {
    /**
     * Each constant holds string resource ids for the title, the body and the confirm button.
     * SelectEntireOrder and EntireOrderToIndividualItem show the same three texts.
     */
    enum class RmaConfirmType(val title: Int, val content: Int, val confirm: Int) {
        CancelReturn(R.string.ids_app_rma_create_return, R.string.ids_txt_confirm_information_lost, R.string.ids_btn_yes),
        RemoveItem(R.string.ids_remove_item_confirm_title, R.string.ids_remove_item_confirm_message, R.string.ids_btn_remove),
        SelectEntireOrder(R.string.ids_app_rma_create_return, R.string.ids_msg_save_changes_confirmation, R.string.ids_btn_continue),
        EntireOrderToIndividualItem(R.string.ids_app_rma_create_return, R.string.ids_msg_save_changes_confirmation, R.string.ids_btn_continue)
    }

    companion object {
        /**
         * The type and the action live only in fields, not in the arguments. A dialog that the
         * system re-creates therefore falls back to CancelReturn with a null action, and its
         * buttons only dismiss it.
         */
        fun newInstance(type: RmaConfirmType, action: OnDialogAction): RmaConfirmDialog =
            RmaConfirmDialog().apply {
                rmaConfirmType = type
                onDialogAction = action
            }
    }

    private var rmaConfirmType: RmaConfirmType = RmaConfirmType.CancelReturn
    private var onDialogAction: OnDialogAction? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LayoutRmaConfirmBinding.inflate(inflater, container, false).also { binding ->
            binding.tvTitle.setText(rmaConfirmType.title)
            binding.tvContent.setText(rmaConfirmType.content)
            binding.tvConfirm.setText(rmaConfirmType.confirm)
            // Cancel always has the same label; only the other three texts change with the type.
            binding.tvCancel.setText(R.string.ids_btn_cancel)
            binding.tvConfirm.setOnClickListener { click { onDialogAction?.onButton1(this) } }
            binding.tvCancel.setOnClickListener { click { onDialogAction?.onButton2(this) } }
            binding.ivClose.setOnClickListener { click { onDialogAction?.onButton3(this) } }
        }.root

    /**
     * The action runs after the dismissal. An exception from either step is reported under
     * MyAccount and not rethrown, so a failing action still leaves the dialog closed.
     */
    private fun click(action: () -> Unit) {
        try {
            dismissAllowingStateLoss()
            action()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onClick", e, "MyAccount")
        }
    }
}
