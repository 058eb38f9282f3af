package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The grid the brands-of-the-week header layout names; it is the app's expandable grid
 * (com.melvovan.customview.ExpandableHeightGridView), so screens that read the header's grid as
 * that class get this one.
 */
public class ExpandableHeightGridView extends com.melvovan.customview.ExpandableHeightGridView {

    public ExpandableHeightGridView(Context context) {
        super(context);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
