/*
 * Connects a BlogViewHolder's fields to the views inside one inflated article card and later
 * disconnects them. The constructor looks each view up by id in the source view and writes it
 * straight into the holder. unbind passes the release step through BlogPageAspect's advice as a
 * closure, and the static body nulls every field. One unbind per binding is expected, because the
 * body throws once the target is gone.
 */
package com.melvovan.mobile.content.blog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.aop.BlogPageAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BlogListAdapter$BlogViewHolder_ViewBinding implements Unbinder {
    /**
     * Static description of the unbind execution, built once in ajc$preClinit when the class loads
     * and reused for each join point that unbind creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The holder being bound. A null value marks a binding that has already been released.
     */
    private BlogListAdapter.BlogViewHolder target;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BlogListAdapter$BlogViewHolder_ViewBinding.java", BlogListAdapter$BlogViewHolder_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.melvovan.mobile.content.blog.BlogListAdapter$BlogViewHolder_ViewBinding", "", "", "", "void"), 38);
    }

    /**
     * Each lookup is required: if an id is absent from source, or its view has the wrong type,
     * Utils throws and the holder is left partly filled. The quoted field name is used in that
     * error message.
     */
    public BlogListAdapter$BlogViewHolder_ViewBinding(BlogListAdapter.BlogViewHolder target, View source) {
        this.target = target;
        target.image = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'title'", TextView.class);
        target.preview = Utils.findRequiredViewAsType(source, R.id.article_preview, "field 'preview'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.article_date, "field 'date'", TextView.class);
        target.shareCount = Utils.findRequiredViewAsType(source, R.id.article_share, "field 'shareCount'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.article_container, "field 'container'", RelativeLayout.class);
        // The divider is held as a plain View, so no type check is made for it.
        target.bottomDivider = Utils.findRequiredView(source, R.id.article_title_separator, "field 'bottomDivider'");
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardView'", CardView.class);
    }

    /**
     * Static so the closure can call it with the binding passed as ajc$this. It nulls the target
     * reference first, then every view field, so the views can be collected after the card is
     * discarded.
     */
    static final void unbind_aroundBody0(BlogListAdapter$BlogViewHolder_ViewBinding ajc$this, JoinPoint joinPoint) {
        BlogListAdapter.BlogViewHolder target = ajc$this.target;
        if (target != null) {
            ajc$this.target = null;
            target.image = null;
            target.title = null;
            target.preview = null;
            target.date = null;
            target.shareCount = null;
            target.container = null;
            target.bottomDivider = null;
            target.cardView = null;
            return;
        }
        // Reached on a second unbind, or when target was null from the start.
        throw new IllegalStateException("Bindings already cleared.");
    }

    /**
     * Builds a join point for this call and hands the body to BlogPageAspect.blogPageAddTryCatch
     * as a closure. The fields are cleared only if that advice runs the closure.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] os = {this, point};
            aspect.blogPageAddTryCatch(new BlogListAdapter$BlogViewHolder_ViewBinding$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The type parameter T is inferred as RuntimeException at the call site, so the compiler lets
     * any Throwable, checked ones included, pass out of unbind without a throws clause. The return
     * type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
