/*
 * Binds saved credit cards into rows below a header. Each bind formats the card text, rebuilds the
 * status labels, loads a brand logo from the payment methods cached in PreferenceManager and sets
 * whether the trash icon is enabled. The list arrives through setDataList, which stores it in
 * items and triggers a rebind; getDataList is how the base adapter reads it back. Edit, delete and
 * missing-logo events leave through constructor callbacks, so the hosting screen owns the real
 * actions. Every step reports exceptions through HandleExceptionUtils and carries on instead of
 * failing the list.
 */
package com.melvovan.mobile.myaccount.paymentmethods.view

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.PaymentMethodsLabelAvailableBinding
import com.melvovan.mobile.app.databinding.PaymentMethodsLabelDefaultBinding
import com.melvovan.mobile.app.databinding.PaymentMethodsLabelExpiredBinding
import com.melvovan.mobile.app.databinding.PaymentMethodsLabelPendingBinding
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.views.customview.dataadapters.RecyclerAdapterWithHeaderView
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.PaymentMethodsHeaderBinding
import com.melvovan.mobile.myaccount.databinding.PaymentMethodsItemBinding
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService

import java.util.Locale

import org.koin.core.context.GlobalContext

/**
 * fetchLogo is called from each bind that finds no cached payment methods, so it can fire once per
 * visible row; onEdit and onDelete receive the card bound to the tapped row.
 */
class PaymentMethodsAdapter(
    private val mContext: FragmentActivity,
    private val fetchLogo: () -> Unit,
    private val onEdit: (CreditCardsItem) -> Unit,
    private val onDelete: (CreditCardsItem) -> Unit
) :
    RecyclerAdapterWithHeaderView<CreditCardsItem, PaymentMethodsItemViewHolder, PaymentMethodsHeaderViewHolder>(mContext) {

    /**
     * Holds the list exactly as passed to setDataList, and stays null until then.
     */
    private var items: List<CreditCardsItem>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Only item rows are bound here; the header holder receives no data.
            if (holder is PaymentMethodsItemViewHolder) {
                super.getItem(position)?.let {
                    holder.apply {
                        tvCardName.text = it.displayName
                        // The month is padded to two digits: 3 becomes 03, 12 stays 12, and null
                        // or blank shows 00; the year is appended unchanged.
                        val expirationMonth =
                            if (it.expirationMonth.isNullOrBlank()) "00" else {
                                if (it.expirationMonth?.length == 1) "0" + it.expirationMonth else it.expirationMonth
                            }
                        val ex =
                            "   " + mContext.getString(R.string.ids_lbl_exp_cc) + " " + expirationMonth + "/" + it.expirationYear
                        // With cardDigits 1234 and month 3 the text reads •••• 1234, then three
                        // spaces, the expiry label, 03/ and the year.
                        tvCardInfo.text = "•••• " + it.cardDigits + ex
                        tvCustomerName.text = it.cardHolderName
                        // Holders are recycled and inflatePaymentMethods attaches new labels, so
                        // without clearing first the previous card's labels would stay and stack
                        // up.
                        llStatusContainer.removeAllViews()
                        inflatePaymentMethods(it, this)
                        updateCreditCardLogo(it, ivPaymentLogo)
                        updateDeletionStatus(it, this)
                        // Each listener captures this bind's card and replaces any listener from
                        // an earlier bind; it has its own try because it runs later, outside this
                        // method's try.
                        ivEdit.setOnClickListener { _ ->
                            try {
                                onEdit(it)
                            } catch (e : Exception) {
                                HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0\$0", e, "MyAccount")
                            }
                        }
                        ivTrash.setOnClickListener { _ ->
                            try {
                                onDelete(it)
                            } catch (e : Exception) {
                                HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0\$1", e, "MyAccount")
                            }
                        }
                    }
                }
            }
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "MyAccount")
        }
    }

    /**
     * Labels are independent and can stack, in the order default, pending, expired, available.
     * Available appears only when isPending and isExpired are both explicitly false, so a null in
     * either hides it; a default card that is neither pending nor expired shows Default followed
     * by Available.
     */
    private fun inflatePaymentMethods(it: CreditCardsItem, holder: PaymentMethodsItemViewHolder) {
        try {
            if (it.isDefault == true) {
                PaymentMethodsLabelDefaultBinding.inflate(mContext.layoutInflater, holder.llStatusContainer, true);
            }
            if (it.isPending == true) {
                PaymentMethodsLabelPendingBinding.inflate(mContext.layoutInflater, holder.llStatusContainer, true)
            }
            if (it.isExpired == true) {
                PaymentMethodsLabelExpiredBinding.inflate(mContext.layoutInflater, holder.llStatusContainer, true)
            }
            if (it.isPending == false && it.isExpired == false) {
                PaymentMethodsLabelAvailableBinding.inflate(mContext.layoutInflater, holder.llStatusContainer, true)
            }
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("inflatePaymentMethods", e, "MyAccount")
        }
    }

    /**
     * The image is cleared before anything is chosen, so a recycled row never keeps the previous
     * card's logo; with a non-empty cache the logo is resolved by showLogo.
     */
    private fun updateCreditCardLogo(info: CreditCardsItem, imageView: ImageView) {
        try {
            val model = PreferenceManager.getInstance().paymentMethods
            // With no cached payment methods the caller is asked to fetch them; the row shows
            // no logo until rebound.
            imageView.setImageDrawable(null)
            if (model?.isNotEmpty() == true) showLogo(model, info, imageView) else fetchLogo()
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("updateCreditCardLogo", e, "MyAccount")
        }
    }

    /**
     * Each cached payment method contributes the logo of its first subtype whose identifier equals
     * the card type upper-cased with Locale.US, or null if none matches. The first non-blank logo
     * in that order is loaded: a cardType of visa matches identifier VISA. If nothing matches, the
     * image stays cleared.
     */
    private fun showLogo(logos: List<PaymentMethodModel>, info: CreditCardsItem, imageView: ImageView) {
        try {
            if (logos.isNotEmpty()) {
                val logoList = mutableListOf<String?>()
                logos.forEach {
                    logoList.add(
                        it.paymentSubType?.find {
                            info.cardType?.uppercase(Locale.US) == it.identifier
                        }?.logo
                    )
                }
                logoList.firstOrNull { it.isNotNullOrBlank() }?.let {
                    ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                        mContext,
                        it,
                        imageView
                    )
                }
            }
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("showLogo", e, "MyAccount")
        }
    }

    /**
     * An inflation failure is reported and then rethrown, since the base adapter needs a holder.
     */
    override fun getItemViewHolder(parent: ViewGroup): PaymentMethodsItemViewHolder {
        return try {
            PaymentMethodsItemViewHolder(PaymentMethodsItemBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), parent, false
            ))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemViewHolder", e, "MyAccount")
            throw e
        }
    }

    override fun getHeaderViewHolder(parent: ViewGroup): PaymentMethodsHeaderViewHolder {
        return try {
            PaymentMethodsHeaderViewHolder(
                PaymentMethodsHeaderBinding.inflate(LayoutInflater.from(mContext), parent, false)
            )
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("getHeaderViewHolder", e, "MyAccount")
            throw e
        }
    }

    /**
     * Returns the list last given to setDataList, or null before the first call.
     */
    override fun getDataList(): List<CreditCardsItem>? {
        return try {
            items
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("getDataList", e, "MyAccount")
            null
        }
    }

    fun setDataList(list: List<CreditCardsItem>?) {
        try {
            items = list
            // No diff between the old and new list is computed, so all rows are rebound.
            notifyDataSetChanged()
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("setDataList", e, "MyAccount")
        }
    }

    /**
     * The trash icon stays enabled when the card is expired or orderSubscriptionUsed is not true.
     * For example, isExpired null with orderSubscriptionUsed true disables it and shows the
     * tooltip and spacer. Every case sets enabled state, tint and visibility explicitly, so a
     * recycled row never keeps another card's state.
     */
    private fun updateDeletionStatus(model: CreditCardsItem, holder: PaymentMethodsItemViewHolder) {
        try {
            // A card still used by a subscription cannot be deleted unless it has expired
            val showSubscriptionError = (model.isExpired != true) && (model.orderSubscriptionUsed == true)
            holder.ivTrash.isEnabled = !showSubscriptionError
            val color = if (showSubscriptionError) R.color.ColorTextDisabled else R.color.ColorTextPrimary
            holder.ivTrash.imageTintList = ColorStateList.valueOf(context!!.getColor(color))
            holder.binding.clSubscriptionToolTip.visibility = if (showSubscriptionError) View.VISIBLE else View.GONE
            holder.binding.space.visibility = if (showSubscriptionError) View.VISIBLE else View.GONE

            holder.binding.tvSubscriptionDetail.apply {
                // Assigning flags replaces every paint flag with underline alone, so anti-aliasing
                // is switched back on right after.
                paint.flags = Paint.UNDERLINE_TEXT_FLAG
                paint.isAntiAlias = true
                // The listener is set whatever the deletion state. Services are looked up from
                // Koin's global context at tap time, and the subscription intent is built with a
                // null argument and opened through LoginService's secure launch. Nothing happens
                // if the view's context is not a FragmentActivity.
                setOnClickListener {
                    try {
                        (it.context as? FragmentActivity)?.let { context ->
                            val intent = GlobalContext.get().get<MyAccountService>().triggerSubscribeIntent(context, null)
                            GlobalContext.get().get<LoginService>().launchSecureActivity(context, intent)
                        }
                    } catch (e : Exception) {
                        HandleExceptionUtils.handleException("updateDeletionStatus\$lambda\$0\$0", e, "MyAccount")
                    }
                }
            }

        } catch (e : Exception) {
            HandleExceptionUtils.handleException("updateDeletionStatus", e, "MyAccount")
        }
    }
}
