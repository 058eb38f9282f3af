/*
 * Yes/cancel confirmation dialog for the default shipping address message; newInstance pairs a new
 * instance with the caller's OnDialogAction, and init sets its text from string resources.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class DefaultShipAddressDialog extends CustomDialogFragment2 {
	public DefaultShipAddressDialog() {
	}

	public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
		CustomDialogFragment2 instance = null;
		try {
			instance = new DefaultShipAddressDialog();
			instance.setOnDialogAction(onDialogAction);
		} catch (Exception e) {
			HandleExceptionUtils.handleException("newInstance", e, "Commons");
		}
		// A failure in the constructor leaves this null; a failure in setOnDialogAction still
		// returns the dialog, minus the callback.
		return instance;
	}

	@Override
	public void init() {
		try {
			Context context = getActivity();
			// Text is set only while the fragment is attached to an activity.
			if (context != null) {
				super.setMessage(context.getString(R.string.ids_msg_default_address_confirmation_a));
				super.setButton0(context.getString(R.string.ids_btn_cancel));
				super.setButton1(context.getString(R.string.ids_btn_yes));
			}
		} catch (Exception e) {
			HandleExceptionUtils.handleException("init", e, "Commons");
		}
	}
}
