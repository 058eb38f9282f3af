package com.melvovan.mobile.postpay.legacy.account

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.melvovan.R

/**
 * Applied to a password field; each edit re-checks that field against the confirm field and
 * records the result in fragment.statusMap under the confirm container's id.
 */
class NewPasswordWatcher(private val fragment: ChangePwdFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.strength_info_cl).visibility =
            View.GONE
        fragment.requireView().findViewById<LinearLayout>(R.id.confirm_new_passwd_ll)
            .setBackgroundResource(R.drawable.warning_red_corner_8)
        fragment.requireView().findViewById<AppCompatTextView>(R.id.confirm_passwd_tv).setTextColor(
            fragment.requireView().findViewById<AppCompatTextView>(R.id.new_passwd_tv).context.getColor(
                R.color.red_x
            )
        )
        val newPwd =
            fragment.requireView().findViewById<EditText>(R.id.new_passwd_input_edit).editableText.toString()
        val againPwd =
            fragment.requireView().findViewById<EditText>(R.id.confirm_new_passwd_input_edit).editableText.toString()
        // Styles are set to the mismatch state first and then overwritten on a match, so any
        // earlier green state is cleared whenever the two texts differ.
        fragment.requireView()
            .findViewById<AppCompatTextView>(R.id.error_same_passwd_tv).visibility = View.VISIBLE
        // The confirm field stays invalid until both passwords match
        fragment.statusMap[fragment.requireView().findViewById<LinearLayout>(R.id.confirm_new_passwd_ll).id] =
            false
        // Exact string comparison, so two empty fields count as matching and turn the confirm
        // field green.
        if (newPwd == againPwd) {
            fragment.requireView().findViewById<LinearLayout>(R.id.confirm_new_passwd_ll)
                .setBackgroundResource(R.drawable.background_light_green_border_corner_8)
            fragment.requireView().findViewById<AppCompatTextView>(R.id.confirm_passwd_tv)
                .setTextColor(
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.new_passwd_tv).context.getColor(
                        R.color.green08
                    )
                )
            fragment.requireView()
                .findViewById<AppCompatTextView>(R.id.error_same_passwd_tv).visibility = View.GONE
            fragment.statusMap[fragment.requireView().findViewById<LinearLayout>(R.id.confirm_new_passwd_ll).id] =
                true
        }
        // Runs on every edit, after statusMap is updated, so the check sees the current match
        // result.
        fragment.checkAllHasContent()
    }
}
