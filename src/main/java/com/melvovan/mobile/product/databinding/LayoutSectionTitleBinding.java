/*
 * Binds a section-title layout: a ConstraintLayout root with an ImageView, a nested
 * ConstraintLayout and a TextView. bind casts the root first, then finds the three children by id
 * in a fixed order. It stops at the first one that is absent and names it in a
 * NullPointerException. Every method sends any Exception to HandleExceptionUtils.handleException
 * with its method name and the "Product" tag, then returns null, so a null binding from inflate or
 * bind means one of these steps failed.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * LayoutSectionTitleBinding.
 * View binding for layout_section_title.xml.
 */
public final class LayoutSectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; the layout's root is exposed under this name as well.
   */
  @NonNull
  public final ConstraintLayout clSectionTitle;

  @NonNull
  public final ImageView ivMoreProducts;

  @NonNull
  public final ConstraintLayout rlArrowContainer;

  @NonNull
  public final TextView tvSectionTitle;

  private LayoutSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSectionTitle, @NonNull ImageView ivMoreProducts,
      @NonNull ConstraintLayout rlArrowContainer, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.clSectionTitle = clSectionTitle;
    this.ivMoreProducts = ivMoreProducts;
    this.rlArrowContainer = rlArrowContainer;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
    return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static LayoutSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static LayoutSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // attachToRoot stays false so the returned view is the layout's root for bind. The parent
    // still supplies layout params, and addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.layout_section_title, parent, false);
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
  public static LayoutSectionTitleBinding bind(@NonNull View rootView) {
    try {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before any id is checked, and the catch returns null.
      ConstraintLayout clSectionTitle = (ConstraintLayout) rootView;

      // The lookup order is ivMoreProducts, rlArrowContainer, then tvSectionTitle. id keeps the
      // last attempted value, so an early exit from the labeled block reports the first of these
      // that was not found.
      id = R.id.ivMoreProducts;
      ImageView ivMoreProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreProducts == null) {
        break missingId;
      }

      id = R.id.rlArrowContainer;
      ConstraintLayout rlArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlArrowContainer == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new LayoutSectionTitleBinding((ConstraintLayout) rootView, clSectionTitle,
          ivMoreProducts, rlArrowContainer, tvSectionTitle);
    }
    // After a break, id holds the missing view's resource id, and getResourceName converts it for
    // the message. The exception is caught below, so callers get null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
