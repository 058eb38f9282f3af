/*
 * Binds the quick link item layout to typed fields: a ConstraintLayout root with an icon, two
 * RelativeLayouts, a message count text and four title text views. inflate creates the view and
 * optionally adds it to a parent before bind resolves all eight children. bind either returns a
 * full binding or produces an exception naming the first child it could not find. Any exception in
 * these methods is passed to HandleExceptionUtils.handleException under the "MyAccount" tag, and
 * null is returned.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ViewQuickLinkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlMessageCount;

  @NonNull
  public final AppCompatTextView tvMessageCount;

  @NonNull
  public final AppCompatTextView tvTitleLine1;

  /**
   * tvTitleLine11 is its own view with id tv_title_line11, distinct from tvTitleLine1, which is
   * found through tv_title_line1.
   */
  @NonNull
  public final AppCompatTextView tvTitleLine11;

  @NonNull
  public final AppCompatTextView tvTitleLine2;

  @NonNull
  public final AppCompatTextView tvTitleLine3;

  private ViewQuickLinkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlMessageCount, @NonNull AppCompatTextView tvMessageCount,
      @NonNull AppCompatTextView tvTitleLine1, @NonNull AppCompatTextView tvTitleLine11,
      @NonNull AppCompatTextView tvTitleLine2, @NonNull AppCompatTextView tvTitleLine3) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rl1 = rl1;
    this.rlMessageCount = rlMessageCount;
    this.tvMessageCount = tvMessageCount;
    this.tvTitleLine1 = tvTitleLine1;
    this.tvTitleLine11 = tvTitleLine11;
    this.tvTitleLine2 = tvTitleLine2;
    this.tvTitleLine3 = tvTitleLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e){
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewQuickLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Shortcut for no parent and no attachment, so the caller must add getRoot() to a container
      // itself.
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewQuickLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false here, but the inflater still uses parent for layout params; the
      // explicit addView below performs the attachment when asked.
      View root = inflater.inflate(R.layout.view_quick_link_item, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true fails here and ends in the catch, which returns
        // null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewQuickLinkItemBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out of missingId when its child view is absent, leaving id set to it.
      int id;
      missingId: {
        // Lookups run in a fixed order from iv_icon to tv_title_line3 and stop at the first miss,
        // so if both rl_1 and tv_title_line2 are absent, the message names only rl_1.
        id = R.id.iv_icon;
        AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
          break missingId;
        }

        id = R.id.rl_1;
        RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
        if (rl1 == null) {
          break missingId;
        }

        id = R.id.rl_message_count;
        RelativeLayout rlMessageCount = ViewBindings.findChildViewById(rootView, id);
        if (rlMessageCount == null) {
          break missingId;
        }

        id = R.id.tv_message_count;
        AppCompatTextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
        if (tvMessageCount == null) {
          break missingId;
        }

        id = R.id.tv_title_line1;
        AppCompatTextView tvTitleLine1 = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleLine1 == null) {
          break missingId;
        }

        id = R.id.tv_title_line11;
        AppCompatTextView tvTitleLine11 = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleLine11 == null) {
          break missingId;
        }

        id = R.id.tv_title_line2;
        AppCompatTextView tvTitleLine2 = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleLine2 == null) {
          break missingId;
        }

        id = R.id.tv_title_line3;
        AppCompatTextView tvTitleLine3 = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleLine3 == null) {
          break missingId;
        }

        // The root is cast only after all eight children are found; a root that is not a
        // ConstraintLayout then throws ClassCastException, which is caught below.
        return new ViewQuickLinkItemBinding((ConstraintLayout) rootView, ivIcon, rl1,
            rlMessageCount, tvMessageCount, tvTitleLine1, tvTitleLine11, tvTitleLine2,
            tvTitleLine3);
      }
      // getResourceName turns the remembered id into its full resource name, e.g. one ending in
      // id/tv_message_count when that view was the one missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      // Catches both the missing-view NullPointerException thrown just above and any lookup or
      // cast failure, so no Exception leaves bind.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
