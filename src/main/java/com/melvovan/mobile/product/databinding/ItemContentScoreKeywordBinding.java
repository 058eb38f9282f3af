/*
 * Binds item_content_score_keyword: a LinearLayoutCompat root holding an AppCompatImageView and an
 * AppCompatTextView. Both inflate overloads lead to bind, which looks up the two children by ID
 * and constructs the binding only when both are found. Every method catches any exception, reports
 * it to HandleExceptionUtils.handleException with the method name and "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * A view binding utility class providing some useful methods for XML ViewBinding
 */
public final class ItemContentScoreKeywordBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike most bindings here, the root is a LinearLayoutCompat, and bind
   * casts to that type, so a root of any other type makes bind return null.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView ivSelectedIcon;

  public final AppCompatTextView tvKeyword;

  private ItemContentScoreKeywordBinding(LinearLayoutCompat rootView,
      AppCompatImageView ivSelectedIcon, AppCompatTextView tvKeyword) {
    this.rootView = rootView;
    this.ivSelectedIcon = ivSelectedIcon;
    this.tvKeyword = tvKeyword;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  public static ItemContentScoreKeywordBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  public static ItemContentScoreKeywordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater does not attach the view, so the returned root is the item itself. When
      // attaching is requested, addView adds it to parent.
      View root = inflater.inflate(R.layout.item_content_score_keyword, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  public static ItemContentScoreKeywordBinding bind(View rootView) {
    try {
      int id;
      missingId: {
        // iv_selected_icon is looked up before tv_keyword, which decides the ID the error names
        // when both are absent.
        id = R.id.iv_selected_icon;
        AppCompatImageView ivSelectedIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivSelectedIcon == null) {
          break missingId;
        }

        id = R.id.tv_keyword;
        AppCompatTextView tvKeyword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvKeyword == null) {
          break missingId;
        }

        return new ItemContentScoreKeywordBinding((LinearLayoutCompat) rootView, ivSelectedIcon,
            tvKeyword);
      }
      // Only reached via a break, so id is the ID that was not found. The NullPointerException
      // thrown next is caught below and becomes a null return.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
