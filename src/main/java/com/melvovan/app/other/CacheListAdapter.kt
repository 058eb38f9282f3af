/*
 * Shows cached products in a RecyclerView, one row per product, with a title made of the id and
 * language and a subtitle with the display name. The adapter owns the backing ArrayList, and other
 * code fills it through getList. getItemCount and onBindViewHolder read that list directly, so it
 * must hold the data before rows are bound. Tapping a row opens a dialog that shows the product
 * serialized to JSON by the shared Gson instance. Exceptions are logged through
 * HandleExceptionUtils, and most methods then return null, zero or nothing.
 */
package com.melvovan.app.other

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.ItemCacheViewerBinding
import com.melvovan.mobile.commons.utils.GlobalJson
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.service.prepay.model.CachedProduct

class CacheListAdapter(private val list: ArrayList<CachedProduct> = ArrayList<CachedProduct>()) :
  RecyclerView.Adapter<CacheListAdapter.MyViewHolder?>() {
  /**
   * Hands out the live backing list rather than a copy, so clearing it or adding to it changes
   * what the adapter shows.
   */
  internal fun getList(): ArrayList<CachedProduct>? {
    return try {
      list
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getList\$app_release", e)
      null
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    return try {
      MyViewHolder(
        ItemCacheViewerBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onCreateViewHolder", e)
      // RecyclerView cannot use a missing holder, so the failure goes on to it.
      throw e
    }
  }

  override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    try {
      val product = list[position]
      val gson: Gson = GlobalJson.gson
      // The JSON is built once per bind and captured by the click listener, so the dialog shows
      // the product as it was when this row was bound.
      val json: String = gson.toJson(product)
      // For productId 42 with language "en" the title is "42 - en". When metadata is null, the
      // concatenation gives "42 - null".
      holder.getItem()?.tvTitle?.setText(
        product.productId.toString() + " - " + product.metadata?.languageCode
      )
      holder.getItem()?.tvSubtitle?.setText(product.displayName)
      // Tapping an item shows the cached product as JSON
      holder.itemView.setOnClickListener { v ->
        try {
          DialogUtil.confirm(v.context, json, DialogInterface.OnClickListener { _, _ -> })
        } catch (e: Exception) {
          HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$3\$lambda\$2", e)
        }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onBindViewHolder", e)
    }
  }

  override fun getItemCount(): Int {
    return try {
      list.size
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getItemCount", e)
      0
    }
  }

  class MyViewHolder(private val item: ItemCacheViewerBinding) : RecyclerView.ViewHolder(item.getRoot()) {
    fun getItem(): ItemCacheViewerBinding? {
      return try {
        item
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItem", e)
        null
      }
    }

  }
}
