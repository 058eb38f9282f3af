/*
 * Binds the views of the fragment_blog_list layout into one object. inflate builds the view tree
 * from R.layout.fragment_blog_list and hands its root to bind. bind looks up the recycler view,
 * the empty-state view and the included title view by id, then passes them to the private
 * constructor. Every public method catches any exception, reports it to
 * HandleExceptionUtils.handleException with the method name and "Product", and returns null, so a
 * caller gets either a fully populated binding or null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentBlogListBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the given view to RelativeLayout, so the layout's top
   * element must be one; any other type makes bind return null.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView blogListRecyclerview;

  @NonNull
  public final View blogSearchProductlistEmpty;

  /**
   * Holds the nested binding that PeekabooTitleBinding.bind builds from the view with id
   * peekaboo_blog, not the raw view.
   */
  @NonNull
  public final PeekabooTitleBinding peekabooBlog;

  private FragmentBlogListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView blogListRecyclerview, @NonNull View blogSearchProductlistEmpty,
      @NonNull PeekabooTitleBinding peekabooBlog) {
    this.rootView = rootView;
    this.blogListRecyclerview = blogListRecyclerview;
    this.blogSearchProductlistEmpty = blogSearchProductlistEmpty;
    this.peekabooBlog = peekabooBlog;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot meets the ViewBinding interface with the View type, while getRoot_2 returns the same
    // object typed as RelativeLayout.
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, (ViewGroup)null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so parent only supplies layout parameters and the layout's own root
      // is returned. Attaching is done by hand below; if attachToParent is true with a null
      // parent, addView throws and the catch returns null.
      View root = inflater.inflate(R.layout.fragment_blog_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }

      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentBlogListBinding bind(@NonNull View rootView) {
    try {
      int id = R.id.blog_list_recyclerview;
      RecyclerView blogListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (blogListRecyclerview == null) {
        // A missing id throws here, with the resource name in the message. The catch below turns
        // it into a reported null result, so the lookups after the first failure never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = R.id.blog_search_productlist_empty;
      View blogSearchProductlistEmpty = ViewBindings.findChildViewById(rootView, id);
      if (blogSearchProductlistEmpty == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = R.id.peekaboo_blog;
      View viewpeekabooBlog = ViewBindings.findChildViewById(rootView, id);
      if (viewpeekabooBlog == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      PeekabooTitleBinding peekabooBlog = PeekabooTitleBinding.bind(viewpeekabooBlog);
      return new FragmentBlogListBinding((RelativeLayout)rootView, blogListRecyclerview, blogSearchProductlistEmpty, peekabooBlog);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
