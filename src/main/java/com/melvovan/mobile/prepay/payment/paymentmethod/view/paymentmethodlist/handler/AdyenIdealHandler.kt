/*
 * Shows a three-column grid of iDEAL banks taken from the stored payment methods, and writes the
 * chosen bank back into the payment model. initView inflates the layout, builds the bank list,
 * then attaches the adapter; updatePaymentData later finds that adapter again through the holder.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IdealPaymentBankInfo
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.PaymentAdyenBankListAdapter

internal class AdyenIdealHandler : PaypalHandler(){
    /**
     * Set by initAdyenIdealData and read by initAdyenIdealView, so the data step must run first.
     */
    private lateinit var idealPaymentBankInfos: MutableList<IdealPaymentBankInfo>

    override fun initView(view: View, context: Context): View? {
        val adyenIdealView = LayoutInflater.from(context)
            .inflate(R.layout.external_paymentmethod_adyen_ideal, null)
        initAdyenIdeal(adyenIdealView, context)
        return adyenIdealView
    }

    /**
     * Does nothing if the holder is null, lacks the bank RecyclerView or holds another adapter
     * type; otherwise a bank selection copies its subtype into the model.
     */
    override fun updatePaymentData(holder: View?, paymentOptionModel: PaymentOptionModel) {
        (holder?.findViewById<RecyclerView>(R.id.adyen_ideal_bank_recyclerview)?.adapter as? PaymentAdyenBankListAdapter)?.setSelectedBankForAdyenIdeal {
            paymentOptionModel.paymentSubType = it.paymentSubType
        }
    }
    private fun initAdyenIdeal(holder: View, context: Context) {
        initAdyenIdealData()
        initAdyenIdealView(holder, context)
    }

    private fun initAdyenIdealData() {
        val paymentSubTypes: MutableList<IdealPaymentBankInfo> = mutableListOf()

        // Uses the first Adyen_Ideal method and maps each of its subtypes to a bank entry; a null
        // subtype list leaves the bank list empty.
        PreferenceManager.getInstance().paymentMethods.filter { it.paymentType == "Adyen_Ideal" }[0]?.paymentSubType?.forEach {
            paymentSubTypes.add(IdealPaymentBankInfo(it.name, it.paymentSubType, it.logo))
        }
        this.idealPaymentBankInfos = paymentSubTypes
    }

    private fun initAdyenIdealView(holder: View, context: Context) {
        val paymentAdyenBankListAdapter = PaymentAdyenBankListAdapter(context)
        paymentAdyenBankListAdapter.dataList = idealPaymentBankInfos
        holder.findViewById<RecyclerView>(R.id.adyen_ideal_bank_recyclerview)?.layoutManager = GridLayoutManager(context, 3)
        holder.findViewById<RecyclerView>(R.id.adyen_ideal_bank_recyclerview)?.adapter = paymentAdyenBankListAdapter
    }

    internal companion object {
        /**
         * Each call builds a new handler, so no bank list or view is shared between callers.
         */
        fun getInstance(): PaymentViewHandler {
            return AdyenIdealHandler()
        }
    }
}
