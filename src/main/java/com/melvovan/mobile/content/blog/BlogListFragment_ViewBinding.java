/*
 * Fills a BlogListFragment's RecyclerView, category title and no-results text from its inflated
 * layout, and clears them again on unbind. The constructor looks each view up by id. unbind wraps
 * the release step in a closure for BlogPageAspect's advice, and the static body nulls the fields
 * and the target so a second unbind throws.
 */
package com.melvovan.mobile.content.blog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.aop.BlogPageAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BlogListFragment_ViewBinding implements Unbinder {
    /**
     * Describes the unbind execution. It is set once when the class loads and reused by each
     * unbind call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Set by the constructor and nulled on the first successful unbind. A null value means the
     * bindings are gone.
     */
    private BlogListFragment target;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BlogListFragment_ViewBinding.java", BlogListFragment_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.melvovan.mobile.content.blog.BlogListFragment_ViewBinding", "", "", "", "void"), 30);
    }

    /**
     * Each lookup is required. A missing id, or a view of another type, makes Utils throw, naming
     * the quoted field, and any later fields are left unset.
     */
    public BlogListFragment_ViewBinding(BlogListFragment target, View source) {
        this.target = target;
        target.blogListRecyclerView = Utils.findRequiredViewAsType(source, R.id.blog_list_recyclerview, "field 'blogListRecyclerView'", RecyclerView.class);
        target.categoryTitle = Utils.findRequiredViewAsType(source, R.id.peekaboo_text, "field 'categoryTitle'", TextView.class);
        target.noResultsTextView = Utils.findRequiredViewAsType(source, R.id.blog_list_no_results_text, "field 'noResultsTextView'", TextView.class);
    }

    /**
     * Nulls the target first and then its fields, so the fragment no longer holds references to
     * views from a destroyed layout.
     */
    static final void unbind_aroundBody0(BlogListFragment_ViewBinding ajc$this, JoinPoint joinPoint) {
        BlogListFragment target = ajc$this.target;
        if (target != null) {
            ajc$this.target = null;
            target.blogListRecyclerView = null;
            target.categoryTitle = null;
            target.noResultsTextView = null;
            return;
        }
        // Reached when unbind runs again after the target was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }

    /**
     * The fields are cleared only if BlogPageAspect's advice invokes the closure. Anything it
     * throws passes through rethrow$ unchecked.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] os = {this, point};
            aspect.blogPageAddTryCatch(new BlogListFragment_ViewBinding$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Because T is inferred as RuntimeException, the compiler lets unbind pass on any Throwable
     * without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
