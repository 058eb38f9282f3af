/*
 * Wraps the fragment_tutorial_home layout so callers reach its views through typed fields instead
 * of repeated lookups. Both inflate overloads end in bind, and bind also accepts a view that was
 * inflated elsewhere. bind looks up six child views by ID in a fixed order. An instance is built
 * only when all six are found, so every field is non-null for the life of the object. The root is
 * cast to ConstraintLayout and returned by getRoot.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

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

  /**
   * Private, so bind is the only way to build an instance and the rule that every view was found
   * cannot be bypassed.
   */
  private FragmentTutorialHomeBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentTutorialHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach. With a null parent,
    // LayoutInflater does not build layout params for the root, so the caller must add the view
    // and supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and any attaching is done by addView below.
    // Passing parent still lets the inflater build layout params for the root. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tutorial_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the first view
    // not found. For example, if arrow and close_btn resolve but image_gif does not, id is
    // R.id.image_gif when the block exits.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.image_gif;
      AppCompatImageView imageGif = rootView.findViewById(id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_container;
      ConstraintLayout tutorialContainer = rootView.findViewById(id);
      if (tutorialContainer == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      AppCompatTextView tvTutorial = rootView.findViewById(id);
      if (tvTutorial == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentTutorialHomeBinding((ConstraintLayout) rootView, arrow, closeBtn,
          imageGif, textContainer, tutorialContainer, tvTutorial);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of the
    // missing ID, so the message names a view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
