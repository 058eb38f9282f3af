/*
 * Binds the sticky_banner_item layout to a CardView root and six children: a Barrier, an
 * ImageView, three TextViews and a ConstraintLayout. The inflate overloads inflate the layout and
 * may attach it, then bind looks up each child by id in a fixed order. bind calls the private
 * constructor only when all six children are found. Each public method catches any Exception,
 * reports it to HandleExceptionUtils.handleException with the method name and the package name,
 * and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class StickyBannerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView primaryDisplayText;

  @NonNull
  public final TextView secondaryDisplayText;

  /**
   * Found as a descendant of the CardView root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout stickyBannerConstraintLayout;

  @NonNull
  public final TextView timerText;

  private StickyBannerItemBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull ImageView closeButton, @NonNull TextView primaryDisplayText,
      @NonNull TextView secondaryDisplayText,
      @NonNull ConstraintLayout stickyBannerConstraintLayout, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.closeButton = closeButton;
    this.primaryDisplayText = primaryDisplayText;
    this.secondaryDisplayText = secondaryDisplayText;
    this.stickyBannerConstraintLayout = stickyBannerConstraintLayout;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try {
      return rootView;
    } catch (Exception ex){
      HandleExceptionUtils.handleException("getRoot", ex, "com.melvovan.mobile.app.databinding");
        return (CardView) null;
      }
    }

    @NonNull
    public static StickyBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
      try {
        // Inflates with no parent, leaving the CardView detached.
        return inflate(inflater, null, false);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.StickyBannerItemBinding) null;
      }
    }

    @NonNull
    public static StickyBannerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      try {
        // False keeps root as the CardView rather than parent. Attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sticky_banner_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.StickyBannerItemBinding) null;
      }
    }

    @NonNull
    public static StickyBannerItemBinding bind(@NonNull View rootView) {
      try {
        // Each lookup stores its id first so a missing view can be reported by name.
      int id;
      // Lookups run in the order barrier, close_button, primaryDisplayText, secondaryDisplayText,
      // sticky_banner_constraintLayout, timerText. The first null breaks out of the block, so
      // later ids are never queried. For example, if the first four views are found but the
      // ConstraintLayout is not, id is R.id.sticky_banner_constraintLayout and timerText is
      // skipped.
      missingId: {
        id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.primaryDisplayText;
      TextView primaryDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (primaryDisplayText == null) {
        break missingId;
      }

      id = R.id.secondaryDisplayText;
      TextView secondaryDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDisplayText == null) {
        break missingId;
      }

      id = R.id.sticky_banner_constraintLayout;
      ConstraintLayout stickyBannerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyBannerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException when the root is not a CardView; the catch
      // below then returns null.
      return new StickyBannerItemBinding((CardView) rootView, barrier, closeButton,
          primaryDisplayText, secondaryDisplayText, stickyBannerConstraintLayout, timerText);
      }
      // This line is reached only after a break. getResourceName names the id that failed, and the
      // thrown NullPointerException is caught by the handler below like any other failure.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception ex){
        HandleExceptionUtils.handleException("bind", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.StickyBannerItemBinding) null;
      }
    }
  }
