/*
 * Shared ViewHolder base type for the three order-history row holders here.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbsOrderHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
