/*
 * Fills a promo banner view from a discount banner model. It builds a headline by putting the
 * percentage and name into a string resource, and turns a month/day end date into a weekday, month
 * and day label. It then passes both lines, plus a fixed cart-discount line, to the custom banner
 * view. A caller creates one instance per model and context and invokes it on an inflated binding.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.content.Context
import com.melvovan.mobile.core.models.legacy.DiscountBannerInfoModel
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemPlpPromoBannerBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

internal class PromoBannerBinder(
    private val bannerInfo: DiscountBannerInfoModel,
    private val context: Context,
) : (ItemPlpPromoBannerBinding) -> Unit {

    override fun invoke(binding: ItemPlpPromoBannerBinding) {
        val percentage = bannerInfo.percentage
        val name = bannerInfo.name
        val endDate = bannerInfo.endDate
        var promoEnds = context.getString(R.string.ids_lbl_save_percent_on)
        // A null percentage or name becomes empty text, so the placeholder disappears instead of
        // showing "null".
        promoEnds = promoEnds.replace("{0}", percentage ?: "").replace("{1}", name ?: "")

        var endDateStr = ""
        val oldFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ROOT)
        val newFormat = SimpleDateFormat("EEEE, MMMM, dd", Locale.ROOT)
        val calendar = Calendar.getInstance()
        try {
            // The end date carries no year, so the current one is appended before parsing,
            // or the next one when that day has already passed this year
            val year = calendar.get(Calendar.YEAR)
            // Clearing the time fields makes today's midnight the comparison point, so an end date
            // of today stays this year rather than moving to the next.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            var date = oldFormat.parse(endDate + "/" + year)
            if (date != null && date.before(calendar.time)) {
                date = oldFormat.parse(endDate + "/" + (year + 1))
            }
            endDateStr = newFormat.format(date!!)
        } catch (e: ParseException) {
            // A null endDate becomes the text "null/<year>", which fails to parse and ends up here
            // as an empty label. Any other unparseable value is shown as raw text.
            endDateStr = endDate ?: ""
            Timber.d(e)
        }

        var baseMessage = context.getString(R.string.ids_lbl_ends_at_pacific_time)
        baseMessage = baseMessage.replace("{0}", endDateStr)
        binding.customPromoBannerView.setBannerData(
            promoEnds,
            baseMessage,
            context.getString(R.string.ids_txt_discount_applied_in_cart),
            null
        )

    }
}
