/*
 * Binds the shop_by_health_topic_item_skeleton layout, keeping its ConstraintLayout root and the
 * child with id iv_bkg. Both inflate overloads end in bind, and bind can also wrap a tree that was
 * inflated elsewhere. Each public method catches any Exception, passes it with the method name and
 * the "Product" tag to HandleExceptionUtils.handleException, and then returns null instead of a
 * binding.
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

public final class ShopByHealthTopicItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id iv_bkg under rootView; bind builds no binding without it.
   */
  @NonNull
  public final View ivBkg;

  private ShopByHealthTopicItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivBkg) {
    this.rootView = rootView;
    this.ivBkg = ivBkg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot",e,"Product");
        return null;
    }
  }

  @NonNull
  public static ShopByHealthTopicItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Product");
        return null;
    }
  }

  /**
   * Inflates with attaching forced off, so parent only supplies layout params, and then adds the
   * root by hand when asked. A true flag with a null parent makes addView throw, which ends in the
   * null return.
   */
  @NonNull
  public static ShopByHealthTopicItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.shop_by_health_topic_item_skeleton, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Product");
        return null;
    }
  }

  @NonNull
  public static ShopByHealthTopicItemSkeletonBinding bind(@NonNull View rootView) {
    try {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
          id = R.id.iv_bkg;
          View ivBkg = ViewBindings.findChildViewById(rootView, id);
          if (ivBkg == null) {
            break missingId;
          }

          return new ShopByHealthTopicItemSkeletonBinding((ConstraintLayout) rootView, ivBkg);
        }
        // Only the break leads here, so id still holds the unresolved id and the message carries
        // its resource name. The exception thrown next is caught below like any other.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind",e,"Product");
        return null;
    }
  }
}
