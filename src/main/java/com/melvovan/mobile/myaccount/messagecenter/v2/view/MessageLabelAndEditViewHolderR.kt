/*
 * Holds the four views of one row, read from the view binding once at construction, and hands them
 * to MessageLabelAndEditAdapterR through getters.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.view

import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.databinding.ViewItemLabelAndEditRBinding

class MessageLabelAndEditViewHolderR constructor(binding: ViewItemLabelAndEditRBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val tvTitle: TextView = binding.tvTitle
    private val ivLeft: AppCompatImageView = binding.ivLeft
    private val ivRight: AppCompatImageView = binding.ivRight
    private val container: LinearLayout = binding.llContainer

    /**
     * Each getter returns its stored view. If reading it throws, the error is logged through
     * HandleExceptionUtils under the getter's name and null is returned. The adapter dereferences
     * every result with !!.
     */
    fun getTvTitle(): TextView? {
        return try {
            tvTitle
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTvTitle", e, "MyAccount")
            null
        }
    }

    fun getIvLeft(): AppCompatImageView? {
        return try {
            ivLeft
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIvLeft", e, "MyAccount")
            null
        }
    }

    fun getIvRight(): AppCompatImageView? {
        return try {
            ivRight
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIvRight", e, "MyAccount")
            null
        }
    }

    fun getContainer(): LinearLayout? {
        return try {
            container
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getContainer", e, "MyAccount")
            null
        }
    }

}
