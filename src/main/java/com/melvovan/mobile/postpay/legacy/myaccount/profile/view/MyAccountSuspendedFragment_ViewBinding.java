/*
 * Binds the send-email button and sign-out text of a MyAccountSuspendedFragment from its root
 * view, and clears both fields again on unbind.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

/**
 * View binding of MyAccountSuspendedFragment
 */
public final class MyAccountSuspendedFragment_ViewBinding implements Unbinder {
    private MyAccountSuspendedFragment target;

    public MyAccountSuspendedFragment_ViewBinding(MyAccountSuspendedFragment target, View source) {
        this.target = target;

        // Throws if button_send_email is missing or is not a Button, and in that case signOutText
        // is never looked up.
        target.sendEmailButton = Utils.findRequiredViewAsType(source,
                R.id.button_send_email, "field 'sendEmailButton'", Button.class);
        target.signOutText = Utils.findRequiredViewAsType(source,
                R.id.text_sign_out, "field 'signOutText'", TextView.class);
    }

    @Override
    public void unbind() {
        MyAccountSuspendedFragment target = this.target;
        // The held fragment is nulled before its fields are cleared, so any repeat call lands here
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendEmailButton = null;
        target.signOutText = null;
    }
}
