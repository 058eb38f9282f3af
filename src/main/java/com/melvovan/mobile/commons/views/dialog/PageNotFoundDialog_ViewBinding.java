/*
 * Extends the base dialog binding by copying three page-not-found strings from resources onto the
 * dialog.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.res.Resources;
import android.view.View;

import com.melvovan.R;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2_ViewBinding;

public final class PageNotFoundDialog_ViewBinding extends CustomDialogFragment2_ViewBinding {

    public PageNotFoundDialog_ViewBinding(PageNotFoundDialog target, View source) {
        // The base binding runs first, and unbind is inherited because only strings, not views,
        // are added here.
        super(target, source);
        Resources res = source.getContext().getResources();

        target.stringPageNotFound = res.getString(R.string.page_not_found);
        target.stringPageNotFoundBody = res.getString(R.string.page_not_found_body);
        target.stringReturnToHomePage = res.getString(R.string.return_to_home_page);
    }
}
