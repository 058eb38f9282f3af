/*
 * Table cell that inflates the dimension layout into its parent and shows the dimensions string
 * passed in at construction.
 */
package com.melvovan.mobile.product.pdp.comparison.table.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.TableItemDimensionBinding

class DimensionItem(
    private val dimensions: String
) : TableItem {
    override fun attachView(parent: ViewGroup): View?
  {
    try {
      val binding = TableItemDimensionBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          true
      )
      // Shown verbatim; no formatting is applied to the string.
      binding.dimensionView.text = dimensions
      return binding.root
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("attachView", ex)
    }
    return null
  }

  /**
   * Returns the constructor value; null only comes back after the handler has reported a failure.
   */
  fun getDimensions(): String? {
    try {
      return dimensions
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("getDimensions", ex)
    }
    return null
  }
}
