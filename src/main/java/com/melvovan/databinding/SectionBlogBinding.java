/*
 * Binds the section_blog resource, whose BlogsView root holds a recycler list, a title, a "more"
 * layout and a shimmer. inflate builds the layout and passes the root to bind, which finds four
 * IDs in order and also records the root as homepageBlogWrapper. It returns an instance with every
 * field set or throws naming the first missing ID.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.content.catalog.newhome.sections.blogs.BlogsView;

public final class SectionBlogBinding implements ViewBinding {
  @NonNull
  private final BlogsView rootView;

  @NonNull
  public final CustomRecyclerView homepageBlogRecyclerview;

  @NonNull
  public final TextView homepageBlogTitleTextview;

  /**
   * Refers to the same object as rootView; bind takes it from a cast of the root, not from an ID
   * lookup.
   */
  @NonNull
  public final BlogsView homepageBlogWrapper;

  @NonNull
  public final RelativeLayout ivBlogMore;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private SectionBlogBinding(@NonNull BlogsView rootView,
      @NonNull CustomRecyclerView homepageBlogRecyclerview,
      @NonNull TextView homepageBlogTitleTextview, @NonNull BlogsView homepageBlogWrapper,
      @NonNull RelativeLayout ivBlogMore, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.homepageBlogRecyclerview = homepageBlogRecyclerview;
    this.homepageBlogTitleTextview = homepageBlogTitleTextview;
    this.homepageBlogWrapper = homepageBlogWrapper;
    this.ivBlogMore = ivBlogMore;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public BlogsView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The attach step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.section_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBlogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup so a break leaves it on the failing one. If
    // homepage_blog_recyclerview and the title are found but iv_blog_more is missing, the message
    // names iv_blog_more and shimmer is never looked up.
    missingId: {
      id = R.id.homepage_blog_recyclerview;
      CustomRecyclerView homepageBlogRecyclerview = rootView.findViewById(id);
      if (homepageBlogRecyclerview == null) {
        break missingId;
      }

      id = R.id.homepage_blog_title_textview;
      TextView homepageBlogTitleTextview = rootView.findViewById(id);
      if (homepageBlogTitleTextview == null) {
        break missingId;
      }

      // A root that is not a BlogsView throws ClassCastException here, after the recycler list and
      // the title have been found.
      BlogsView homepageBlogWrapper = (BlogsView) rootView;

      id = R.id.iv_blog_more;
      RelativeLayout ivBlogMore = rootView.findViewById(id);
      if (ivBlogMore == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // R.id.shimmer is also looked up by the buy-again binding, but findViewById searches only
      // this root's subtree, so a view with the same ID in another layout cannot match.
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      return new SectionBlogBinding((BlogsView) rootView, homepageBlogRecyclerview,
          homepageBlogTitleTextview, homepageBlogWrapper, ivBlogMore, shimmer);
    }
    // Only a break reaches here; the integer in id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
