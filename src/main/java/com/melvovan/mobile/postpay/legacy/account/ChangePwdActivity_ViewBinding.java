/*
 * Binds ChangePwdActivity's views and one string for ButterKnife. The one-argument constructor
 * searches the window's decor view, and the two-argument one looks up each view by ID under the
 * given root. A missing view, or one of the wrong type, throws. unbind nulls the view fields and
 * works once; a second call throws because target was already cleared.
 */
package com.melvovan.mobile.postpay.legacy.account;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

public class ChangePwdActivity_ViewBinding  implements Unbinder {
    private ChangePwdActivity target;

    @UiThread
    public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePwdActivity_ViewBinding(ChangePwdActivity target, View source) {
        this.target = target;

        target.m_etOldPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'm_etOldPasswordWrapper'", CustomFloatingEditText.class);
        target.m_etNewPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'm_etNewPasswordWrapper'", CustomFloatingEditText.class);
        target.m_saveButton = Utils.findRequiredView(source, R.id.save_btn, "field 'm_saveButton'");

        Context context = source.getContext();
        // Resolved once from the resources of the source view's context.
        target.stringPasswordSuccessfullyUpdated = context.getResources().getString(R.string.password_successfully_updated);
    }

    @Override
    public void unbind() {
        ChangePwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.m_etOldPasswordWrapper = null;
        target.m_etNewPasswordWrapper = null;
        target.m_saveButton = null;
    }
}
