/*
 * Draws a divider drawable between RecyclerView items and reserves space for it, below each item
 * in a vertical list or to the right of each item in a horizontal one. The constructor reads the
 * divider from the theme's listDivider attribute and sets the orientation, and setDrawable can
 * replace the divider later. getItemOffsets opens a gap the size of the divider's intrinsic height
 * or width after every item except the last adapter item. onDraw then paints the divider into that
 * gap through drawVertical or drawHorizontal. Each method passes its exceptions to
 * HandleExceptionUtils instead of throwing them.
 */
package com.melvovan.mobile.prepay.cart.similarproduct;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public class SimilarItemDecoration extends RecyclerView.ItemDecoration {

  private static final String TAG = "DividerItem";

  /**
   * Attribute list for obtainStyledAttributes; index 0 of the resulting TypedArray holds
   * listDivider.
   */
  private static final int[] ATTRS = new int[]{
          android.R.attr.listDivider
  };

  public static final int HORIZONTAL = LinearLayout.HORIZONTAL;

  public static final int VERTICAL = LinearLayout.VERTICAL;

  /**
   * Null until the theme supplies listDivider or setDrawable is called. While it is null, no
   * offsets are added and nothing is drawn.
   */
  private Drawable mDivider;

  /**
   * HORIZONTAL or VERTICAL; it chooses both the draw routine and which side of an item gets the
   * offset.
   */
  private int mOrientation;

  /**
   * Reused for every child's decorated bounds, so no Rect is allocated per child per frame.
   */
  private final Rect mBounds = new Rect();

  public SimilarItemDecoration(Context context, int orientation) {
    final TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
    mDivider = __fsTypeCheck_7aed730c0cb897b271b15a3fca45c160(typedArray, 0);
    if (mDivider == null) {
      LogInstrumentation.w(TAG, "@android:attr/listDivider was not set in the theme used for this " +
              "DividerItemDecoration. Please set that attribute all call setDrawable()");
    }
    // The TypedArray is recycled once the drawable has been read; the drawable stays in mDivider.
    typedArray.recycle();
    setOrientation(orientation);
  }

  public void setOrientation(int orientation) {
    try {
      // Any other value throws here and the catch handles it, so mOrientation keeps its previous
      // value. That value is 0, which is HORIZONTAL, if the constructor was given a bad
      // orientation.
      if (orientation != HORIZONTAL && orientation != VERTICAL) {
        throw new IllegalArgumentException(
                "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
      }
      mOrientation = orientation;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setOrientation", e, "Checkout");
    }
  }

  public void setDrawable(Drawable drawable) {
    try {
      // A null drawable is refused and the current divider is kept.
      if (drawable == null) {
        throw new IllegalArgumentException("Drawable cannot be null.");
      }
      mDivider = drawable;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setDrawable", e, "Checkout");
    }
  }

  public Drawable getDrawable() {
    try {
      return mDivider;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getDrawable", e, "Checkout");
    }
    return null;
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    try {
      // Without a layout manager there are no laid-out children, and without a divider there is
      // nothing to draw.
      if (parent.getLayoutManager() == null || mDivider == null) {
        return;
      }
      if (mOrientation == VERTICAL) {
        drawVertical(c, parent);
      } else {
        drawHorizontal(c, parent);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("onDraw", e, "Checkout");
    }
  }

  private void drawVertical(Canvas canvas, RecyclerView parent) {
    try {
      // Saved so that restore at the end undoes the clip set below.
      canvas.save();
      final int left;
      final int right;
      // With clipToPadding, the divider spans only the padded width and drawing is clipped to the
      // padded area. Otherwise it spans the full width of the RecyclerView.
      if (parent.getClipToPadding()) {
        left = parent.getPaddingLeft();
        right = parent.getWidth() - parent.getPaddingRight();
        canvas.clipRect(left, parent.getPaddingTop(), right,
                parent.getHeight() - parent.getPaddingBottom());
      } else {
        left = 0;
        right = parent.getWidth();
      }

      final int childCount = parent.getChildCount();
      // Stops one short of the child count, so the last visible child gets no divider; with zero
      // or one child the loop does not run.
      for (int i = 0; i < childCount - 1; i++) {
        final View child = parent.getChildAt(i);

        parent.getDecoratedBoundsWithMargins(child, mBounds);
        // The divider sits at the bottom of the item's decorated bounds, which include the gap
        // from getItemOffsets, and follows translationY so it moves with animating items. For
        // example, a bounds bottom of 300, a translation of 0 and an intrinsic height of 2 give a
        // divider from 298 to 300.
        final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
        final int top = bottom - mDivider.getIntrinsicHeight();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(canvas);
      }
      canvas.restore();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("drawVertical", e, "Checkout");
    }
  }

  private void drawHorizontal(Canvas canvas, RecyclerView parent) {
    try {
      canvas.save();
      final int top;
      final int bottom;
      // Same clipping choice as drawVertical, applied to the vertical extent.
      if (parent.getClipToPadding()) {
        top = parent.getPaddingTop();
        bottom = parent.getHeight() - parent.getPaddingBottom();
        canvas.clipRect(parent.getPaddingLeft(), top,
                parent.getWidth() - parent.getPaddingRight(), bottom);
      } else {
        top = 0;
        bottom = parent.getHeight();
      }

      final int childCount = parent.getChildCount();
      for (int i = 0; i < childCount - 1; i++) {
        final View child = parent.getChildAt(i);
        // Here the bounds come from the layout manager, whereas drawVertical asks the
        // RecyclerView.
        if (parent.getLayoutManager() != null)
          parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
        // The divider fills the rightmost intrinsic-width pixels of the decorated bounds, shifted
        // by translationX.
        final int right = mBounds.right + Math.round(child.getTranslationX());
        final int left = right - mDivider.getIntrinsicWidth();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(canvas);
      }
      canvas.restore();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("drawHorizontal", e, "Checkout");
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    try {
      // With no divider there is no gap, so items sit flush.
      if (mDivider == null) {
        outRect.set(0, 0, 0, 0);
        return;
      }
      // mItemCount holds the last adapter index, not a count, and stays 0 when there is no
      // adapter.
      int mPosition = parent.getChildAdapterPosition(view);
      int mItemCount = 0;
      if (parent.getAdapter() != null)
        mItemCount = parent.getAdapter().getItemCount() - 1;
      if (mOrientation == VERTICAL) {
        // Every item except the last adapter item gets a bottom gap the height of the divider. For
        // example, with 5 items, positions 0 to 3 get the gap and position 4 gets none.
        if (mPosition != mItemCount) {
          outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
          outRect.set(0, 0, 0, 0);
        }
      } else {
        // In the horizontal case the gap is the divider's intrinsic width, on the right side.
        if (mPosition != mItemCount) {
          outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        } else {
          outRect.set(0, 0, 0, 0);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getItemOffsets", e, "Checkout");
    }
  }

  /**
   * Dispatches on the runtime type of its argument: a Context or Resources goes to
   * FS.Resources_getDrawable, and anything else reads index id of the TypedArray with getDrawable.
   */
  @SuppressWarnings("deprecation")
  public static Drawable __fsTypeCheck_7aed730c0cb897b271b15a3fca45c160(TypedArray typedArray, int id) {
    if ((Object) typedArray instanceof Context) {
      return FS.Resources_getDrawable((Context) (Object) typedArray, id);
    } else if ((Object) typedArray instanceof Resources)
      return FS.Resources_getDrawable((Resources) (Object) typedArray, id);
    else
      return typedArray.getDrawable(id);
  }
}
