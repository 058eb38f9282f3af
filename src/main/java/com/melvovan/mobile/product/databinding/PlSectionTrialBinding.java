/*
 * Wraps the pl_section_trial layout: a ConstraintLayout root with a TextView, an ImageView and a
 * RecyclerView found below it. Callers use one of the two inflate methods, or pass an already
 * inflated view to bind. bind resolves the three children in a fixed order and stops at the first
 * one that is missing. Any method that fails hands the exception to HandleExceptionUtils, tagged
 * with the method name and "Product", and then returns null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Класс, предоставляющий прямую ссылку на все view xml-разметки.
 */
@SuppressWarnings("ALL")
public final class PlSectionTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvTrial;

  /**
   * Called only from bind, once all three children are found.
   */
  private PlSectionTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTitle, @NonNull ImageView ivArrow, @NonNull RecyclerView rvTrial) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.ivArrow = ivArrow;
    this.rvTrial = rvTrial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }}

  @NonNull
  public static PlSectionTrialBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and no attachment.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }}

  @NonNull
  public static PlSectionTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so the returned view is the layout root rather than the parent.
      // Attachment, when asked for, is done by hand below.
      View root = inflater.inflate(R.layout.pl_section_trial, parent, false);
      if (attachToParent) {
        // If parent is null here, the call throws and the method ends in the catch, returning
        // null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }}

  @NonNull
  public static PlSectionTrialBinding bind(@NonNull View rootView) {
    try {
      // id holds the view looked up last; a missing view breaks out to the error below.
      int id;
      missingId: {
        id = R.id.category_title;
        // Lookups run in the order category_title, iv_arrow, rv_trial. Only the first missing id
        // is reported, even if several are absent.
        TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
        if (categoryTitle == null) {
          break missingId;
        }

        id = R.id.iv_arrow;
        ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivArrow == null) {
          break missingId;
        }

        id = R.id.rv_trial;
        RecyclerView rvTrial = ViewBindings.findChildViewById(rootView, id);
        if (rvTrial == null) {
          break missingId;
        }

        // The cast throws if the layout root is not a ConstraintLayout, and the catch turns that
        // into a null result.
        return new PlSectionTrialBinding((ConstraintLayout) rootView, categoryTitle, ivArrow,
            rvTrial);
      }
      // getResourceName turns the numeric id into its resource name for the message. If the id is
      // unknown, it throws Resources.NotFoundException, which the same catch handles.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }}
}
