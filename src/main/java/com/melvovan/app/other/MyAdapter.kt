/*
 * Shows each string in the given list as an underlined, selectable text row and sends a tapped
 * link to handlePageInfoIntent on the hosting BaseActivity. Rows use the platform's
 * simple_list_item_1 layout. Failures in binding and counting are only logged, while a failure to
 * create a holder is logged and then rethrown.
 */
package com.melvovan.app.other

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity

class MyAdapter(private val links: List<String>) :
  RecyclerView.Adapter<MyAdapter.MyViewHolder?>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    return try {
      // The cast needs the root of the inflated layout to be a TextView. Otherwise the
      // ClassCastException is logged and rethrown below.
      val textView: TextView = LayoutInflater.from(parent.context)
        .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
      MyViewHolder(textView)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onCreateViewHolder", e)
      // RecyclerView cannot use a missing holder, so the failure goes on to it.
      throw e
    }
  }

  override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    try {
      val url: String = links[position]
      val spString: SpannableString = SpannableString(url)
      // The span runs from 0 to the string's length with no flags, so the whole link is
      // underlined.
      spString.setSpan(UnderlineSpan(), 0, spString.length, 0)
      holder.getTextView()?.setText(spString)
      holder.getTextView()?.setTextIsSelectable(true)
      // The url is captured at each bind, so a recycled holder opens the link for its current
      // position.
      holder.getTextView()?.setOnClickListener { v ->
        try {
          (v.context as? BaseActivity)?.handlePageInfoIntent(null, null, url)
        } catch (e: Exception) {
          HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$1\$lambda\$0", e)
        }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onBindViewHolder", e)
    }
  }

  override fun getItemCount(): Int {
    return try {
      links.size
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getItemCount", e)
      0
    }
  }

  class MyViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
    fun getTextView(): TextView? {
      return try {
        textView
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getTextView", e)
        null
      }
    }

  }
}
