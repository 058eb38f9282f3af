/*
 * Binds the header layout rma_choose_items_header to typed final fields for its two selection
 * containers, checkbox and image views, text views, a separator view and a RecyclerView. inflate
 * parses the layout and hands its root to bind. bind can also be called directly on an existing
 * root. bind checks thirteen child ids in a fixed order and casts the root itself to
 * ConstraintLayout, building the instance only when every step succeeds. Each public method sends
 * any exception to HandleExceptionUtils.handleException under its own name with the "MyAccount"
 * tag and returns null, so callers must be ready for a null binding.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class RmaChooseItemsHeaderBinding implements ViewBinding {
  /**
   * This holds the same object as rootChooseProductItem. Both come from the single cast of the
   * root view in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectEntireOrderContainer;

  @NonNull
  public final ConstraintLayout clSelectIndividualItems;

  @NonNull
  public final ImageView ivItemSelected;

  @NonNull
  public final ImageView ivRmaSelectEntireOrderCheckbox;

  @NonNull
  public final LinearLayoutCompat llSelectEntireOrderContainter;

  @NonNull
  public final ConstraintLayout rmaChooseEntireOrderDetails;

  /**
   * This is the root view itself, not a child found by id, so no lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout rootChooseProductItem;

  @NonNull
  public final RecyclerView rvEntireOrderProductInfo;

  @NonNull
  public final TextView tvEditEntireOrder;

  @NonNull
  public final TextView tvEntireOrderTellUsIssue;

  @NonNull
  public final TextView tvItemSelectedTitle;

  @NonNull
  public final View tvRmaSelectEntireItemsSepLine;

  @NonNull
  public final TextView tvRmaSelectEntireOrder;

  @NonNull
  public final TextView tvRmaSelectIndividualItems;

  /**
   * This is reachable only through bind, which calls it only after every required view has been
   * found and type-checked.
   */
  private RmaChooseItemsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectEntireOrderContainer,
      @NonNull ConstraintLayout clSelectIndividualItems, @NonNull ImageView ivItemSelected,
      @NonNull ImageView ivRmaSelectEntireOrderCheckbox,
      @NonNull LinearLayoutCompat llSelectEntireOrderContainter,
      @NonNull ConstraintLayout rmaChooseEntireOrderDetails,
      @NonNull ConstraintLayout rootChooseProductItem, @NonNull RecyclerView rvEntireOrderProductInfo,
      @NonNull TextView tvEditEntireOrder, @NonNull TextView tvEntireOrderTellUsIssue,
      @NonNull TextView tvItemSelectedTitle, @NonNull View tvRmaSelectEntireItemsSepLine,
      @NonNull TextView tvRmaSelectEntireOrder, @NonNull TextView tvRmaSelectIndividualItems) {
    this.rootView = rootView;
    this.clSelectEntireOrderContainer = clSelectEntireOrderContainer;
    this.clSelectIndividualItems = clSelectIndividualItems;
    this.ivItemSelected = ivItemSelected;
    this.ivRmaSelectEntireOrderCheckbox = ivRmaSelectEntireOrderCheckbox;
    this.llSelectEntireOrderContainter = llSelectEntireOrderContainter;
    this.rmaChooseEntireOrderDetails = rmaChooseEntireOrderDetails;
    this.rootChooseProductItem = rootChooseProductItem;
    this.rvEntireOrderProductInfo = rvEntireOrderProductInfo;
    this.tvEditEntireOrder = tvEditEntireOrder;
    this.tvEntireOrderTellUsIssue = tvEntireOrderTellUsIssue;
    this.tvItemSelectedTitle = tvItemSelectedTitle;
    this.tvRmaSelectEntireItemsSepLine = tvRmaSelectEntireItemsSepLine;
    this.tvRmaSelectEntireOrder = tvRmaSelectEntireOrder;
    this.tvRmaSelectIndividualItems = tvRmaSelectIndividualItems;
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

  /**
   * This passes a null parent and false, so the root is neither given parent layout params nor
   * attached.
   */
  @NonNull
  public static RmaChooseItemsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch ( Exception e ) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static RmaChooseItemsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false is passed so the inflater returns the layout root rather than the parent. When
      // attachToParent is true, the root is added manually on the next line. A null parent with
      // attachToParent true throws here, and the catch below turns that into a null result.
      View root = inflater.inflate(R.layout.rma_choose_items_header, parent, false);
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
  public static RmaChooseItemsHeaderBinding bind(@NonNull View rootView) {
    try {
      // id keeps the last looked-up view id so a missing view can be reported by name.
      int id;
      // Every lookup sets id before searching, so a break leaves id naming the first view in this
      // order that is missing. Falling out of the block happens only through a break.
      missingId:
      {
        id = R.id.cl_select_entire_order_container;
        // The generic findChildViewById result is cast to ConstraintLayout on assignment. A view
        // of another type with this id throws ClassCastException, and the catch turns it into a
        // null return rather than the missing-view message.
        ConstraintLayout clSelectEntireOrderContainer = ViewBindings.findChildViewById(rootView, id);
        if (clSelectEntireOrderContainer == null) {
          break missingId;
        }

        id = R.id.cl_select_individual_items;
        ConstraintLayout clSelectIndividualItems = ViewBindings.findChildViewById(rootView, id);
        if (clSelectIndividualItems == null) {
          break missingId;
        }

        id = R.id.iv_item_selected;
        ImageView ivItemSelected = ViewBindings.findChildViewById(rootView, id);
        if (ivItemSelected == null) {
          break missingId;
        }

        id = R.id.iv_rma_select_entire_order_checkbox;
        ImageView ivRmaSelectEntireOrderCheckbox = ViewBindings.findChildViewById(rootView, id);
        if (ivRmaSelectEntireOrderCheckbox == null) {
          break missingId;
        }

        id = R.id.ll_select_entire_order_containter;
        LinearLayoutCompat llSelectEntireOrderContainter = ViewBindings.findChildViewById(rootView, id);
        if (llSelectEntireOrderContainter == null) {
          break missingId;
        }

        id = R.id.rma_choose_entire_order_details;
        ConstraintLayout rmaChooseEntireOrderDetails = ViewBindings.findChildViewById(rootView, id);
        if (rmaChooseEntireOrderDetails == null) {
          break missingId;
        }

        // The root is cast between lookups. If it is not a ConstraintLayout, the
        // ClassCastException is thrown after six views were found and the remaining seven are
        // never searched. id is not turned into a name on that path, because only a break reaches
        // getResourceName.
        ConstraintLayout rootChooseProductItem = (ConstraintLayout) rootView;

        id = R.id.rv_entire_order_product_info;
        // The view with this id must be a RecyclerView or a subclass, since the assignment casts
        // to that type.
        RecyclerView rvEntireOrderProductInfo = ViewBindings.findChildViewById(rootView, id);
        if (rvEntireOrderProductInfo == null) {
          break missingId;
        }

        id = R.id.tv_edit_entire_order;
        TextView tvEditEntireOrder = ViewBindings.findChildViewById(rootView, id);
        if (tvEditEntireOrder == null) {
          break missingId;
        }

        id = R.id.tv_entire_order_tell_us_issue;
        TextView tvEntireOrderTellUsIssue = ViewBindings.findChildViewById(rootView, id);
        if (tvEntireOrderTellUsIssue == null) {
          break missingId;
        }

        id = R.id.tv_item_selected_title;
        TextView tvItemSelectedTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvItemSelectedTitle == null) {
          break missingId;
        }

        id = R.id.tv_rma_select_entire_items_sep_line;
        View tvRmaSelectEntireItemsSepLine = ViewBindings.findChildViewById(rootView, id);
        if (tvRmaSelectEntireItemsSepLine == null) {
          break missingId;
        }

        id = R.id.tv_rma_select_entire_order;
        TextView tvRmaSelectEntireOrder = ViewBindings.findChildViewById(rootView, id);
        if (tvRmaSelectEntireOrder == null) {
          break missingId;
        }

        id = R.id.tv_rma_select_individual_items;
        TextView tvRmaSelectIndividualItems = ViewBindings.findChildViewById(rootView, id);
        if (tvRmaSelectIndividualItems == null) {
          break missingId;
        }

        return new RmaChooseItemsHeaderBinding((ConstraintLayout) rootView,
            clSelectEntireOrderContainer, clSelectIndividualItems, ivItemSelected,
            ivRmaSelectEntireOrderCheckbox, llSelectEntireOrderContainter, rmaChooseEntireOrderDetails,
            rootChooseProductItem, rvEntireOrderProductInfo, tvEditEntireOrder,
            tvEntireOrderTellUsIssue, tvItemSelectedTitle, tvRmaSelectEntireItemsSepLine,
            tvRmaSelectEntireOrder, tvRmaSelectIndividualItems);
      }
      // For example, if all views exist except tv_rma_select_entire_order, the loop of checks
      // reaches that id twelfth and breaks. getResourceName then returns its package:type/entry
      // name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch ( Exception e ) {
      // The NullPointerException thrown just above is caught here too, so a missing view is logged
      // under "bind" and the result is null rather than a crash.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
