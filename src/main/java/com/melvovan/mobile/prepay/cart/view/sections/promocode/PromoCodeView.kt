/*
 * Renders the cart's promo code section: the applied code, its message, caption, discount amount,
 * an "applied to" line, a remove link and an eligible-subtotal row. Once a lifecycle owner is
 * attached, each PromoCodeDetails from the view model rebuilds the whole applied-coupon container.
 * A private variant builds the same widgets from a Cart. An amount of exactly "--" means not
 * eligible: the coupon texts turn grey and the eligible-subtotal row appears. Dialogs come from
 * DialogFactory and are shown only when the view's context is a suitable activity.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.cart.base.CartBaseSectionView
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.PromoCodeDetails
import com.melvovan.mobile.prepay.checkout.orderreview.model.CouponStatus
import org.koin.core.component.inject

/**
 * Child views are looked up by id on every call and never cached, so each method needs the
 * inflated layout to contain promo_code_applied_container and its child TextViews; a missing id
 * yields null, and the next property access on it throws.
 */
class PromoCodeView(context: Context, attributeSet: AttributeSet?) : CartBaseSectionView(context, attributeSet) {

    /**
     * Resolved through Koin's lazy inject, so the view model is fetched on first access, here when
     * the lifecycle owner is attached.
     */
    internal val cartViewModelRefactored: CartViewModel by inject()

    override fun onLifeCycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        // Every emission re-renders the section from scratch, so each render step sets both the
        // shown and the hidden state of its widget rather than relying on what a previous emission
        // left behind.
        lifecycleOwner.observe(cartViewModelRefactored.promoCodeDetails) { renderAppliedCouponCode(it) }
    }

    /**
     * The text is passed to the dialog in a Bundle under the key "message". If the context is not
     * a BaseActivity, the cast yields null and nothing is shown, with no error.
     */
    fun showDialog(message: String) {
        val bundle = Bundle()
        bundle.putString("message", message)
        val activity = context as? BaseActivity
        activity?.also { baseActivity ->
            DialogUtil.showForceDialog(
                baseActivity,
                DialogFactory.getDialogWithBundle(101, bundle, PromoCodeViewDialogAction()) as AppCompatDialogFragment
            )
        }
    }

    /**
     * Renders from the view model's details. The order matters: setCouponCode and the caption text
     * must be set before setCouponCodeInfoClickListener, because that step underlines whatever
     * text the code and caption views hold at that moment.
     */
    internal fun renderAppliedCouponCode(details: PromoCodeDetails) {
        if (details.promoApplied) {
            findViewById<View>(R.id.promo_code_applied_container).visibility = View.VISIBLE
            setCouponCode(details.code, details.message)
            with(findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_description)) {
                // A blank appliedTo hides the line. The text is still assigned, so it holds the
                // blank value while hidden.
                visibility = if (details.appliedTo.isBlank()) View.GONE else View.VISIBLE
                text = details.appliedTo
            }
            // A null or empty description hides the caption but leaves its old text in place.
            if (StringUtil.isNullOrEmpty(details.description)) {
                with(findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_caption)) {
                    visibility = View.GONE
                }
            } else {
                with(findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_caption)) {
                    visibility = View.VISIBLE
                    text = details.description.toSpannedString()
                }
            }
            with(findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_discount)) {
                visibility = if (details.amount.isBlank()) View.GONE else View.VISIBLE
                text = details.amount
            }
            // canRemove decides whether the remove link is shown; when it is hidden, the old click
            // listener stays attached to the gone view.
            if (details.canRemove) {
                with(findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_code_remove)) {
                    visibility = View.VISIBLE
                    // The underline flag is added to the existing paint flags, which are kept.
                    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    // The listener captures this emission's code, so a later emission replaces it
                    // with the new code.
                    setOnClickListener { showDeleteCouponCodeDialog(details.code) }
                }
            } else {
                with(findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_code_remove)) {
                    visibility = View.GONE
                }
            }
            // details.message goes to both coupon_message, through setCouponCode, and
            // eligible_message, through initPromoEligible.
            formatTextStyle(details.amount, details.message)
            // details.savings fills the eligible-subtotal price, and that row is shown only when
            // amount is "--".
            setEligibleSubtotal(details.savings, details.amount)
            setCouponCodeInfoClickListener(details.code, details.warnings)
        } else {
            // Hides the eligible-subtotal row as well, since it would otherwise keep the
            // visibility from an earlier applied state.
            findViewById<View>(R.id.promo_code_applied_container).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.promo_code_eligible_subtotal_container).visibility = View.GONE
        }
    }

    /**
     * Renders from a Cart and uses only the first entry of appliedCouponsLst. A null inner cart, a
     * null list or an empty list all take the hidden branch.
     */
    private fun renderAppliedCouponCode(cart: Cart) {
        val appliedCouponCode = cart.cart?.appliedCouponsLst?.firstOrNull()
        if (appliedCouponCode != null) {
            findViewById<View>(R.id.promo_code_applied_container).visibility = View.VISIBLE
            val couponCodeText = appliedCouponCode.couponCode
            // should not show caption and amount if status is PaymentCodeSuccessAppliedNonAmountDisplay
            if (appliedCouponCode.appliedCouponCodeStatus != null && appliedCouponCode.appliedCouponCodeStatus == CouponStatus
                .PaymentCodeSuccessAppliedNonAmountDisplay.value
            ) {
                with(findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_discount)) {
                    visibility = View.GONE
                }
                with(findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_caption)) {
                    visibility = View.GONE
                }
                val discountMessage = appliedCouponCode.discountMessage
                // Only this status branch passes a message, so in the other branch coupon_message
                // is hidden because null is passed.
                setCouponCode(couponCodeText, discountMessage)
            } else {
                // The caption goes through the rule in setCouponCaption, so a caption equal to the
                // coupon code is hidden.
                setCouponCaption(appliedCouponCode.couponCode, appliedCouponCode.caption.orEmpty())
                setCouponDiscount(appliedCouponCode.amount)
                setCouponCode(couponCodeText, null)
            }
            setCouponDescription(appliedCouponCode.appliedToProductsCount)
            setRemoveClickListener(appliedCouponCode.displayRemoveDiscountButton, appliedCouponCode.couponCode)
            formatTextStyle(appliedCouponCode.amount, appliedCouponCode.eligibleMessage)
            // The eligible subtotal comes from the cart itself, not from the coupon; the row still
            // appears only when the coupon amount is "--".
            setEligibleSubtotal(cart.cart.eligibleSubTotal, appliedCouponCode.amount)
            setCouponCodeInfoClickListener(appliedCouponCode.couponCode, appliedCouponCode.warningMessage)
        } else {
            findViewById<View>(R.id.promo_code_applied_container).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.promo_code_eligible_subtotal_container).visibility = View.GONE
        }
    }

    private fun setEligibleSubtotal(eligibleSubTotal: String?, amount: String?) {
        if (isNotEligible(amount)) {
            findViewById<ConstraintLayout>(R.id.promo_code_eligible_subtotal_container).visibility = View.VISIBLE
            findViewById<TextView>(R.id.promo_code_eligible_subtotal_price).text = eligibleSubTotal
            findViewById<TextView>(R.id.promo_code_eligible_subtotal_text)
                .setOnClickListener { showDialog(context.getString(R.string.ids_msg_eligible_subtotal)) }
        } else {
            findViewById<ConstraintLayout>(R.id.promo_code_eligible_subtotal_container).visibility = View.GONE
        }
    }

    /**
     * Only the exact string "--" counts as not eligible. Null, "" or "$0.00" all count as
     * eligible.
     */
    private fun isNotEligible(amount: String?) = "--" == amount

    private fun formatTextStyle(amount: String?, eligibleMessage: String?) {
        initPromoEligible(eligibleMessage, isNotEligible(amount))
    }

    /**
     * With a warning, the code and caption are underlined and open CouponCodeClickListener with
     * the warning's discountType. Without one, an empty lambda replaces any listener set by an
     * earlier render, so a tap does nothing.
     */
    private fun setCouponCodeInfoClickListener(couponCode: String?, warningMessage: Cart.CartModel.WarningMessage?) {
        if (warningMessage != null) {
            addTextWithUnderLineAndStyle(
                findViewById<View>(R.id.promo_code_applied_container).findViewById(R.id.coupon_code),
                couponCode,
                warningMessage.discountType
            )
            addTextWithUnderLineAndStyle(
                findViewById<View>(R.id.promo_code_applied_container).findViewById(R.id.coupon_caption),
                couponCode,
                warningMessage.discountType
            )
        } else {
            findViewById<View>(R.id.promo_code_applied_container)
                .findViewById<TextView>(R.id.coupon_code)
                .setOnClickListener { }
            findViewById<View>(R.id.promo_code_applied_container)
                .findViewById<TextView>(R.id.coupon_caption)
                .setOnClickListener { }
        }
    }

    private fun addTextWithUnderLineAndStyle(view: TextView?, couponCode: String?, discountType: Int?) {
        // The span is built from the view's current text, so this must run after that text is set;
        // assigning new text later drops the underline.
        val content = SpannableString(view?.text)
        // The span covers the whole text: for "SAVE10" it runs from 0 to 6. The flags value is 0.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        view?.text = content
        view?.setOnClickListener(CouponCodeClickListener(this, couponCode.orEmpty(), discountType))
    }

    /**
     * grayTitle true turns the code, caption and discount grey. Otherwise the code and caption are
     * green and the discount red. The eligible message is written in both cases, and a null value
     * clears it.
     */
    private fun initPromoEligible(eligibleMessage: String?, grayTitle: Boolean) {
        if (grayTitle) {
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_code)
                .setTextColor(ContextCompat.getColor(context, R.color.zep_grey_2))
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_caption)
                .setTextColor(ContextCompat.getColor(context, R.color.zep_grey_2))
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_discount)
                .setTextColor(ContextCompat.getColor(context, R.color.zep_grey_2))
        } else {
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_code)
                .setTextColor(ContextCompat.getColor(context, R.color.green_pdp))
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_caption)
                .setTextColor(ContextCompat.getColor(context, R.color.green_pdp))
            findViewById<View>(R.id.promo_code_applied_container)
                .findViewById<TextView>(R.id.coupon_discount)
                .setTextColor(ContextCompat.getColor(context, R.color.heavy_red))
        }
        findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.eligible_message).text = eligibleMessage
    }

    private fun setRemoveClickListener(displayRemoveDiscountButton: Boolean?, couponCode: String?) {
        if (displayRemoveDiscountButton == true) {
            with(findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_code_remove)) {
                visibility = View.VISIBLE
                // Here the paint flags are set to the underline flag alone, replacing any other
                // flags, whereas the details path adds the underline flag to the existing ones.
                paintFlags = Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener { showDeleteCouponCodeDialog(couponCode) }
            }
        } else {
            with(findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_code_remove)) {
                visibility = View.GONE
            }
        }
    }

    private fun setCouponDiscount(amount: String?) {
        with(findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_discount)) {
            visibility = View.VISIBLE
            text = amount
        }
    }

    /**
     * The count replaces the "{0}" placeholder in the string resource: with 3 the line shows that
     * count. A count of 0 still shows the line; only null hides it.
     */
    private fun setCouponDescription(couponDescription: Int?) {
        if (couponDescription != null) {
            val count = couponDescription
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_description).visibility =
                View.VISIBLE
            var string = context.getString(R.string.ids_lbl_applied_to_x_items)
            string = string.replace("{0}", count.toString())
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_description).text = string
        } else {
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_description).visibility = View.GONE
        }
    }

    private fun setCouponCaption(couponCode: String?, caption: String) {
        // The caption is shown only when it is non-empty and differs from the code. Code "SAVE10"
        // with caption "SAVE10" hides the caption; with caption "10% off" it is shown.
        if (!StringUtil.isNullOrEmpty(caption) && !(couponCode != null && couponCode == caption)) {
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_caption).visibility =
                View.VISIBLE
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_caption).text = caption.toSpannedString()
        } else {
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_caption).visibility = View.GONE
        }
    }

    /**
     * The two checks differ: a null or empty code hides coupon_code, but a whitespace-only code is
     * still shown. The message is hidden when it is null or blank, whitespace included.
     */
    private fun setCouponCode(couponCode: String?, message: String?) {
        if (couponCode.isNullOrEmpty()) {
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_code).visibility = View.GONE
        } else {
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_code).text = couponCode
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_code).visibility = View.VISIBLE
        }

        // When hidden, the message view keeps its previous text.
        if (message.isNullOrBlank()) {
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_message).visibility = View.GONE
        } else {
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_message).text = message
            findViewById<View>(R.id.promo_code_applied_container).findViewById<TextView>(R.id.coupon_message).visibility = View.VISIBLE
        }
    }

    /**
     * Dialog id 35 gets a DeleteCouponCodeDialogAction with this view and the code, where null
     * becomes "". The dialog is built before the activity check, and nothing is shown when the
     * context is not a FragmentActivity.
     */
    internal fun showDeleteCouponCodeDialog(couponCode: String?) {
        val deleteCodeDialog = DialogFactory.getDialog(35, DeleteCouponCodeDialogAction(this, couponCode.orEmpty()))
        val activity = context as? FragmentActivity
        activity?.also {
            DialogUtil.showForceDialog(it, deleteCodeDialog as AppCompatDialogFragment)
        }
    }

    /**
     * The base setup runs first, then the apply button's listener is attached.
     */
    override fun initView() {
        super.initView()
        setClickListeners()
    }

    private fun setClickListeners() {
        // Attached once here and not on each render, so the apply button works whether or not a
        // coupon is applied.
        findViewById<TextView>(R.id.promo_code_apply).setOnClickListener(ApplyCouponClickListener(this))
    }
}
