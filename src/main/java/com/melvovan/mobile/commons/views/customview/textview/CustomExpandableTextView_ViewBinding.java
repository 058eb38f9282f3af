/*
 * Copies the read-more and read-less strings from resources into a CustomExpandableTextView at
 * bind time. No views are held, so unbind has nothing to release.
 */
package com.melvovan.mobile.commons.views.customview.textview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.melvovan.R;

public final class CustomExpandableTextView_ViewBinding implements Unbinder {
    public CustomExpandableTextView_ViewBinding(CustomExpandableTextView target) {
        // Every constructor ends in the Context form, which only needs resources.
        this(target, target.getContext());
    }

    /** @deprecated Use {@link #CustomExpandableTextView_ViewBinding(CustomExpandableTextView, Context)} */
    @Deprecated
    public CustomExpandableTextView_ViewBinding(CustomExpandableTextView target,
            View source) {
        // The source view is used only for its context.
        this(target, source.getContext());
    }

    public CustomExpandableTextView_ViewBinding(CustomExpandableTextView target,
            Context context) {
        Resources res = context.getResources();
        target.setReadMoreString(res.getString(R.string.read_more));
        target.setReadLessString(res.getString(R.string.read_less));
    }

    @Override
    public void unbind() {
    }
}
