package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;

/**
 * @name setup OnTouchListener for end drawable of an EditText
 * need to override onDrawableTouch to be called when a touch event happens on the end drawable
 * */

public abstract class EndDrawableOnTouchListener implements View.OnTouchListener {
    Drawable drawable;
    final Context mContext;
    public EndDrawableOnTouchListener(Context context, EditText mSearchText) {
        mContext = context;
        // getCompoundDrawables returns left, top, right, bottom. The end drawable is index 2 in
        // LTR and index 0 in RTL.
        Drawable[] drawables = mSearchText.getCompoundDrawables();
        if(drawables != null && drawables.length == 4){
            if(!NonBusinessUtils.isRTL(mContext)) {
                drawable = drawables[2];
                return;
            }
                drawable = drawables[0];
        }
    }

    public abstract boolean onDrawableTouch(final MotionEvent event);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // Only ACTION_DOWN is checked; returning false for other actions leaves the rest of
            // the gesture to the EditText.
            if (event.getAction() == MotionEvent.ACTION_DOWN && drawable != null) {
                // Converts the touch x to the parent's coordinates so it can be compared with
                // getLeft and getRight; y stays local to be compared with the view's height.
                int x = (int) (event.getX() + v.getLeft());
                int y = (int) event.getY();
                Rect bounds = drawable.getBounds();
                if (!NonBusinessUtils.isRTL(mContext)) {
                    // The hit area is the drawable width plus a 50 px margin on every side, so
                    // touches slightly outside still count.
                    if (x >= v.getRight() - bounds.width() - 50 && x <= (v.getRight() - v.getPaddingRight()) + 50
                            && y >= v.getPaddingTop() - 50 && y <= (v.getHeight() - v.getPaddingBottom()) + 50) {
                        return onDrawableTouch(event);
                    }
                } else {
                    if (x >= (v.getLeft() + v.getPaddingLeft()) - 50 && x <= (v.getLeft() + bounds.width()) + 50
                            && y >= v.getPaddingTop() - 50 && y <= (v.getHeight() - v.getPaddingBottom()) + 50) {
                        return onDrawableTouch(event);
                    }
                }
            }
            return false;
        }catch (Exception e){
            HandleExceptionUtils.handleException("onTouch",e,"Commons");
            return false;
        }
    }
}
