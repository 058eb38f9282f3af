/*
 * Base for filter list rows: each subclass draws one Section and reports the user's taps to the
 * FilterViewModel.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.models.Section

abstract class BaseFilterViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    abstract fun bind(viewModel: FilterViewModel, section: Section)
}
