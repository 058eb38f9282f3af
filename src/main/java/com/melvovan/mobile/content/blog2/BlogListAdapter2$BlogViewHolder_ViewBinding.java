/*
 * Connects a BlogViewHolder's fields to the views inside one inflated item: the constructor looks
 * each one up by id in source and checks its type, and unbind clears them. Each lookup is
 * required, so a layout that lacks one of these ids, or holds it as another view type, throws at
 * bind time and names the field. The target reference is cleared first, so a second unbind throws
 * IllegalStateException.
 */
package com.melvovan.mobile.content.blog2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public class BlogListAdapter2$BlogViewHolder_ViewBinding implements Unbinder {
  private BlogListAdapter2.BlogViewHolder target;

  public BlogListAdapter2$BlogViewHolder_ViewBinding(BlogListAdapter2.BlogViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'title'", TextView.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.article_preview, "field 'preview'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.article_date, "field 'date'", TextView.class);
    target.shareCount = Utils.findRequiredViewAsType(source, R.id.article_share, "field 'shareCount'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.article_container, "field 'container'", RelativeLayout.class);
    // This lookup has no type check because bottomDivider is a plain View field.
    target.bottomDivider = Utils.findRequiredView(source, R.id.article_title_separator, "field 'bottomDivider'");
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    BlogListAdapter2.BlogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.preview = null;
    target.date = null;
    target.shareCount = null;
    target.container = null;
    target.bottomDivider = null;
    target.cardView = null;
  }
}
