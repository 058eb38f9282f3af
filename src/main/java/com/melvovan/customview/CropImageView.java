/*
 * Draws a square crop frame over an image area and lets the user drag it with one finger or resize
 * it with a two-finger pinch. setImageBoundRect must run before touches arrive, because
 * onTouchEvent reads mBoundRect. It sets the largest allowed side and places the square at the
 * bound's top-left corner. Moves are shifted back inside the bound, and pinch resizes are capped
 * at mMaxDist. onDraw outlines the square and shades the rest of the canvas, and getCropRect
 * reports the current square.
 */
package com.melvovan.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View
{
    
    private Paint mRectPaint;
    private Paint mOverlay;
    private int mTop = 0;
    private int mBottom = 200;
    private int mLeft = 0;
    private int mRight = 200;
    /**
     * Distance between the first two fingers at the last pinch sample.
     */
    private float mSpacing = 0;
    private Rect mBoundRect = null;
    /**
     * Largest side the square may reach during a pinch.
     */
    private int mMaxDist = 0;
    /**
     * Set while ACTION_MOVE is recomputing the edges. onDraw skips drawing while it is true.
     */
    private boolean mCalculating = false;
    /**
     * Chooses between a pinch resize and a one-finger drag in ACTION_MOVE.
     */
    boolean mTwoPointers = false;
    
	public CropImageView(Context context) 
	{
		super(context);
		init();
	}
	
	public CropImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}
	
	public CropImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}
	
	/**
	 * rect must not be null. For a 400x300 bound with scale 0.5, the area is 120000, its square
	 * root floors to 346, times 0.5 gives 173, and min(173, 300) = 173. With scale 0 the limit is
	 * simply the smaller side, 300.
	 */
	public void setImageBoundRect(Rect rect, float scale)
    {
		mBoundRect = rect;
		if (scale != 0)
		{
			// size the crop square relative to the bound area
			int width = mBoundRect.right - mBoundRect.left;
			int height = mBoundRect.bottom - mBoundRect.top;
			int smallerSide = Math.min(width, height);
			// calculate area of the bound rect
			int area = width * height;
			// get the length of side of a square
			int squareSideLength = (int) Math.floor(Math.sqrt(area));
			// then get the maximum distance of the scaled square 
			int maxDistOfSquareSide = (int) Math.floor(squareSideLength * scale);
			mMaxDist = Math.min(maxDistOfSquareSide, smallerSide);
		}
		else
		{
			mMaxDist = Math.min(mBoundRect.right - mBoundRect.left, mBoundRect.bottom - mBoundRect.top);
		}
		
		// Starts the square at the bound's top-left corner with side mMaxDist.
		mLeft = mBoundRect.left;
		mTop = mBoundRect.top;
		mRight = mLeft + mMaxDist;
		mBottom = mTop + mMaxDist;
		mCalculating = false;
		invalidate();
    }
    
    public interface OnUpCallback 
    {
        
        public void onRectFinished(final Rect rect);
    }
    
    public Rect getCropRect()
    {
    	// A new Rect is built on each call. getBoundRect, by contrast, returns the same object
    	// that was passed to setImageBoundRect.
    	return new Rect(mLeft, mTop, mRight, mBottom);
    }
    
    public Rect getBoundRect()
    {
    	return mBoundRect;
    }
    
    private void init()
    {
    	// Stroke-only paint for the frame outline. The fill paint below shades the area outside
    	// the square.
    	mRectPaint = new Paint();
        mRectPaint.setAntiAlias(true);
        mRectPaint.setDither(true);
        mRectPaint.setColor(0xfff38a00);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(5.0f);
		
        mOverlay = new Paint();
        mOverlay.setStyle(Paint.Style.FILL);
        mOverlay.setColor(0x77000000);
		mCalculating = false;
		invalidate();
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
         int x = (int)ev.getX();
         int y = (int)ev.getY();
        int delta;
        // Half the current side, for example 100 for a 200-wide square. It is used to re-centre
        // the square on a point.
        delta = Math.abs(mRight - mLeft) / 2;
        switch (ev.getAction() & MotionEvent.ACTION_MASK) 
        {
	      case MotionEvent.ACTION_POINTER_DOWN:
	    	  mTwoPointers = true;
	    	  // Records the starting finger distance so later moves can resize by the change.
	    	  mSpacing = spacing(ev);
	    	  break;
	      case MotionEvent.ACTION_POINTER_UP:
	    	  mTwoPointers = false;
	    	  break;
	      case MotionEvent.ACTION_UP:
	    	  mTwoPointers = false;
	    	  break;
	      case MotionEvent.ACTION_DOWN:
	    	  {
	    		  mTwoPointers = false;
		    	  // Re-centres on the touch point only along an axis where the whole square fits
		    	  // strictly inside the bound. With a bound from 0 to 400, delta 100 and x = 50,
		    	  // the left edge would be -50, so the horizontal position stays as it was.
		    	  if ((x - delta) > mBoundRect.left && (x + delta) < mBoundRect.right)
		          {
		               mLeft = x - delta;
		               mRight = x + delta;
		          }
		          if ((y - delta) > mBoundRect.top && (y + delta) < mBoundRect.bottom)
		          {
		               mTop = y - delta;
		               mBottom = y + delta;
		          }
		          invalidate();
	    	  }
	    	  break;
	      case MotionEvent.ACTION_MOVE:
	    	  if(!mCalculating)
	    	  {
		    	  mCalculating = true;
		    	  if (mTwoPointers)
		    	  {
		    		  // pinch: keep the current center and resize by the change in finger spacing
		    		  x = mLeft + delta;
		    		  y = mTop + delta;
			    	  float newSpacing = spacing(ev);
			    	  int diffSpacing = (int) (newSpacing - mSpacing);
			    	  delta = Math.max(delta + diffSpacing, 50);
			    	  mSpacing = newSpacing;
		    	  }
		    	  // A one-finger drag centres the square on the finger and keeps its size.
		    	  mLeft = x - delta;
		          mRight = x + delta;
		          mTop = y - delta;
		          mBottom = y + delta;
		          if (mTwoPointers)
		          {
		        	  // The size cap applies only during a pinch, and it trims the right and
		        	  // bottom edges.
		        	  if ((mRight - mLeft) > mMaxDist)
			          {
			        	  mRight = mLeft + mMaxDist;
			          }
			          if ((mBottom - mTop) > mMaxDist)
			          {
			        	  mBottom = mTop + mMaxDist;
			          }
		          }
		          // Shifts the square back inside the bound without changing its size. Only one
		          // edge per axis is corrected.
		          if (mLeft < mBoundRect.left)
		          {
		        	  delta = mBoundRect.left - mLeft;
		        	  mLeft += delta;
		        	  mRight += delta;
		          }
		          else if (mRight > mBoundRect.right)
		          {
		        	  delta = mRight - mBoundRect.right;
		        	  mLeft -= delta;
		        	  mRight -= delta;
		          }
		          if (mTop < mBoundRect.top)
		          {
		        	  delta = mBoundRect.top - mTop;
		        	  mTop += delta;
		        	  mBottom += delta;
		          }
		          else if (mBottom > mBoundRect.bottom)
		          {
		        	  delta = mBottom - mBoundRect.bottom;
		        	  mTop -= delta;
		        	  mBottom -= delta;
		          }
		          invalidate();
		          mCalculating = false;
	    	  }
	    	  break;
        }
        return true;
    }
    
    @Override
    protected void onDraw(Canvas canvas)
    {
    	super.onDraw(canvas);
    	if (!mCalculating)
    	{
	        canvas.drawRect(mLeft, mTop, mRight, mBottom, mRectPaint);
	        
	    	int h = canvas.getHeight();
	        int w = canvas.getWidth();
	        
	        // Four shaded strips cover everything but the square: the full height to its left, the
	        // band above it, the full height to its right, and the band below it.
	        canvas.drawRect(0, 0, mLeft, h, mOverlay);
	    	canvas.drawRect(mLeft, 0, mRight, mTop, mOverlay);
	    	canvas.drawRect(mRight, 0, w, h, mOverlay);
	    	canvas.drawRect(mLeft, mBottom, mRight, h, mOverlay);
    	}
    }
    /**
     * Distance between pointers 0 and 1, so two pointers must be down.
     */
    private float spacing(MotionEvent event) 
    {
    	 float x = event.getX(0) - event.getX(1);
    	 float y = event.getY(0) - event.getY(1);
    	 return (float)Math.sqrt(x * x + y * y);
    }
}
