package com.melvovan.mobile.myaccount.messagecenter.v2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.myaccount.messagecenter.v2.view.SubMessageListFragmentR
import com.melvovan.mobile.myaccount.network.ApiService

/**
 * State shared by the message list screen and its tab fragments: whether the list is in edit mode,
 * and which tab fragment last published its list (the toolbar enables editing for the shown one).
 */
class MessageListViewModel(
    private val apiService: ApiService
) : ViewModel() {

    val editModeLiveData = MutableLiveData<Boolean>()

    val subMessageListFragmentRLiveData = MutableLiveData<SubMessageListFragmentR?>()
}
