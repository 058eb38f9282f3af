/*
 * Immutable display model for one saved gift card, built from an order review API response. One
 * constructor makes it unselected with an empty applied amount; the other makes it selected,
 * taking the applied amount and remaining balance from the preview card. The companion helpers
 * read string resources from the Application resolved through Koin's GlobalContext, so Koin must
 * be started before either constructor runs. Null response fields become empty strings.
 */
package com.melvovan.mobile.prepay.checkout.giftcard

import android.app.Application

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.OrderReviewApi
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.GiftCard

import org.koin.core.context.GlobalContext

data class GiftCardInfo(
    val id: String,
    val isSelected: Boolean,
    val usedAmount: String,
    val cardNumber: String,
    val remainingAmount: String
) {

    constructor(giftCard: OrderReviewApi.GiftCardResponse) : this(
        giftCard.giftCardId ?: "",
        isSelected = false,
        usedAmount = "",
        cardNumber = formatCardNumber(giftCard.maskedCardNumber ?: ""),
        remainingAmount = makeRemainingAmount(giftCard.formattedBalance ?: "")
    )

    /**
     * @param giftCard The response part: saved gift card
     * @param previewCard The data part when switch to the order preview
     */
    constructor(giftCard: OrderReviewApi.GiftCardResponse, previewCard: GiftCard) : this(
        giftCard.giftCardId ?: "",
        isSelected = true,
        usedAmount = makeAppliedAmount(previewCard.appliedAmount ?: "", previewCard.rawAppliedAmount),
        cardNumber = formatCardNumber(giftCard.maskedCardNumber ?: ""),
        remainingAmount = makeRemainingAmount(previewCard.remainingBalance ?: "")
    )

    companion object {
        // Groups characters in fours; for example, 1234567890 becomes 1234 5678 90.
        private fun formatCardNumber(number: String): String {
            return number.chunked(4).joinToString(" ")
        }

        private fun makeAppliedAmount(applied: String, rawAppliedAmount: Double?): String {
            val app = GlobalContext.get().get<Application>()
            // Only an exact 0.0 shows the not-applied label. A null raw amount falls through to
            // the applied text with {0} replaced.
            return if (rawAppliedAmount == 0.0) {
                app.getString(R.string.ids_lbl_dgc_not_applied)
            } else {
                app.getString(R.string.ids_lbl_dgc_amount_applied).replace("{0}", applied)
            }
        }

        private fun makeRemainingAmount(remaining: String): String {
            return GlobalContext.get().get<Application>().getString(R.string.ids_lbl_dgc_balance) + " " + remaining
        }
    }
}
