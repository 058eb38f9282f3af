/*
 * Shows cart-level state restriction warnings in a RecyclerView, one row per entry in
 * restrictionList, each rendered as collapsible text through ShowMoreLess. The list starts as
 * whatever the constructor receives and only setList replaces it, keeping just the first
 * age-restriction entry. Every callback reports exceptions through HandleExceptionUtils, and only
 * view holder creation rethrows.
 */
package com.melvovan.mobile.prepay.cart

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.views.customview.textview.ShowMoreLess
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.StateRestrictionType
import com.melvovan.mobile.prepay.databinding.ItemAgeWarningOnCartIclBinding
import com.warkiz.widget.SizeUtils

import kotlin.collections.getOrNull

internal class StateRestrictionsTotalLevelAdapterICL(
    private val context: Context, private var restrictionList: List<Cart.IHBStateRestriction>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ViewHolder(viewBinding: ItemAgeWarningOnCartIclBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val warningTv: TextView = viewBinding.productCardErrorMessage
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        try {
            return ViewHolder(
                ItemAgeWarningOnCartIclBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        } catch (e: Exception) {
            // Reported and then rethrown, because this method must return a holder and has no
            // fallback value to give RecyclerView.
            HandleExceptionUtils.handleException("onCreateViewHolder", e)
            throw e
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // RecyclerView calls this untyped override, which casts to the inner ViewHolder and
            // delegates to the typed overload below, so a holder of another type is reported and
            // left unbound.
            onBindViewHolder(holder as ViewHolder, position)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e)
        }
    }

    override fun getItemCount(): Int {
        try {
            return restrictionList?.size ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e)
        }
        return 0
    }

    fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            // getOrNull yields null for a position outside the list, so such a row is left as it
            // is instead of throwing.
            val data = restrictionList?.getOrNull(position)
            if (data != null) {
                val iconPadding = SizeUtils.dp2px(context, 16f)
                val lineSpace = SizeUtils.dp2px(context, 8f)
                val phoneWidth = context.resources.displayMetrics.widthPixels

                // The collapsed text width is the screen width minus four icon paddings: if dp2px
                // turns 16dp into 48px on a 1080px-wide screen, the width is 1080 - 192 = 888px.
                // Both labels start with two line breaks so they sit below the message.
                val showMoreLess = ShowMoreLess.Builder(context).textLengthAndLengthType(3, 1)
                    .showMoreLabel("\n\n${context.getString(R.string.ids_lbl_show_more)}")
                    .showLessLabel("\n\n${context.getString(R.string.ids_lbl_show_less)}")
                    .showMoreLabelColor(Color.parseColor("#000000"))
                    .showLessLabelColor(Color.parseColor("#000000")).labelUnderLine(true)
                    .labelBold(false).expandAnimation(false)
                    .width(phoneWidth - (iconPadding * 4)).textClickable(false, false).build()

                // A null message throws here, and the catch below reports it, so the recycled
                // holder keeps its previous text.
                showMoreLess.addShowMoreLess(holder.warningTv, data.message!!, true)


            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e)
        }
    }

    fun setList(newList: List<Cart.IHBStateRestriction>? = null) {
        try {
            if (newList != null) {
                // Null entries are passed over by the safe call. If newList is null or has no age
                // restriction, the current list and rows stay as they were.
                val item = newList.firstOrNull { it?.restrictionType == StateRestrictionType.AgeRestriction.type }
                if (item != null) {
                    restrictionList = listOf(item)
                    notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setList", e)
        }
    }
}
