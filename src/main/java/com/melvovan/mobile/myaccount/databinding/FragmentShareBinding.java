/*
 * Binds the fragment_share layout, whose root is a FrameLayout, to eight typed public fields made
 * of AppCompat views and one LinearLayoutCompat. A caller gets an instance either from inflate,
 * which inflates the layout and then calls bind, or by passing an inflated root directly to bind.
 * bind checks the ids one after another and calls the private constructor only if all eight are
 * found. Each public method catches any exception, passes it to
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Only bind creates instances, since the constructor is private. There are no nested bindings;
 * every field is a direct lookup under the root.
 */
public final class FragmentShareBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type, so a root of another type leads
   * to null.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView rewardsShareBtn;

  @NonNull
  public final LinearLayoutCompat rewardsShareContainer;

  @NonNull
  public final AppCompatImageView rewardsShareLinkCopy;

  @NonNull
  public final AppCompatCheckBox rewardsShareLinkShorten;

  @NonNull
  public final AppCompatImageView rewardsShareLinkTooltip;

  @NonNull
  public final AppCompatTextView rewardsShareLinkTv;

  @NonNull
  public final AppCompatImageView rewardsShareSiteTooltip;

  @NonNull
  public final AppCompatImageView rewardsShareSocialTooltip;

  /**
   * Meets the ViewBinding contract by returning getRoot_2 as a View, or null after handing any
   * exception to the handler.
   */
  @Override
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Runs only after bind has found all eight views, and stores the references unchanged.
   */
  private FragmentShareBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView rewardsShareBtn,
      @NonNull LinearLayoutCompat rewardsShareContainer,
      @NonNull AppCompatImageView rewardsShareLinkCopy,
      @NonNull AppCompatCheckBox rewardsShareLinkShorten,
      @NonNull AppCompatImageView rewardsShareLinkTooltip,
      @NonNull AppCompatTextView rewardsShareLinkTv,
      @NonNull AppCompatImageView rewardsShareSiteTooltip,
      @NonNull AppCompatImageView rewardsShareSocialTooltip) {
    this.rootView = rootView;
    this.rewardsShareBtn = rewardsShareBtn;
    this.rewardsShareContainer = rewardsShareContainer;
    this.rewardsShareLinkCopy = rewardsShareLinkCopy;
    this.rewardsShareLinkShorten = rewardsShareLinkShorten;
    this.rewardsShareLinkTooltip = rewardsShareLinkTooltip;
    this.rewardsShareLinkTv = rewardsShareLinkTv;
    this.rewardsShareSiteTooltip = rewardsShareSiteTooltip;
    this.rewardsShareSocialTooltip = rewardsShareSocialTooltip;
  }

  /**
   * Same root as getRoot, but typed as FrameLayout.
   */
  public FrameLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given LayoutParams from a
   * parent.
   */
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * With attachToParent true, parent must be non-null. Otherwise addView throws, and the caught
   * exception results in null.
   */
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent while not attaching gives the root LayoutParams for parent and still
      // returns the layout root itself. The addView below attaches it only on request.
      View root = inflater.inflate(R.layout.fragment_share, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Precondition: rootView is the inflated fragment_share root and holds every id below. A missing
   * view or a wrong root type yields null, never an exception.
   */
  public static FragmentShareBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // A failed lookup breaks out of the labeled block with id set to the view that was not
      // found. Success leaves through the return at the block's end.
      missingId: {
        id = R.id.rewards_share_btn;
        // findChildViewById returns null when no child of rootView carries the id, and each step
        // tests only for that null.
        AppCompatTextView rewardsShareBtn = ViewBindings.findChildViewById(rootView, id);
        if (rewardsShareBtn == null) {
          break missingId;
        }

        id = R.id.rewards_share_container;
        LinearLayoutCompat rewardsShareContainer = ViewBindings.findChildViewById(rootView, id);
        if (rewardsShareContainer == null) {
          break missingId;
        }

        id = R.id.rewards_share_link_copy;
        AppCompatImageView rewardsShareLinkCopy = ViewBindings.findChildViewById(rootView, id);
        if (rewardsShareLinkCopy == null) {
          break missingId;
        }

        id = R.id.rewards_share_link_shorten;
        AppCompatCheckBox rewardsShareLinkShorten = ViewBindings.findChildViewById(rootView, id);
        if (rewardsShareLinkShorten == null) {
          break missingId;
        }

        id = R.id.rewards_share_link_tooltip;
        AppCompatImageView rewardsShareLinkTooltip = ViewBindings.findChildViewById(rootView, id);
        if (rewardsShareLinkTooltip == null) {
          break missingId;
        }

        id = R.id.rewards_share_link_tv;
        AppCompatTextView rewardsShareLinkTv = ViewBindings.findChildViewById(rootView, id);
        if (rewardsShareLinkTv == null) {
          break missingId;
        }

        id = R.id.rewards_share_site_tooltip;
        AppCompatImageView rewardsShareSiteTooltip = ViewBindings.findChildViewById(rootView, id);
        if (rewardsShareSiteTooltip == null) {
          break missingId;
        }

        id = R.id.rewards_share_social_tooltip;
        AppCompatImageView rewardsShareSocialTooltip = ViewBindings.findChildViewById(rootView, id);
        if (rewardsShareSocialTooltip == null) {
          break missingId;
        }

        // The FrameLayout cast occurs here. A ClassCastException from this cast is caught below,
        // and bind returns null.
        return new FragmentShareBinding((FrameLayout) rootView, rewardsShareBtn,
            rewardsShareContainer, rewardsShareLinkCopy, rewardsShareLinkShorten,
            rewardsShareLinkTooltip, rewardsShareLinkTv, rewardsShareSiteTooltip,
            rewardsShareSocialTooltip);
      }
      // Example: if rewards_share_btn and rewards_share_container are found but
      // rewards_share_link_copy is not, id holds R.id.rewards_share_link_copy here. The five
      // lookups after it never run.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so the caller receives null from the catch below rather than this
      // exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
