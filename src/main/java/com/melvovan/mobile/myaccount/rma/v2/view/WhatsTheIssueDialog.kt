package com.melvovan.mobile.myaccount.rma.v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.myaccount.databinding.LayoutWhatsTheIssueBinding
import com.melvovan.mobile.myaccount.rma.v2.model.AvailableProduct
import com.melvovan.mobile.myaccount.rma.v2.model.AvailableReturnReason
import com.melvovan.mobile.myaccount.rma.v2.model.ReturnAnswerWrapper
import com.melvovan.mobile.myaccount.rma.v2.viewmodel.RmaViewModel

/**
 * "What's the issue?" for one product (or, with no product, for the entire order): the return
 * reason from the order's return reasons, the quantity (1 up to the ordered quantity) and a
 * message. Save hands the answer to onAnswer and closes the dialog.
 */
class WhatsTheIssueDialog : DialogFragment() {
    companion object {
        fun newInstance(
            permissionHelper: PermissionHelper, product: AvailableProduct?, onAnswer: (ReturnAnswerWrapper?) -> Unit
        ): WhatsTheIssueDialog = WhatsTheIssueDialog().apply {
            this.permissionHelper = permissionHelper
            this.product = product
            this.onAnswer = onAnswer
        }
    }

    /** The reason picked in the reason spinner (posted by RmaQuestionSelectionListener). */
    val rmaQuestionLiveData = MutableLiveData<AvailableReturnReason?>()

    /** The quantity picked in the quantity spinner (posted by ItemQuantitySelectionListener). */
    val itemQuantityLiveData = MutableLiveData<Int?>()

    private var permissionHelper: PermissionHelper? = null
    private var product: AvailableProduct? = null
    private var onAnswer: ((ReturnAnswerWrapper?) -> Unit)? = null
    private var rmaViewModel: RmaViewModel? = null

    fun setRmaViewModel(rmaViewModel: RmaViewModel) {
        this.rmaViewModel = rmaViewModel
    }

    /** Called once the camera permission is granted; photos are optional and not taken here. */
    fun takePhoto() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LayoutWhatsTheIssueBinding.inflate(inflater, container, false).also { binding ->
            binding.tvProdName.text = product?.displayName.orEmpty()
            val reasons = rmaViewModel?.getRmaReturnReasonsLiveData()?.value?.data.orEmpty()
            binding.spinnerReasonForReturn.adapter = RmaArrayAdapter(requireContext(), list = reasons)
            binding.spinnerReasonForReturn.onItemSelectedListener =
                RmaQuestionSelectionListener(binding.spinnerReasonForReturn, this)
            rmaQuestionLiveData.observe(viewLifecycleOwner) { binding.tietReasonForReturn.setText(it?.reasonName) }
            val quantities = (1..(product?.quantity ?: 1)).toList()
            binding.spinnerReturnQuantity.adapter = RmaArrayAdapter(requireContext(), list = quantities)
            binding.spinnerReturnQuantity.onItemSelectedListener =
                ItemQuantitySelectionListener(binding.spinnerReturnQuantity, this)
            itemQuantityLiveData.observe(viewLifecycleOwner) { binding.tietReturnQuantity.setText(it?.toString()) }
            binding.flReturnQuantity.visibility = if (product == null) View.GONE else View.VISIBLE
            binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
            binding.tvSave.setOnClickListener {
                try {
                    val reason = rmaQuestionLiveData.value ?: return@setOnClickListener
                    onAnswer?.invoke(
                        ReturnAnswerWrapper(
                            message = binding.tietMessage.text?.toString(),
                            productId = product?.productId,
                            quantity = itemQuantityLiveData.value ?: product?.quantity,
                            returnReason = reason.reasonName,
                            reasonCode = reason.reasonCode
                        )
                    )
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onSaveClick", e, "MyAccount")
                }
            }
        }.root
}
