/*
 * Draws a square crop selection over the view, dims everything outside it with a translucent
 * overlay, and lets the user move it with one finger or resize it with a pinch. setImageBoundRect
 * must come before any touch: onTouchEvent reads mBoundRect, and while it is null the exception is
 * reported and the event is not consumed. Touch handling and onDraw share the four edge fields.
 * mCalculating hides the selection from onDraw while a move is being computed and drops any move
 * that arrives during that time.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class CropImageView extends View {

    /**
     * Selection edges in view pixels; before a bound is set they describe a 200 by 200 square at
     * the origin.
     */
    private int mTop, mBottom;
    private int mLeft, mRight;
    /**
     * Distance between the first two pointers at the last pinch step, the baseline for the next
     * resize.
     */
    private float mSpacing;
    private Rect mBoundRect;
    /**
     * Largest side the selection may have: it sizes the square in setImageBoundRect and caps the
     * pinch resize.
     */
    private int mMaxDist;
    private Paint mRectPaint;
    private Paint mOverlay;
    private boolean mCalculating;
    /**
     * True while a second pointer is down, which turns ACTION_MOVE from dragging into resizing.
     */
    boolean mTwoPointers;

    /**
     * All three constructors set the same defaults and then call init().
     */
    public CropImageView(Context context) {
        super(context);
        mTop = 0;
        mBottom = 200;
        mLeft = 0;
        mRight = 200;
        mSpacing = 0;
        mBoundRect = null;
        mMaxDist = 0;
        mCalculating = false;
        mTwoPointers = false;
        init();
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTop = 0;
        mBottom = 200;
        mLeft = 0;
        mRight = 200;
        mSpacing = 0;
        mBoundRect = null;
        mMaxDist = 0;
        mCalculating = false;
        mTwoPointers = false;
        init();
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTop = 0;
        mBottom = 200;
        mLeft = 0;
        mRight = 200;
        mSpacing = 0;
        mBoundRect = null;
        mMaxDist = 0;
        mCalculating = false;
        mTwoPointers = false;
        init();
    }

    /**
     * Places a square of side mMaxDist at the top-left corner of the bound. With a factor the side
     * is floor(floor(sqrt(w*h))*factor), capped at the shorter side: for a 400x300 bound and
     * factor 0.5, sqrt(120000)=346.4 gives 346, then 173, and min(173, 300) is 173. With a factor
     * of 0 the side is the shorter side, 300.
     */
    public void setImageBoundRect(Rect boundRect, float factor) {
        try {
            mBoundRect = boundRect;
            if (factor != 0) {
                int width = mBoundRect.right - mBoundRect.left;
                int height = mBoundRect.bottom - mBoundRect.top;
                int minSide = Math.min(width, height);
                mMaxDist = Math.min((int) Math.floor((int) Math.floor(Math.sqrt(width * height)) * factor), minSide);
            } else {
                mMaxDist = Math.min(boundRect.right - mBoundRect.left, mBoundRect.bottom - mBoundRect.top);
            }
            mLeft = mBoundRect.left;
            mTop = mBoundRect.top;
            mRight = mLeft + mMaxDist;
            mBottom = mTop + mMaxDist;
            mCalculating = false;
            invalidate();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImageBoundRect", e, "Commons");
        }
    }

    /**
     * Sets up an orange 5px stroke for the border and a semi-transparent black fill for the
     * overlay.
     */
    private void init() {
        try {
            mRectPaint = new Paint();
            mRectPaint.setAntiAlias(true);
            mRectPaint.setDither(true);
            mRectPaint.setColor(0xFFF38A00);
            mRectPaint.setStyle(Paint.Style.STROKE);
            mRectPaint.setStrokeWidth(5);
            mOverlay = new Paint();
            mOverlay.setStyle(Paint.Style.FILL);
            mOverlay.setColor(0x77000000);
            mCalculating = false;
            invalidate();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Half the current width, used as the half-side of the square; for example, a width of
            // 200 gives 100.
            int dist = Math.abs(mRight - mLeft) / 2;
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                // Centres the selection on the touch point, checking each axis on its own; an axis
                // moves only if both new edges lie strictly inside the bound. With a bound
                // spanning x 0..500, dist 100 and x=50, left would be -50, so the horizontal edges
                // stay as they are.
                case MotionEvent.ACTION_DOWN:
                    mTwoPointers = false;
                    int left = x - dist;
                    if (left > mBoundRect.left) {
                        int right = x + dist;
                        if (right < mBoundRect.right) {
                            mLeft = left;
                            mRight = right;
                        }
                    }
                    int top = y - dist;
                    if (top > mBoundRect.top) {
                        int bottom = y + dist;
                        if (bottom < mBoundRect.bottom) {
                            mTop = top;
                            mBottom = bottom;
                        }
                    }
                    invalidate();
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    mTwoPointers = true;
                    mSpacing = spacing(event);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // A move that arrives while another is still being computed is dropped.
                    if (mCalculating) {
                        break;
                    }
                    mCalculating = true;
                    if (mTwoPointers) {
                        // While pinching, the centre is the square's current centre, not the
                        // finger position.
                        x = mLeft + dist; // Recalculate cnter
                        y = mTop + dist;  // Recalculate cnter
                        float newSpacing = spacing(event);
                        // The half-side grows or shrinks by the change in finger spacing, with a
                        // floor of 50: dist 100 with spacing going from 300 to 340 gives 140, and
                        // with spacing dropping by 80 it gives 20, raised to 50.
                        dist += (int) (newSpacing - mSpacing);
                        dist = Math.max(dist, 50);
                        mSpacing = newSpacing;
                    }

                    // With one finger the square simply follows the finger, without ACTION_DOWN's
                    // inside check; the shifts below push it back into the bound.
                    int x1 = x - dist;
                    int x2 = x + dist;
                    int y1 = y - dist;
                    int y2 = y + dist;
                    mLeft = x1;
                    mRight = x2;
                    mTop = y1;
                    mBottom = y2;

                    // Only a pinch enforces mMaxDist, by pulling the right and bottom edges in.
                    if (mTwoPointers) {
                        int width = mRight - mLeft;
                        if (width > mMaxDist) {
                            mRight = mLeft + mMaxDist;
                        }
                        int height = mBottom - mTop;
                        if (height > mMaxDist) {
                            mBottom = mTop + mMaxDist;
                        }
                    }

                    // Shifts the square back inside the bound on each axis, correcting one side
                    // only and keeping its size.
                    if (mLeft < mBoundRect.left) {
                        int offset = mBoundRect.left - mLeft;
                        mLeft += offset;
                        mRight += offset;
                    } else if (mRight > mBoundRect.right) {
                        int offset = mRight - mBoundRect.right;
                        mLeft -= offset;
                        mRight -= offset;
                    }

                    if (mTop < mBoundRect.top) {
                        int offset = mBoundRect.top - mTop;
                        mTop += offset;
                        mBottom += offset;
                    } else if (mBottom > mBoundRect.bottom) {
                        int offset = mBottom - mBoundRect.bottom;
                        mTop -= offset;
                        mBottom -= offset;
                    }
                    // invalidate() only schedules a draw, so clearing the flag afterwards still
                    // lets the next onDraw paint the new edges.
                    invalidate();
                    mCalculating = false;
                    break;
                // Lifting any finger ends pinch mode, and later moves drag again.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    mTwoPointers = false;
                    break;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onTouchEvent", e, "Commons");
            return false;
        }
        // Every event is reported as consumed unless an exception was caught.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            if (mCalculating) {
                return;
            }
            // The border comes first, then four overlay strips: full-height left and right strips,
            // and the areas above and below the selection between its left and right edges.
            canvas.drawRect(mLeft, mTop, mRight, mBottom, mRectPaint);
            int contentHeight = canvas.getHeight();
            int contentWidth = canvas.getWidth();
            canvas.drawRect(0, 0, mLeft, contentHeight, mOverlay);
            canvas.drawRect(mLeft, 0, mRight, mTop, mOverlay);
            canvas.drawRect(mRight, 0, contentWidth, contentHeight, mOverlay);
            canvas.drawRect(mLeft, mBottom, mRight, contentHeight, mOverlay);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onDraw", e, "Commons");
        }
    }

    /**
     * Determine the space between the first two fingers
     */
    private float spacing(MotionEvent event) {
        // With fewer than two pointers, reading index 1 throws; the exception is reported and 0 is
        // returned.
        float dist = 0;
        try {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            dist = (float) Math.sqrt(x * x + y * y);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("spacing", e, "Commons");
        }
        return dist;
    }
}
