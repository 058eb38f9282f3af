/*
 * Holds the views of a banner layout: a ConstraintLayout root with a dot container, left and right
 * arrow images and a ViewPager. bind finds the four children by id in that order and, if one is
 * absent, throws a NullPointerException naming it. Otherwise it casts the root and builds the
 * binding. Both inflate overloads route through bind, so every path checks the same views.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melvovan.R;

public final class ViewPromoteBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dotContainer;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ViewPager viewPager;

  private ViewPromoteBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dotContainer, @NonNull ImageView leftArrow,
      @NonNull ImageView rightArrow, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dotContainer = dotContainer;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoteBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromoteBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root's layout params for
    // that parent type. Attaching is then done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_promote_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromoteBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, so a missing
    // view never yields a partly filled binding.
    missingId: {
      id = R.id.dot_container;
      // findViewById searches the whole tree under the root, so reordering views in the layout
      // does not affect these lookups; only the ids matter.
      LinearLayout dotContainer = rootView.findViewById(id);
      if (dotContainer == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = rootView.findViewById(id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups pass, so a root that is not a
      // ConstraintLayout shows up as ClassCastException rather than as a missing-view error.
      return new ViewPromoteBannerBinding((ConstraintLayout) rootView, dotContainer, leftArrow,
          rightArrow, viewPager);
    }
    // Turns the numeric id into its resource name so the message identifies the absent view, for
    // example the one under dot_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
