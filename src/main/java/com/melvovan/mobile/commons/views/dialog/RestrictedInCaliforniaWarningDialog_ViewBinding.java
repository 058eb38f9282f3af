/*
 * Extends the base dialog binding with the required product-list recycler view of a
 * RestrictedInCaliforniaWarningDialog, set and cleared through the dialog's setter.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2_ViewBinding;

public final class RestrictedInCaliforniaWarningDialog_ViewBinding extends CustomDialogFragment2_ViewBinding {
    private RestrictedInCaliforniaWarningDialog target;

    public RestrictedInCaliforniaWarningDialog_ViewBinding(RestrictedInCaliforniaWarningDialog target, View source) {
        super(target, source);
        this.target = target;

        // A missing id, or a view at it that is not a RecyclerView, throws before the binding is
        // usable.
        target.setMRecyclerView(Utils.findRequiredViewAsType(source, R.id.dialog_restrictedincalifornia_recyclerview_productlist, "field 'mRecyclerView'", RecyclerView.class));
    }

    @Override
    public void unbind() {
        RestrictedInCaliforniaWarningDialog target = this.target;
        // Guards against a second unbind, which would otherwise also run the base cleanup a second
        // time.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.setMRecyclerView(null);

        super.unbind();
    }
}
