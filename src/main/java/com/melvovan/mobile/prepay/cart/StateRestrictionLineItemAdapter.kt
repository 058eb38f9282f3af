/*
 * Shows one warning row per message string, each prefixed by a coloured bold warning label that
 * makeRestrictionMessage builds. Tapping any row opens a StateRestrictionDialog whose title is the
 * first message and which holds the whole stateRestrictionDataList, so every row opens the same
 * content. The row count follows messages alone, and stateRestrictionDataList only decides whether
 * a tap does anything. Errors go to HandleExceptionUtils, and only onCreateViewHolder throws them
 * on.
 */
package com.melvovan.mobile.prepay.cart

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ItemAgeWarningOnProductBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.dialog.StateRestrictionDialog

class StateRestrictionLineItemAdapter(
    private val context: Context,
    private val messages: List<String>? = null,
    private val stateRestrictionDataList: List<StateRestrictionData>?,
    val isICLStyle: Boolean = false
) :
    RecyclerView.Adapter<StateRestrictionLineItemAdapter.ViewHolder>(), CheckoutComponent {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The let only guards a null messages list, and in that case getItemCount is 0, so no
            // row reaches this.
            messages?.get(position)?.let {
                holder.warningTv.text = makeRestrictionMessage(
                    context,
                    context.getString(R.string.ids_txt_warning),
                    it,
                    R.color.ColorTextLink
                )
                holder.warningTv.setOnClickListener { showDialog() }
                // Both branches set gravity because holders are recycled, and a reused view would
                // otherwise keep the alignment of its previous row.
                if (isICLStyle) holder.warningTv.gravity = Gravity.END
                else holder.warningTv.gravity = Gravity.START
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", ex, "Checkout")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        try {
            val binding = ItemAgeWarningOnProductBinding.inflate(LayoutInflater.from(context), parent, false)
            return ViewHolder(binding)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", ex, "Checkout")
            // RecyclerView takes no null holder, so the cause is logged first and then thrown on.
            throw ex
        }
    }

    override fun getItemCount(): Int {
        try {
            // For example, 3 messages and 1 restriction entry give 3 rows, and each row opens the
            // same dialog.
            return messages?.size ?: 0
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getItemCount", ex, "Checkout")
        }
        return 0
    }

    inner class ViewHolder(viewBinding: ItemAgeWarningOnProductBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val warningTv: TextView = viewBinding.tvAgeRestrictionWarningMessage
    }

    private fun showDialog() {
        try {
            // With a null or empty data list, a tap does nothing.
            if (stateRestrictionDataList.isNullOrEmpty()) return
            val dialog = StateRestrictionDialog.newInstance(
                Bundle().apply {
                    // The title is the first message whichever row was tapped, and it falls back
                    // to "" when messages is null or empty.
                    putString("dialog_title_key", messages?.firstOrNull() ?: "")
                    // putParcelableArrayList needs an ArrayList, so the list is copied; the
                    // entries are Parcelable through @Parcelize.
                    putParcelableArrayList("state_restrictions_key", ArrayList(stateRestrictionDataList))
                }
            )
            // The dialog is shown only when the context is a FragmentActivity; with any other
            // context the tap is ignored.
            if (context is FragmentActivity) DialogUtil.showForceDialog(context, dialog)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showDialog", ex, "Checkout")
        }

    }
}

/**
 * Joins the warning and the message with a space and styles only the warning part. For example,
 * warning "Warning:" (8 chars) and message "Must be 21+\n" give "Warning: Must be 21+", with
 * colour and bold over indices 0 to 8.
 */
fun makeRestrictionMessage(context: Context, warning: String, message: String, @ColorRes color: Int = R.color.ColorTextPrimary): Spannable? {
    try {
        // removeSuffix strips a single trailing newline, not every one.
        val msg = message.removeSuffix("\n")
        val sb = SpannableStringBuilder("${warning} $msg")
        // runCatching swallows span failures, so the unstyled text is still returned.
        runCatching {
            // With INCLUSIVE_EXCLUSIVE, text inserted at index 0 takes the style, but text
            // inserted right after the warning does not.
            sb.setSpan(
                ForegroundColorSpan(NonBusinessUtils.getColor(context, color)),
                0,
                warning.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            sb.setSpan(TextSpans.boldSpan(), 0, warning.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return sb
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("makeRestrictionMessage", ex, "Checkout")
    }
    // Null is returned only when building the text throws.
    return null
}
