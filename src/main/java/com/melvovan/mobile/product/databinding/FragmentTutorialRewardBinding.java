/*
 * Binds the views of the fragment_tutorial_reward layout to typed fields, so callers do not have
 * to look them up by id. Callers either use inflate, which builds the layout and passes its root
 * to bind, or call bind on a root they already inflated. bind looks up nine required descendants
 * in a fixed order and creates an instance only when it finds every one. Each method catches any
 * exception, passes it to HandleExceptionUtils.handleException with the method name and "Product",
 * and then returns null instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentTutorialRewardBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is the same object passed to bind, after a
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView imageGif;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final ConstraintLayout tutorialContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTutorial;

  /**
   * The constructor is private, so instances come only from bind, and bind passes only views it
   * has already checked for null.
   */
  private FragmentTutorialRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatImageView imageGif, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llIndicator, @NonNull ConstraintLayout textContainer,
      @NonNull ConstraintLayout tutorialContainer, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvTutorial) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.closeBtn = closeBtn;
    this.imageGif = imageGif;
    this.ivArrow = ivArrow;
    this.llIndicator = llIndicator;
    this.textContainer = textContainer;
    this.tutorialContainer = tutorialContainer;
    this.tvTitle = tvTitle;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentTutorialRewardBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentTutorialRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with attach set to false lets the parent build layout params from the
      // root's layout_ attributes. inflate then still returns the new root rather than the parent,
      // and bind needs that root.
      View root = inflater.inflate(R.layout.fragment_tutorial_reward, parent, false);
      // The root is attached by hand here. If attachToParent is true and parent is null, addView
      // throws, and the catch returns null.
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
  public static FragmentTutorialRewardBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing view; id then holds its resource id.
      int id;
      missingId: {
        // The lookups run in this order and stop at the first null. For example, if arrow is found
        // but close_btn is not, the block exits with id equal to R.id.close_btn, and image_gif and
        // the views after it are never searched.
        id = R.id.arrow;
        AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow == null) {
          break missingId;
        }

        id = R.id.close_btn;
        AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
        if (closeBtn == null) {
          break missingId;
        }

        id = R.id.image_gif;
        AppCompatImageView imageGif = ViewBindings.findChildViewById(rootView, id);
        if (imageGif == null) {
          break missingId;
        }

        id = R.id.iv_arrow;
        ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivArrow == null) {
          break missingId;
        }

        id = R.id.ll_indicator;
        LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
        if (llIndicator == null) {
          break missingId;
        }

        id = R.id.text_container;
        ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
        if (textContainer == null) {
          break missingId;
        }

        id = R.id.tutorialContainer;
        ConstraintLayout tutorialContainer = ViewBindings.findChildViewById(rootView, id);
        if (tutorialContainer == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.tv_tutorial;
        AppCompatTextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
        if (tvTutorial == null) {
          break missingId;
        }

        // If rootView is any type other than ConstraintLayout, this cast throws
        // ClassCastException, and the catch turns it into a null result.
        return new FragmentTutorialRewardBinding((ConstraintLayout) rootView, arrow, closeBtn,
            imageGif, ivArrow, llIndicator, textContainer, tutorialContainer, tvTitle, tvTutorial);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // In the close_btn example, getResourceName gives a package:id/close_btn style name for the
      // message. The throw happens inside the try, so callers never see it; bind reports it and
      // returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
