/*
 * Adds the required product-list recycler view of a Prop65WarningDialog to the base dialog binding
 * and clears it through the dialog's setter on unbind.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2_ViewBinding;

public final class Prop65WarningDialog_ViewBinding extends CustomDialogFragment2_ViewBinding {
    private Prop65WarningDialog target;

    public Prop65WarningDialog_ViewBinding(Prop65WarningDialog target, View source) {
        super(target, source);
        this.target = target;

        // Set through setMRecyclerView rather than a field write, and a missing id or wrong view
        // type throws.
        target.setMRecyclerView(Utils.findRequiredViewAsType(source, R.id.dialog_prop65warning_recyclerview_productlist, "field 'mRecyclerView'", RecyclerView.class));
    }

    @Override
    public void unbind() {
        Prop65WarningDialog target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.setMRecyclerView(null);

        // Base cleanup runs only after the subclass reference has been cleared.
        super.unbind();
    }
}
