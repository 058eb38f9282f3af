package com.melvovan.mobile.product.stickybanners.adapters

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
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.StickyBannerItemBinding
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.commons.utils.formatTime
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import java.sql.Timestamp
import org.jetbrains.anko.textColor
import timber.log.Timber

/**
 * A RecyclerView Adapter for displaying sticky banners with customizable text and time left.
 *
 * @property banners The list of sticky banners to be displayed.
 * @property context The context used for accessing resources.
 * @property onCloseButtonClick Callback for when the close button of a banner is clicked.
 * @property onBannerClick Callback for when the banner itself is clicked.
 */
class StickyBannerAdapter(
    var banners: List<StickyBanner>,
    val context: Context,
    val onCloseButtonClick: (Int) -> Unit,
    val onBannerClick: (StickyBanner) -> Unit
) : RecyclerView.Adapter<StickyBannerAdapter.ViewHolder>() {

    /**
     * Marker payload that restricts a rebind to refreshing only the countdown text.
     */
    object StickyBannerTimeUpdatePayload

    /**
     * Inflates the layout for each banner item and returns the ViewHolder.
     *
     * @param parent The ViewGroup the new item view will be attached to.
     * @param viewType The type of view to inflate.
     * @return A new ViewHolder instance for the banner item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StickyBannerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding.root, binding)
    }

    /**
     * Returns the total number of items in the RecyclerView.
     *
     * @return The size of the banners list.
     */
    override fun getItemCount(): Int = banners.size

    /**
     * Updates the list of sticky banners and notifies the adapter of the change.
     *
     * @param banners The updated list of banners to be displayed.
     */
    fun updateList(banners: List<StickyBanner>) {
        this.banners = banners
        // A full data-set refresh rebinds every item, and each rebound item starts its own
        // countdown tick again.
        notifyDataSetChanged()
    }

    /**
     * Binds data to the ViewHolder based on the provided payloads.
     * If every payload is a time update, only the time left is updated.
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the list.
     * @param payloads The payloads to perform partial bindings.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A payload rebind takes the timer-only path only when every payload is the time marker;
        // any other payload, or none, falls through to the full bind so that colours, texts and
        // constraints are reapplied.
        if (payloads.isNotEmpty() && payloads.all { it == StickyBannerTimeUpdatePayload }) {
            updateTime(banners[position], holder, position)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Binds data to the ViewHolder for each banner at the specified position.
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = banners[position]

        // Set the background color of the constraint layout
        holder.constraintLayout?.setBackgroundColor(parseHtmlColorToAndroidColorInt(banner.backgroundColor))

        // Display or hide primary display text based on its content
        if (banner.displayName?.trim().isNullOrEmpty()) {
            holder.primaryDisplayText!!.visibility = View.GONE
        } else {
            // The HTML is parsed and flattened to plain text, so markup is stripped and any
            // styling is dropped.
            holder.primaryDisplayText?.text =
                HtmlCompat.fromHtml(banner.displayName!!, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            holder.primaryDisplayText!!.visibility = View.VISIBLE
            parseHtmlColorToAndroidColorInt(banner.primaryFontColor)?.let {
                holder.primaryDisplayText.textColor = it
            }
        }

        // Handle secondary display text and primary text adjustments
        if (banner.secondaryDisplayName.isNullOrEmpty()) {
            holder.secondaryDisplayText!!.visibility = View.GONE
            holder.primaryDisplayText!!.maxLines = Int.MAX_VALUE
            // When there is no secondary text, the primary text is constrained to end at the
            // barrier, and the timer aligns to the primary text's bottom because the secondary
            // view is gone.
            val params = holder.primaryDisplayText!!.layoutParams as? ConstraintLayout.LayoutParams
            // If the barrier is missing, -1 clears the end constraint instead of pointing at a
            // view that does not exist.
            params?.endToStart = holder.barrier?.id ?: -1
            holder.primaryDisplayText.layoutParams = params

            // Align the bottom of the timer text with the primary text
            val timerParams = holder.timerText!!.layoutParams as? ConstraintLayout.LayoutParams
            timerParams?.bottomToBottom = holder.primaryDisplayText.id

            holder.timerText.layoutParams = timerParams
        } else {
            holder.secondaryDisplayText!!.visibility = View.VISIBLE
            holder.secondaryDisplayText.text =
                HtmlCompat.fromHtml(banner.secondaryDisplayName!!, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            banner.secondaryFontColor?.let {
                holder.secondaryDisplayText.textColor = parseHtmlColorToAndroidColorInt(it)
            }
            // When secondary text is shown, the primary text is limited to one line and ends at
            // the close button, and the timer aligns to the secondary text's bottom.
            holder.primaryDisplayText!!.maxLines = 1
            val params = holder.primaryDisplayText.layoutParams as? ConstraintLayout.LayoutParams
            params?.endToStart = holder.closeImageView?.id ?: -1
            holder.primaryDisplayText.layoutParams = params

            val timerParams = holder.timerText!!.layoutParams as? ConstraintLayout.LayoutParams
            timerParams?.bottomToBottom = holder.secondaryDisplayText.id

            holder.timerText.layoutParams = timerParams
        }

        // Update the time left for the banner
        updateTime(banner, holder, position)

        // Set click listener for the close button
        holder.closeImageView?.setOnClickListener {
            // The position is captured when the view is bound, so the callback receives the
            // bind-time index rather than the holder's current adapter position.
            if (position != RecyclerView.NO_POSITION) {
                onCloseButtonClick(position)
            }
        }

        // Set click listener for the entire banner item
        holder.constraintLayout?.setOnClickListener {
            onBannerClick(banner)
        }
    }

    /**
     * Updates the time left display for the specified banner.
     *
     * @param banner The StickyBanner for which the time should be updated.
     * @param holder The ViewHolder that contains the timer TextView.
     * @param position The position of the item in the list.
     */
    private fun updateTime(banner: StickyBanner, holder: ViewHolder, position: Int) {
        if (banner.timeLeft == null) {
            holder.timerText?.visibility = View.GONE
        }
        banner.timeLeft?.let { timeLeft ->
            // Both values are in seconds since the epoch
            val toTimestamp = Timestamp(timeLeft)
            val currentTimestamp = Timestamp(System.currentTimeMillis() / 1000)
            // Both timestamps hold seconds, so the subtraction is the seconds remaining; for
            // example, an end of 1,000,090 with a current time of 1,000,000 leaves 90.
            val timeLeftInSeconds = toTimestamp.time - currentTimestamp.time

            Timber.d("timeleft us %s", timeLeftInSeconds)

            // Once the end time is reached or passed, the timer is hidden and no further tick is
            // scheduled, so the per-second updates stop.
            if (timeLeftInSeconds > 0) {
                // formatElapsedTime returns "MM:SS" below one hour and "H:MM:SS" from one hour on,
                // so 90 seconds becomes "01:30" and 3,700 seconds becomes "1:01:40"; the split
                // therefore gives two or three parts.
                val hms = DateUtils.formatElapsedTime(timeLeftInSeconds)
                val timeComponents = hms.split(":")

                if (timeComponents.isNotEmpty()) {
                    val formattedTime = formatTimeComponents(timeComponents)
                    holder.timerText?.text = formattedTime
                }

                holder.timerText?.textColor = parseHtmlColorToAndroidColorInt(banner.primaryFontColor)
                holder.timerText?.visibility = View.VISIBLE

                // Each visible countdown reschedules itself here, so a bound item triggers one
                // payload rebind per second until its time runs out; the captured position is the
                // one at bind time and is not re-read if the list shifts.
                holder.itemView.postDelayed({
                    notifyItemChanged(position, StickyBannerTimeUpdatePayload)
                }, 1000)
            } else {
                holder.timerText?.visibility = View.GONE
            }
        }
    }

    /**
     * Formats the time components into a readable string.
     *
     * @param timeComponents The list of time components (e.g., hours, minutes, seconds).
     * @return A formatted string representing the time left.
     */
    private fun formatTimeComponents(timeComponents: List<String>): String {
        // The part count selects the suffixes: two parts are minutes and seconds, three parts are
        // hours, minutes and seconds, and the hour part is not passed through formatTime. Any
        // other count is joined without suffixes.
        return when (timeComponents.size) {
            2 -> listOf(
                "${formatTime(timeComponents[0])}${context.getString(R.string.ids_timer_letter_mins)}",
                "${formatTime(timeComponents[1])}${context.getString(R.string.ids_timer_letter_secs)}"
            ).joinToString(" : ")

            3 -> listOf(
                "${timeComponents[0]}${context.getString(R.string.ids_timer_letter_hours)}",
                "${formatTime(timeComponents[1])}${context.getString(R.string.ids_timer_letter_mins)}",
                "${formatTime(timeComponents[2])}${context.getString(R.string.ids_timer_letter_secs)}"
            ).joinToString(" : ")

            else -> timeComponents.joinToString(" : ")
        }
    }

    /**
     * ViewHolder class that holds references to the UI components for each banner item.
     *
     * @param itemView The root view of the item layout.
     * @param binding The binding instance for the item layout.
     */
    class ViewHolder(itemView: View, binding: StickyBannerItemBinding) : RecyclerView.ViewHolder(itemView) {
        val timerText: TextView? = binding.timerText
        val primaryDisplayText: TextView? = binding.primaryDisplayText
        val secondaryDisplayText: TextView? = binding.secondaryDisplayText
        val constraintLayout: ConstraintLayout? = binding.stickyBannerConstraintLayout
        val closeImageView: ImageView? = binding.closeButton
        val barrier: Barrier? = binding.barrier
    }
}
