/*
 * Callback that receives the selected filter values, keyed by filter name.
 */
package com.melvovan.mobile.myaccount.rewards.view.filter

interface OnFilterChangeListener {
    fun onFilterChanged(selectedData: Map<String, List<String>>)
}
