/*
 * Binds dialog_pdp_free_shipping_tooltip: a CardView root with a Button under ib_close and two
 * TextViews for the tooltip title and content. inflate creates the view tree and hands the root to
 * bind. bind requires all three children by id and reports the first missing one by its resource
 * name. Every public method catches Exception, passes it with its own method name and the
 * "Product" tag to HandleExceptionUtils.handleException, and returns null instead.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class DialogPdpFreeShippingTooltipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as Button, so if the layout puts a view of another class under ib_close, bind fails with
   * a ClassCastException and returns null.
   */
  @NonNull
  public final Button ibClose;

  @NonNull
  public final TextView tvTooltipContent;

  @NonNull
  public final TextView tvTooltipTitle;

  private DialogPdpFreeShippingTooltipBinding(@NonNull CardView rootView, @NonNull Button ibClose,
      @NonNull TextView tvTooltipContent, @NonNull TextView tvTooltipTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.tvTooltipContent = tvTooltipContent;
    this.tvTooltipTitle = tvTooltipTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static DialogPdpFreeShippingTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates without a parent, leaving the root unattached and without parent layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static DialogPdpFreeShippingTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // A non-null parent only supplies layout params here; attaching is done by the addView
      // below, and only when attachToParent is true.
      View root = inflater.inflate(R.layout.dialog_pdp_free_shipping_tooltip, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // A missing child makes bind return null through its own handler, and that null is passed
      // straight back here.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static DialogPdpFreeShippingTooltipBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Lookups run in the order close, content, title; a break leaves id at the first absent one
      // for the message below.
      missingId: {
        id = R.id.ib_close;
        Button ibClose = ViewBindings.findChildViewById(rootView, id);
        if (ibClose == null) {
          break missingId;
        }

        id = R.id.tv_tooltip_content;
        TextView tvTooltipContent = ViewBindings.findChildViewById(rootView, id);
        if (tvTooltipContent == null) {
          break missingId;
        }

        id = R.id.tv_tooltip_title;
        TextView tvTooltipTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTooltipTitle == null) {
          break missingId;
        }

        // The root is cast to CardView only here, after all three children were found; a root of
        // another class throws at this point and is caught below.
        return new DialogPdpFreeShippingTooltipBinding((CardView) rootView, ibClose, tvTooltipContent,
            tvTooltipTitle);
      }
      // Converts the numeric id to its package:type/name resource name so the message identifies
      // the view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the NullPointerException thrown above as well as any cast failure, so a failed
      // bind returns null.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
