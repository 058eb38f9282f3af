/*
 * Lets an adapter bind every filter row type the same way, from the shared view model and a
 * section.
 */
package com.melvovan.mobile.myaccount.rewards.view.filter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.myaccount.rewards.viewmodel.RewardsFilterViewModel

abstract class BaseFilterViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    abstract fun bind(viewModel: RewardsFilterViewModel, section: Section)
}
