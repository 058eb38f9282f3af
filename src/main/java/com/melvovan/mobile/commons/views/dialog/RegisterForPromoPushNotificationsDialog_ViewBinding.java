/*
 * Reads the yes and ask-later button labels from resources onto a
 * RegisterForPromoPushNotificationsDialog, after the base dialog binding runs.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.res.Resources;
import android.view.View;

import com.melvovan.R;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2_ViewBinding;

public final class RegisterForPromoPushNotificationsDialog_ViewBinding extends CustomDialogFragment2_ViewBinding {

    public RegisterForPromoPushNotificationsDialog_ViewBinding(RegisterForPromoPushNotificationsDialog target, View source) {
        super(target, source);
        Resources res = source.getContext().getResources();

        // Only strings are set here, so the inherited unbind is enough.
        target.yesButtonLabel = res.getString(R.string.yes);
        target.askLaterButtonLabel = res.getString(R.string.btn_ask_me_later);
    }
}
