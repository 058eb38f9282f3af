/*
 * Binds the rma_choose_itmes_product_item layout to typed final fields for three image views, two
 * inner ConstraintLayouts, four text views and the root. Callers get an instance from inflate,
 * which parses the layout and passes its root on, or from bind on a root they already hold. bind
 * checks ten child ids in a fixed order and casts the root to ConstraintLayout, and it constructs
 * the binding only when all of these succeed. Exceptions from any public method are handed to
 * HandleExceptionUtils.handleException with that method's name and the "MyAccount" tag, after
 * which the method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class RmaChooseItmesProductItemBinding implements ViewBinding {
  /**
   * This is the same object as rootChooseProductItem. bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemSelected;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivRmaSelectProductCheckbox;

  @NonNull
  public final ConstraintLayout llItemSelectedInfoContainer;

  @NonNull
  public final ConstraintLayout prodContainer;

  /**
   * This is the root view itself, taken by cast in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootChooseProductItem;

  @NonNull
  public final TextView tvItemSelectedEdit;

  @NonNull
  public final TextView tvItemSelectedTitle;

  @NonNull
  public final AppCompatTextView tvRmaSelectProductSubtitle;

  @NonNull
  public final AppCompatTextView tvRmaSelectProductTitle;

  @NonNull
  public final TextView tvTellUsIssue;

  /**
   * Only bind constructs instances, and only once every lookup and cast has succeeded, so no field
   * is ever null on a live binding.
   */
  private RmaChooseItmesProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemSelected, @NonNull ImageView ivProductImage,
      @NonNull ImageView ivRmaSelectProductCheckbox,
      @NonNull ConstraintLayout llItemSelectedInfoContainer,
      @NonNull ConstraintLayout prodContainer, @NonNull ConstraintLayout rootChooseProductItem,
      @NonNull TextView tvItemSelectedEdit, @NonNull TextView tvItemSelectedTitle,
      @NonNull AppCompatTextView tvRmaSelectProductSubtitle,
      @NonNull AppCompatTextView tvRmaSelectProductTitle, @NonNull TextView tvTellUsIssue) {
    this.rootView = rootView;
    this.ivItemSelected = ivItemSelected;
    this.ivProductImage = ivProductImage;
    this.ivRmaSelectProductCheckbox = ivRmaSelectProductCheckbox;
    this.llItemSelectedInfoContainer = llItemSelectedInfoContainer;
    this.prodContainer = prodContainer;
    this.rootChooseProductItem = rootChooseProductItem;
    this.tvItemSelectedEdit = tvItemSelectedEdit;
    this.tvItemSelectedTitle = tvItemSelectedTitle;
    this.tvRmaSelectProductSubtitle = tvRmaSelectProductSubtitle;
    this.tvRmaSelectProductTitle = tvRmaSelectProductTitle;
    this.tvTellUsIssue = tvTellUsIssue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch ( Exception e ) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static RmaChooseItmesProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch ( Exception e ) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static RmaChooseItmesProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so the returned view is the layout root that bind expects. The
      // optional attach is done by addView just below, which needs a non-null parent.
      View root = inflater.inflate(R.layout.rma_choose_itmes_product_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch ( Exception e ) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }

  }

  @NonNull
  public static RmaChooseItmesProductItemBinding bind(@NonNull View rootView) {
    try {
      // id keeps the last looked-up view id so a missing view can be reported by name.
      int id;
      // Each step stores its id before searching, so when a break leaves this block, id identifies
      // the first required view that was missing.
      missingId:
      {
        id = R.id.iv_item_selected;
        ImageView ivItemSelected = ViewBindings.findChildViewById(rootView, id);
        if (ivItemSelected == null) {
          break missingId;
        }

        id = R.id.iv_product_image;
        ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
        if (ivProductImage == null) {
          break missingId;
        }

        id = R.id.iv_rma_select_product_checkbox;
        ImageView ivRmaSelectProductCheckbox = ViewBindings.findChildViewById(rootView, id);
        if (ivRmaSelectProductCheckbox == null) {
          break missingId;
        }

        id = R.id.ll_item_selected_info_container;
        // The match must be a ConstraintLayout, because the generic lookup is cast to that type on
        // assignment. Any other view type throws ClassCastException, and bind returns null.
        ConstraintLayout llItemSelectedInfoContainer = ViewBindings.findChildViewById(rootView, id);
        if (llItemSelectedInfoContainer == null) {
          break missingId;
        }

        id = R.id.prod_container;
        ConstraintLayout prodContainer = ViewBindings.findChildViewById(rootView, id);
        if (prodContainer == null) {
          break missingId;
        }

        // The root is cast here, after five lookups. A root of any other type throws
        // ClassCastException, and the later lookups never run.
        ConstraintLayout rootChooseProductItem = (ConstraintLayout) rootView;

        id = R.id.tv_item_selected_edit;
        TextView tvItemSelectedEdit = ViewBindings.findChildViewById(rootView, id);
        if (tvItemSelectedEdit == null) {
          break missingId;
        }

        id = R.id.tv_item_selected_title;
        TextView tvItemSelectedTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvItemSelectedTitle == null) {
          break missingId;
        }

        id = R.id.tv_rma_select_product_subtitle;
        // These two fields require AppCompatTextView instances, unlike the plain TextView fields.
        // A plain TextView with this id fails the cast and yields null.
        AppCompatTextView tvRmaSelectProductSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (tvRmaSelectProductSubtitle == null) {
          break missingId;
        }

        id = R.id.tv_rma_select_product_title;
        AppCompatTextView tvRmaSelectProductTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvRmaSelectProductTitle == null) {
          break missingId;
        }

        id = R.id.tv_tell_us_issue;
        TextView tvTellUsIssue = ViewBindings.findChildViewById(rootView, id);
        if (tvTellUsIssue == null) {
          break missingId;
        }

        return new RmaChooseItmesProductItemBinding((ConstraintLayout) rootView, ivItemSelected,
            ivProductImage, ivRmaSelectProductCheckbox, llItemSelectedInfoContainer, prodContainer,
            rootChooseProductItem, tvItemSelectedEdit, tvItemSelectedTitle, tvRmaSelectProductSubtitle,
            tvRmaSelectProductTitle, tvTellUsIssue);
      }
      // For example, a layout lacking only tv_tell_us_issue passes nine lookups, breaks on the
      // tenth with id equal to R.id.tv_tell_us_issue, and builds the message from that id's
      // package:type/entry name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch ( Exception e ) {
      // The catch covers the NullPointerException thrown above as well as cast and inflation
      // failures. All of them end as a null return after being reported under "bind".
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
