/*
 * Holds typed references to the views of the item_view_title_subtitle_button layout: a
 * ConstraintLayout root, an image button, a search edit text and search icon with their container,
 * and title and subtitle text views. Both inflate overloads end in bind, and callers may also pass
 * an already inflated view straight to bind. bind looks up every child by id and builds the holder
 * only when each lookup succeeds. In getRoot, inflate and bind, any exception goes to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag, and the method
 * then returns null, so callers must check for null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemViewTitleSubtitleButtonBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to ConstraintLayout; getRoot hands it back
   * unchanged.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageButton button;

  public final AppCompatEditText etSearchItems;

  public final AppCompatImageView ivSearch;

  public final ConstraintLayout llSearchContainer;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  /**
   * Only bind calls this, and only after all six lookups have succeeded, so no child argument is
   * null here.
   */
  private ItemViewTitleSubtitleButtonBinding(ConstraintLayout rootView,
      AppCompatImageButton button, AppCompatEditText etSearchItems, AppCompatImageView ivSearch,
      ConstraintLayout llSearchContainer, AppCompatTextView subtitleView,
      AppCompatTextView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.etSearchItems = etSearchItems;
    this.ivSearch = ivSearch;
    this.llSearchContainer = llSearchContainer;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
    }
    return null;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the addView branch below is skipped.
   */
  public static ItemViewTitleSubtitleButtonBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
  }

  public static ItemViewTitleSubtitleButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed to the inflater only so that it can build layout params for the root,
      // and the third argument is always false. Attaching is left to the explicit addView, which
      // runs only when attachToParent is true. With attachToParent true and a null parent, addView
      // throws, the exception is handled, and null is returned.
      View root = inflater.inflate(R.layout.item_view_title_subtitle_button, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
  }

  public static ItemViewTitleSubtitleButtonBinding bind(View rootView) {
    try {
      int id;
      // Each step stores its id before the lookup, so when a lookup fails and breaks out of this
      // block, id still names the view that is missing. For example, if button is found but
      // et_search_items is not, id holds R.id.et_search_items.
      missingId: {
        id = R.id.button;
        AppCompatImageButton button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
          break missingId;
        }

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
        ConstraintLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
        if (llSearchContainer == null) {
          break missingId;
        }

        id = R.id.subtitleView;
        AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
        if (subtitleView == null) {
          break missingId;
        }

        id = R.id.titleView;
        AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        // Reached only when every lookup returned non-null. If the root is not a ConstraintLayout,
        // the cast throws ClassCastException, which is handled like any other exception.
        return new ItemViewTitleSubtitleButtonBinding((ConstraintLayout) rootView, button,
            etSearchItems, ivSearch, llSearchContainer, subtitleView, titleView);
      }
      // Runs only after a break. The NullPointerException carries the resource name of the missing
      // id. It is caught just below, so callers get null instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
    }
    return null;
  }
}
