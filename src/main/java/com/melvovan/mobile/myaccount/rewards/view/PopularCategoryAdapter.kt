/*
 * Fills a RecyclerView with a ranked list of trend categories, one row per TrendsItem, in list
 * order. RecyclerView calls onCreateViewHolder, which inflates a row through
 * createPopularCategoryViewHolder. It then calls the overriding onBindViewHolder, which casts the
 * holder and hands it to the typed overload that writes rank, name, referral count and styling.
 * Each row's share icon passes the item's url to the host activity and then logs an analytics
 * event through sendEvent. mContext supplies inflation, strings, colours, drawables and the share
 * host.
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ViewPopularCategoryItemBinding
import com.melvovan.mobile.myaccount.rewards.model.TrendsItem

class PopularCategoryAdapter(val mContext: Context, val list: List<TrendsItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            onBindViewHolder(holder as PopularCategoryViewHolder, position)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e)
        }
    }

    /**
     * RecyclerView needs a non-null holder, so a null from createPopularCategoryViewHolder becomes
     * a NullPointerException that is reported and rethrown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return try {
            createPopularCategoryViewHolder(parent, viewType)!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e)
            throw e
        }
    }

    /**
     * viewType is ignored because every row uses the same layout. Returns null if inflation
     * throws.
     */
    fun createPopularCategoryViewHolder(parent: ViewGroup, viewType: Int): PopularCategoryViewHolder? {
        return try {
            val binding = ViewPopularCategoryItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
            PopularCategoryViewHolder(binding)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e)
            null
        }
    }

    override fun getItemCount(): Int {
        return try {
            list.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e)
            0
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    fun onBindViewHolder(holder: PopularCategoryViewHolder, position: Int) {
        try {
            val item: TrendsItem = list[position]
            holder.tvCategoryName.text = item.name
            // Rank is one-based: position 0 shows "1" and position 4 shows "5".
            holder.tvRank.text = "${position + 1}"

            val referralNumber: Int? = item.referralNumber
            // The text is two lines, count then label. A referralNumber of 12 puts "12" above the
            // label, and a null count leaves the first line empty.
            holder.tvReferralCount.text = String.format(
                "%s\n%s",
                referralNumber?.toString() ?: "",
                mContext.getString(R.string.ids_rewards_overview_trends_referrals)
            )
            // Both branches set the background and the text colour because holders are recycled.
            // Without the else branch, a reused first-row holder would keep the solid green look.
            if (position == 0) {
                holder.flReferralRank.background = ContextCompat.getDrawable(mContext, R.drawable.background_green_corners_8)
                holder.tvRank.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                holder.flReferralRank.background = ContextCompat.getDrawable(mContext, R.drawable.background_light_green_border_corner_8)
                holder.tvRank.setTextColor(ContextCompat.getColor(mContext, R.color.ColorTextPrimary))
            }

            holder.ivShare.setOnClickListener {
                try {
                    val url = item.urlName
                    // Nothing happens when urlName is null. Inside run, this is the url. The share
                    // call is skipped if mContext is not a BaseActivityInterface, but sendEvent
                    // still runs.
                    url?.run {
                        (mContext as? BaseActivityInterface)?.share(
                            mContext.getString(R.string.ids_lbl_share_rewards),
                            this, true
                        )
                        sendEvent()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$2\$lambda\$1", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e)
        }
    }

    /**
     * Logs an open-share-widget event tagged with this list's content type and location.
     */
    private fun sendEvent() {
        try {
            val bundle = Bundle()
            bundle.putString("content_type", "category rewards link")
            bundle.putString("location_detail", "rewards trend")
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET).withBundle(bundle).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendEvent", e)
        }
    }

}
