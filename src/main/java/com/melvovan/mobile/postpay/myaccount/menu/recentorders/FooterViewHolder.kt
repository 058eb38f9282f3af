/*
 * Wraps one view as a RecyclerView holder, exposing it through the public view property.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FooterViewHolder(val view: View) : RecyclerView.ViewHolder(view)
