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

/**
 * View binding for the fragment_tutorial_comm layout.
 * Every method reports exceptions to HandleExceptionUtils and returns null instead of throwing.
 */
public final class FragmentTutorialCommBinding implements ViewBinding {
  
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Arrow image
   */
  @NonNull
  public final AppCompatImageView arrow;

  /**
   * Button to close the tutorial
   */
  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * ImageView for tutorial animations or GIFs
   */
  @NonNull
  public final AppCompatImageView imageGif;

  /**
   * Arrow image view
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * Container for tutorial indicators
   */
  @NonNull
  public final LinearLayout llIndicator;

  /**
   * Container for tutorial text content
   */
  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * Tutorial container layout
   */
  @NonNull
  public final ConstraintLayout tutorialContainer;

  /**
   * Title text view for tutorial
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Tutorial text view
   */
  @NonNull
  public final AppCompatTextView tvTutorial;

  /**
   * Private constructor; instances are created through bind/inflate.
   */
  private FragmentTutorialCommBinding(@NonNull ConstraintLayout rootView, 
      @NonNull AppCompatImageView arrow,
      @NonNull AppCompatImageView closeBtn, 
      @NonNull AppCompatImageView imageGif, 
      @NonNull ImageView ivArrow,
      @NonNull LinearLayout llIndicator, 
      @NonNull ConstraintLayout textContainer,
      @NonNull ConstraintLayout tutorialContainer, 
      @NonNull TextView tvTitle, 
      @NonNull AppCompatTextView tvTutorial) {
    // The constructor stores the views unchanged. bind() has already checked each of them for null
    // before calling it.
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

  /**
   * Returns the root view, or null on failure.
   */
  @Override
  public View getRoot() {
    try {
      // Any failure is reported to HandleExceptionUtils and comes back as null, so callers must
      // check the result.
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Returns the root layout view
   * 
   * @return The root ConstraintLayout
   */
  public ConstraintLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Inflates the layout and returns the binding object
   * 
   * @param inflater LayoutInflater instance
   * @return FragmentTutorialCommBinding instance, or null on failure
   */
  public static FragmentTutorialCommBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent means no layout params come from a parent, and the view is not added to any
      // container.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Inflates the layout with optional parent and returns the binding object
   * 
   * @param inflater LayoutInflater instance
   * @param parent Parent view group
   * @param attachToParent Whether to attach to parent
   * @return FragmentTutorialCommBinding instance, or null on failure
   */
  public static FragmentTutorialCommBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    try {
      // The view is always inflated with attachToParent false so that the returned view is this
      // layout's ConstraintLayout root, which bind() casts.
      View view = inflater.inflate(R.layout.fragment_tutorial_comm, parent, false);
      if (attachToParent) {
        // If attachToParent is true with a null parent, this throws, and the catch below returns
        // null.
        parent.addView(view);
      }
      return bind(view);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Binds the view to the binding object
   * 
   * @param rootView The root view to bind
   * @return FragmentTutorialCommBinding instance, or null if a required view is missing
   */
  public static FragmentTutorialCommBinding bind(@NonNull View rootView) {
    try {
      // Find each required view by ID
      int id;
      // id is assigned before each lookup, so a break leaves the first missing ID in this order
      // available for the error message.
      missingId: {
        // arrow and ivArrow are separate required IDs with different view types:
        // AppCompatImageView for arrow and ImageView for ivArrow. Both must be present in the
        // layout.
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

        // tvTitle is a plain TextView here. tvTutorial below is an AppCompatTextView. If the
        // layout's element for either ID is a different class, the assignment throws
        // ClassCastException.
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

        // All views found, return binding object
        return new FragmentTutorialCommBinding((ConstraintLayout) rootView, 
            arrow,
            closeBtn, 
            imageGif, 
            ivArrow,
            llIndicator, 
            textContainer,
            tutorialContainer, 
            tvTitle, 
            tvTutorial);
      }

      // Missing required view, throw exception
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is caught right below and reported under the tag "bind". The caller receives
      // null instead of the exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // This also catches a ClassCastException when rootView is not a ConstraintLayout, or when a
      // child's type does not match its field.
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
