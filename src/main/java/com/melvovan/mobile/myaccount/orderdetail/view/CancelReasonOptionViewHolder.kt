/*
 * Holds the views of one cancel-reason row, taken from CancelOrderOptionComponentBinding when the
 * holder is built. Every property accessor is wrapped in try/catch and logs through
 * HandleExceptionUtils. Getters return null on failure, so all properties are nullable and the
 * adapter reaches them with ?. calls. The free-text EditText is found by id on the root instead of
 * through a binding field, so it is null if the inflated layout lacks that id.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.CancelOrderOptionComponentBinding

class CancelReasonOptionViewHolder constructor(binding: CancelOrderOptionComponentBinding) : RecyclerView.ViewHolder(
    binding.root) {
    /**
     * root starts as itemView, the binding root given to the super constructor. Reassigning it
     * does not change the view RecyclerView displays.
     */
    var root: View = itemView
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setRoot", e, "MyAccount")
            }
        }

    /**
     * The radio and the label are var, so replacing either one changes where the adapter writes
     * the checked state and the text.
     */
    var cancelOptionRadio: RadioButton? = binding.cancelOptionRadio
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCancelOptionRadio", e, "MyAccount")
            null
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCancelOptionRadio", e, "MyAccount")
            }
        }

    var cancelOptionText: TextView? = binding.cancelOptionText
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCancelOptionText", e, "MyAccount")
            null
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCancelOptionText", e, "MyAccount")
            }
        }

    /**
     * The wrapper, the payment panel and the text field are val, so their references are fixed
     * when the holder is built.
     */
    val cancelOptionWrapper: LinearLayout? = binding.cancelOptionWrapper
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCancelOptionWrapper", e, "MyAccount")
            null
        }

    val clUpdatePayment: ConstraintLayout? = binding.clUpdatePayment
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getClUpdatePayment", e, "MyAccount")
            null
        }

    /**
     * The adapter also uses this view's tag to hold the TextWatcher it attached most recently.
     */
    val otherCancelDescItem: EditText? = binding.root.findViewById(R.id.other_cancel_desc_item)
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOtherCancelDescItem", e, "MyAccount")
            null
        }

}
