package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import com.melvovan.aop.plugin.HandleExceptionUtils;

/**
 * The large image of the review image slide-out (fragment_image_slideout's prod_img_zoom): an image
 * loaded by URL with its progress bar, which can be pinched to zoom (1x to 4x) and dragged while
 * zoomed, as com.melvovan.customview.ZoomableImageView does. A one-finger swipe at the image's edge
 * (any swipe while not zoomed; while zoomed, one towards a side it is already dragged to the end of)
 * asks the SwipeIndexer that hosts it (its activity) for the previous or the next image.
 */
public class GenericZoomableImageView extends CustomImageViewWithProgressBar {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private ScaleGestureDetector mScaleDetector;
    private float mScale = MIN_SCALE;
    private float mLastX;
    private float mLastY;
    private float mDownX;
    /** Whether the image was dragged to its left / right end when the gesture began. */
    private boolean mAtLeftEnd;
    private boolean mAtRightEnd;
    /** A gesture with a second finger or a pinch is no swipe. */
    private boolean mMultiTouch;

    public GenericZoomableImageView(Context context) {
        super(context);
        initZoom(context);
    }

    public GenericZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initZoom(context);
    }

    public GenericZoomableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initZoom(context);
    }

    private void initZoom(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mScale = Math.max(MIN_SCALE, Math.min(mScale * detector.getScaleFactor(), MAX_SCALE));
                getImageView().setScaleX(mScale);
                getImageView().setScaleY(mScale);
                if (mScale == MIN_SCALE) {
                    getImageView().setTranslationX(0);
                    getImageView().setTranslationY(0);
                } else {
                    float maxX = maxTranslationX();
                    float maxY = getHeight() * (mScale - 1) / 2;
                    getImageView().setTranslationX(Math.max(-maxX, Math.min(getImageView().getTranslationX(), maxX)));
                    getImageView().setTranslationY(Math.max(-maxY, Math.min(getImageView().getTranslationY(), maxY)));
                }
                return true;
            }
        });
    }

    /** How far the zoomed image may be dragged from the centre, each way. */
    private float maxTranslationX() {
        return getWidth() * (mScale - 1) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                mDownX = event.getX();
                mMultiTouch = false;
                float tx = getImageView().getTranslationX();
                mAtLeftEnd = mScale == MIN_SCALE || tx >= maxTranslationX() - 0.5f;
                mAtRightEnd = mScale == MIN_SCALE || tx <= -maxTranslationX() + 0.5f;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mMultiTouch = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScale > MIN_SCALE && !mScaleDetector.isInProgress()) {
                    float maxX = maxTranslationX();
                    float maxY = getHeight() * (mScale - 1) / 2;
                    float x = getImageView().getTranslationX() + event.getX() - mLastX;
                    float y = getImageView().getTranslationY() + event.getY() - mLastY;
                    getImageView().setTranslationX(Math.max(-maxX, Math.min(x, maxX)));
                    getImageView().setTranslationY(Math.max(-maxY, Math.min(y, maxY)));
                }
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                // a swipe is longer than a few touch slops; leftwards shows the next image
                if (!mMultiTouch && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop() * 4) {
                    if (dx < 0 && mAtRightEnd) {
                        swipeTo(true);
                    } else if (dx > 0 && mAtLeftEnd) {
                        swipeTo(false);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** The image goes back to its plain size and the host shows the next (or previous) one. */
    private void swipeTo(boolean next) {
        try {
            SwipeIndexer indexer = swipeIndexer();
            if (indexer == null) {
                return;
            }
            mScale = MIN_SCALE;
            getImageView().setScaleX(MIN_SCALE);
            getImageView().setScaleY(MIN_SCALE);
            getImageView().setTranslationX(0);
            getImageView().setTranslationY(0);
            if (next) {
                indexer.showNextImage();
            } else {
                indexer.showPreviousImage();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("swipeTo", e, "Commons");
        }
    }

    private SwipeIndexer swipeIndexer() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof SwipeIndexer)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof SwipeIndexer ? (SwipeIndexer) context : null;
    }
}
