/*
 * Binds the views of the fragment_tutorial_home layout to typed fields so callers can reach them
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * checks six child views in a fixed order and builds an instance only when all six are present.
 * The fields are final, so their references never change after construction. Every public method
 * catches any Exception, hands it to HandleExceptionUtils.handleException with the method name as
 * a tag, and then returns null.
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

public final class FragmentTutorialHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private FragmentTutorialHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatImageView closeBtn, @NonNull AppCompatImageView imageGif,
      @NonNull ConstraintLayout textContainer, @NonNull ConstraintLayout tutorialContainer,
      @NonNull AppCompatTextView tvTutorial) {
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
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
    }
    
    return null;
  }

  @NonNull
  public static FragmentTutorialHomeBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent, so nothing attaches the result and the caller must add getRoot()
      // itself.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
    }
    
    return null;
  }

  @NonNull
  public static FragmentTutorialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is given to the inflater only so it can build layout params for the root.
      // attachToRoot is always false here, so attaching is left to the addView below and happens
      // at most once.
      View root = inflater.inflate(R.layout.fragment_tutorial_home, parent, false);
      if (attachToParent) {
        // This path needs a non-null parent. A null parent makes this call throw, and the catch
        // then returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
    }
    
    return null;
  }

  @NonNull
  public static FragmentTutorialHomeBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view so a missing one can be reported by name.
      int id;
      // Each lookup stores its id first and breaks out of this block on the first null. So only
      // the first missing view is reported, in the order arrow, close_btn, image_gif,
      // text_container, tutorial_container, tv_tutorial.
      missingId: {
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

        id = R.id.tutorial_container;
        ConstraintLayout tutorialContainer = ViewBindings.findChildViewById(rootView, id);
        if (tutorialContainer == null) {
          break missingId;
        }

        id = R.id.tv_tutorial;
        AppCompatTextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
        if (tvTutorial == null) {
          break missingId;
        }

        // Reached only when all six lookups found a view. The cast throws ClassCastException if
        // the root is not a ConstraintLayout, and the catch handles it.
        return new FragmentTutorialHomeBinding((ConstraintLayout) rootView, arrow, closeBtn,
            imageGif, textContainer, tutorialContainer, tvTutorial);
      }
      // getResourceName turns the numeric id into its full resource name. For example, if arrow is
      // found but close_btn is not, id still equals R.id.close_btn and the message ends with that
      // entry's name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
    }
    
    return null;
  }
}
