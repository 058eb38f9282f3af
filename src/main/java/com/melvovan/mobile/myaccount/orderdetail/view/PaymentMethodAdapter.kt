/*
 * A RecyclerView adapter that shows one row per PaymentInfo, filling in its display name and
 * display value. The list is fixed at construction and cannot be changed afterwards, so new data
 * needs a new adapter. Each view holder looks up its two TextViews once, when it is created, and
 * onBindViewHolder only writes text into them. Creation rethrows after logging, while counting and
 * binding fall back to zero or to leaving the row as it was.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.databinding.ItemPaymentMethodOrderSummaryBinding
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.PaymentInfo

class PaymentMethodAdapter(private val paymentInfoList: List<PaymentInfo>) :
    RecyclerView.Adapter<PaymentMethodAdapter.OrderedItemsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderedItemsViewHolder {
        try {
            val binding = ItemPaymentMethodOrderSummaryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return OrderedItemsViewHolder(binding)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "MyAccount")
            // Rethrown because the method cannot return a null holder.
            throw e
        }
    }

    class OrderedItemsViewHolder(binding: ItemPaymentMethodOrderSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Starts as itemView; setRoot changes only this field, not the view that RecyclerView lays
         * out for the holder.
         */
        private var root: View = itemView
        private val tvPaymentMethod: TextView = binding.tvPaymentMethod
        private val tvPaymentValue: TextView = binding.tvPaymentValue
        /**
         * These getters return null only when reading the field throws, which is why callers reach
         * them through ?.
         */
        fun getRoot(): View? {
            return try {
                this.root
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRoot", e, "MyAccount")
                null
            }
        }

        fun setRoot(root: View) {
            try {
                this.root = root
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setRoot", e, "MyAccount")
            }
        }

        fun getTvPaymentMethod(): TextView? {
            return try {
                this.tvPaymentMethod
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getTvPaymentMethod", e, "MyAccount")
                null
            }
        }

        fun getTvPaymentValue(): TextView? {
            return try {
                this.tvPaymentValue
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getTvPaymentValue", e, "MyAccount")
                null
            }
        }
    }

    override fun getItemCount(): Int = try {
        paymentInfoList.size
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemCount", e, "MyAccount")
        0
    }

    override fun onBindViewHolder(holder: OrderedItemsViewHolder, position: Int) {
        try {
            // Guards the index below against an empty list; an out-of-range position on a
            // non-empty list throws, is caught and logged, and leaves the row unchanged.
            if (paymentInfoList.isEmpty()) return
            val paymentInfo = paymentInfoList[position]

            holder.getTvPaymentMethod()?.text = paymentInfo.displayName
            holder.getTvPaymentValue()?.text = paymentInfo.displayValue
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "MyAccount")
        }
    }

}
