/*
 * Holds typed references to the views of the bl_section_popular_articles layout, so callers read
 * them as fields instead of searching by id. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up five children by id in a fixed order and passes them, with
 * the root, to the private constructor. A missing child or a root that is not a ConstraintLayout
 * is passed to HandleExceptionUtils.handleException with the method name and the tag Product, and
 * the method then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BlSectionPopularArticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private BlSectionPopularArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ConstraintLayout headerContainer,
      @NonNull RecyclerView recyclerList, @NonNull View sectionDivider,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.recyclerList = recyclerList;
    this.sectionDivider = sectionDivider;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      try {
        return rootView;
      } catch(Exception e) {
          HandleExceptionUtils.handleException("getRoot", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BlSectionPopularArticlesBinding inflate(@NonNull LayoutInflater inflater) {
      try {
        // Delegates with no parent and no attachment, so the root gets no layout params from a
        // parent and the caller must add it to a container itself.
        return inflate(inflater, null, false);
      } catch(Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BlSectionPopularArticlesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
      try {
          // Inflates without attaching even when a parent is given, so the parent only supplies
          // layout params. Attaching happens below, after inflation succeeds. With attachToParent
          // true and a null parent, addView throws inside the try, so the method returns null.
          View root = inflater.inflate(R.layout.bl_section_popular_articles, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
      } catch(Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BlSectionPopularArticlesBinding bind(@NonNull View rootView) {
      try {
          // A missing view breaks out with its id kept for the error message.
          int id;
          // Checks run in the order divider, header_container, recycler_list, section_divider,
          // shimmer, and the first absent view stops the search. For example, if divider exists
          // but recycler_list does not, id is left at R.id.recycler_list and the message names
          // only that view.
          missingId: {
              id = R.id.divider;
              View divider = ViewBindings.findChildViewById(rootView, id);
              if (divider == null) {
                break missingId;
              }

              id = R.id.header_container;
              ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
              if (headerContainer == null) {
                break missingId;
              }

              id = R.id.recycler_list;
              RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
              if (recyclerList == null) {
                break missingId;
              }

              id = R.id.section_divider;
              View sectionDivider = ViewBindings.findChildViewById(rootView, id);
              if (sectionDivider == null) {
                break missingId;
              }

              id = R.id.shimmer;
              ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
              if (shimmer == null) {
                break missingId;
              }

              return new BlSectionPopularArticlesBinding((ConstraintLayout) rootView, divider,
                  headerContainer, recyclerList, sectionDivider, shimmer);
          }
          // Reached only through a break. getResourceName turns the int id into its full name, of
          // the form package:id/entry, for the message. The thrown exception is caught below, so
          // callers get null instead.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch(Exception e) {
          HandleExceptionUtils.handleException("bind", e, "Product");
          return null;
      }
  }
}
