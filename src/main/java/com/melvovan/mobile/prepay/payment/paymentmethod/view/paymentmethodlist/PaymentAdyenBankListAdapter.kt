/*
 * Lists iDEAL bank entries in a RecyclerView, showing each bank's name and logo, highlighting the
 * selected bank and reporting taps through a callback. Tapping a row stores it as the current
 * bank, calls the callback if one was registered with setSelectedBankForAdyenIdeal, and rebinds
 * every row so the highlight moves to the new choice. Before the first tap, no row is highlighted.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.utils.legacy.ImageLoader
import com.melvovan.mobile.commons.views.customview.dataadapters.BaseRecyclerViewAdapter
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.LayoutAdyenIdealItemBinding
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IdealPaymentBankInfo

class PaymentAdyenBankListAdapter(val context: Context) : BaseRecyclerViewAdapter<IdealPaymentBankInfo, PaymentAdyenBankListAdapter.ViewHolder>(context) {

    /**
     * The selection is compared by paymentSubType, not by object identity.
     */
    private var currentIdealPaymentBank: IdealPaymentBankInfo? = null

    /**
     * Stays null until setSelectedBankForAdyenIdeal is called; until then taps only move the
     * highlight.
     */
    private var handleSelectedBankForAdyenIdeal: ((IdealPaymentBankInfo) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = LayoutAdyenIdealItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(
            viewBinding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val idealPaymentBank = dataList[position]
        holder.viewBinding.idealBankText.text = idealPaymentBank.name
        val logo = idealPaymentBank.logo
        if (logo != null) {
            ImageLoader().loadImageWithoutPlaceHolder(
                context,
                logo, holder.viewBinding.idealBank
            )
            // The border is set or cleared only for rows that have a logo, and only once a bank
            // has been picked.
            if (currentIdealPaymentBank != null) {
                // Every entry that shares the selected paymentSubType gets the green border.
                if (currentIdealPaymentBank!!.paymentSubType == idealPaymentBank.paymentSubType) {
                    holder.viewBinding.rlIdealBank.setBackgroundResource(R.drawable.button_green_border_melvovan)
                } else {
                    holder.viewBinding.rlIdealBank.background = null
                }
            }
        }
        // The listener is set again on each bind, so it always captures the bank now shown in this
        // recycled holder.
        holder.itemView.setOnClickListener {
            currentIdealPaymentBank = idealPaymentBank
            handleSelectedBankForAdyenIdeal?.invoke(idealPaymentBank)
            // Rebinding all rows clears the border on the bank that was selected before.
            notifyDataSetChanged()
        }
    }

    fun setSelectedBankForAdyenIdeal(handleSelectedIdeal: (IdealPaymentBankInfo) -> Unit) {
        handleSelectedBankForAdyenIdeal = handleSelectedIdeal
    }

    class ViewHolder(val viewBinding: LayoutAdyenIdealItemBinding) : RecyclerView.ViewHolder(
        viewBinding.root
    )
}
