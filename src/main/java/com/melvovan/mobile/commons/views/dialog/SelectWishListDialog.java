/*
 * Builds a dialog that offers saving to a new or an existing wish list: newInstance attaches the
 * caller's OnDialogAction, init sets the title and two buttons, and updateButtonContainer
 * overrides the base hook so the buttons stack vertically.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class SelectWishListDialog extends CustomDialogFragment2 {

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            final CustomDialogFragment2 dialog = new SelectWishListDialog();
            dialog.setOnDialogAction(onDialogAction);
            return dialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
        }
        return null;
    }

    @Override
    public void init() {
        try {

            final Context context = getActivity();
            if (context == null) {
                return;
            }

            setTitle(context.getString(R.string.ids_btn_save_to_wishlist));
            // No message is set; the two choices are the buttons themselves, with button0 for a
            // new list and button1 for an existing one.
            setButton0(context.getString(R.string.ids_lbl_new_wish_list));
            setButton1(context.getString(R.string.ids_lbl_existing_wish_list));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }

    @Override
    protected void updateButtonContainer() {
        try {

            // When the base-class container is null the override does nothing; otherwise it is
            // forced visible and laid out vertically, placing the two choice buttons one above the
            // other.
            if (mButtonContainer != null) {
                mButtonContainer.setVisibility(View.VISIBLE);
                mButtonContainer.setOrientation(LinearLayout.VERTICAL);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateButtonContainer", e, "Commons");
        }
    }

}
