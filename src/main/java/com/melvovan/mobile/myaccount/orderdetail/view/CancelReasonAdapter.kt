/*
 * Shows a list of cancel reasons as radio options in a RecyclerView and sends user input back
 * through a CancelReasonInteractor. The adapter keeps no selection of its own. On each bind it
 * reads the CancelOrderReasonParam from the interactor to decide which radio is checked and which
 * extra fields are visible. Row clicks only report a reason code. The free-text field writes
 * straight into the param's otherReason as the user types.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.CancelOrderOptionComponentBinding
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.CancelReason

open class CancelReasonAdapter(
    context: Context,
    cancelReasons: List<CancelReason>,
    interactor: CancelReasonInteractor,
    hintInput: String = ""
): RecyclerView.Adapter<CancelReasonOptionViewHolder>() {

    /**
     * The constructor arguments are copied into these fields in init. The list is read by position
     * on every bind, so it should only change together with an adapter notification.
     */
    private val mContext : Context
    private val hintInput : String
    private val mCancelReason: List<CancelReason>
    private val mInteractor: CancelReasonInteractor

    init {
        mContext = context
        mCancelReason = cancelReasons
        mInteractor = interactor
        this.hintInput = hintInput
    }


    /**
     * Inflates one option row with the adapter's context. A failure is logged and then rethrown,
     * because RecyclerView needs a holder and there is no fallback view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonOptionViewHolder {
        return try {
            val binding = CancelOrderOptionComponentBinding.inflate(LayoutInflater.from(mContext), parent, false)
            CancelReasonOptionViewHolder(binding)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "MyAccount")
            throw e
        }
    }

    /**
     * An exception here is logged and reported as zero rows, so the list shows empty instead of
     * crashing.
     */
    override fun getItemCount(): Int {
        return try {
            mCancelReason.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "MyAccount")
            0
        }
    }

    // Bind view
    override fun onBindViewHolder(holder: CancelReasonOptionViewHolder, position: Int) {
        try {
            // Every branch below sets the visibility of both the update-payment panel and the
            // free-text field. A recycled holder therefore does not keep the layout of the row it
            // showed before.
            mCancelReason[position]?.let { item ->
                holder.cancelOptionText?.text = item.cancelReasonDisplayText

                holder.cancelOptionRadio?.let {
                    // The radio's tag holds the reason code. For example, if the param's code is
                    // 2, the row with code 2 is checked and the row with code 3 is unchecked.
                    it.tag = item.cancelReasonCode
                    // selected?
                    it.isChecked = mInteractor.getCancelOrderReasonParam().cancelReasonCode == item.cancelReasonCode
                }

                // This is the same comparison as the radio's checked state, and it gates both
                // extra fields below.
                val selected = mInteractor.getCancelOrderReasonParam().cancelReasonCode == item.cancelReasonCode

                // hide payment field if need to update payment methods is not selected
                if (item.cancelReasonCode == 4 && selected){
                    holder.clUpdatePayment?.let {
                        it.visibility = View.VISIBLE

                        // add underline
                        it.findViewById<TextView>(R.id.tv_update_payment)?.let {
                            // OR-ing the flag keeps the existing paint flags. Binding again sets
                            // the same bit, which leaves the value unchanged.
                            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                            // The listener is replaced on each bind, so the text has a single
                            // click callback to onUpdatePaymentClick.
                            it.setOnClickListener {
                                try {
                                    mInteractor.onUpdatePaymentClick()
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0\$0\$2\$0\$0",
                                        e, "MyAccount")
                                }
                            }
                        }
                    }
                } else {
                    holder.clUpdatePayment?.visibility = View.GONE
                }

                // Display the "Others specify ...." text field only when "Others" is the selected reason
                if (item.cancelReasonCode == 5) {
                    holder.otherCancelDescItem?.let {
                        if (selected) {
                            it.visibility = View.VISIBLE

                            // The watcher from an earlier bind is removed before a new one is
                            // added, so the field keeps a single watcher that writes otherReason.
                            (it.tag as? TextWatcher)?.let { old -> it.removeTextChangedListener(old) }
                            // Each text change overwrites otherReason with the whole field text,
                            // and null becomes an empty string. Typing "ab" writes "a" and then
                            // "ab".
                            val watcher = object: TextWatcher {
                                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
                                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                                    try {
                                        mInteractor.getCancelOrderReasonParam().otherReason = sequence?.toString() ?: ""
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("onTextChanged", e, "MyAccount")
                                    }
                                }
                                override fun afterTextChanged(s: Editable?) {}
                            }
                            it.addTextChangedListener(watcher)
                            // The EditText's tag stores the watcher so the next bind of this
                            // holder can find it and remove it.
                            it.tag = watcher
                        }
                        else {
                            it.visibility = View.GONE
                        }
                    }
                } else {
                    holder.otherCancelDescItem?.visibility = View.GONE
                }

                holder.cancelOptionWrapper?.let {
                    // A tap anywhere in the wrapper only reports the code. The radio and the extra
                    // fields change when the row is bound again with the updated param.
                    it.setOnClickListener {
                        try {
                            mInteractor.onCancelReasonOptionClick(item.cancelReasonCode)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0\$0\$4", e,
                                "MyAccount")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A failure anywhere in the bind is logged and swallowed, which can leave the row
            // partly bound.
            HandleExceptionUtils.handleException("onBindViewHolder", e, "MyAccount")
        }
    }
}
