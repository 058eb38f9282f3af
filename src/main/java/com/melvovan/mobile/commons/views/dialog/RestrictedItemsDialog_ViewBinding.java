/*
 * Stores the required title text view and restricted-item list of a RestrictedItemsDialog, both
 * found under a source view, and clears both on unbind.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class RestrictedItemsDialog_ViewBinding implements Unbinder {
    private RestrictedItemsDialog target;

    /**
     * There is no single-argument form, so callers must supply the root view to search.
     */
    public RestrictedItemsDialog_ViewBinding(RestrictedItemsDialog target, View source) {
        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.text_prohibited_message, "field 'titleText'", TextView.class);
        target.restrictedItemList = Utils.findRequiredViewAsType(source, R.id.rv_prohibited_items, "field 'restrictedItemList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RestrictedItemsDialog target = this.target;
        // Throws on a second unbind, since the first one nulls target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.titleText = null;
        target.restrictedItemList = null;
    }
}
