/*
 * Shows a list of tracking statuses as a vertical timeline in a RecyclerView. Each bind fills a
 * row's timestamp, location and comment, then sets the row's connector lines by its position. It
 * then colors the circle and connectors green or gray, relative to the first status whose code is
 * "D". The two colors are looked up once when the adapter is built. Errors at each step go to
 * HandleExceptionUtils and are swallowed, except in onCreateViewHolder, which rethrows them.
 */
package com.melvovan.mobile.myaccount.legacy.ordertracking.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.parseDateFull
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.OrderTrackingStageBinding
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.model.TrackingStatusModel
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.view.IconicsImageView

import java.util.Date

/**
 * The adapter keeps the given list as is, so the row count and the delivered index always follow
 * its current contents.
 */
internal class TrackingStatusAdapter(private val context: Context, private val statusModels: List<TrackingStatusModel>) : RecyclerView.Adapter<TrackingStatusAdapter.ViewHolder>() {

    private val green: Int
    private val gray: Int

    init {

        // Looked up once so that each bind reuses the same values and does not read resources
        // again.
        green = context.resources.getColor(R.color.primary_green)
        gray = context.resources.getColor(R.color.gray10)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        try {
            val binding = OrderTrackingStageBinding.inflate(LayoutInflater.from(context),
                    parent,
                    false)

            return ViewHolder(binding.root, binding)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e)
            // Rethrown because onCreateViewHolder must return a holder and there is no fallback
            // view.
            throw e
        }

    }

    override fun getItemCount(): Int {
        try {
            return statusModels.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e)
        }

        // Reached only if reading the size throws, in which case the list shows as empty.
        return 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The text is set first and the connectors after it, and both write to the same
            // recycled holder on every bind.
            holder.setStatus(statusModels[position])
            holder.setConnectors(position)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e)
        }

    }


    /**
     * Holds the binding's views in nullable fields, so each later step checks for null before
     * touching a view.
     */
    internal inner class ViewHolder(val root: View, val binding: OrderTrackingStageBinding) : RecyclerView.ViewHolder(root) {

        private var shippingCircle: IconicsImageView? = null
        private var connectorTop: View? = null
        private var connectorBottom: View? = null
        private var timestamp: TextView? = null
        private var location: TextView? = null
        private var comment: TextView? = null
        private var separatorBottom: View? = null

        init {
            initView()
        }

        private fun initView() {
            try {
                shippingCircle = binding.imageShippingCircle
                connectorTop = binding.connectorTop
                connectorBottom = binding.connectorBottom
                timestamp = binding.textTimestamp
                location = binding.textLocation
                comment = binding.textComment
                separatorBottom = binding.separatorBottom
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("initView", e)
            }

        }

        fun setStatus(status: TrackingStatusModel) {
            try {
                // The timestamp is chosen in this order: the formatted delivery date if it is not
                // blank, else the UTC date formatted by parseDateFull, else the raw timestamp.
                if (status.formattedDeliveryDateTime.isNotNullOrBlank()) {

                    if (timestamp != null) {
                        timestamp!!.text = status.formattedDeliveryDateTime
                    }

                } else {

                    if (timestamp != null) {
                        val timestampUTC: Date? = status.timestampUTC
                        var ts: CharSequence? = null
                        if (timestampUTC != null) {
                            ts = parseDateFull(timestampUTC)
                        }
                        // Fall back to the raw timestamp when the UTC date is missing or can't be formatted
                        if (ts == null) {
                            ts = status.timestamp
                        }

                        timestamp!!.text = ts
                    }

                }
                if (location != null) {
                    location!!.text = status.location
                }
                if (comment != null) {
                    comment!!.text = status.comments
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setStatus", e)
            }

        }

        fun setConnectors(position: Int) {
            try {
                // Index of the first "D" (delivered) status, or -1 if none
                var deliveryStatusIndex = -1
                // The whole list is scanned on each bind, and only the first "D" counts. For
                // example, with codes [X, D, D], the index is 1.
                for ((index, status) in statusModels.withIndex()) {
                    if (status.statusCode == "D") {
                        deliveryStatusIndex = index
                        break
                    }
                }
                // The last index comes from itemCount, so 5 rows give a last index of 4.
                showConnectors(position, itemCount - 1)
                setColors(position, deliveryStatusIndex)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setConnectors", e)
            }

        }

        private fun showConnectors(position: Int, lastItemIndex: Int) {
            try {
                if (separatorBottom != null) {
                    separatorBottom!!.visibility = View.VISIBLE
                }
                // With 3 rows, row 0 shows only the top connector, row 1 shows both, and row 2
                // shows only the bottom one. A single row has position 0 equal to the last index,
                // and this branch takes it first.
                if (position == 0) {
                    if (connectorTop != null) {
                        connectorTop!!.visibility = View.VISIBLE
                    }
                    if (connectorBottom != null) {
                        connectorBottom!!.visibility = View.GONE
                    }

                    // Only the first row hides the bottom separator; every other row keeps it
                    // visible as set above.
                    if (separatorBottom != null) {
                        separatorBottom!!.visibility = View.GONE
                    }

                } else if (position in 1..(lastItemIndex - 1)) {
                    if (connectorTop != null) {
                        connectorTop!!.visibility = View.VISIBLE
                    }
                    if (connectorBottom != null) {
                        connectorBottom!!.visibility = View.VISIBLE
                    }

                } else if (position == lastItemIndex) {
                    if (connectorTop != null) {
                        connectorTop!!.visibility = View.GONE
                    }
                    if (connectorBottom != null) {
                        connectorBottom!!.visibility = View.VISIBLE
                    }
                }

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showConnectors", e)
            }

        }

        private fun setColors(position: Int, firstDeliveredIndex: Int) {
            try {
                // With no "D" status, firstDeliveredIndex is -1, so this range is empty and no
                // position equals -1, and every row falls to the gray branch. With "D" at index 2,
                // rows 0 and 1 are fully green.
                if (position in 0..(firstDeliveredIndex - 1)) {
                    if (shippingCircle != null && shippingCircle!!.icon != null) {
                        shippingCircle!!.icon?.color(IconicsColor.colorInt(green))
                    }
                    if (connectorTop != null) {
                        connectorTop!!.setBackgroundColor(green)
                    }
                    if (connectorBottom != null) {
                        connectorBottom!!.setBackgroundColor(green)
                    }

                } else if (position == firstDeliveredIndex) {
                    if (shippingCircle != null && shippingCircle!!.icon != null) {
                        shippingCircle!!.icon?.color(IconicsColor.colorInt(green))
                    }
                    if (connectorTop != null) {
                        connectorTop!!.setBackgroundColor(gray)
                    }
                    if (connectorBottom != null) {
                        connectorBottom!!.setBackgroundColor(green)
                    }

                } else {
                    if (shippingCircle != null && shippingCircle!!.icon != null) {
                        shippingCircle!!.icon?.color(IconicsColor.colorInt(gray))
                    }
                    if (connectorTop != null) {
                        connectorTop!!.setBackgroundColor(gray)
                    }
                    if (connectorBottom != null) {
                        connectorBottom!!.setBackgroundColor(gray)
                    }
                }

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setColors", e)
            }

        }


    }
}
