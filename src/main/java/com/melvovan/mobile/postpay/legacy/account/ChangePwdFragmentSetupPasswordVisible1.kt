/*
 * Toggles an EditText between masked and plain text, swapping the icon on the paired image button
 * with each click.
 */
package com.melvovan.mobile.postpay.legacy.account

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView

import com.melvovan.R

class ChangePwdFragmentSetupPasswordVisible1(private val buttonImg: AppCompatImageView, private val inputEdit: EditText) : View.OnClickListener {
    /**
     * Starts false, so the first click shows the text.
     */
    private var visible: Boolean = false

    override fun onClick(v: View) {
        if (visible) {
            // hide password
            buttonImg.setImageResource(R.drawable.icon_password_hidden)
            inputEdit.transformationMethod = PasswordTransformationMethod.getInstance()

        } else {
            // show password
            buttonImg.setImageResource(R.drawable.icon_password_visible)
            inputEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Flipped after the branch so that each click undoes the previous one.
        visible = !visible
    }
}
