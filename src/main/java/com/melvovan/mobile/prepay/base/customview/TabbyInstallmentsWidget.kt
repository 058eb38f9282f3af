/*
 * Inflates the installments layout into itself and shows a per-installment amount in four text
 * views. Setting amount or currency stores the value and re-runs update. update splits the amount
 * into quarters, formats it with TabbyLanguageResolver's number locale, pairs it with the currency
 * string and writes the same text into each view. Property initializers do not call the setters,
 * so the views keep the layout's own text until the first assignment.
 */
package com.melvovan.mobile.prepay.base.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import java.math.BigDecimal
import java.math.RoundingMode

internal class TabbyInstallmentsWidget @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(ctx, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Each assignment, including one with an equal value, triggers a full update.
     */
    var amount: BigDecimal = BigDecimal.ZERO
        set(value) {
            try {
                field = value
                update()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setAmount", e, "Checkout")
            }
        }

    var currency: Currency = Currency.AED
        set(value) {
            try {
                field = value
                update()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCurrency", e, "Checkout")
            }
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.installments_widget, this)
    }

    /**
     * Example: an amount of 100.01 divides to 25.0025, which rounds up to 25.01. The four
     * installments then total 100.04, never less than the amount.
     */
    private fun update() {
        try {
            // Each of the four installments is a quarter of the amount, rounded up
            val amountText = String.format(
                TabbyLanguageResolver.getNumberLocale(),
                "%.2f",
                amount.divide(BigDecimal(4), 2, RoundingMode.CEILING)
            )
            val currencyString = getContext().getString(
                when (currency) {
                    Currency.AED -> R.string.widget__currency__aed
                    Currency.SAR -> R.string.widget__currency__sar
                    Currency.BHD -> R.string.widget__currency__bhd
                    Currency.KWD -> R.string.widget__currency__kwd
                    Currency.EGP -> R.string.widget__currency__egp
                }
            )
            val formattedAmount =
                resources.getString(R.string.installments_widget__amount, amountText, currencyString)
            // If an id is missing, findViewById yields null and the assignment throws. The catch
            // reports it, and the views already set keep their new text.
            for (id in listOf(R.id.q1amount, R.id.q2amount, R.id.q3amount, R.id.q4amount)) {
                findViewById<AppCompatTextView>(id).text = formattedAmount
            }
            // The text length may change, so layout is requested again.
            requestLayout()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("update", e, "Checkout")
        }
    }
}
