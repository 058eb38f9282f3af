/*
 * Keeps the full place list and publishes either all of it or a case-insensitive substring match
 * of it through placeList, for the picker to observe.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel

class StateCityPickerViewModel : LifecycleViewModel() {

    var selected: String? = null
    private val originPlaceList = mutableListOf<String>()
    val placeList = MutableLiveData<List<String>>()

    fun setPlaceList(list: List<String>, selected: String? = null) {
        originPlaceList.clear()
        originPlaceList.addAll(list)
        this.selected = selected
        placeList.postValue(originPlaceList)
    }

    fun setFilterText(text: String) {
        // Always filters the full stored list, not the last result, so deleting from "york" back
        // to "yo" widens the matches again.
        placeList.postValue(originPlaceList.filter { it.contains(text, true) })
    }
}
