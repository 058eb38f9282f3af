/*
 * Binds a list of tracking statuses to stacked row views. Each row shows a timestamp, location and
 * comment, plus top and bottom connector lines and a status circle. Visibility depends on the
 * row's position in the list, and color depends on where the first status with code "D" sits. Both
 * are set on every bind, so recycled holders carry no state from earlier rows.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.commons.utils.parseDateFull
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.model.TrackingStatusModel
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.view.IconicsImageView

class TrackingStatusAdapter(
    private val context: Context,
    private val statusModels: List<TrackingStatusModel>
) : RecyclerView.Adapter<TrackingStatusAdapter.ViewHolder>() {

    /**
     * Resolved once at construction and reused for every row's circle and connectors.
     */
    private val green = context.resources.getColor(R.color.primary_green)
    private val gray = context.resources.getColor(R.color.gray10)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.order_tracking_stage, parent, false))
    }

    override fun getItemCount() = statusModels.size

    /**
     * Text is filled first, then connectors. setConnectors sets every connector visibility and
     * color each time, so a reused holder never keeps another row's look.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setStatus(statusModels[position])
        holder.setConnectors(position)
    }

    inner class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        lateinit var shippingCircle: IconicsImageView
        lateinit var connectorTop: View
        lateinit var connectorBottom: View
        lateinit var timestamp: TextView
        lateinit var location: TextView
        lateinit var comment: TextView
        lateinit var separatorBottom: View


        init {
            initView(root)
        }


        fun setStatus(status: TrackingStatusModel) {
            // Uses the formatted UTC timestamp when present and falls back to the raw timestamp
            // string when it is null.
            timestamp.text = status.timestampUTC?.let { parseDateFull(it) } ?: status.timestamp
            location.text = status.location
            comment.text = status.comments
        }

        fun setConnectors(position: Int) {
            // "D" marks the delivered status
            val firstDeliveredIndex = statusModels.indexOfFirst { it.statusCode.equals("D") }
            showConnectors(position, itemCount - 1)
            // indexOfFirst gives -1 when no status has code "D". In setColors that matches neither
            // range, so every row goes gray.
            setColors(position, firstDeliveredIndex)
        }

        private fun initView(root: View) {
            with(root) {
                shippingCircle = findViewById(R.id.image_shipping_circle)
                connectorTop = findViewById(R.id.connector_top)
                connectorBottom = findViewById(R.id.connector_bottom)
                timestamp = findViewById(R.id.text_timestamp)
                location = findViewById(R.id.text_location)
                comment = findViewById(R.id.text_comment)
                separatorBottom = findViewById(R.id.separator_bottom)
            }
        }

        private fun showConnectors(
            position: Int,
            lastItemIndex: Int
        ) {
            // Reset on each bind because a recycled holder may have hidden it; only the first row
            // hides it again.
            separatorBottom.visibility = View.VISIBLE
            when {
                position == 0 -> {
                    connectorTop.visibility = View.VISIBLE
                    connectorBottom.visibility = View.GONE
                    separatorBottom.visibility = View.GONE
                }
                // With a single item, lastItemIndex is 0. The first branch wins, so that row shows
                // only its top connector.
                position in 1 until lastItemIndex -> {
                    connectorTop.visibility = View.VISIBLE
                    connectorBottom.visibility = View.VISIBLE
                }
                position == lastItemIndex -> {
                    connectorTop.visibility = View.GONE
                    connectorBottom.visibility = View.VISIBLE
                }
            }
        }

        private fun setColors(
            position: Int,
            firstDeliveredIndex: Int
        ) {
            when {
                // Example: four statuses with "D" at index 2. Rows 0 and 1 are all green. Row 2
                // has a green circle, a gray top connector and a green bottom connector. Row 3 is
                // all gray.
                position in 0 until firstDeliveredIndex -> {
                    shippingCircle.icon?.color(IconicsColor.colorInt(green))
                    connectorTop.setBackgroundColor(green)
                    connectorBottom.setBackgroundColor(green)
                }
                position == firstDeliveredIndex -> {
                    shippingCircle.icon?.color(IconicsColor.colorInt(green))
                    connectorTop.setBackgroundColor(gray)
                    connectorBottom.setBackgroundColor(green)
                }
                else -> {
                    shippingCircle.icon?.color(IconicsColor.colorInt(gray))
                    connectorTop.setBackgroundColor(gray)
                    connectorBottom.setBackgroundColor(gray)
                }
            }
        }
    }
}
