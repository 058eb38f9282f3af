/*
 * Wraps the inflated activity_on_boarding layout and exposes its children as final fields: a
 * LinearLayout root with a skip button, a next control, a title and four included onboarding item
 * layouts. Both inflate overloads delegate to bind, which looks up each child by id in field
 * order. Each included item is wrapped by ItemLayoutOnboardingBinding.bind as soon as it is found,
 * so a failure there surfaces before later ids are checked. An absent id ends bind with a
 * NullPointerException that names it.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSkip;

  /**
   * If the view with this id is of another type, bind throws ClassCastException at the assignment
   * from findViewById.
   */
  @NonNull
  public final AppCompatTextView ivNext;

  /**
   * Each of the four item fields holds a separate binding over a different included view, matched
   * by the ids onboarding_item0 through onboarding_item3.
   */
  @NonNull
  public final ItemLayoutOnboardingBinding onboardingItem0;

  @NonNull
  public final ItemLayoutOnboardingBinding onboardingItem1;

  @NonNull
  public final ItemLayoutOnboardingBinding onboardingItem2;

  @NonNull
  public final ItemLayoutOnboardingBinding onboardingItem3;

  @NonNull
  public final AppCompatTextView titleTv;

  private ActivityOnBoardingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSkip,
      @NonNull AppCompatTextView ivNext, @NonNull ItemLayoutOnboardingBinding onboardingItem0,
      @NonNull ItemLayoutOnboardingBinding onboardingItem1,
      @NonNull ItemLayoutOnboardingBinding onboardingItem2,
      @NonNull ItemLayoutOnboardingBinding onboardingItem3,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.ivNext = ivNext;
    this.onboardingItem0 = onboardingItem0;
    this.onboardingItem1 = onboardingItem1;
    this.onboardingItem2 = onboardingItem2;
    this.onboardingItem3 = onboardingItem3;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The root is attached by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_skip;
      Button btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatTextView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.onboarding_item0;
      View onboardingItem0 = rootView.findViewById(id);
      if (onboardingItem0 == null) {
        break missingId;
      }
      // Each item is wrapped right after its lookup. So if onboarding_item1 is missing, item0 has
      // already been bound and the error names onboarding_item1.
      ItemLayoutOnboardingBinding binding_onboardingItem0 = ItemLayoutOnboardingBinding.bind(onboardingItem0);

      id = R.id.onboarding_item1;
      View onboardingItem1 = rootView.findViewById(id);
      if (onboardingItem1 == null) {
        break missingId;
      }
      ItemLayoutOnboardingBinding binding_onboardingItem1 = ItemLayoutOnboardingBinding.bind(onboardingItem1);

      id = R.id.onboarding_item2;
      View onboardingItem2 = rootView.findViewById(id);
      if (onboardingItem2 == null) {
        break missingId;
      }
      ItemLayoutOnboardingBinding binding_onboardingItem2 = ItemLayoutOnboardingBinding.bind(onboardingItem2);

      id = R.id.onboarding_item3;
      View onboardingItem3 = rootView.findViewById(id);
      if (onboardingItem3 == null) {
        break missingId;
      }
      ItemLayoutOnboardingBinding binding_onboardingItem3 = ItemLayoutOnboardingBinding.bind(onboardingItem3);

      id = R.id.title_tv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout, and any other root type
      // throws ClassCastException.
      return new ActivityOnBoardingBinding((LinearLayout) rootView, btnSkip, ivNext,
          binding_onboardingItem0, binding_onboardingItem1, binding_onboardingItem2,
          binding_onboardingItem3, titleTv);
    }
    // Reached only through a break. id then holds the view that failed its null check, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
