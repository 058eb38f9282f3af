package com.melvovan.mobile.product.reviews.myreviews.sortfilter

import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.RadioButtonItemBinding
import com.melvovan.mobile.product.reviews.models.sortfilter.SortFilterItem
import retrofit2.Response

/**
 * Adds one radio button per item in the response body, and checks the one whose item id matches
 * filterId. A null body adds nothing, and any failure is reported rather than thrown.
 */
fun Response<List<SortFilterItem>>.handleFilterResponse(
    filterId: Int,
    radioGroup: RadioGroup?
) {
    runCatching {
        radioGroup ?: return
        val inflater = LayoutInflater.from(radioGroup.context)
        body()?.forEachIndexed { index, item ->
            val radioButtonItemBinding =
                RadioButtonItemBinding.inflate(inflater, radioGroup, false)
            val category = radioButtonItemBinding.radioButton
            category.text = item.name
            category.tag = item.id
            // The view id is the item's list position, not item.id. filterId is compared against
            // the item's own id, which also travels in the tag.
            category.id = index
            radioGroup.addView(category)
            if (item.id == filterId) {
                // Clearing first keeps the group's single-selection state consistent when a button
                // is checked directly.
                radioGroup.clearCheck()
                category.isChecked = true
            }
        }
    }.onFailure {
        HandleExceptionUtils.handleException("handleFilterResponse", it, "Product")
    }
}

/**
 * Same as handleFilterResponse, but when sortId is 0 the item flagged isDefault is checked after
 * all buttons have been added.
 */
fun Response<List<SortFilterItem>>.handleSortResponse(
    sortId: Int,
    radioGroup: RadioGroup?
) {
    runCatching {
        radioGroup ?: return
        val inflater = LayoutInflater.from(radioGroup.context)
        var defaultButton: RadioButton? = null
        body()?.forEachIndexed { index, item ->
            val radioButtonItemBinding =
                RadioButtonItemBinding.inflate(inflater, radioGroup, false)
            val category = radioButtonItemBinding.radioButton
            category.text = item.name
            category.tag = item.id
            category.id = index
            // set default if no param is specified on a new instantiation
            if (sortId == 0 && item.isDefault == true) defaultButton = category
            radioGroup.addView(category)
            if (item.id == sortId) {
                radioGroup.clearCheck()
                category.isChecked = true
            }
        }
        // Runs after the loop, so with sortId 0 the default overrides any button that the id
        // match above checked.
        defaultButton?.let {
            radioGroup.clearCheck()
            it.isChecked = true
        }
    }.onFailure {
        HandleExceptionUtils.handleException("handleSortResponse", it, "Product")
    }
}
