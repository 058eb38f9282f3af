/*
 * Inflates the content row layout into a table and returns its root; attachRow does the work and
 * attachView passes its result through.
 */
package com.melvovan.mobile.product.pdp.comparison.table.grid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.RowContentBinding

class ContentRow : TableRow {
  override fun attachView(group: ViewGroup): View? {
    try {
      return attachRow(group)
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("attachView", ex)
    }
    return null
  }

  fun attachRow(group: ViewGroup): ViewGroup? {
    try {
      // Attached on inflation, so the row is already a child of group when returned; a failure is
      // reported and yields null.
      val binding = RowContentBinding.inflate(LayoutInflater.from(group.context), group, true)
      return binding.root
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("attachView", ex)
    }
    return null
  }
}
