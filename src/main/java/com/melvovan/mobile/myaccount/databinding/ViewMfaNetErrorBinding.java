/*
 * Binds view_mfa_net_error, whose LinearLayout root holds an ImageView and four TextViews. Callers
 * either inflate the layout or pass an existing root to bind. Both routes run five lookups in
 * order, iv_illustration, tv_1, tv_2, tv_title, tv_try_again, and build the binding only if each
 * one finds its view. Any exception is reported through HandleExceptionUtils, tagged with the
 * method name and "MyAccount", and the method then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ViewMfaNetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Private, so the only way to get an instance is bind, which supplies every argument non-null.
   */
  private ViewMfaNetErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIllustration,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvTitle,
      @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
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
  public static ViewMfaNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewMfaNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating against the parent without attaching gives the root the parent's layout
      // parameters. attachToParent then decides whether addView runs, and that needs a non-null
      // parent.
      View root = inflater.inflate(R.layout.view_mfa_net_error, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // A null from bind is returned as is, because bind does not throw. The catch here only sees
      // inflation and attaching failures.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewMfaNetErrorBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        id = R.id.iv_illustration;
        ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
        if (ivIllustration == null) {
          break missingId;
        }

        id = R.id.tv_1;
        TextView tv1 = ViewBindings.findChildViewById(rootView, id);
        if (tv1 == null) {
          break missingId;
        }

        id = R.id.tv_2;
        TextView tv2 = ViewBindings.findChildViewById(rootView, id);
        if (tv2 == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // Last lookup. Once it succeeds, the labelled block returns and the code after it is
        // skipped.
        id = R.id.tv_try_again;
        TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
        if (tvTryAgain == null) {
          break missingId;
        }

        return new ViewMfaNetErrorBinding((LinearLayout) rootView, ivIllustration, tv1, tv2, tvTitle,
            tvTryAgain);
      }
      // Example: if only tv_title is absent, iv_illustration, tv_1 and tv_2 succeed and the break
      // leaves id at R.id.tv_title. The message then ends with that id's full name in the form
      // package:id/tv_title.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
