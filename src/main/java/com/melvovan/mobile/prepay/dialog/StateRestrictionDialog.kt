package com.melvovan.mobile.prepay.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.StateRestrictionData
import com.melvovan.mobile.prepay.databinding.DialogStateRestrictionWarningBinding
import com.melvovan.mobile.prepay.databinding.ItemStateRestrictionBinding
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CheckoutBaseDialog

/**
 * Lists the products of a line item that cannot ship to the chosen state, each with the details of
 * its restrictions, under the title passed in DIALOG_TITLE_KEY.
 */
class StateRestrictionDialog : CheckoutBaseDialog() {

    private var binding: DialogStateRestrictionWarningBinding? = null

    override fun getLayout(): Int = try {
        R.layout.dialog_state_restriction_warning
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLayout", e, "Checkout")
        0
    }

    override fun bindView(view: View) {
        try {
            super.bindView(view)
            binding = DialogStateRestrictionWarningBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "Checkout")
        }
    }

    override fun init() {
        try {
            super.init()
            val binding = binding ?: return
            binding.expressCheckoutErrorsTitle.text = arguments?.getString(DIALOG_TITLE_KEY).orEmpty()
            binding.expressCheckoutClose.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$0", e, "Checkout")
                }
            }
            // A missing list leaves the title and the close button only.
            val restrictions = arguments?.getParcelableArrayList<StateRestrictionData>(STATE_RESTRICTIONS_KEY).orEmpty()
            binding.warnginMessageList.layoutManager = LinearLayoutManager(context)
            binding.warnginMessageList.adapter = StateRestrictionAdapter(restrictions)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Checkout")
        }
    }

    /**
     * One row a product: its name, and under it the detail (or, without one, the message) of each
     * of its restrictions, a line each.
     */
    class StateRestrictionAdapter(
        private val items: List<StateRestrictionData>,
    ) : RecyclerView.Adapter<StateRestrictionAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemStateRestrictionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                holder.binding.tvProductName.text = item.productName.orEmpty()
                holder.binding.tvDetail.text = item.list.orEmpty()
                    .mapNotNull { it.detail ?: it.message }
                    .joinToString("\n")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
            }
        }

        override fun getItemCount(): Int = items.size

        class ViewHolder(val binding: ItemStateRestrictionBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val DIALOG_TITLE_KEY = "dialog_title_key"
        const val STATE_RESTRICTIONS_KEY = "state_restrictions_key"

        /**
         * Returns null instead of throwing if construction fails, so callers must handle a null
         * dialog.
         */
        fun newInstance(bundle: Bundle): StateRestrictionDialog? = try {
            StateRestrictionDialog().apply { arguments = bundle }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            null
        }
    }
}
