/*
 * Focus listener for one password field that restyles its row and title label, then forwards the
 * event to an optional chained listener. Styling changes only when the fragment's statusMap holds
 * true for the row's id; a missing or false entry leaves the current look untouched.
 */
package com.melvovan.mobile.postpay.legacy.account

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.Utils

class InputFocusChangeListener(
    private val fragment: ChangePwdFragment,
    private val parentView: LinearLayout,
    private val titleTV: AppCompatTextView,
    private val editText: EditText,
    private val callBack: View.OnFocusChangeListener?
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Restyle only fields currently marked valid
        if (fragment.statusMap[parentView.id] == true) {
            if (hasFocus) {

                titleTV.visibility = View.VISIBLE
                titleTV.setTextColor(Utils.getColor(titleTV.context,R.color.green08))
                parentView.setBackgroundResource(R.drawable.background_light_green_border_corner_8)
            } else {
                // On blur the title stays visible only if the field has non-whitespace text, so "
                // " hides it just like an empty field.
                if (editText.editableText.toString().isBlank()) {
                    titleTV.visibility = View.GONE
                } else {
                    titleTV.visibility = View.VISIBLE
                }
                titleTV.setTextColor(Utils.getColor(titleTV.context,R.color.zep_grey_3))
                parentView.setBackgroundResource(R.drawable.bg_round_corner_gray)
            }
        }
        // Runs whether or not styling was applied, so the chained listener sees every focus
        // change.
        callBack?.onFocusChange(v, hasFocus)
    }
}
