/*
 * Drives the live validation display of a change-password form through two TextWatchers that act
 * only in afterTextChanged. NewPasswordWatcher checks the new password for emptiness, spaces,
 * minimum length and a strength level from the fragment, then styles the field and the strength
 * hints. ConfirmPasswordWatcher checks that the confirm field equals the new one. Each watcher
 * first paints its field as failing and records false in the fragment's statusMap under the field
 * container's view id, switching to the passing style and true only on success. Both end by
 * calling fragment.checkAllHasContent, so that method sees the status just written.
 */
package com.melvovan.mobile.postpay.legacy.account

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.melvovan.R

/**
 * Every view is looked up through fragment.requireView(), which throws IllegalStateException when
 * the fragment has no view, so text changes must only arrive while the fragment's view exists.
 */
class NewPasswordWatcher(private val fragment: ChangePwdFragment) : TextWatcher {
    /** This method is called to notify you that, within `s`,
     * the `count` characters beginning at `start`
     * are about to be replaced by new text with length `after`.
     * It is an error to attempt to make changes to `s` from
     * this callback.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * This method is called to notify you that, within `s`,
     * the `count` characters beginning at `start`
     * have just replaced old text that had length `before`.
     * It is an error to attempt to make changes to `s` from
     * this callback.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * This method is called to notify you that, somewhere within
     * `s`, the text has been changed.
     * It is legitimate to make further changes to `s` from
     * this callback, but be careful not to get yourself into an infinite
     * loop, because any changes you make will cause this method to be
     * called again recursively.
     * (You are not told where the change took place because other
     * afterTextChanged() methods may already have made other changes
     * and invalidated the offsets.  But if you need to know here,
     * see [Spannable.setSpan]
     * in [.onTextChanged]
     * method.)
     */
    override fun afterTextChanged(s: Editable?) {
        // Each call starts from the failure state: the strength panel is hidden, the error text is
        // shown and the border and label turn red; only the final success branch reverses these.
        fragment.requireView().findViewById<ConstraintLayout>(R.id.strength_info_cl).visibility = View.GONE
        fragment.requireView().findViewById<AppCompatTextView>(R.id.error_info_tv).visibility = View.VISIBLE
        fragment.requireView().findViewById<LinearLayout>(R.id.new_passwd_ll).setBackgroundResource(
            R.drawable.warning_red_corner_8
        )
        fragment.requireView().findViewById<AppCompatTextView>(R.id.new_passwd_tv).setTextColor(
            fragment.requireView().findViewById<AppCompatTextView>(R.id.new_passwd_tv).context.getColor(R.color.red_x)
        )
        // The key is the container LinearLayout's id, and the entry stays false unless every check
        // below passes.
        fragment.statusMap[fragment.requireView().findViewById<LinearLayout>(R.id.new_passwd_ll).id] =
            false
        // A null or empty text puts the length requirement back as the hint and shows the required
        // message.
        if (s?.toString().isNullOrEmpty()) {
            fragment.requireView().findViewById<EditText>(R.id.new_passwd_input_edit)
                .hint = fragment.getString(R.string.ids_auth_password_length)
            fragment.requireView().findViewById<AppCompatTextView>(R.id.error_info_tv).setText(R.string.required)
        } else if (s.toString().contains(" ")) {
            fragment.requireView().findViewById<AppCompatTextView>(R.id.error_info_tv)
                .setText(R.string.ids_auth_password_nospace)
        } else if (s.toString().length < 8) {
            fragment.requireView().findViewById<AppCompatTextView>(R.id.error_info_tv)
                .setText(R.string.ids_auth_password_length)
        } else {
            // The strength level is read as follows: negative means too weak, Int.MAX_VALUE means
            // not valid, and any other value counts as passing.
            val level = fragment.getPasswordStrength(s.toString())
            if (level < 0) {
                fragment.requireView().findViewById<AppCompatTextView>(R.id.error_info_tv)
                    .setText(R.string.ids_auth_password_too_weak)
            } else if (level == Int.MAX_VALUE) {
                fragment.requireView().findViewById<AppCompatTextView>(R.id.error_info_tv)
                    .setText(R.string.ids_err_password_not_valid)
            } else {
                // On the passing path, this branch alone turns the field green, stores true for it
                // and swaps the error text for the strength panel.
                fragment.requireView().findViewById<LinearLayout>(R.id.new_passwd_ll)
                    .setBackgroundResource(R.drawable.background_light_green_border_corner_8)
                fragment.requireView().findViewById<AppCompatTextView>(R.id.new_passwd_tv)
                    .setTextColor(fragment.requireView().findViewById<AppCompatTextView>(R.id.new_passwd_tv).context.getColor(R.color.green08))
                fragment.statusMap[fragment.requireView().findViewById<LinearLayout>(R.id.new_passwd_ll).id] =
                    true
                fragment.requireView().findViewById<AppCompatTextView>(R.id.error_info_tv).visibility = View.GONE
                fragment.requireView().findViewById<ConstraintLayout>(R.id.strength_info_cl).visibility = View.VISIBLE
                // Both hint rows are reset to grey with hidden ticks first, so ticks from an
                // earlier, higher level do not linger after the password changes.
                val context = fragment.requireView().findViewById<ConstraintLayout>(R.id.strength_info_cl).context
                fragment.requireView().findViewById<AppCompatTextView>(R.id.strength_capital_tv)
                    .setTextColor(context.getColor(R.color.zep_grey_2))
                fragment.requireView().findViewById<AppCompatImageView>(R.id.strength_capital_iv).visibility =
                    View.INVISIBLE
                fragment.requireView().findViewById<AppCompatTextView>(R.id.strength_special_tv)
                    .setTextColor(context.getColor(R.color.zep_grey_2))
                fragment.requireView().findViewById<AppCompatImageView>(R.id.strength_special_iv).visibility =
                    View.INVISIBLE
                // Levels map as follows: 0 is weak in red with no ticks; 1 ticks the capital row
                // and 2 the special row, both medium in orange; 3 ticks both rows and is strong in
                // green. Any other passing level leaves strength_tv with its previous text and
                // colour.
                when (level) {
                    0 -> {
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.strength_tv)
                            .setTextColor(context.getColor(R.color.red_x))
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.strength_tv)
                            .setText(R.string.ids_auth_password_strength_weak)
                    }
                    1 -> {
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.strength_capital_tv)
                            .setTextColor(context.getColor(R.color.zep_green_text))
                        fragment.requireView().findViewById<AppCompatImageView>(R.id.strength_capital_iv).visibility =
                            View.VISIBLE
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.strength_tv)
                            .setTextColor(context.getColor(R.color.orange_text_color))
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.strength_tv)
                            .setText(R.string.ids_auth_password_strength_medium)
                    }
                    2 -> {
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.strength_special_tv)
                            .setTextColor(context.getColor(R.color.zep_green_text))
                        fragment.requireView().findViewById<AppCompatImageView>(R.id.strength_special_iv).visibility =
                            View.VISIBLE
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.strength_tv)
                            .setTextColor(context.getColor(R.color.orange_text_color))
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.strength_tv)
                            .setText(R.string.ids_auth_password_strength_medium)
                    }
                    3 -> {
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.strength_capital_tv)
                            .setTextColor(context.getColor(R.color.zep_green_text))
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.strength_special_tv)
                            .setTextColor(context.getColor(R.color.zep_green_text))
                        fragment.requireView().findViewById<AppCompatImageView>(R.id.strength_capital_iv).visibility =
                            View.VISIBLE
                        fragment.requireView().findViewById<AppCompatImageView>(R.id.strength_special_iv).visibility =
                            View.VISIBLE
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.strength_tv)
                            .setTextColor(context.getColor(R.color.zep_green_text))
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.strength_tv)
                            .setText(R.string.ids_auth_password_strength_strong)
                    }
                }
            }
        }
        // This runs on every path, after statusMap has been updated for this field.
        fragment.checkAllHasContent()
    }
}

/**
 * Validates the confirm field by comparing both fields' current text, and shares statusMap and
 * checkAllHasContent with NewPasswordWatcher.
 */
class ConfirmPasswordWatcher(private val fragment: ChangePwdFragment) : TextWatcher {
    /**
     * This callback and onTextChanged are no-ops; only afterTextChanged reacts to edits.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Any edit to the confirm field hides the strength panel that NewPasswordWatcher may have
        // shown.
        fragment.requireView().findViewById<ConstraintLayout>(R.id.strength_info_cl).visibility =
            View.GONE
        fragment.requireView().findViewById<LinearLayout>(R.id.confirm_new_passwd_ll)
            .setBackgroundResource(R.drawable.warning_red_corner_8)
        fragment.requireView().findViewById<AppCompatTextView>(R.id.confirm_passwd_tv).setTextColor(
            fragment.requireView().findViewById<AppCompatTextView>(R.id.new_passwd_tv).context.getColor(
                R.color.red_x
            )
        )
        // Both values are read from the EditTexts rather than from s, so the comparison uses the
        // new password field's current content.
        val newPwd =
            fragment.requireView().findViewById<EditText>(R.id.new_passwd_input_edit).editableText.toString()
        val againPwd =
            fragment.requireView().findViewById<EditText>(R.id.confirm_new_passwd_input_edit).editableText.toString()
        fragment.requireView()
            .findViewById<AppCompatTextView>(R.id.error_same_passwd_tv).visibility = View.VISIBLE
        // The confirm field stays invalid until both passwords match
        fragment.statusMap[fragment.requireView().findViewById<LinearLayout>(R.id.confirm_new_passwd_ll).id] =
            false
        // The comparison is exact and case-sensitive; two empty fields also count as a match and
        // are marked valid here.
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
        // This is called whether or not the passwords matched, after the confirm entry in
        // statusMap is set.
        fragment.checkAllHasContent()
    }
}
