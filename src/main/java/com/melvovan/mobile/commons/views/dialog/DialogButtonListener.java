/*
 * Stateless default for the Parcelable button callback: every click reports false, and parcelling
 * writes nothing, so unparcelling just builds a new instance through CREATOR.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class DialogButtonListener implements DialogButtonListenerInterface {

	@Override
	public boolean onDialogButtonClicked(AppCompatDialogFragment dialog, int button) {
		return false;
	}

	public Creator<DialogButtonListenerInterface> getCreator() {
		try {
			// Hands back the single shared static CREATOR rather than building a new one.
			return CREATOR;
		} catch (Exception e) {
			HandleExceptionUtils.handleException("getCreator", e, "Commons");
		}
		return null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {}

    public static final Creator<DialogButtonListenerInterface> CREATOR = new Creator<DialogButtonListenerInterface>() {
        public DialogButtonListenerInterface createFromParcel(Parcel source) {
			try {
				return new DialogButtonListener();
			} catch (Exception e) {
				HandleExceptionUtils.handleException ("createFromParcel", e, "Commons");
			}
            return null;
        }

        public DialogButtonListenerInterface[] newArray(int size) {
			try {
				// The array's runtime type is DialogButtonListener[], so other implementations of
				// the interface cannot be stored in it.
				return new DialogButtonListener[size];
			} catch (Exception e) {
				HandleExceptionUtils.handleException ("newArray", e, "Commons");
			}
            return null;
        }
    };
}
