/*
 * Binds view_item_label_and_edit_r to typed fields: two AppCompatImageView children, a TextView
 * and the LinearLayout root. The root is exposed twice, as the private rootView returned by
 * getRoot and as the public llContainer. Both inflate overloads finish in bind, so a binding
 * exists only when every lookup succeeds. On any exception the helper reports it tagged
 * "MyAccount" and the method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ViewItemLabelAndEditRBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * Same object as rootView, because bind passes the one cast root to both constructor parameters.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  private ViewItemLabelAndEditRBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull LinearLayout llContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewItemLabelAndEditRBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewItemLabelAndEditRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent here only supplies layout parameters. Attaching happens afterwards through
      // addView and needs a non-null parent.
      View root = inflater.inflate(R.layout.view_item_label_and_edit_r, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewItemLabelAndEditRBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // Lookups run in the order iv_left, iv_right, tv_title. id holds whichever view is being
        // tried, so the failure message can name it.
        id = R.id.iv_left;
        AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
        if (ivLeft == null) {
          break missingId;
        }

        id = R.id.iv_right;
        AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
        if (ivRight == null) {
          break missingId;
        }

        // The container is the root itself, so it comes from a cast rather than a lookup and
        // cannot reach the missing-id path. A root that is not a LinearLayout throws
        // ClassCastException, and the catch turns that into a null result.
        LinearLayout llContainer = (LinearLayout) rootView;

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        return new ViewItemLabelAndEditRBinding((LinearLayout) rootView, ivLeft, ivRight, llContainer,
            tvTitle);
      }
      // Converts the id left by the failing lookup, for example R.id.tv_title when only the title
      // is absent, into its resource name for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
