/*
 * The scale detector sees every touch first. It updates mScale, scales the inner image view and
 * re-clamps its translation. The switch then pans the image by the finger's movement when zoomed
 * and no pinch is in progress. mLastX and mLastY carry the previous finger position between
 * events, and every touch is consumed.
 */
package com.melvovan.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Image view with a progress bar whose image can be pinched to zoom (1x to 4x) and dragged while
 * zoomed.
 */
public class ZoomableImageView extends CustomImageViewWithProgressBar {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private ScaleGestureDetector mScaleDetector;
    private float mScale = MIN_SCALE;
    private float mLastX;
    private float mLastY;

    public ZoomableImageView(Context context) {
        super(context);
        initZoom(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initZoom(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initZoom(context);
    }

    private void initZoom(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each pinch step multiplies the current scale and clamps it to 1..4; e.g. 2.0
                // times a factor of 3 gives 6, which is held at 4.
                mScale = Math.max(MIN_SCALE, Math.min(mScale * detector.getScaleFactor(), MAX_SCALE));
                getImageView().setScaleX(mScale);
                getImageView().setScaleY(mScale);
                // At 1x the image fills the view exactly, so any pan is reset.
                if (mScale == MIN_SCALE) {
                    getImageView().setTranslationX(0);
                    getImageView().setTranslationY(0);
                } else {
                    // Scaled about its centre, the image overhangs each side by size*(scale-1)/2;
                    // e.g. 1000 px at 2x gives 500. The translation is therefore kept within
                    // -500..500 so no edge gap shows.
                    float maxX = getWidth() * (mScale - 1) / 2;
                    float maxY = getHeight() * (mScale - 1) / 2;
                    getImageView().setTranslationX(Math.max(-maxX, Math.min(getImageView().getTranslationX(), maxX)));
                    getImageView().setTranslationY(Math.max(-maxY, Math.min(getImageView().getTranslationY(), maxY)));
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning is skipped during a pinch so the two gestures don't both change the
                // translation.
                if (mScale > MIN_SCALE && !mScaleDetector.isInProgress()) {
                    float maxX = getWidth() * (mScale - 1) / 2;
                    float maxY = getHeight() * (mScale - 1) / 2;
                    float tx = getImageView().getTranslationX() + event.getX() - mLastX;
                    float ty = getImageView().getTranslationY() + event.getY() - mLastY;
                    getImageView().setTranslationX(Math.max(-maxX, Math.min(tx, maxX)));
                    getImageView().setTranslationY(Math.max(-maxY, Math.min(ty, maxY)));
                }
                // The last position is updated on every move, even when not zoomed, so a pan that
                // starts right after zooming does not jump.
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of two fingers lifts, tracking moves to the other finger so the next
                // move does not jump. With more than two fingers it takes pointer 0 or 1.
                int remainingIndex = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(remainingIndex);
                mLastY = event.getY(remainingIndex);
                break;
            default:
                break;
        }
        return true;
    }
}
