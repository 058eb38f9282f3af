/*
 * Holds the review tag list and the currently selected tag as LiveData, so observers sharing this
 * ViewModel see the same values.
 */
package com.melvovan.mobile.product.reviews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.network.response.ReviewTag

class ReviewTagsViewModel : ViewModel() {
    /**
     * Typed nullable because the getter returns null after a reported failure, so callers must
     * null-check before observing or posting.
     */
    val tags: MutableLiveData<List<ReviewTag>>? = MutableLiveData()
        get() {
            runCatching {
                return field
            }.onFailure {
                HandleExceptionUtils.handleException("getTags", it, "Product")
            }
            return null
        }
    val selectedTag: MutableLiveData<ReviewTag>? = MutableLiveData()
        get() {
            runCatching {
                return field
            }.onFailure {
                HandleExceptionUtils.handleException("getSelectedTag", it, "Product")
            }
            return null
        }
}
