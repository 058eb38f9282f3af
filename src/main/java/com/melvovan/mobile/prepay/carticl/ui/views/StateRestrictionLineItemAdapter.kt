/*
 * Shows each restriction message as a tappable row that starts with a colored, bold warning label
 * built by makeRestrictionMessage. The row count comes from messages alone.
 * stateRestrictionDataList is read only when a row is tapped, and is then bundled into a
 * StateRestrictionDialog shown over the hosting FragmentActivity. isICLStyle only switches each
 * row's text alignment.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import com.melvovan.mobile.prepay.cart.StateRestrictionData
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.ApplicationComponent
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ItemAgeWarningOnProductBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.dialog.StateRestrictionDialog

/**
 * A null messages list gives zero rows. context supplies the inflater and strings, and it must be
 * a FragmentActivity for taps to open the dialog.
 */
@HandleException(ApplicationComponent.Checkout)
class StateRestrictionLineItemAdapter(
    private val context: Context,
    private val messages: List<String>? = null,
    private val stateRestrictionDataList: List<StateRestrictionData>?,
    val isICLStyle: Boolean = false,
) :
    RecyclerView.Adapter<StateRestrictionLineItemAdapter.ViewHolder>(), CheckoutComponent {

    inner class ViewHolder(viewBinding: ItemAgeWarningOnProductBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val warningTv: TextView = viewBinding.tvAgeRestrictionWarningMessage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        val binding = ItemAgeWarningOnProductBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return messages?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        messages?.get(position)?.let {
            val colorRes = R.color.ColorTextLink
            val message = makeRestrictionMessage(context, context.getString(R.string.ids_txt_warning), it, colorRes = colorRes)
            holder.warningTv.text = message
            // Tapping any row opens the same dialog, titled with the first message rather than the
            // tapped one.
            holder.warningTv.setOnClickListener {
                showDialog()
            }
            if (isICLStyle) {
                holder.warningTv.gravity = Gravity.END
            } else {
                holder.warningTv.gravity = Gravity.START
            }
        }
    }

    private fun showDialog() {
        // Nothing opens when there is no restriction data. The list is copied into an ArrayList
        // because putParcelableArrayList accepts only that type.
        if (stateRestrictionDataList.isNullOrEmpty()) {
            return
        }
        val dialogFragment = StateRestrictionDialog.newInstance(
            Bundle().apply {
                putString("dialog_title_key", messages?.firstOrNull().orEmpty())
                putParcelableArrayList("state_restrictions_key", ArrayList(stateRestrictionDataList))
            },
        )
        (context as? FragmentActivity)?.let {
            DialogUtil.showForceDialog(it, dialogFragment as AppCompatDialogFragment)
        }
    }
}
