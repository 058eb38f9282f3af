/*
 * Binds the title and description text views of a TitleDescSwitchView from a source view and
 * releases them on unbind.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class TitleDescSwitchView_ViewBinding implements Unbinder {
    private TitleDescSwitchView target;

    public TitleDescSwitchView_ViewBinding(TitleDescSwitchView target) {
        // The single-argument form searches inside the view being bound.
        this(target, target);
    }

    public TitleDescSwitchView_ViewBinding(TitleDescSwitchView target, View source) {
        this.target = target;

        // Optional lookups leave the field null when the layout lacks the id, instead of throwing
        // as the required variant does.
        target.title =  Utils.findOptionalViewAsType(source, R.id.title_view, "field 'title'", TextView.class);
        target.description =  Utils.findOptionalViewAsType(source, R.id.description_view, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        TitleDescSwitchView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling target first makes any later unbind call throw rather than repeat the clearing.
        this.target = null;

        target.title = null;
        target.description = null;
    }
}
