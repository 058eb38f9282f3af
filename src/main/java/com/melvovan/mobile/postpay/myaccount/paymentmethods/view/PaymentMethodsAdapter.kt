/*
 * Shows saved credit cards in a RecyclerView list with a header row. Each row shows the card's
 * name, masked digits, expiry, holder name, status labels and a logo. The owning screen supplies
 * cards through setDataList, which stores them and rebinds every row; getDataList returns that
 * same list. Logos come from cached preferences, and when none are cached the fetchLogo callback
 * lets the caller load them. Taps on the edit and trash icons pass the bound card back through
 * onEdit and onDelete.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.databinding.PaymentMethodsHeaderBinding
import com.melvovan.databinding.PaymentMethodsItemBinding
import com.melvovan.databinding.PaymentMethodsLabelAvailableBinding
import com.melvovan.databinding.PaymentMethodsLabelDefaultBinding
import com.melvovan.databinding.PaymentMethodsLabelExpiredBinding
import com.melvovan.databinding.PaymentMethodsLabelPendingBinding
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.views.customview.dataadapters.RecyclerAdapterWithHeaderView
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import java.util.Locale

class PaymentMethodsAdapter(
    private val mContext: BaseActivity,
    private val fetchLogo: () -> Unit,
    private val onEdit: (CreditCardsItem) -> Unit,
    private val onDelete: (CreditCardsItem) -> Unit,
) :
    RecyclerAdapterWithHeaderView<CreditCardsItem, PaymentMethodsItemViewHolder, PaymentMethodsHeaderViewHolder>(
        mContext
    ) {

    /**
     * Null until setDataList is first called.
     */
    private var items: List<CreditCardsItem>? = null

    override fun getItemViewHolder(parent: ViewGroup): PaymentMethodsItemViewHolder {
        return PaymentMethodsItemViewHolder(PaymentMethodsItemBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun getHeaderViewHolder(parent: ViewGroup): PaymentMethodsHeaderViewHolder {
        return PaymentMethodsHeaderViewHolder(PaymentMethodsHeaderBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaymentMethodsItemViewHolder) {
            // A position with no card leaves the row unbound.
            val item = getItem(position) ?: return
            holder.tvCardName.text = item.displayName
            // Pads the month to two digits for the MM/YY text: "7" becomes "07", "12" stays as is,
            // and null or blank becomes "00". The year is inserted unchanged.
            val month = if (item.expirationMonth.isNullOrBlank())
                "00"
            else
                if (item.expirationMonth.length == 1)
                    "0${item.expirationMonth}"
                else
                    item.expirationMonth
            val expStr = "   ${mContext.getString(R.string.exp_cc)} ${month}/${item.expirationYear}"
            holder.tvCardInfo.text = "•••• ${item.cardDigits}$expStr"
            holder.tvCustomerName.text = item.cardHolderName

            // Recycled rows still hold labels from the card they showed before, so the container
            // is cleared first or labels would pile up across binds.
            holder.llStatusContainer.removeAllViews()
            // The label checks are independent, so several can show at once, for example default
            // plus available.
            if (item.isDefault == true) PaymentMethodsLabelDefaultBinding.inflate(
                mContext.layoutInflater,
                holder.llStatusContainer,
                true
            )
            if (item.isPending == true) PaymentMethodsLabelPendingBinding.inflate(
                mContext.layoutInflater,
                holder.llStatusContainer,
                true
            )
            if (item.isExpired == true) PaymentMethodsLabelExpiredBinding.inflate(
                mContext.layoutInflater,
                holder.llStatusContainer,
                true
            )
            // Available needs both flags to be explicitly false. If either flag is null, no
            // available label is added.
            if (item.isPending == false && item.isExpired == false) PaymentMethodsLabelAvailableBinding.inflate(
                mContext.layoutInflater,
                holder.llStatusContainer,
                true
            )

            updateCreditCardLogo(item, holder.ivPaymentLogo)

            holder.ivEdit.setOnClickListener { onEdit.invoke(item) }
            holder.ivTrash.setOnClickListener { onDelete.invoke(item) }
        }
    }

    private fun updateCreditCardLogo(info: CreditCardsItem, imageView: ImageView) {
        // Logos come from cached preferences; when none are cached, fetchLogo is invoked and this
        // row shows no logo until rebound.
        imageView.setImageDrawable(null)
        // Read again on every bind, so logos cached after fetchLogo show up on the next rebind.
        val logos = PreferenceManager.getInstance().paymentMethods
        if (logos.isNullOrEmpty()) {
            fetchLogo()
        } else {
            showLogo(logos, info, imageView)
        }
    }

    private fun showLogo(
        logos: List<PaymentMethodModel>?,
        info: CreditCardsItem?,
        imageView: ImageView
    ) {
        if (logos.isNullOrEmpty()) return
        // first non-blank logo of a sub type whose identifier matches the card type
        val result = logos.map { it.paymentSubType?.firstOrNull { t -> info?.cardType?.uppercase(Locale.US) == t.identifier }?.logo }
            .firstOrNull { it.isNotNullOrBlank() }
        // When no logo matches, the image stays empty from the earlier clear.
        result?.let { ImageLoadHolder.instance.loadImageWithoutPlaceHolder(mContext, it, imageView) }
    }

    override fun getDataList(): List<CreditCardsItem>? = items

    fun setDataList(list: List<CreditCardsItem>?) {
        this.items = list
        // Rebinds every row with no diffing, so each visible card rereads the cached logos.
        notifyDataSetChanged()
    }
}
