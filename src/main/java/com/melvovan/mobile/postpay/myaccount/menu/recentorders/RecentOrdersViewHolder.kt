/*
 * Caches the child views of one recent-order row, looked up once when the holder is built so
 * binding code can reuse them.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R

/**
 * The view passed in must contain every id below, or construction throws, because each property
 * has a non-null type.
 */
class RecentOrdersViewHolder(val view: View) :
    RecyclerView.ViewHolder(view) {
    val tvOrderStatusDisplay: TextView = view.findViewById(R.id.tv_order_status_display)
    val tvOrderStatusInfo: TextView = view.findViewById(R.id.tv_order_status_info)
    val tvDate: TextView = view.findViewById(R.id.tv_date)
    val tvDetails: TextView = view.findViewById(R.id.tv_details)
    val tvRightStatus: TextView = view.findViewById(R.id.tv_right_status)
    /**
     * Each lookup searches the whole row hierarchy.
     */
    val iv1: ImageView = view.findViewById(R.id.iv_1)
    val iv2: ImageView = view.findViewById(R.id.iv_2)
    val iv3: ImageView = view.findViewById(R.id.iv_3)
    /**
     * Looked up directly from the row, not from inside this container.
     */
    val flContainer: FrameLayout = view.findViewById(R.id.fl_container)
    val iv4: ImageView = view.findViewById(R.id.iv_4)
    val tv4: TextView = view.findViewById(R.id.tv_4)
}
