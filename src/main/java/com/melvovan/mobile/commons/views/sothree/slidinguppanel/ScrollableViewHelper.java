/*
 * Reports how far a scrollable panel child is from one end: with isSlidingUp true, the distance
 * scrolled past its top, otherwise the content still hidden below its bottom edge. The public
 * method routes by view type to one of three helpers. ScrollView values come from scroll state,
 * while ListView and RecyclerView values are estimated from one attached child, assuming every row
 * has that child's height. Any exception is reported to HandleExceptionUtils and the result falls
 * back to 0.
 */
package com.melvovan.mobile.commons.views.sothree.slidinguppanel;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class ScrollableViewHelper {
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        // A null view, an unsupported type, or a list with no attached children all yield 0.
        if (scrollableView == null) return 0;
        try {
        if (scrollableView instanceof ScrollView) {
            return judgeUpOrDown(isSlidingUp, scrollableView);
        } else if (scrollableView instanceof ListView && ((ListView)scrollableView).getChildCount() > 0) {
            ListView lv = (ListView)scrollableView;
            return approximateBasedOnTopChild(lv, isSlidingUp);
        } else if (scrollableView instanceof RecyclerView && ((RecyclerView)scrollableView).getChildCount() > 0) {
            RecyclerView rv = (RecyclerView) scrollableView;
            return doScorll(rv, rv.getLayoutManager(),  isSlidingUp);
        }
        }catch (Exception e){
            HandleExceptionUtils.handleException("getScrollableViewScrollPosition",e,"Commons");
        }
        return 0;
    }

    /**
     * Decorated sizes include item decoration insets. A missing adapter or layout manager gives 0.
     */
    private int doScorll(RecyclerView scrollableView, RecyclerView.LayoutManager layoutManager,boolean isSlidingUp) {
        int firstVisiblePosition = 0;
        try {
        if(scrollableView.getAdapter() == null) return 0;
        if(layoutManager == null) return 0;

        if (isSlidingUp) {
            View view = scrollableView.getChildAt(0);
            int height = layoutManager.getDecoratedMeasuredHeight(view);
            int itemPosition = scrollableView.getChildLayoutPosition(view);
            int top = layoutManager.getDecoratedTop(view);
            // Example: rows 120 px tall and a first child at layout position 5 with top -30 give
            // 600 + 30 = 630.
            firstVisiblePosition = (height * itemPosition) - top;
        }else{
            View view = scrollableView.getChildAt(scrollableView.getChildCount()-1);
            int height = layoutManager.getDecoratedMeasuredHeight(view);
            int itemCount = scrollableView.getAdapter().getItemCount();
            int itemPosition = scrollableView.getChildLayoutPosition(view);
            // Estimates the bottom of the whole list as the last child's bottom plus the row heights
            // of the items after it. It uses the same equal-height assumption as the sliding-up branch.
            int bottom = layoutManager.getDecoratedBottom(view)+(height* (itemCount - itemPosition - 1));
            // Subtracting the RecyclerView's bottom leaves the estimated content below its visible
            // edge.
            firstVisiblePosition  = bottom - scrollableView.getBottom();
        }
        }catch (Exception e){
            HandleExceptionUtils.handleException("doScorll",e,"Commons");
        }

        return firstVisiblePosition;
    }

    private int approximateBasedOnTopChild(ListView lv,boolean isSlidingUp) {
        int firstVisiblePosition = 0;
        try {
            if(lv.getAdapter() == null) return 0;

        if (isSlidingUp) {
            View child = lv.getChildAt(0);
            // Example: first visible position 3, rows 100 px tall and top -40 give 300 + 40 = 340.
            firstVisiblePosition = lv.getFirstVisiblePosition() * child.getHeight() - child.getTop();
        }else{
            View child = lv.getChildAt(lv.getChildCount()-1);
            // Example: 20 items with last visible position 9 leave 10 unseen rows, sized as 10
            // times the last child's height.
            int heightOfUnknownRows = (lv.getAdapter().getCount() - lv.getLastVisiblePosition()-1) * child.getHeight();
            int realDisplayedHeight = heightOfUnknownRows + child.getBottom();
            firstVisiblePosition  = realDisplayedHeight- lv.getBottom();
        }
        }catch (Exception e){
            HandleExceptionUtils.handleException("approximateBasedOnTopChild",e,"Commons");
        }
        return firstVisiblePosition;
    }

    private int judgeUpOrDown(boolean isSlidingUp, View scrollableView) {
        int firstVisiblePosition = 0;
        try {
        if (isSlidingUp) {
            firstVisiblePosition = scrollableView.getScrollY();
        }  else {
            ScrollView scrollView = (ScrollView) scrollableView;
            int height = scrollView.getHeight();
            // If the ScrollView has no child, getChildAt returns null, the next call throws, and
            // the catch leaves 0.
            View child = scrollView.getChildAt(0);
            int bottom = child.getBottom();
            int scrollY = scrollView.getScrollY();
            // Example: content bottom 2000, height 800 and scrollY 500 give 2000 - 1300 = 700.
            firstVisiblePosition  = bottom - (height+scrollY);
        }
        }catch (Exception e){
            HandleExceptionUtils.handleException("judgeUpOrDown",e,"Commons");
        }

        return firstVisiblePosition;
    }
}
