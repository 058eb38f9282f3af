/*
 * Defines a one-button informational dialog about saving a search: newInstance builds it and
 * attaches the caller's OnDialogAction, and init, called from the CustomDialogFragment2 base,
 * fills its title, message and OK button from string resources.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class SaveSearchRequestDialog extends CustomDialogFragment2 {

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            final CustomDialogFragment2 dialog = new SaveSearchRequestDialog();
            dialog.setOnDialogAction(onDialogAction);
            return dialog;
        } catch (Exception e) {
            // On failure the error goes to the shared handler and the method falls through to
            // return null, so callers must cope with a null dialog.
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
        }
        return null;
    }

    @Override
    public void init() {
        try {

            final Context context = getActivity();
            // With no attached activity there is no Context for string lookup, so nothing is set.
            if (context == null) {
                return;
            }

            setTitle(context.getString(R.string.ids_ttl_search_title_a));
            setMessage(context.getString(R.string.ids_txt_search_title_a));
            setButton0(context.getString(R.string.ids_btn_ok));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }

}
