/*
 * Spinner adapter over a fixed list that renders each drop-down row as a single TextView. getItem
 * reads straight from the constructor list. getDropDownView pairs it with createViewFromResource,
 * which reuses or inflates a spinner_rma_item row. An AvailableReturnReason item shows its
 * reasonName, and any other item shows its toString(). Each method logs failures through
 * HandleExceptionUtils and returns null or 0 instead of throwing.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.rma.v2.model.AvailableReturnReason

class RmaArrayAdapter<T>(
    context: Context,
    private val resource: Int = R.layout.spinner_rma_item,
    private val list: List<T>
) : ArrayAdapter<T>(context, resource, list) {

    override fun getItem(position: Int): T? {
        return try {
            // An out-of-range position throws here, and the catch turns it into a null result.
            list[position]
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::getItem.name, e, "MyAccount")
            null
        }
    }

    fun getResource(): Int {
        return try {
            resource
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::getResource.name, e, "MyAccount")
            0
        }
    }

    fun getData(): List<T>? {
        return try {
            list
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::getData.name, e, "MyAccount")
            null
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return try {
            // If no R.id.text TextView is found, createViewFromResource returns null. The !! then
            // throws, and the catch returns null for the whole row.
            val view = createViewFromResource(convertView, parent)!!
            val item = getItem(position)
            view.text = when (item) {
                is AvailableReturnReason -> item.reasonName
                else -> item.toString()
            }
            view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::getDropDownView.name, e, "MyAccount")
            null
        }
    }

    private fun createViewFromResource(convertView: View?, parent: ViewGroup): TextView? {
        return try {
            // A recycled convertView is reused as it is, so it must already contain an R.id.text
            // TextView.
            val v = convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_rma_item, parent, false)
            val textView: TextView = v.findViewById(R.id.text)
            textView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::createViewFromResource.name, e, "MyAccount")
            null
        }
    }

}
