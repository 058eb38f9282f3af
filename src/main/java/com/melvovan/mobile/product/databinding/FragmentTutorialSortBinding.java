/*
 * Binds the six required views of the fragment_tutorial_sort layout to typed fields. inflate
 * builds the layout and hands its root to bind; bind finds every view or produces no binding. Any
 * exception is passed to HandleExceptionUtils.handleException with the method name and "Product",
 * and the method returns null instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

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
import com.melvovan.mobile.product.R;

public final class FragmentTutorialSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are set once in the constructor and never change, so they keep pointing
   * at the views found during bind.
   */
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView imageGif;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final ConstraintLayout tutorialContainer;

  @NonNull
  public final AppCompatTextView tvTutorial;

  /**
   * The constructor is reachable only from bind, which has already rejected null for every
   * argument.
   */
  private FragmentTutorialSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatImageView imageGif, @NonNull ConstraintLayout textContainer,
      @NonNull ConstraintLayout tutorialContainer, @NonNull AppCompatTextView tvTutorial) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.closeBtn = closeBtn;
    this.imageGif = imageGif;
    this.textContainer = textContainer;
    this.tutorialContainer = tutorialContainer;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      // Reads a stored field with no lookup. The catch follows the same report-then-return-null
      // pattern as the other methods.
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentTutorialSortBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and attachToParent set to false, so the returned root belongs
      // to no ViewGroup until the caller adds it.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentTutorialSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.fragment_tutorial_sort, parent, false);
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
  public static FragmentTutorialSortBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing view; id then holds its resource id.
      int id;
      missingId: {
        // Six lookups run in a fixed order, and only the first missing view is reported. If only
        // tv_tutorial is absent, the first five succeed and the block exits with id set to
        // R.id.tv_tutorial.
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

        id = R.id.tv_tutorial;
        AppCompatTextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
        if (tvTutorial == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout. Any other type throws ClassCastException here, and
        // the catch turns it into null.
        return new FragmentTutorialSortBinding((ConstraintLayout) rootView, arrow, closeBtn,
            imageGif, textContainer, tutorialContainer, tvTutorial);
      }
      // Turns the numeric id into its package:type/entry resource name so the message names the
      // missing view. If the name lookup itself throws, the same catch still applies.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
