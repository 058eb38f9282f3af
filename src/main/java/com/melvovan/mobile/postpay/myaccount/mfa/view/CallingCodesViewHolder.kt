/*
 * Wraps one row of the calling-codes list, keeping its binding and exposing the row's code text
 * view and check image to the code that fills it.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.databinding.ItemCallingCodesBinding

class CallingCodesViewHolder(val binding: ItemCallingCodesBinding) : RecyclerView.ViewHolder(binding.root){
    val tvCallCode: TextView = binding.tvCallingCode
    val ivCheck: ImageView = binding.ivCheck
}
