/*
 * Binds NewHome2Fragment's grid and its optional remove-icon wrapper from the inflated view; a
 * missing grid is an error, while a missing wrapper just leaves that field null. unbind nulls both
 * fields and then its own target, so a second unbind throws IllegalStateException.
 */
package com.melvovan.activities.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.customview.HomePageGridView;

public class NewHome2Fragment_ViewBinding<T extends NewHome2Fragment> implements Unbinder {
    protected T target;

    @UiThread
    public NewHome2Fragment_ViewBinding(T target, View source) {
        this.target = target;

        target.m_gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'm_gridView'", HomePageGridView.class);
        target.m_llRemoveIconWrap = Utils.findOptionalViewAsType(source, R.id.remove_icon_wrap, "field 'm_llRemoveIconWrap'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.m_gridView = null;
        target.m_llRemoveIconWrap = null;

        this.target = null;
    }
}
