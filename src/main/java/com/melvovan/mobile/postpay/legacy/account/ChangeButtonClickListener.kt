/*
 * Handles the change-password button by reading the new and confirm fields from the fragment's
 * view. On a mismatch it greys the confirm title, puts a red warning border on its row, shows the
 * error label and stops. Otherwise it reads the current password, shows the loading bar and passes
 * both values to the fragment's view model.
 */
package com.melvovan.mobile.postpay.legacy.account

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.Utils

class ChangeButtonClickListener(private val fragment: ChangePwdFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val newPwd = fragment.requireView().findViewById<EditText>(R.id.new_passwd_input_edit).editableText.toString()
        val againPwd = fragment.requireView().findViewById<EditText>(R.id.confirm_new_passwd_input_edit).editableText.toString()

        // Exact string comparison with no trimming, so "abc" against "abc " counts as a mismatch.
        if (newPwd != againPwd) {
            fragment.requireView().findViewById<AppCompatTextView>(R.id.confirm_passwd_tv).setTextColor(Utils.getColor(fragment.requireView().findViewById<AppCompatTextView>(R.id.confirm_passwd_tv).context,R.color.zep_grey_3))
            fragment.requireView().findViewById<LinearLayout>(R.id.confirm_new_passwd_ll).setBackgroundResource(R.drawable.warning_red_corner_8)
            fragment.requireView().findViewById<AppCompatTextView>(R.id.error_same_passwd_tv).visibility = View.VISIBLE
            return
        }

        val curPwd = fragment.requireView().findViewById<EditText>(R.id.current_passwd_input_edit).editableText.toString()
        fragment.showLoadingBar()
        fragment.viewModel.changePassword(curPwd, newPwd)
    }

}
