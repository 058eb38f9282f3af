/*
 * Handles the product review reply for ProductDetailReviewFragment by ending the loading shimmer
 * and passing the reviews to the fragment. onResponse and onFailure each pack their arguments and
 * a join point into a closure for CrashHandleAspect.interceptTryAndCatch. Both bodies,
 * onResponse_aroundBody0 and onFailure_aroundBody2, return at once when the fragment is no longer
 * added. Otherwise the object reached through access$000 hides its shimmer, and only then does the
 * base callback's handling run.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.product.reviews.models.productreviews.ProductReviews;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply handler of the UGC review request of ProductDetailReviewFragment (no file of the tree held
 * it; its AspectJ closures did). The shimmer gives way to the content, and the reviews go to init.
 */
class ProductDetailReviewFragment$1 extends BaseCallback<ProductReviews> {
    /**
     * Join point descriptions of onResponse and onFailure, set once by ajc$preClinit when the
     * class initialises.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Fragment that made the request; its isAdded state gates both bodies.
     */
    final ProductDetailReviewFragment fragment;

    static {
        ajc$preClinit();
    }

    ProductDetailReviewFragment$1(ProductDetailReviewFragment fragment, BaseActivity context) {
        super(context);
        this.fragment = fragment;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProductDetailReviewFragment.java", ProductDetailReviewFragment$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment$1",
                "retrofit2.Call:retrofit2.Response", "call:response", "", "void"), 143);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFailure",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment$1",
                "retrofit2.Call:java.lang.Throwable", "call:t", "", "void"), 143);
    }

    static final void onResponse_aroundBody0(ProductDetailReviewFragment$1 callback, Call call, Response response,
            JoinPoint point) {
        // The reply can arrive after the fragment has left its activity; its views are then dropped.
        if (!callback.fragment.isAdded()) {
            return;
        }
        // The shimmer is hidden before the status is checked, so it also ends for a failing
        // status.
        ProductDetailReviewFragment.access$000(callback.fragment).hideShimmer();
        // Runs after the shimmer is hidden, and never for a detached fragment, since the guard
        // above returns first.
        callback.superOnResponse(call, response);
        // Only the success flag is checked, so a successful reply with a null body passes null to
        // init.
        if (response.isSuccessful()) {
            callback.fragment.init((ProductReviews) response.body());
        }
    }

    static final void onFailure_aroundBody2(ProductDetailReviewFragment$1 callback, Call call, Throwable t,
            JoinPoint point) {
        // Same guard as in the reply body: once the fragment is detached, a failure does nothing,
        // not even the base failure handling.
        if (!callback.fragment.isAdded()) {
            return;
        }
        ProductDetailReviewFragment.access$000(callback.fragment).hideShimmer();
        callback.superOnFailure(call, t);
    }

    /**
     * Let the static bodies reach the base callback's methods, which a static method cannot call
     * through super.
     */
    private void superOnResponse(Call<ProductReviews> call, Response<ProductReviews> response) {
        super.onResponse(call, response);
    }

    private void superOnFailure(Call<ProductReviews> call, Throwable t) {
        super.onFailure(call, t);
    }

    @Override
    public void onResponse(Call<ProductReviews> call, Response<ProductReviews> response) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, call, response);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, call, response, point};
            // The advice receives the closure; whatever it throws is passed on unchanged by
            // rethrow$.
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onFailure(Call<ProductReviews> call, Throwable t) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, call, t);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, call, t, point};
            // Same packing as onResponse, with the Throwable in the slot the response takes there.
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable as it is. The unchecked cast to T lets a checked exception pass
     * undeclared, and the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
