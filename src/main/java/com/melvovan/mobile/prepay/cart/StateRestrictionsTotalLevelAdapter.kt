/*
 * Lists state-restriction warnings in a RecyclerView, with each message in a collapsible text view
 * that has show-more and show-less labels. setList narrows incoming restrictions to one age
 * restriction and refreshes the whole adapter, and getItemCount reports zero until a list exists.
 * Each method reports failures to the exception handler under "Checkout". Failures while binding
 * are swallowed, so the row stays unbound.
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
import com.melvovan.mobile.prepay.cart.model.Cart.IHBStateRestriction
import com.melvovan.mobile.prepay.cart.model.StateRestrictionType
import com.melvovan.mobile.prepay.databinding.ItemAgeWarningOnCartBinding
import com.warkiz.widget.SizeUtils

class StateRestrictionsTotalLevelAdapter(
    private val context: Context,
    private var restrictionList: List<IHBStateRestriction>? = null
) :
    RecyclerView.Adapter<StateRestrictionsTotalLevelAdapter.ViewHolder>() {
    /**
     * If inflation throws, the exception is reported under "Checkout" and thrown on, since
     * RecyclerView takes no null holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return try {
            val itemBinding = ItemAgeWarningOnCartBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
            ViewHolder(itemBinding)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "Checkout")
            throw e
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        try {
            // getOrNull returns null for a position past the end, which skips the binding block
            // instead of throwing.
            val restriction = restrictionList?.getOrNull(position)?.also {
                // The text width is the screen width less four 16dp margins; for example, 1080px
                // at density 3 gives margin 48 and width 1080 - 192 = 888px.
                val margin = SizeUtils.dp2px(context, 16f)
                val displayMetrics = context.resources.displayMetrics
                val width = displayMetrics.widthPixels
                // A null warningTv or message fails the !! checks, and the catch below only
                // reports the failure.
                ShowMoreLess.Builder(context)
                    .textLengthAndLengthType(1, 1)
                    .showMoreLabel(context.getString(R.string.ids_lbl_show_more))
                    .showLessLabel(context.getString(R.string.ids_lbl_show_less))
                    .showMoreLabelColor(Color.parseColor("#000000"))
                    .showLessLabelColor(Color.parseColor("#000000"))
                    .labelUnderLine(true)
                    .labelBold(false)
                    .expandAnimation(false)
                    .width(width - (margin * 4))
                    .textClickable(false, false)
                    .build()
                    .addShowMoreLess(
                        viewHolder.warningTv!!,
                        it.message!!,
                        false
                    )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
        }
    }

    override fun getItemCount(): Int {
        return try {
            // A null list counts as zero rows.
            restrictionList?.size ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Checkout")
            0
        }
    }

    inner class ViewHolder(viewBinding: ItemAgeWarningOnCartBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Holds the binding's message view; the getter returns the stored reference, or reports
         * and yields null if reading it throws.
         */
        val warningTv: TextView? = viewBinding.ageRestrictionWarningMessage
            get() =
                try {
                    field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getWarningTv", e, "Checkout")
                    null
                }
    }

    // Only the age restriction is shown; without one the current list is kept.
    fun setList(newList: List<IHBStateRestriction>? = null) {
        try {
            // find keeps only the first match, so the list holds at most one entry; a null newList
            // or no match skips the refresh.
            newList?.find { it?.restrictionType == StateRestrictionType.AgeRestriction.type }?.let {
                restrictionList = listOf(it)
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setList", e, "Checkout")
        }
    }}
