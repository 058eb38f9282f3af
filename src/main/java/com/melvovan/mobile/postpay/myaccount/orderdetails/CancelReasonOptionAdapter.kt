/*
 * Shows each cancellation reason as one inflated option row in a RecyclerView and sends the tapped
 * reason's code to the interactor. Each row's text and radio button call the same callback, and
 * the radio is tagged with the code.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.CancelReason

class CancelReasonOptionAdapter(
    context: Context,
    cancelReasons: List<CancelReason>,
    interactor: CancelReasonInteractor
) : RecyclerView.Adapter<CancelReasonOptionViewHolder>() {

    private val mContext: Context = context
    private val mCancelReason: List<CancelReason> = cancelReasons
    private val mInteractor: CancelReasonInteractor = interactor

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonOptionViewHolder {
        return CancelReasonOptionViewHolder(
            inflateView(
                parent
            )
        )
    }

    override fun getItemCount() = mCancelReason.size

    /**
     * A null entry skips binding, so a recycled holder keeps the text, listeners and tag from the
     * reason it showed before.
     */
    override fun onBindViewHolder(holder: CancelReasonOptionViewHolder, position: Int) {
        // Entries may still be null when the list comes from Java callers
        mCancelReason[position]?.let { cancelReason ->
            holder.cancelOptionText?.apply {
                text = cancelReason.cancelReasonDisplayText
                setOnClickListener { mInteractor.onCancelReasonOptionClick(cancelReason.cancelReasonCode) }
            }

            holder.cancelOptionRadio?.apply {
                setOnClickListener { mInteractor.onCancelReasonOptionClick(cancelReason.cancelReasonCode) }
                // The tag lets a caller match a radio button to its reason code.
                tag = cancelReason.cancelReasonCode
            }
        }
    }

    private fun inflateView(parent: ViewGroup): View {
        // Passing parent with attachToRoot false gives the row its layout params, and RecyclerView
        // attaches the row itself.
        return LayoutInflater.from(mContext).inflate(R.layout.cancel_order_option_component, parent, false)
    }
}
