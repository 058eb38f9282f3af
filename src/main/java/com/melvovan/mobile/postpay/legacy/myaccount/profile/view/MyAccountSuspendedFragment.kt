/*
 * Shows the suspended-account screen and wires up its two actions. A button sends an authenticated
 * request through the secure account API, and an underlined label signs the user out through the
 * hosting activity. Both views are bound in onCreateView, so the lateinit fields can be read only
 * after it has run.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.profile.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment

class MyAccountSuspendedFragment : BaseFragment() {
    companion object {
        fun newInstance(): MyAccountSuspendedFragment {
            return MyAccountSuspendedFragment()
        }
    }

    lateinit var sendEmailButton: Button
    lateinit var signOutText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_my_account_suspended, container, false)
        sendEmailButton = view.findViewById(R.id.button_send_email)
        signOutText = view.findViewById(R.id.text_sign_out)
        sendEmailButton.setOnClickListener {
            // Runs asynchronously with the current access token, and SendEmailCallback handles the
            // result using this fragment and the activity.
            apiManager.getSecureMyAccountApi().postSSE(MelvoVanAccountManager.getAccessToken()).enqueue(SendEmailCallback(this, baseActivity))
        }
        signOutText.setOnClickListener{
            baseActivity.signOut()
        }
        // The span covers the full label text, so all of it shows underlined.
        val content = SpannableString(signOutText.text)
        content.setSpan(UnderlineSpan(), 0, signOutText.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        signOutText.text = content

        return view
    }

}
