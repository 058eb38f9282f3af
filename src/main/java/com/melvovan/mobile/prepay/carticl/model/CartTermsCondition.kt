/*
 * Builds an HTML message for a checkout terms section from its title, descriptions and
 * sub-title/text contents. The section type decides the title color and which parts are bold.
 * getHtmlMessage appends paragraphs in a fixed order: title, then descriptions, then contents. If
 * anything throws, it reports the error through HandleExceptionUtils and returns null.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.content.Context

import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

data class CartTermsCondition(
    val title: String? = null,
    val descriptions: List<String>? = null,
    val contents: List<Content>? = null,
    val sectionType: Int? = null,
) {
    fun getHtmlMessage(context: Context): String? {
        return try {
            var color = ContextCompat.getColor(context, R.color.ColorTextPrimary)
            val t = StringBuilder()
            // Promo code sections show their title in the emphasis color
            when (sectionType) {
                DiscountSectionType.PromoCode.type -> {
                    color = ContextCompat.getColor(context, R.color.ColorTextEmphasisTrial)
                }

                DiscountSectionType.RewardPromoCode.type -> {
                    color = ContextCompat.getColor(context, R.color.ColorTextEmphasisTrial)
                }
            }
            // A blank title is dropped. toHtmlColor converts the color int into the font tag's
            // color attribute.
            title?.let {
                it.ifBlank { null }?.let {
                    t.append("<p><font color=\"${color.toHtmlColor()}\"><b>$it</b></font></p>")
                }
            }
            descriptions?.filterNotNull()?.forEach {
                if (it.isNotBlank()) {
                    t.append("<p>$it</p>")
                }
            }
            contents?.filterNotNull()?.forEach {
                val subSectionType = sectionType
                // In IneligibleItems sections the sub-title is bold. In every section type a
                // non-blank sub-title gets a ": " suffix.
                val subTitle = it.subTitle?.ifBlank { null }?.let {
                    if (subSectionType == DiscountSectionType.IneligibleItems.type) {
                        "<b>$it: </b>"
                    } else {
                        "$it: "
                    }
                }
                // In ExcludedBrands sections the text is bold instead. Example: sub-title "Brands"
                // with text "X" gives <p>Brands: <b>X</b></p>.
                val text = it.text?.ifBlank { null }?.let {
                    if (subSectionType == DiscountSectionType.ExcludedBrands.type) {
                        "<b>$it</b>"
                    } else {
                        it
                    }
                }

                // A content entry becomes a paragraph when either part is non-blank. A missing
                // part contributes an empty string.
                if (subTitle != null || text != null) {
                    t.append("<p>${subTitle ?: ""}${text ?: ""}</p>")
                }
            }
            // If no piece is non-blank, this returns an empty string, not null.
            t.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHtmlMessage", e, "Checkout")
            null
        }
    }
}
