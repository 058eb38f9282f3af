/*
 * Renders the promotion header of the product list from the current view state, choosing between a
 * static promo card and a countdown card by the model's promoType. Both cards are view-binding
 * layouts hosted in Compose through AndroidViewBinding and styled with a diagonal two-colour
 * gradient, rounded corners and elevation. The countdown card parses an ISO-8601 duration from the
 * model and runs a CountDownTimer that rewrites the title every second as HHHH:MM:SS. That timer
 * is kept in a remembered holder, so each re-run of the binding update and each exit from
 * composition cancels the timer that was running before.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.content.ContextCompat
import com.melvovan.mobile.core.models.legacy.DiscountBannerInfoModel
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.CountDownBannerBinding
import com.melvovan.mobile.product.databinding.PromoBannerBinding
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import java.time.Duration
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.TimeUnit

class DiscountBannerHeader(private val viewState: State<ViewState<PlpViewData>>) : PlpHeaderItem {
    /**
     * The header's id is the ordinal of PromotionBanner in HeaderOrder.
     */
    override val id: Int
        get() = HeaderOrder.PromotionBanner.ordinal

    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        // Nothing is drawn unless the state is Success and its payload carries a discount banner
        // model.
        val data = (viewState.value as? ViewState.Success<PlpViewData>)?.payload?.discountBannerModel ?: return
        val modifier = Modifier
        // promoType 0 picks the static card and 1 picks the countdown card; any other value draws
        // nothing.
        if(data.promoType==0){
            PromoBanner(modifier, data)
        }
        if(data.promoType==1){
            CountDownBanner(modifier, data)
        }
    }

    @Composable
    private fun PromoBanner(modifier: Modifier, model: DiscountBannerInfoModel) {
        // The static card is skipped entirely when name, endDate or percentage is missing, even
        // though percentage is not shown on it.
        if (model.name == null || model.endDate == null || model.percentage == null) return
        val context = LocalContext.current
        AndroidViewBinding(
            factory = PromoBannerBinding::inflate,
            modifier = modifier
        ) {
            val colorNormal = ContextCompat.getColor(
                context,
                R.color.discount_gradient_start
            )
            val colorHighlight = ContextCompat.getColor(
                context,
                R.color.discount_gradient_end
            )
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.BL_TR,
                intArrayOf(colorNormal, colorHighlight)
            ).apply {
                cornerRadius = 16f.dp(context)
            }
            promoLayout.background = gradient
            promoLayout.elevation = 4f.dp(context)


            // The part of the name before the first dash is capitalised, so "SUMMER-SALE" becomes
            // "Summer".
            promoTitle.text =
                model.name?.substringBefore("-")?.get(0)?.uppercase().orEmpty() +
                        model.name?.substringBefore("-")?.substring(1)?.lowercase().orEmpty()
            promoMessage.text = model.message
            // Keeps endDate up to its "T" and swaps dashes for slashes, turning an ISO date-time
            // into a slash-separated date.
            promoExpires.text =
                model.endDate?.let { it.substring(0, it.indexOf("T")) }?.replace("-", "/")
        }
    }

    @Composable
    private fun CountDownBanner(modifier: Modifier, model: DiscountBannerInfoModel) {
        val context = LocalContext.current
        // A one-slot array is remembered across recompositions so the update block below can reach
        // the timer it started on an earlier run.
        val timerHolder = remember { arrayOfNulls<CountDownTimer>(1) }
        // Cancels the last timer when this banner leaves composition, so it stops writing to the
        // view.
        DisposableEffect(Unit) { onDispose { timerHolder[0]?.cancel() } }
        AndroidViewBinding(
            factory = CountDownBannerBinding::inflate,
            modifier = modifier
        ) {
            // When timeSpan is null, total stays 0 and the timer below is started with no time
            // left.
            var total: Long = 0;
            var hour: Long = 0;
            if(model.timeSpan!=null){
            var localDate: LocalDate? = LocalDate.now()
            // Only the text from "PT" onward is parsed, so a timeSpan of "PT26H" gives a total of
            // 93,600,000 ms and an hour value of 26.
            var endTimeIsoFormat = model.timeSpan!!.substring(model.timeSpan!!.indexOf("PT"));
            total = (Duration.parse(endTimeIsoFormat).toMillis())
             hour  = TimeUnit.MILLISECONDS.toHours(total)
            // The title shows just the hour count until the first tick replaces it with the full
            // countdown.
            promoTitle.text = hour.toString()
            // promoExpires shows today's date in ISO form, not a date derived from the model.
            promoExpires.text = localDate.toString()
            }

            val timer = object: CountDownTimer(total, 1000) {

                override fun onTick(millisUntilFinished: Long) {

                    // For 3,723,000 ms left, h is 1, m is 62 - 60 = 2 and s is 3723 - 3720 = 3, so
                    // the title reads "0001:02:03".
                    val h = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    val sb = StringBuilder()

                    if (h < 1000) sb.append("0") // pad hours to four digits

                    if (h < 100) sb.append("0")

                    if (h < 10) sb.append("0")

                    // There is no days field, so h stays the full hour count that the padding
                    // above was chosen from.
                    sb.append(h).append(":")

                    var m = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)

                    // Subtracts all elapsed hours, so m is minutes since the last whole hour.
                    m -= TimeUnit.HOURS.toMinutes(h) // calculate remaining minutes
                    // Padding is decided from the remaining minutes.
                    if (m < 10) sb.append("0") // minutes in single digits pad with 0

                    sb.append(m).append(":")

                    var s = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)

                    // As with minutes, s is reduced by all elapsed minutes, and its padding comes
                    // from the remaining seconds.
                    s -= TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) // calculate remaining seconds
                    if (s < 10) sb.append("0") // seconds in single digits pad with 0

                    sb.append(s)
                    promoTitle.text=sb.toString()
                }

                override fun onFinish() {
                    promoTitle.text="00:00:00"
                }
            }
            // The update block can run again on recomposition, so the old timer is cancelled
            // before the new one replaces it; otherwise two timers would write to the same title.
            timerHolder[0]?.cancel()
            timerHolder[0] = timer
            timer.start();

            // The percentage is put into the message's "{0}" slot and highlighted.
            promoMessage.text =
                replaceAndDecoratePlaceholder(context, model.message.orEmpty(), model.percentage.orEmpty())
            // Unlike the static card, this gradient uses fixed colours instead of colour
            // resources.
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.BL_TR, intArrayOf(
                    Color.parseColor("#1266c6"), Color.parseColor("#26b5ec")
                )
            ).apply {
                cornerRadius = 16f.dp(context)
            }
            promoLayout.background = gradient
            promoLayout.elevation = 4f.dp(context)
        }
    }

    private fun replaceAndDecoratePlaceholder(
        context: Context,
        text: String,
        replacement: String,
        logicalIndex: Int = 0
    ): SpannableString {
        // With the default logicalIndex of 0, the placeholder searched for is "{0}".
        val target = String.format(Locale.getDefault(), "{%d}", logicalIndex)
        // The position is taken in the original text, which matches the replaced text because the
        // placeholder is its first occurrence. For "Save {0} now" with "20%", startIndex is 5 and
        // the span covers positions 5 to 8.
        val startIndex = text.indexOf(target)
        // Every occurrence is replaced, but only the first one gets the colour and bold spans.
        val updatedText = text.replace(target, replacement)

        val spannable = SpannableString(updatedText)
        val color = ContextCompat.getColor(context, R.color.countdown_promo_value_blue)

        // If the placeholder is absent, the text comes back unchanged and unstyled.
        if (startIndex >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                startIndex + replacement.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                startIndex + replacement.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }


}
