/*
 * Binds the section_new_blog layout, whose root is a BlogsView, to typed fields for its title row,
 * blog grid, Compose views and shimmer. inflate creates the view without attaching it during
 * inflation, adds it to the parent if asked, and passes the root to bind. bind looks up nine
 * children by id in field order and casts the root for homepageBlogWrapper. It stops at the first
 * missing child and reports that child's resource name. Any exception in a public method goes to
 * HandleExceptionUtils with the method's name, and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.blogs.BlogsView;

public final class SectionNewBlogBinding implements ViewBinding {
  @NonNull
  private final BlogsView rootView;

  @NonNull
  public final LinearLayout blogsLineZero;

  @NonNull
  public final ConstraintLayout clBlogContainer;

  @NonNull
  public final ComposeView cvTitleBg;

  @NonNull
  public final FlexboxLayout flBlogGridLayout;

  @NonNull
  public final ImageView homepageBlogTitleImageview;

  @NonNull
  public final LinearLayout homepageBlogTitleLayout;

  @NonNull
  public final TextView homepageBlogTitleTextview;

  /**
   * Holds the same object as rootView. bind fills both from the root itself, because
   * findChildViewById searches only descendants.
   */
  @NonNull
  public final BlogsView homepageBlogWrapper;

  @NonNull
  public final ComposeView ivBlogMore;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Only bind calls this, and only after all nine lookups and the root cast have succeeded, so
   * every argument is non-null.
   */
  private SectionNewBlogBinding(@NonNull BlogsView rootView, @NonNull LinearLayout blogsLineZero,
      @NonNull ConstraintLayout clBlogContainer, @NonNull ComposeView cvTitleBg,
      @NonNull FlexboxLayout flBlogGridLayout, @NonNull ImageView homepageBlogTitleImageview,
      @NonNull LinearLayout homepageBlogTitleLayout, @NonNull TextView homepageBlogTitleTextview,
      @NonNull BlogsView homepageBlogWrapper, @NonNull ComposeView ivBlogMore,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.blogsLineZero = blogsLineZero;
    this.clBlogContainer = clBlogContainer;
    this.cvTitleBg = cvTitleBg;
    this.flBlogGridLayout = flBlogGridLayout;
    this.homepageBlogTitleImageview = homepageBlogTitleImageview;
    this.homepageBlogTitleLayout = homepageBlogTitleLayout;
    this.homepageBlogTitleTextview = homepageBlogTitleTextview;
    this.homepageBlogWrapper = homepageBlogWrapper;
    this.ivBlogMore = ivBlogMore;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public BlogsView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static SectionNewBlogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static SectionNewBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so that the returned view is the layout root, not the parent; bind
      // needs that root to find its children.
      View root = inflater.inflate(R.layout.section_new_blog, parent, false);
      if (attachToParent) {
        // Throws if attachToParent is true while parent is null; that ends in the catch, and the
        // method returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static SectionNewBlogBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // Each id is written before its lookup, so a break leaves the failing view's id. If
      // cl_blog_container is absent, id equals R.id.cl_blog_container and the later lookups are
      // skipped.
      missingId: {
        id = R.id.blogs_line_zero;
        LinearLayout blogsLineZero = ViewBindings.findChildViewById(rootView, id);
        if (blogsLineZero == null) {
          break missingId;
        }

        id = R.id.cl_blog_container;
        ConstraintLayout clBlogContainer = ViewBindings.findChildViewById(rootView, id);
        if (clBlogContainer == null) {
          break missingId;
        }

        id = R.id.cv_title_bg;
        ComposeView cvTitleBg = ViewBindings.findChildViewById(rootView, id);
        if (cvTitleBg == null) {
          break missingId;
        }

        id = R.id.fl_blog_grid_layout;
        FlexboxLayout flBlogGridLayout = ViewBindings.findChildViewById(rootView, id);
        if (flBlogGridLayout == null) {
          break missingId;
        }

        id = R.id.homepage_blog_title_imageview;
        ImageView homepageBlogTitleImageview = ViewBindings.findChildViewById(rootView, id);
        if (homepageBlogTitleImageview == null) {
          break missingId;
        }

        id = R.id.homepage_blog_title_layout;
        LinearLayout homepageBlogTitleLayout = ViewBindings.findChildViewById(rootView, id);
        if (homepageBlogTitleLayout == null) {
          break missingId;
        }

        id = R.id.homepage_blog_title_textview;
        TextView homepageBlogTitleTextview = ViewBindings.findChildViewById(rootView, id);
        if (homepageBlogTitleTextview == null) {
          break missingId;
        }

        // This cast sits between the lookups. A root that is not a BlogsView throws
        // ClassCastException only after the seven checks above pass, and a missing iv_blog_more or
        // shimmer is detected only after this cast.
        BlogsView homepageBlogWrapper = (BlogsView) rootView;

        id = R.id.iv_blog_more;
        ComposeView ivBlogMore = ViewBindings.findChildViewById(rootView, id);
        if (ivBlogMore == null) {
          break missingId;
        }

        // The search covers only this root's descendants, so a view with the shimmer id elsewhere
        // in the window is not matched.
        id = R.id.shimmer;
        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
          break missingId;
        }

        return new SectionNewBlogBinding((BlogsView) rootView, blogsLineZero, clBlogContainer,
            cvTitleBg, flBlogGridLayout, homepageBlogTitleImageview, homepageBlogTitleLayout,
            homepageBlogTitleTextview, homepageBlogWrapper, ivBlogMore, shimmer);
      }
      // getResourceName gives the full package:type/entry form; for example, a name ending in
      // id/shimmer when that lookup failed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
