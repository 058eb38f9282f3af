// Stand-in: adapter of the account page's recent-order cards (from RecentOrdersItemR/RecentOrdersViewHolderV3), rendered like NewOrderHistoryListAdapter's recurring-order card.
package com.melvovan.mobile.myaccount.menu.recentorders.v3

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.UiModeUtils
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.account.v2.model.OrderGroupV2
import com.melvovan.mobile.myaccount.databinding.LayoutItemRecentOrderV3Binding
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.Button

/**
 * Renders each OrderGroupV2 as a card, reading list by position. The adapter keeps the caller's
 * list as given, so changes to it show only after the caller notifies the adapter.
 */
class RecentOrdersAdapterV3(
    private val context: FragmentActivity,
    private val list: List<OrderGroupV2>
) : RecyclerView.Adapter<RecentOrdersViewHolderV3>() {

    /**
     * Read once at construction. A theme switch during this adapter's life keeps the earlier
     * choice of light or dark icons and colors.
     */
    private val nightMode = UiModeUtils.isNightMode(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentOrdersViewHolderV3 =
        RecentOrdersViewHolderV3(LayoutItemRecentOrderV3Binding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecentOrdersViewHolderV3, position: Int) {
        try {
            val group = list[position]
            // In night mode the dark icon is used. A blank choice hides the view rather than
            // falling back to the other variant.
            val icon = if (nightMode) group.darkIcon else group.icon
            if (icon.isNotNullOrBlank()) {
                holder.ivIcon.visibility = View.VISIBLE
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, icon, holder.ivIcon)
            } else {
                holder.ivIcon.visibility = View.GONE
            }
            holder.tvOrderStatusDisplay.text = group.title
            // Colors arrive as strings. parseColor falls back to the given color resource when the
            // string is null or cannot be parsed.
            holder.tvOrderStatusDisplay.setTextColor(parseColor(if (nightMode) group.titleDarkColor else group.titleColor, R.color.ColorTextPrimary))
            holder.tvDate.text = group.subTitle
            holder.tvDate.setTextColor(parseColor(if (nightMode) group.subTitleDarkColor else group.subTitleColor, R.color.ColorTextPrimary))
            if (group.descriptiveText.isNotNullOrBlank()) {
                holder.tvDes.visibility = View.VISIBLE
                // descriptiveText carries HTML markup and is shown as styled text; orEmpty only
                // satisfies the type, since the blank check above already passed.
                holder.tvDes.text = HtmlCompat.fromHtml(group.descriptiveText.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                holder.tvDes.visibility = View.GONE
            }
            // Products without an image URL are dropped before counting, so the +N badge counts
            // images, not products.
            setImages(holder, group.prodList?.mapNotNull { it.productImageUrl }.orEmpty())
            // Null entries are dropped, and a missing list becomes an empty one, which hides the
            // button container.
            setButtons(holder, group.buttons?.filterNotNull().orEmpty())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "MyAccount")
        }
    }

    // The first two images take the first two slots; the third slot shows the third image and, when
    // there are more, the count of the ones not shown.
    private fun setImages(holder: RecentOrdersViewHolderV3, images: List<String>) {
        loadInto(holder.iv1, images.getOrNull(0))
        loadInto(holder.iv2, images.getOrNull(1))
        holder.flContainer.visibility = if (images.size > 2) View.VISIBLE else View.GONE
        loadInto(holder.iv4, images.getOrNull(2))
        // Example: with 5 images, iv1, iv2 and iv4 are filled, flContainer is shown, and tv4 reads
        // +2. With 2 images, flContainer, iv4 and tv4 are all hidden.
        if (images.size > 3) {
            holder.tv4.visibility = View.VISIBLE
            holder.tv4.text = "+${images.size - 3}"
        } else {
            holder.tv4.visibility = View.GONE
        }
    }

    /**
     * Sets visibility on every bind, in both directions. Recycled holders otherwise keep the
     * images of the order shown before.
     */
    private fun loadInto(view: ImageView, url: String?) {
        if (url.isNullOrBlank()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, url, view)
        }
    }

    private fun setButtons(holder: RecentOrdersViewHolderV3, buttons: List<Button>) {
        // A recycled holder still holds the previous order's buttons, so they are removed before
        // the new ones are added.
        holder.llButtonContainer.removeAllViews()
        holder.llButtonContainer.visibility = if (buttons.isEmpty()) View.GONE else View.VISIBLE
        buttons.forEach { button ->
            AppCompatTextView(context).apply {
                // Each button is built in code with 6dp vertical padding and an 8dp gap below. Its
                // background has 6dp corners and a 1dp border, and every color comes from the
                // server with a theme fallback.
                layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                ).apply { setMargins(0, 0, 0, NonBusinessUtils.dpToPx(8)) }
                setPadding(0, NonBusinessUtils.dpToPx(6), 0, NonBusinessUtils.dpToPx(6))
                setTypeface(null, Typeface.BOLD)
                gravity = Gravity.CENTER
                text = button.text
                setTextColor(parseColor(if (nightMode) button.textDarkColor else button.textColor, R.color.ColorTextPrimary))
                background = GradientDrawable().apply {
                    setColor(parseColor(if (nightMode) button.backgroundDarkColor else button.backgroundColor, R.color.ButtonColorBgWhite))
                    cornerRadius = NonBusinessUtils.dpToPx(6).toFloat()
                    setStroke(
                        NonBusinessUtils.dpToPx(1),
                        ColorStateList.valueOf(parseColor(if (nightMode) button.borderDarkColor else button.borderColor, R.color.ButtonColorBorderSecondary))
                    )
                }
                setOnClickListener {
                    try {
                        // A button without a url does nothing on click. The adapter's context is
                        // named explicitly because inside apply, this refers to the text view.
                        button.url?.let { LinkRouter().route(Uri.parse(it), this@RecentOrdersAdapterV3.context) }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setButtons", e, "MyAccount")
                    }
                }
                holder.llButtonContainer.addView(this)
            }
        }
    }

    /**
     * runCatching absorbs the IllegalArgumentException that Color.parseColor throws on malformed
     * input such as "#12". Null and bad strings alike therefore give the fallback resource color.
     */
    private fun parseColor(color: String?, fallback: Int): Int =
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: ContextCompat.getColor(context, fallback)
}
