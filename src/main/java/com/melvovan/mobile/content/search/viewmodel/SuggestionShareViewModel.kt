/*
 * Holds two query-string LiveData values; init posts a single space to queryString and null to
 * updatedQueryString, and both are applied later on the main thread.
 */
package com.melvovan.mobile.content.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class SuggestionShareViewModel @Inject constructor(): ViewModel() {
    val queryString= MutableLiveData<String>()
    val updatedQueryString:MutableLiveData<String>
    init {
        queryString.postValue(" ")
        updatedQueryString=MutableLiveData()
        updatedQueryString.postValue(null)
    }
}
