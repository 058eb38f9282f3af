/*
 * Binds the item_filter_input layout, a FrameLayout root holding an AppCompatEditText,
 * et_search_items, an AppCompatImageView, iv_search, and a ConstraintLayout, ll_search_container.
 * inflate builds the view tree, optionally adds it to a parent, and hands the root to bind. bind
 * looks up the three children in turn and builds a holder only if each one is found with the
 * expected type. Each public method passes any exception to HandleExceptionUtils.handleException
 * with its name and the "Product" tag, and then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemFilterInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The text field found by id et_search_items, the first of the three lookups.
   */
  @NonNull
  public final AppCompatEditText etSearchItems;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Found by id ll_search_container. Each lookup starts from the root, so this field is not used
   * to find the other two views.
   */
  @NonNull
  public final ConstraintLayout llSearchContainer;

  private ItemFilterInputBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText etSearchItems, @NonNull AppCompatImageView ivSearch,
      @NonNull ConstraintLayout llSearchContainer) {
    this.rootView = rootView;
    this.etSearchItems = etSearchItems;
    this.ivSearch = ivSearch;
    this.llSearchContainer = llSearchContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemFilterInputBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemFilterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // Passing the parent only gives the root layout params. Attaching is done separately
        // below, so bind always receives the FrameLayout itself.
        View root = inflater.inflate(R.layout.item_filter_input, parent, false);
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
  public static ItemFilterInputBinding bind(@NonNull View rootView) {
    try {
        int id;
        // Each step sets id and then searches. For example, if et_search_items and iv_search are
        // found but ll_search_container is not, the break leaves id as R.id.ll_search_container
        // and that name goes into the error message.
        missingId: {
          id = R.id.et_search_items;
          AppCompatEditText etSearchItems = ViewBindings.findChildViewById(rootView, id);
          if (etSearchItems == null) {
            break missingId;
          }

          id = R.id.iv_search;
          AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
          if (ivSearch == null) {
            break missingId;
          }

          id = R.id.ll_search_container;
          // The assignment checks the view's class, so a view with this id that is not a
          // ConstraintLayout throws ClassCastException, and bind returns null.
          ConstraintLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
          if (llSearchContainer == null) {
            break missingId;
          }

          // Reached only when all three views were found; the root must also be a FrameLayout for
          // the cast to succeed.
          return new ItemFilterInputBinding((FrameLayout) rootView, etSearchItems, ivSearch,
              llSearchContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown and then caught by the surrounding catch, so a missing child yields null from
        // bind and from both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
    }
  }
}
