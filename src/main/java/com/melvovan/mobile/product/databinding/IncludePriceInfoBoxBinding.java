/*
 * Gives typed access to the views of layout include_price_info_box: a LinearLayout root, also
 * stored as llPriceInfoBox, and one TextView found under it. Both inflate overloads end in bind,
 * which needs only that one child id. Each public method catches any Exception, passes it to
 * HandleExceptionUtils.handleException with its name and the "Product" tag, and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class IncludePriceInfoBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind stores the root here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout llPriceInfoBox;

  @NonNull
  public final TextView tvPriceInfoNotice;

  private IncludePriceInfoBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPriceInfoBox, @NonNull TextView tvPriceInfoNotice) {
    this.rootView = rootView;
    this.llPriceInfoBox = llPriceInfoBox;
    this.tvPriceInfoNotice = tvPriceInfoNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  @NonNull
  public static IncludePriceInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static IncludePriceInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // False keeps the returned view as the layout's root for bind. The root is added to parent
      // by hand only when asked, and a null parent there throws and yields null.
      View root = inflater.inflate(R.layout.include_price_info_box, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static IncludePriceInfoBoxBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing view; id then holds that view's id.
      int id;
      missingId:
      {
        // Cast without an id check, so this step cannot leave the block; a root that is not a
        // LinearLayout throws ClassCastException before the lookup.
        LinearLayout llPriceInfoBox = (LinearLayout) rootView;

        id = R.id.tv_price_info_notice;
        TextView tvPriceInfoNotice = ViewBindings.findChildViewById(rootView, id);
        if (tvPriceInfoNotice == null) {
          break missingId;
        }

        return new IncludePriceInfoBoxBinding((LinearLayout) rootView, llPriceInfoBox,
            tvPriceInfoNotice);
      }
      // Only tv_price_info_notice can be missing, so on this path id always holds
      // R.id.tv_price_info_notice.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
