/*
 * Binds the activity_on_boarding layout, whose root is a LinearLayout, to typed fields: four
 * onboarding item sections, each wrapped in its own ItemLayoutOnboardingBinding, and three
 * AppCompatTextView widgets. The inflate methods inflate the layout and pass the root to bind,
 * which resolves the views in a fixed order and stops at the first one not found. Each public
 * method reports any exception to HandleExceptionUtils under the "Product" tag and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four onboardingItem fields hold nested bindings built from the views found by ID, not the
   * views themselves, so the widgets inside each item are reached through
   * ItemLayoutOnboardingBinding.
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

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvNext;

  private ActivityOnBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLayoutOnboardingBinding onboardingItem0,
      @NonNull ItemLayoutOnboardingBinding onboardingItem1,
      @NonNull ItemLayoutOnboardingBinding onboardingItem2,
      @NonNull ItemLayoutOnboardingBinding onboardingItem3,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.onboardingItem0 = onboardingItem0;
    this.onboardingItem1 = onboardingItem1;
    this.onboardingItem2 = onboardingItem2;
    this.onboardingItem3 = onboardingItem3;
    this.titleTv = titleTv;
    this.tvContinue = tvContinue;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e,"Product");
      return null;
    }
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // The null parent and false flag leave the returned root unattached, and the caller is
      // responsible for placing it in a view hierarchy.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated with attachToRoot false so that the inflated root, not the parent, comes back for
      // bind. When attachToParent is set, attaching is done separately by addView.
      View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // A break leaves id holding the ID of the lookup that failed and jumps past the return to
      // the error path.
      missingId: {
        id = R.id.onboarding_item0;
        View onboardingItem0 = ViewBindings.findChildViewById(rootView, id);
        if (onboardingItem0 == null) {
          break missingId;
        }
        // The nested binding is created as soon as its view is found and before the next lookup.
        // So the bind for item0 runs even if a later view such as tv_next turns out to be absent,
        // and its result is passed to the constructor unchanged.
        ItemLayoutOnboardingBinding binding_onboardingItem0 = ItemLayoutOnboardingBinding.bind(onboardingItem0);

        id = R.id.onboarding_item1;
        View onboardingItem1 = ViewBindings.findChildViewById(rootView, id);
        if (onboardingItem1 == null) {
          break missingId;
        }
        ItemLayoutOnboardingBinding binding_onboardingItem1 = ItemLayoutOnboardingBinding.bind(onboardingItem1);

        id = R.id.onboarding_item2;
        View onboardingItem2 = ViewBindings.findChildViewById(rootView, id);
        if (onboardingItem2 == null) {
          break missingId;
        }
        ItemLayoutOnboardingBinding binding_onboardingItem2 = ItemLayoutOnboardingBinding.bind(onboardingItem2);

        id = R.id.onboarding_item3;
        View onboardingItem3 = ViewBindings.findChildViewById(rootView, id);
        if (onboardingItem3 == null) {
          break missingId;
        }
        ItemLayoutOnboardingBinding binding_onboardingItem3 = ItemLayoutOnboardingBinding.bind(onboardingItem3);

        // After the four item sections, the three text views are plain lookups with no nested
        // binding.
        id = R.id.title_tv;
        AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
        if (titleTv == null) {
          break missingId;
        }

        id = R.id.tv_continue;
        AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
        if (tvContinue == null) {
          break missingId;
        }

        id = R.id.tv_next;
        AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
        if (tvNext == null) {
          break missingId;
        }

        // The cast assumes the layout root is a LinearLayout. Any other root type raises a
        // ClassCastException, which the catch logs before returning null.
        return new ActivityOnBoardingBinding((LinearLayout) rootView, binding_onboardingItem0,
            binding_onboardingItem1, binding_onboardingItem2, binding_onboardingItem3, titleTv,
            tvContinue, tvNext);
      }
      // Example: if onboarding_item2 is absent, id is R.id.onboarding_item2 here, and the message
      // is "Missing required view with ID: " followed by the resource name from getResourceName.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e,"Product");
      return null;
    }
  }
}
