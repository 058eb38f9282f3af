/*
 * Shows a list of sticky banners in a RecyclerView. Each bound row gets a background colour,
 * primary and secondary text with HTML markup stripped, an optional hours-and-minutes countdown,
 * and click listeners that hand the position or banner back to the constructor callbacks.
 * onBindViewHolder also rewires ConstraintLayout constraints depending on whether the banner has a
 * secondary line. updateList swaps in a new list and redraws every row.
 */
package com.melvovan.mobile.content.stickybanners.adapters

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import org.jetbrains.anko.setTextColor
import timber.log.Timber

/**
 * The banners field is the list read by getItemCount and onBindViewHolder, and updateList replaces
 * it. The two lambdas run only from the row click listeners below.
 */
class StickyBannerAdapter(
    var banners: List<StickyBanner>,
    val context: Context,
    val onCloseButtonClick: (position: Int) -> Unit,
    val onBannerClick: (banner: StickyBanner) -> Unit
) :
    RecyclerView.Adapter<StickyBannerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.sticky_banner_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = banners.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = banners[position]

        val backgroundColor = banner.backgroundColor
        holder.constraintLayout?.setBackgroundColor(parseHtmlColorToAndroidColorInt(backgroundColor))

        // When displayName is null or empty, this block leaves the primary text and colour
        // untouched, so the view keeps whatever it showed before.
        if (banner.displayName.isNullOrEmpty().not()) {
            val displayText = HtmlCompat.fromHtml(
                banner.displayName,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
            holder.primaryDisplayText?.text = displayText
            banner.displayName
            val fontColor = banner.primaryFontColor
            holder.primaryDisplayText.setTextColor(
                parseHtmlColorToAndroidColorInt(fontColor)
            )
        }


        // Single-line layout: hide the secondary view, let the primary text wrap freely up to the
        // barrier, and bottom-align the timer with the primary text.
        if (banner.secondaryDisplayName.isNullOrEmpty())  {

            holder.secondaryDisplayText.visibility = View.GONE

            holder.primaryDisplayText.maxLines = Int.MAX_VALUE

            // The params are mutated and then assigned back so the view takes up the changed
            // constraint.
            holder.primaryDisplayText.layoutParams = (holder.primaryDisplayText.layoutParams as? ConstraintLayout.LayoutParams)?.also {
                it.endToStart = holder.barrier?.id ?: ConstraintLayout.LayoutParams.UNSET
            }


            holder.timerText.layoutParams =
                (holder.timerText.layoutParams as? ConstraintLayout.LayoutParams)?.also {
                    it.bottomToBottom = holder.primaryDisplayText?.id
                        ?: ConstraintLayout.LayoutParams.UNSET
                }

        } else {

            // Two-line layout: the secondary text is shown, the primary text is cut to one line
            // ending at the close button, and the timer is bottom-aligned with the secondary text.
            holder.secondaryDisplayText?.also {
                it.visibility = View.VISIBLE
                val displayText = HtmlCompat.fromHtml(
                    banner.secondaryDisplayName,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString()
                it.text = displayText

                val fontColor = banner.secondaryFontColor
                // When no secondary colour is given, the secondary text keeps the colour it
                // already had.
                if (fontColor != null) {
                    holder.secondaryDisplayText.setTextColor(
                        parseHtmlColorToAndroidColorInt(fontColor)
                    )
                }
            }

            holder.primaryDisplayText.maxLines = 1

            holder.primaryDisplayText.layoutParams = (holder.primaryDisplayText.layoutParams as? ConstraintLayout.LayoutParams)?.also {
                it.endToStart = holder.closeImageView?.id ?: ConstraintLayout.LayoutParams.UNSET
            }


            holder.timerText.layoutParams = (holder.timerText.layoutParams as? ConstraintLayout.LayoutParams)?.also {
                it.bottomToBottom = holder.secondaryDisplayText?.id
                    ?: ConstraintLayout.LayoutParams.UNSET
            }
        }

        // timeLeft is compared with the current time in whole seconds, because
        // System.currentTimeMillis() is divided by 1000. Timestamp only wraps the number, and
        // .time returns it unchanged. For example, timeLeft 1000007200 with now 1000000000 gives
        // 7200 seconds remaining.
        val remaining = banner.timeLeft?.let { timestamp ->
            java.sql.Timestamp(timestamp)
        }?.let { timestamp ->
            //get current time
            val currentTime = java.sql.Timestamp(System.currentTimeMillis() / 1000)
            //get diff between timeleft and current time
            timestamp.time - currentTime.getTime()
        }

        if (remaining != null) {
            Timber.d("timeleft us %s", remaining)

            // A zero or negative remainder hides the timer, as does a null timeLeft.
            if (remaining > 0) {
                // formatElapsedTime takes seconds and returns "H:MM:SS" from one hour up, or
                // "MM:SS" below that. So 7200 becomes "2:00:00", shown as "2H : 00M", and 300
                // becomes "05:00", shown as "0H : 05M". Seconds are dropped in both cases.
                DateUtils.formatElapsedTime(remaining).split(":").takeIf {
                    !it.isNullOrEmpty()
                }?.apply {
                    holder.timerText?.text =
                        if (this.size == 3) "${this[0]}H : ${this[1]}M" else "0H : ${this[0]}M"
                }

                val fontColor = banner.primaryFontColor
                holder.timerText?.setTextColor(parseHtmlColorToAndroidColorInt(fontColor))

                holder.timerText?.visibility = View.VISIBLE
            } else
                holder.timerText?.visibility = View.GONE
        } else {
            holder.timerText?.visibility = View.GONE
        }

        //setOnClick
        holder.closeImageView?.setOnClickListener(OnCloseClick(this, position))
        holder.constraintLayout?.setOnClickListener(OnBannerClickListener(this, banner))
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which recomputes all timers against the
     * current clock.
     */
    fun updateList(banners: List<StickyBanner>){
        this.banners = banners
        notifyDataSetChanged()
    }

    /**
     * Looks up each child view once per inflated row, so binds don't repeat findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val timerText = view.findViewById<TextView>(R.id.timerText)
        val primaryDisplayText = view.findViewById<TextView>(R.id.primaryDisplayText)
        val secondaryDisplayText = view.findViewById<TextView>(R.id.secondaryDisplayText)
        val constraintLayout = view.findViewById<ConstraintLayout>(R.id.sticky_banner_constraintLayout)
        val closeImageView = view.findViewById<ImageView>(R.id.close_button)
        val barrier = view.findViewById<Barrier>(R.id.barrier)
    }

    private class OnCloseClick(
        private val adapter: StickyBannerAdapter,
        private val position: Int
    ) : View.OnClickListener {

        override fun onClick(it: View) {
            // NO_POSITION is skipped so that the callback never receives the no-position sentinel
            // value.
            if(position != RecyclerView.NO_POSITION) {
                adapter.onCloseButtonClick.invoke(position)
            }
        }

    }

    private class OnBannerClickListener(
        private val adapter: StickyBannerAdapter,
        private val banner: StickyBanner
    ) : View.OnClickListener {

        override fun onClick(it: View) {
            adapter.onBannerClick.invoke(banner)
        }

    }

}
