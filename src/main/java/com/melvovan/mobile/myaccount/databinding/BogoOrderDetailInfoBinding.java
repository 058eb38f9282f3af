/*
 * Binds a small info row of the BOGO order detail layout, made of an icon and a text view inside a
 * ConstraintLayout root. inflate builds R.layout.bogo_order_detail_info and passes the root to
 * bind. bind exposes the root itself as the bogoOrderDetailInfo field, looks up the content and
 * icon children by id, and hands all three to the private constructor. Any exception in a public
 * method is passed to HandleExceptionUtils.handleException with the method name and the tag
 * "MyAccount", and the method then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class BogoOrderDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bogoOrderDetailInfo;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView icon;

  private BogoOrderDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bogoOrderDetailInfo, @NonNull AppCompatTextView content,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.bogoOrderDetailInfo = bogoOrderDetailInfo;
    this.content = content;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static BogoOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attaching, so the returned root stands alone until the
      // caller places it.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static BogoOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false keeps root as the inflated layout itself for bind, even when a parent
      // supplies layout params; attaching happens manually below.
      View root = inflater.inflate(R.layout.bogo_order_detail_info, parent, false);
      if (attachToParent) {
        // Needs a non-null parent whenever attachToParent is true; a null one throws, and the
        // method returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static BogoOrderDetailInfoBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      missingId: {
        // The cast runs before any id is assigned. If the root is not a ConstraintLayout,
        // ClassCastException skips the missing-view path entirely and goes straight to the catch.
        ConstraintLayout bogoOrderDetailInfo = (ConstraintLayout) rootView;

        id = R.id.content;
        AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
          break missingId;
        }

        id = R.id.icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
          break missingId;
        }

        // The root is passed as both rootView and bogoOrderDetailInfo, so the two fields always
        // hold the same view.
        return new BogoOrderDetailInfoBinding((ConstraintLayout) rootView, bogoOrderDetailInfo,
            content, icon);
      }
      // id holds whichever of content or icon failed first; with both missing, only content is
      // named, since its check comes first.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
