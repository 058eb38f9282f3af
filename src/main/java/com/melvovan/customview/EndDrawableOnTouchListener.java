/*
 * Detects a touch-down on the end-side compound drawable of an EditText and hands it to the
 * subclass's onDrawableTouch. The drawable is picked once in the constructor: the right one for
 * left-to-right layouts and the left one for right-to-left. Each ACTION_DOWN is tested against a
 * box around that drawable widened by fuzz pixels on every side. Other events and misses return
 * false, so the EditText still handles them.
 */
package com.melvovan.customview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.melvovan.util.Utils;

/**
 * An onTouchListener for making the end drawable (i.e. compound drawable) of an EditText clickable</br>
 * <b>Usage:</b><pre>
 * editText.setOnTouchListener(new EndDrawableOnTouchListener(context, editText){
 *      @Override</br>
 *      public boolean onDrawableTouch(final MotionEvent event){</br>
 *          editText.setText("");
 *          return true;
 *      }
 * });</pre>
 */
public abstract class EndDrawableOnTouchListener implements View.OnTouchListener {

    /**
     * Captured at construction, so drawables set on the EditText later are not seen. When it is
     * null, onTouch always returns false.
     */
    Drawable drawable;
    Context m_cContext;

    public EndDrawableOnTouchListener(Context cContext, EditText editView) {
        m_cContext = cContext;
        Drawable[] drawables = editView.getCompoundDrawables();
        if (drawables != null && drawables.length == 4) {
            if (!Utils.isRTL(m_cContext)) {
                drawable = drawables[2];
            } else {
                drawable = drawables[0];
            }
        }
    }

    private int fuzz = 50;

    abstract public boolean onDrawableTouch(final MotionEvent event);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && drawable != null) {
            int x, y;
            x = (int) (event.getX() + v.getLeft());
            // y is compared against the view's own height, so keep it in view coordinates
            y = (int) event.getY();

            Rect bounds = drawable.getBounds();
            if (!Utils.isRTL(m_cContext)) {
                // With getLeft 0, getRight 500, a drawable 40 wide and right padding 10, x must
                // lie between 410 and 540.
                if (x >= v.getRight() - bounds.width() - fuzz && x <= v.getRight() - v.getPaddingRight() + fuzz
                        && y >= v.getPaddingTop() - fuzz && y <= v.getHeight() - v.getPaddingBottom() + fuzz) {
                    return onDrawableTouch(event);
                }
            } else {
                if (x >= v.getLeft() + v.getPaddingLeft() - fuzz && x <= v.getLeft() + bounds.width() + fuzz
                        && y >= v.getPaddingTop() - fuzz && y <= v.getHeight() - v.getPaddingBottom() + fuzz) {
                    return onDrawableTouch(event);
                }
            }
        }
        return false;
    }
}
