/*
 * Binds a tooltip layout made of a ConstraintLayout root with a Button and a TextView inside.
 * inflate produces the view tree, and bind checks btn_close and then tv_content, returning a
 * binding only when both exist. Any Exception in these methods goes to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag, after which
 * null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * LayoutShareWidgetTooltipBinding.
 * View binding for layout_share_widget_tooltip.xml.
 */
public final class LayoutShareWidgetTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Holds the same object as rootView; the root itself is exposed under this name.
   */
  @NonNull
  public final ConstraintLayout tooltipContainer;

  @NonNull
  public final TextView tvContent;

  private LayoutShareWidgetTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull ConstraintLayout tooltipContainer,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tooltipContainer = tooltipContainer;
    this.tvContent = tvContent;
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
  public static LayoutShareWidgetTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static LayoutShareWidgetTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // With attachToRoot false, inflate returns the tooltip's own root, which bind casts. The
    // parent only contributes layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.layout_share_widget_tooltip, parent, false);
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
  public static LayoutShareWidgetTooltipBinding bind(@NonNull View rootView) {
    try {
    int id;
    missingId: {
      // If btn_close is absent, tv_content is never looked up, and the error names btn_close
      // alone.
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. With a root of the wrong type, the btn_close
      // search runs first, then ClassCastException ends the method with null.
      ConstraintLayout tooltipContainer = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutShareWidgetTooltipBinding((ConstraintLayout) rootView, btnClose,
          tooltipContainer, tvContent);
    }
    // id still holds the resource id of the view that was not found, and its resource name goes
    // into the message. The exception is caught below, and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
