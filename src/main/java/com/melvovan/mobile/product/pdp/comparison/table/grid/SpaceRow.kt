/*
 * Adds a spacer row to a table by inflating its layout straight into the parent, returning the
 * root, or null once a failure has been reported.
 */
package com.melvovan.mobile.product.pdp.comparison.table.grid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.RowSpaceBinding

class SpaceRow : TableRow {
  override fun attachView(parent: ViewGroup): View? {
    try {
      val binding = RowSpaceBinding.inflate(LayoutInflater.from(parent.context), parent, true)
      return binding.root
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("attachView", ex)
    }
    return null
  }
}
