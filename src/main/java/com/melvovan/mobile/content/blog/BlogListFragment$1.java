/*
 * Scroll listener for the blog list RecyclerView that reports the last visible position and the
 * total item count to the owning fragment's presenter after each scroll. Both callbacks are routed
 * through BlogPageAspect. Each public override builds a JoinPoint from a static descriptor, packs
 * itself and its arguments into a closure, and passes the closure to the aspect's
 * blogPageAddTryCatch advice. The real work lives in the static aroundBody methods that the
 * closures call. It reads the fragment's blogListRecyclerView, layoutManager and blogListPresenter
 * fields directly, so onCreate and onCreateView must have set them before scrolling starts.
 */
package com.melvovan.mobile.content.blog;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.aop.BlogPageAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BlogListFragment$1 extends RecyclerView.OnScrollListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Owning fragment. Its package-private view, layout manager and presenter fields are read on
     * every scroll.
     */
    final BlogListFragment fragment;

    static {
        // The descriptors must exist before any callback builds a JoinPoint from them, which is
        // why they are filled in the static initializer.
        ajc$preClinit();
    }

    // Join point descriptors for the methods routed through BlogPageAspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("BlogListFragment.java", BlogListFragment$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onScrollStateChanged", "com.melvovan.mobile.content.blog.BlogListFragment$1",
                "androidx.recyclerview.widget.RecyclerView:int", "recyclerView:newState", "", "void"), 123);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onScrolled", "com.melvovan.mobile.content.blog.BlogListFragment$1",
                "androidx.recyclerview.widget.RecyclerView:int:int", "recyclerView:dx:dy", "", "void"), 129);
    }

    BlogListFragment$1(final BlogListFragment blogListFragment) {
        super();
        this.fragment = blogListFragment;
    }

    /**
     * Body of onScrollStateChanged, run by BlogListFragment$1$AjcClosure1. It only forwards to the
     * RecyclerView.OnScrollListener default through super$onScrollStateChanged, because a static
     * method cannot call super.
     */
    static final void onScrollStateChanged_aroundBody0(BlogListFragment$1 listener, RecyclerView recyclerView,
            int newState, JoinPoint point) {
        listener.super$onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            // This object is passed as both the executing object and the target. newState is boxed
            // because the JoinPoint holds its arguments as Objects.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, recyclerView, Conversions.intObject(newState));
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            // The order must match the casts in BlogListFragment$1$AjcClosure1.run: listener,
            // view, boxed state, then JoinPoint.
            Object[] args = {this, recyclerView, Conversions.intObject(newState), point};
            aspect.blogPageAddTryCatch(new BlogListFragment$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of onScrolled, run by BlogListFragment$1$AjcClosure3. The default callback runs first,
     * and then the scroll position is passed on to the presenter.
     */
    static final void onScrolled_aroundBody2(BlogListFragment$1 listener, RecyclerView recyclerView, int dx, int dy,
            JoinPoint point) {
        listener.super$onScrolled(recyclerView, dx, dy);
        // The count stays 0 when the list has no layout manager yet, so the presenter still
        // receives a defined total.
        int itemCount = 0;
        RecyclerView.LayoutManager layoutManager = listener.fragment.blogListRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            itemCount = layoutManager.getItemCount();
        }
        // The last visible index comes from the fragment's LinearLayoutManager. For example, with
        // 20 items loaded and index 19 as the last visible row, the presenter receives 19 and 20.
        listener.fragment.blogListPresenter.onScroll(listener.fragment.layoutManager.findLastVisibleItemPosition(), itemCount);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            // Three arguments are passed as an Object array, because Factory.makeJP offers direct
            // parameters for at most two.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this,
                    new Object[]{recyclerView, Conversions.intObject(dx), Conversions.intObject(dy)});
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, recyclerView, Conversions.intObject(dx), Conversions.intObject(dy), point};
            aspect.blogPageAddTryCatch(new BlogListFragment$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so it is never checked at run time, and the throwable
        // propagates unchanged whether it is checked or not. The method never returns normally.
        // Its return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * These bridges let the static body methods reach the superclass callbacks, which static code
     * cannot call with super.
     */
    private void super$onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    private void super$onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
