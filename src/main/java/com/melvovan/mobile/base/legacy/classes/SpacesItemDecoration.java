/*
 * Adds spacing around RecyclerView items according to a layout type chosen at construction, with
 * grid as the default.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    /**
     * These are public and not final, so the values that the type comparisons rely on can be
     * changed at runtime.
     */
    public static int TYPE_VERTICAL = 0;
    public static int TYPE_HORIZONTAL = 1;
    public static int TYPE_GRID = 2;

    private int type = TYPE_GRID;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    public SpacesItemDecoration(int space, int type) {
        this.space = space;
        this.type = type;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            // With space 8, a grid item gets left 8, right 8, bottom 16 and top 0, while a
            // vertical item gets only bottom 16.
            if (type == TYPE_GRID) {
                outRect.left = space;
                outRect.right = space;
                outRect.bottom = space * 2;
                outRect.top = 0;
            }
            else if (type == TYPE_VERTICAL) {
                outRect.bottom = space * 2;
            }
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getItemOffsets", e, "com.melvovan.mobile.base.legacy.classes");
        }

    }
}
