/*
 * Holds the eleven plain View children of the product_detail_viewpager_tab_skeleton layout, under
 * a ConstraintLayout root. inflate creates the layout and hands it to bind, which looks up each
 * bar by id and returns a holder only if all eleven exist. Fields, constructor parameters and
 * lookups all follow the string order of the names (bar1, bar10, bar11, then bar2 through bar9),
 * not numeric order. Exceptions in any method go to HandleExceptionUtils with the method name and
 * "Product", and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Класс, предоставляющий прямую ссылку на все view xml-разметки.
 */
@SuppressWarnings("ALL")
public final class ProductDetailViewpagerTabSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bar1;

  @NonNull
  public final View bar10;

  @NonNull
  public final View bar11;

  @NonNull
  public final View bar2;

  @NonNull
  public final View bar3;

  @NonNull
  public final View bar4;

  @NonNull
  public final View bar5;

  @NonNull
  public final View bar6;

  @NonNull
  public final View bar7;

  @NonNull
  public final View bar8;

  @NonNull
  public final View bar9;

  /**
   * The parameter order is bar1, bar10, bar11, bar2 through bar9. Because every type is View, a
   * call passing the bars in numeric order would still compile but would assign the wrong views.
   */
  private ProductDetailViewpagerTabSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bar1, @NonNull View bar10, @NonNull View bar11, @NonNull View bar2,
      @NonNull View bar3, @NonNull View bar4, @NonNull View bar5, @NonNull View bar6,
      @NonNull View bar7, @NonNull View bar8, @NonNull View bar9) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar10 = bar10;
    this.bar11 = bar11;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.bar5 = bar5;
    this.bar6 = bar6;
    this.bar7 = bar7;
    this.bar8 = bar8;
    this.bar9 = bar9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured by bind.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }}

  @NonNull
  public static ProductDetailViewpagerTabSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Equivalent to inflate(inflater, null, false): no parent and no attachment.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }}

  @NonNull
  public static ProductDetailViewpagerTabSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With attachToRoot false, the result is the layout root rather than the parent, which is
      // what bind casts.
      View root = inflater.inflate(R.layout.product_detail_viewpager_tab_skeleton, parent, false);
      if (attachToParent) {
        // If parent is null here, the call throws and ends in the catch below, returning null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }}

  @NonNull
  public static ProductDetailViewpagerTabSkeletonBinding bind(@NonNull View rootView) {
    try {
      // id holds the view looked up last; a missing view breaks out to the error below.
      int id;
      missingId: {
        // Lookups follow the same string order. With bar10 and bar3 both absent, bar10 is checked
        // first and is the one reported.
        id = R.id.bar1;
        View bar1 = ViewBindings.findChildViewById(rootView, id);
        if (bar1 == null) {
          break missingId;
        }

        id = R.id.bar10;
        View bar10 = ViewBindings.findChildViewById(rootView, id);
        if (bar10 == null) {
          break missingId;
        }

        id = R.id.bar11;
        View bar11 = ViewBindings.findChildViewById(rootView, id);
        if (bar11 == null) {
          break missingId;
        }

        id = R.id.bar2;
        View bar2 = ViewBindings.findChildViewById(rootView, id);
        if (bar2 == null) {
          break missingId;
        }

        id = R.id.bar3;
        View bar3 = ViewBindings.findChildViewById(rootView, id);
        if (bar3 == null) {
          break missingId;
        }

        id = R.id.bar4;
        View bar4 = ViewBindings.findChildViewById(rootView, id);
        if (bar4 == null) {
          break missingId;
        }

        id = R.id.bar5;
        View bar5 = ViewBindings.findChildViewById(rootView, id);
        if (bar5 == null) {
          break missingId;
        }

        id = R.id.bar6;
        View bar6 = ViewBindings.findChildViewById(rootView, id);
        if (bar6 == null) {
          break missingId;
        }

        id = R.id.bar7;
        View bar7 = ViewBindings.findChildViewById(rootView, id);
        if (bar7 == null) {
          break missingId;
        }

        id = R.id.bar8;
        View bar8 = ViewBindings.findChildViewById(rootView, id);
        if (bar8 == null) {
          break missingId;
        }

        id = R.id.bar9;
        View bar9 = ViewBindings.findChildViewById(rootView, id);
        if (bar9 == null) {
          break missingId;
        }

        // The arguments must match the constructor's order exactly. The cast throws if the layout
        // root is not a ConstraintLayout, and that also ends in the catch.
        return new ProductDetailViewpagerTabSkeletonBinding((ConstraintLayout) rootView, bar1, bar10,
            bar11, bar2, bar3, bar4, bar5, bar6, bar7, bar8, bar9);
      }
      // At this point id is the first missing bar, and its name from getResourceName is appended
      // to the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // The NullPointerException thrown above lands here as well, so a missing bar produces a null
      // result rather than a thrown exception.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }}
}
