/*
 * Rebinds a ViewBindingAdapter from scratch, and tests SparseArray keys.
 */
package com.melvovan.mobile.product.components.adapter

import android.util.SparseArray

/**
 * 移除所有数据，然后重新绑定
 */
fun ViewBindingAdapter.onBindData(onBind: ViewBindingAdapter.() -> Unit) {
    // Clearing first drops old items and callbacks.
    resetDataSource()
    onBind()
    notifyDataSetChanged()
    isDataSet = true
}

fun <T> SparseArray<T>.containsKey(key: Int): Boolean {
    return indexOfKey(key) >= 0
}
