/*
 * Parcelable callback for dialog button clicks, given the dialog and a button index, returning a
 * boolean.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDialogFragment;

public interface DialogButtonListenerInterface extends Parcelable  {
	public boolean onDialogButtonClicked(AppCompatDialogFragment dialog, int button);
}
