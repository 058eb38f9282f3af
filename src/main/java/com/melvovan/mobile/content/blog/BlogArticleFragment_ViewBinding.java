/*
 * Binds the blog article layout's title, date, share, image, body, footer and separator views to
 * BlogArticleFragment fields, and clears them on unbind. Lookups use required views, so a missing
 * id or a wrong view type throws while binding. unbind goes through BlogPageAspect's around
 * advice, and the clearing itself is in unbind_aroundBody0.
 */
package com.melvovan.mobile.content.blog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.aop.BlogPageAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BlogArticleFragment_ViewBinding implements Unbinder {
  private BlogArticleFragment target;

  /**
   * Each field is looked up under source. footerSeparator is kept as a plain View, so it has no
   * type check.
   */
  public BlogArticleFragment_ViewBinding(BlogArticleFragment target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.article_date, "field 'dateTextView'", TextView.class);
    target.shareTextView = Utils.findRequiredViewAsType(source, R.id.article_share, "field 'shareTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'imageView'", ImageView.class);
    target.bodyWebView = Utils.findRequiredViewAsType(source, R.id.article_body, "field 'bodyWebView'", WebView.class);
    target.footerWebView = Utils.findRequiredViewAsType(source, R.id.article_footer, "field 'footerWebView'", WebView.class);
    target.footerSeparator = Utils.findRequiredView(source, R.id.article_footer_separator, "field 'footerSeparator'");
  }

  @Override
  public void unbind() {
    try {
      // this and target are both this binding, and unbind takes no arguments.
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
      BlogPageAspect aspect = BlogPageAspect.aspectOf();
      // The state array {this, point} matches the indexes
      // BlogArticleFragment_ViewBinding$AjcClosure1.run reads.
      aspect.blogPageAddTryCatch(new BlogArticleFragment_ViewBinding$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The binding forgets its target before nulling the fragment's fields, so any later unbind fails
   * the null check and throws instead of clearing twice.
   */
  static final void unbind_aroundBody0(BlogArticleFragment_ViewBinding binding,
      JoinPoint thisJoinPoint) {
    BlogArticleFragment target = binding.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    binding.target = null;

    target.titleTextView = null;
    target.dateTextView = null;
    target.shareTextView = null;
    target.imageView = null;
    target.bodyWebView = null;
    target.footerWebView = null;
    target.footerSeparator = null;
  }

  // Rethrows any throwable unchecked, so the aspect's checked exceptions pass through unchanged.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("BlogArticleFragment_ViewBinding.java", BlogArticleFragment_ViewBinding.class);
    // The static part for unbind, which the join point built in unbind uses.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.melvovan.mobile.content.blog.BlogArticleFragment_ViewBinding", "", "", "", "void"), 35);
  }
  private static JoinPoint.StaticPart ajc$tjp_0;

  static {
    ajc$preClinit();
  }
}
