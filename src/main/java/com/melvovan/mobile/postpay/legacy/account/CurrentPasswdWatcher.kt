/*
 * Validates the current-password field after each edit. A blank value styles the row and label
 * red, shows the shared required-field error and stores false in the fragment's statusMap; other
 * text styles them green, hides the error and stores true. The fragment then rechecks every field.
 * Each step calls requireView, so it throws if the fragment has no view.
 */
package com.melvovan.mobile.postpay.legacy.account

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.Utils

class CurrentPasswdWatcher(private val fragment: ChangePwdFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * A null Editable counts as blank, and so does whitespace-only text such as three spaces.
     */
    override fun afterTextChanged(s: Editable?) {
       // A blank current password marks the field as invalid; otherwise it is marked valid
       if(s?.toString()==null||s.toString().isBlank()){
           this.fragment.requireView().findViewById<LinearLayout>(R.id.current_passwd_ll).setBackgroundResource(R.drawable.warning_red_corner_8)
           // The red colour is read through the context of the new-password label, not this label.
           this.fragment.requireView().findViewById<AppCompatTextView>(R.id.current_passwd_tv).setTextColor(fragment.requireView().findViewById<AppCompatTextView>(R.id.new_passwd_tv).context.getColor(R.color.red_x))
           this.fragment.requireView().findViewById<AppCompatTextView>(R.id.require_error_info_tv).visibility= View.VISIBLE
           // The entry is keyed by the row's view id, so later edits overwrite the same entry.
           this.fragment.statusMap[this.fragment.requireView().findViewById<LinearLayout>(R.id.current_passwd_ll).id]=false
       } else {
           this.fragment.statusMap[this.fragment.requireView().findViewById<LinearLayout>(R.id.current_passwd_ll).id]=true
           this.fragment.requireView().findViewById<AppCompatTextView>(R.id.current_passwd_tv).setTextColor(Utils.getColor(this.fragment.requireView().findViewById<AppCompatTextView>(R.id.current_passwd_tv).context, R.color.green08))
           this.fragment.requireView().findViewById<LinearLayout>(R.id.current_passwd_ll).setBackgroundResource(R.drawable.background_light_green_border_corner_8)
           this.fragment.requireView().findViewById<AppCompatTextView>(R.id.require_error_info_tv).visibility=View.GONE
       }
        // This runs after statusMap is updated, so the recheck sees this field's new state.
        this.fragment.checkAllHasContent()
    }
}
