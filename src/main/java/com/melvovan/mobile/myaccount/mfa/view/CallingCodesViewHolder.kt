/*
 * Holds the views of one calling-code row. The label TextView and the check ImageView are taken
 * from the binding once, at construction, so each bind in the adapter reuses them and does not
 * look them up again. The getters return these stored references, and the adapter reaches them
 * only through safe calls.
 */
package com.melvovan.mobile.myaccount.mfa.view

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.databinding.ItemCallingCodesBinding

@Deprecated("replaced by web")
internal class CallingCodesViewHolder(binding: ItemCallingCodesBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    /**
     * The binding is kept so the adapter can attach its click listener to the row's root view.
     */
    private val binding: ItemCallingCodesBinding? = binding
    private val tvCallCode: TextView? = binding.tvCallingCode
    private val ivCheck: ImageView? = binding.ivCheck

    fun getBinding(): ItemCallingCodesBinding? {
        return try {
            this.binding
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBinding", e, "MyAccount")
            null
        }
    }

    fun getTvCallCode(): TextView? {
        return try {
            tvCallCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTvCallCode", e, "MyAccount")
            null
        }
    }

    fun getIvCheck(): ImageView? {
        return try {
            ivCheck
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIvCheck", e, "MyAccount")
            null
        }
    }
}
