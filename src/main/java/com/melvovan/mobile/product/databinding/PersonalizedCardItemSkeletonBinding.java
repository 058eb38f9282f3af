/*
 * Binds the personalized_card_item_skeleton layout: a LinearLayout root with one required child,
 * shimmerTitle. inflate inflates the layout and passes its root to bind. bind either builds the
 * binding or reports the exception to HandleExceptionUtils.handleException with the "Product" tag
 * and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

@SuppressWarnings("all")
public final class PersonalizedCardItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View shimmerTitle;

  private PersonalizedCardItemSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull View shimmerTitle) {
    this.rootView = rootView;
    this.shimmerTitle = shimmerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");  
      return null;
    }
  }

  @NonNull
  public static PersonalizedCardItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");  
      return null;
    }
  }

  @NonNull
  public static PersonalizedCardItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passes false and attaches by hand, so parent only shapes layout params unless
      // attachToParent is true.
      View root = inflater.inflate(R.layout.personalized_card_item_skeleton, parent, false);
      // A true flag with a null parent makes this throw; the caller then gets null.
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
  public static PersonalizedCardItemSkeletonBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      missingId: {
        // The single lookup, so on a miss id holds shimmer_title and the message names it.
        id = R.id.shimmer_title;
        View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
        if (shimmerTitle == null) {
          break missingId;
        }

        // The root cast comes after the lookup, so a non-LinearLayout root fails with
        // ClassCastException only when shimmer_title exists.
        return new PersonalizedCardItemSkeletonBinding((LinearLayout) rootView, shimmerTitle);
      }
      // Reached only through the break, when shimmer_title is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");  
      return null;
    }
  }
}
