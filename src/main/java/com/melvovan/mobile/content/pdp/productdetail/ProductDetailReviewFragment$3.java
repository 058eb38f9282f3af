/*
 * Opens a reviewer's profile page in the browser when the "posted by" nickname of a review row is
 * tapped. The fragment builds one span per rendered review, holding that review's item. When
 * tapped, onClick does not run the navigation itself: it builds a JoinPoint and hands a
 * ProductDetailReviewFragment$3$AjcClosure1 to CrashHandleAspect.interceptTryAndCatch, and that
 * closure calls the static onClick_aroundBody0, which holds the real work.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.text.style.ClickableSpan;
import android.view.View;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil;
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductDetailReviewFragment$3 extends ClickableSpan {
    /**
     * Static descriptor of the onClick execution, set once by ajc$preClinit when the class loads
     * and reused for every click's JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final IReviewsItem productReviewModel;
    final ProductDetailReviewFragment fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProductDetailReviewFragment.java", ProductDetailReviewFragment$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment$3", "android.view.View",
                "textView", "", "void"), 346);
    }

    /**
     * Keeps the fragment so its context can be reached at click time, and the review whose profile
     * link is opened.
     */
    ProductDetailReviewFragment$3(ProductDetailReviewFragment fragment, IReviewsItem iReviewsItem) {
        this.fragment = fragment;
        this.productReviewModel = iReviewsItem;
    }

    static final void onClick_aroundBody0(ProductDetailReviewFragment$3 span, View textView, JoinPoint point) {
        // The URL is the my-page base from Paths followed directly by the item's profile link,
        // with no separator added between the two parts.
        NavigationUtil.openUrlInBrowser(span.fragment.getContext(), Paths.getMyPageUrl() + span.productReviewModel.getItemCustomerProfileLink());
    }

    @Override
    public void onClick(View textView) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, textView);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, textView, point};
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable unchanged without declaring it. T is inferred as an unchecked type at
     * the call site, and the RuntimeException return type lets callers write "throw rethrow$(...)"
     * so the compiler sees that the path ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
