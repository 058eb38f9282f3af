/*
 * Builds a small notice view for a cart warning message, or returns null when there is nothing to
 * show or anything fails. It inflates the promo section layout and picks an icon and background
 * from the message type. When a callback is given, it appends a bold, tappable details label to
 * the message text. Tapping that label passes the message's display code and discount type to the
 * callback.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.PromoEligibleSectionInfoBinding
import com.melvovan.mobile.commons.extentions.toLink
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.core.models.legacy.WarningMessage

class ProductCartAdapterHelper {

    companion object {
        fun getViewOfWarningMessage(
            act: Context?,
            promoEligibleSectionsWrapper: LinearLayout?,
            warningMsg: WarningMessage?,
            callback: ((warningMsgDisplayCode: String, warningMsgDiscountType: Int) -> Unit)? = null,
        ): View? {
            try {
                // Null context, null message or blank text all give null, so callers must be ready
                // to show nothing.
                if (act == null || warningMsg == null || warningMsg.warningMsg.isNullOrBlank()) {
                    return null
                }
                // Inflated with attachToRoot false, so the wrapper only supplies layout params and
                // the caller must add the returned root itself.
                val binding = PromoEligibleSectionInfoBinding.inflate(
                    act.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                    promoEligibleSectionsWrapper,
                    false
                )
                // 6: info style, 7 and 8: warning style
                when (warningMsg.warningMsgType) {
                    // A type that matches no branch leaves the icon and background as the layout
                    // defines them.
                    6 -> {
                        binding.ivIcon?.setImageDrawable(Utils.getDrawable(act, R.drawable.lined_info))
                        binding.promoEligibleLinesWrapperBkg?.background =
                            Utils.getDrawable(act, R.drawable.background_gray_border_gray_solid_corner_8)
                    }
                    7, 8 -> {
                        binding.ivIcon?.setImageDrawable(Utils.getDrawable(act, R.drawable.lined_warning))
                        binding.promoEligibleLinesWrapperBkg?.background =
                            Utils.getDrawable(act, R.drawable.background_gray_border_yellow_solid_corner_8)
                    }
                }
                if (callback != null) {
                    // The trailing space separates the message from the label, and its length is
                    // where the link span starts; for example, a 7-character message gives a span
                    // from 8 to 8 plus the label length.
                    val warningMsgForSpannable = "${warningMsg.warningMsg} "
                    val tapTerms = act.getString(R.string.ids_lbl_cart_promo_details)
                    val spannable = SpannableString("$warningMsgForSpannable$tapTerms").toLink(
                        warningMsgForSpannable.length,
                        warningMsgForSpannable.length + tapTerms.length,
                        colorId = NonBusinessUtils.getColor(act, R.color.zep_grey_1),
                        style = StyleSpan(Typeface.BOLD)
                    ) {
                        try {
                            // If either displayCode or discountType is null, return@toLink ends
                            // the tap quietly, so the callback runs only when both are present.
                            callback(warningMsg.displayCode ?: return@toLink, warningMsg.discountType ?: return@toLink)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getViewOfWarningMessage\$lambda\$0", e, "Commons")
                        }
                    }
                    // Without LinkMovementMethod the clickable span would be drawn but would not
                    // react to taps.
                    binding.warningMsgSection?.movementMethod = LinkMovementMethod.getInstance()
                    binding.warningMsgSection?.text = spannable
                } else {
                    binding.warningMsgSection?.text = warningMsg.warningMsg
                }
                return binding.root
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getViewOfWarningMessage", e, "Commons")
                return null
            }
        }
    }
}
