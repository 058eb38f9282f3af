/*
 * Shows cancel reasons in a RecyclerView, inflating one option row per entry and sending a click
 * on either the row's text or its radio button to the interactor with that reason's code.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.CancelReason

open class CancelReasonAdapter(context: Context, cancelReasons: List<CancelReason?>, interactor: CancelReasonInteractor) :
    RecyclerView.Adapter<CancelReasonOptionViewHolder>() {

  private val mContext: Context = context

  private val mCancelReason: List<CancelReason?>? = cancelReasons

  private val mInteractor: CancelReasonInteractor = interactor

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonOptionViewHolder {
    return CancelReasonOptionViewHolder(inflateView(parent))
  }

  override fun getItemCount(): Int {
    // A null list counts as zero rows.
    return mCancelReason?.size ?: 0
  }

  override fun onBindViewHolder(holder: CancelReasonOptionViewHolder, position: Int) {
    // A null entry sets nothing, so the holder keeps whatever text, tag and listeners it already
    // had.
    mCancelReason?.get(position)?.let { cancelReason: CancelReason ->
      // Both the label and the radio button report the selected reason code
      holder.cancelOptionText?.apply {
        text = cancelReason.cancelReasonDisplayText
        setOnClickListener { mInteractor.onCancelReasonOptionClick(cancelReason.cancelReasonCode) }
      }
      holder.cancelOptionRadio?.apply {
        setOnClickListener { mInteractor.onCancelReasonOptionClick(cancelReason.cancelReasonCode) }
        tag = cancelReason.cancelReasonCode
      }
    }
  }

  private fun inflateView(parent: ViewGroup): View {
    // Passing the parent supplies layout params, while false leaves attaching the row to the
    // RecyclerView.
    return LayoutInflater.from(mContext).inflate(R.layout.cancel_order_option_component, parent, false)
  }
}
