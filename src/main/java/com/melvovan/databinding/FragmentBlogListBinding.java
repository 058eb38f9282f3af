/*
 * Binds the fragment_blog_list layout under a RelativeLayout root, holding a no-results text, a
 * RecyclerView and a nested binding for an included title view. inflate builds the tree and passes
 * it to bind, which checks three IDs in order. bind then either returns the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentBlogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blogListNoResultsText;

  @NonNull
  public final RecyclerView blogListRecyclerview;

  /**
   * Wraps the include at peekaboo_blog, so the included title's inner views are reached through
   * this binding rather than through this class.
   */
  @NonNull
  public final PeekabooTitleBinding peekabooBlog;

  private FragmentBlogListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView blogListNoResultsText, @NonNull RecyclerView blogListRecyclerview,
      @NonNull PeekabooTitleBinding peekabooBlog) {
    this.rootView = rootView;
    this.blogListNoResultsText = blogListNoResultsText;
    this.blogListRecyclerview = blogListRecyclerview;
    this.peekabooBlog = peekabooBlog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it when asked, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_blog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogListBinding bind(@NonNull View rootView) {
    int id;
    // The id variable keeps the ID of the lookup that failed, so the exception names that view.
    missingId: {
      id = R.id.blog_list_no_results_text;
      TextView blogListNoResultsText = rootView.findViewById(id);
      if (blogListNoResultsText == null) {
        break missingId;
      }

      id = R.id.blog_list_recyclerview;
      RecyclerView blogListRecyclerview = rootView.findViewById(id);
      if (blogListRecyclerview == null) {
        break missingId;
      }

      id = R.id.peekaboo_blog;
      View peekabooBlog = rootView.findViewById(id);
      if (peekabooBlog == null) {
        break missingId;
      }
      // The nested bind performs its own checks on the include's inner views and throws from there
      // if one is missing.
      PeekabooTitleBinding binding_peekabooBlog = PeekabooTitleBinding.bind(peekabooBlog);

      // The cast requires the root to be a RelativeLayout.
      return new FragmentBlogListBinding((RelativeLayout) rootView, blogListNoResultsText,
          blogListRecyclerview, binding_peekabooBlog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
