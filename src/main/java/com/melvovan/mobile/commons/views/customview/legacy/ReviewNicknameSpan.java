/*
 * Makes a reviewer's nickname in a review row tappable: a tap opens that reviewer's profile page
 * in a browser. ReviewListAdapter creates one span per bound row, holding that row's item. onClick
 * goes through CrashHandleAspect like the adapter's methods, packing the span, view and join point
 * into a ReviewNicknameSpanClosure that calls onClickBody. The static block builds the join
 * point's static part when the class loads.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.text.style.ClickableSpan;
import android.view.View;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil;
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Opens the reviewer's profile page when the nickname is tapped.
class ReviewNicknameSpan
        extends ClickableSpan{
    final IReviewsItem reviewItem;
    final ReviewListAdapter adapter;

    /**
     * The adapter is kept only to reach its Context when the span is tapped.
     */
    ReviewNicknameSpan( ReviewListAdapter adapter, IReviewsItem reviewItem ) {
        this.adapter = adapter;
        this.reviewItem = reviewItem;
    }

    private static JoinPoint.StaticPart jpOnClick;

    @Override
    public void onClick( final View textView ) {
        try {
            JoinPoint point = Factory.makeJP( jpOnClick, this, this, textView );
            CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass( new ReviewNicknameSpanClosure( new Object[]{this, textView, point} ).linkClosureAndJoinPoint( 69648 ) );
        } catch (Throwable throwable){
            throw rethrow(throwable);
        }
    }

    static final void onClickBody( ReviewNicknameSpan span, View textView, JoinPoint point ) {
        // The URL is the my-page base from Paths with the item's profile link appended by plain
        // concatenation, so a null link is appended as the text null.
        NavigationUtil.openUrlInBrowser( span.adapter.getContext(), Paths.getMyPageUrl() + span.reviewItem.getItemCustomerProfileLink() );
    }

    //AOP
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory;
        factory = new Factory("ReviewListAdapter.java", ReviewNicknameSpan.class);
        jpOnClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.commons.views.customview.legacy.ReviewListAdapter$1", "android.view.View", "textView", "", "void"), 137);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        throw (T) thrown;
    }
}
