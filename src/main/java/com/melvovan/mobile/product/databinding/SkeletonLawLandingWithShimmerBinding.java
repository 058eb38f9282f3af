/*
 * Binds the skeleton_law_landing_with_shimmer layout to typed fields: a LinearLayout root holding
 * four ShimmerFrameLayout sections and 26 plain placeholder views. Both inflate overloads end in
 * bind. bind looks up every child id in a fixed order, stops at the first one that is absent, and
 * builds the binding only when all 30 are found. Once built, the instance never changes and holds
 * direct references into the view tree it was bound to. Every entry point catches any exception,
 * hands it to HandleExceptionUtils.handleException under "Product", and returns null instead of
 * throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * One instance belongs to one inflated copy of the layout, because its fields point only into that
 * copy's views.
 */
public final class SkeletonLawLandingWithShimmerBinding implements ViewBinding {
  /**
   * Top of the bound tree: the same View that bind received, narrowed to LinearLayout by the cast
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of four shimmer containers. Nothing in this class starts or stops their animation, so
   * whoever holds the binding controls it through these fields.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLandingPart1;

  @NonNull
  public final ShimmerFrameLayout shimmerLandingPart2;

  @NonNull
  public final ShimmerFrameLayout shimmerLandingPart3;

  @NonNull
  public final ShimmerFrameLayout shimmerLandingPart4;

  /**
   * From here on the placeholders are typed as plain View, so the layout may use any widget for
   * them and each lookup in bind succeeds for any view class.
   */
  @NonNull
  public final View skButton1;

  @NonNull
  public final View skButton2;

  @NonNull
  public final View skButton3;

  @NonNull
  public final View skButton4;

  @NonNull
  public final View skRoundStep1;

  @NonNull
  public final View skRoundStep2;

  @NonNull
  public final View skRoundStep3;

  @NonNull
  public final View skTextDisclaimer1;

  @NonNull
  public final View skTextDisclaimer2;

  @NonNull
  public final View skTextDisclaimer3;

  @NonNull
  public final View skTextDisclaimer4;

  @NonNull
  public final View skTextDisclaimer5;

  @NonNull
  public final View skTextDisclaimer6;

  @NonNull
  public final View skTextDisclaimer7;

  @NonNull
  public final View skTextDisclaimer8;

  @NonNull
  public final View skTextDisclaimer9;

  @NonNull
  public final View skTextNotice1;

  @NonNull
  public final View skTextNotice2;

  @NonNull
  public final View skTextNotice3;

  @NonNull
  public final View skTextStep1;

  @NonNull
  public final View skTextStep2;

  @NonNull
  public final View skTextStep3;

  @NonNull
  public final View skTextSubtitle1;

  @NonNull
  public final View skTextSubtitle2;

  @NonNull
  public final View skTextSubtitle3;

  @NonNull
  public final View skTextTitle;

  /**
   * Private, so only bind creates instances, after it has confirmed each argument is non-null. The
   * argument order must match the call in bind: the views share only two types, so swapping two of
   * them would still compile and wire the wrong fields.
   */
  private SkeletonLawLandingWithShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLandingPart1,
      @NonNull ShimmerFrameLayout shimmerLandingPart2,
      @NonNull ShimmerFrameLayout shimmerLandingPart3,
      @NonNull ShimmerFrameLayout shimmerLandingPart4, @NonNull View skButton1,
      @NonNull View skButton2, @NonNull View skButton3, @NonNull View skButton4,
      @NonNull View skRoundStep1, @NonNull View skRoundStep2, @NonNull View skRoundStep3,
      @NonNull View skTextDisclaimer1, @NonNull View skTextDisclaimer2,
      @NonNull View skTextDisclaimer3, @NonNull View skTextDisclaimer4,
      @NonNull View skTextDisclaimer5, @NonNull View skTextDisclaimer6,
      @NonNull View skTextDisclaimer7, @NonNull View skTextDisclaimer8,
      @NonNull View skTextDisclaimer9, @NonNull View skTextNotice1, @NonNull View skTextNotice2,
      @NonNull View skTextNotice3, @NonNull View skTextStep1, @NonNull View skTextStep2,
      @NonNull View skTextStep3, @NonNull View skTextSubtitle1, @NonNull View skTextSubtitle2,
      @NonNull View skTextSubtitle3, @NonNull View skTextTitle) {
    this.rootView = rootView;
    this.shimmerLandingPart1 = shimmerLandingPart1;
    this.shimmerLandingPart2 = shimmerLandingPart2;
    this.shimmerLandingPart3 = shimmerLandingPart3;
    this.shimmerLandingPart4 = shimmerLandingPart4;
    this.skButton1 = skButton1;
    this.skButton2 = skButton2;
    this.skButton3 = skButton3;
    this.skButton4 = skButton4;
    this.skRoundStep1 = skRoundStep1;
    this.skRoundStep2 = skRoundStep2;
    this.skRoundStep3 = skRoundStep3;
    this.skTextDisclaimer1 = skTextDisclaimer1;
    this.skTextDisclaimer2 = skTextDisclaimer2;
    this.skTextDisclaimer3 = skTextDisclaimer3;
    this.skTextDisclaimer4 = skTextDisclaimer4;
    this.skTextDisclaimer5 = skTextDisclaimer5;
    this.skTextDisclaimer6 = skTextDisclaimer6;
    this.skTextDisclaimer7 = skTextDisclaimer7;
    this.skTextDisclaimer8 = skTextDisclaimer8;
    this.skTextDisclaimer9 = skTextDisclaimer9;
    this.skTextNotice1 = skTextNotice1;
    this.skTextNotice2 = skTextNotice2;
    this.skTextNotice3 = skTextNotice3;
    this.skTextStep1 = skTextStep1;
    this.skTextStep2 = skTextStep2;
    this.skTextStep3 = skTextStep3;
    this.skTextSubtitle1 = skTextSubtitle1;
    this.skTextSubtitle2 = skTextSubtitle2;
    this.skTextSubtitle3 = skTextSubtitle3;
    this.skTextTitle = skTextTitle;
  }

  /**
   * Returns the view bind received on every call, not any parent it was attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static SkeletonLawLandingWithShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Inflates with attach set to false and then attaches by hand, so bind gets the layout's own
   * root; inflating with attach set to true would return the parent instead. A non-null parent
   * still supplies layout params during inflation.
   */
  @NonNull
  public static SkeletonLawLandingWithShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.skeleton_law_landing_with_shimmer, parent, false);
      // With attachToParent true and a null parent, addView throws NullPointerException, and the
      // catch below turns that into a null return.
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding comes after attaching, so if bind then fails and returns null, the view is already
      // in the parent's hierarchy.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Finds each of the 30 child ids beneath rootView with ViewBindings.findChildViewById and passes
   * the views to the constructor. rootView itself must be a LinearLayout; otherwise the cast
   * before the constructor call throws ClassCastException, which is caught like any other failure.
   */
  @NonNull
  public static SkeletonLawLandingWithShimmerBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id left in `id`.
      int id;
      // Reaching the end of this block means a lookup failed, since the success path returns from
      // inside it. For example, if sk_button_3 is absent, the four shimmer parts, sk_button_1 and
      // sk_button_2 are found, id is left at R.id.sk_button_3, and the code after the block
      // reports that name.
      missingId: {
        id = R.id.shimmer_landing_part1;
        // The generic result is cast to ShimmerFrameLayout at this assignment, so a view of
        // another class under this id throws ClassCastException here rather than yielding null.
        ShimmerFrameLayout shimmerLandingPart1 = ViewBindings.findChildViewById(rootView, id);
        if (shimmerLandingPart1 == null) {
          break missingId;
        }

        id = R.id.shimmer_landing_part2;
        ShimmerFrameLayout shimmerLandingPart2 = ViewBindings.findChildViewById(rootView, id);
        if (shimmerLandingPart2 == null) {
          break missingId;
        }

        id = R.id.shimmer_landing_part3;
        ShimmerFrameLayout shimmerLandingPart3 = ViewBindings.findChildViewById(rootView, id);
        if (shimmerLandingPart3 == null) {
          break missingId;
        }

        id = R.id.shimmer_landing_part4;
        ShimmerFrameLayout shimmerLandingPart4 = ViewBindings.findChildViewById(rootView, id);
        if (shimmerLandingPart4 == null) {
          break missingId;
        }

        // The lookup order only decides which id is reported when several are missing, since only
        // the first gap is named.
        id = R.id.sk_button_1;
        View skButton1 = ViewBindings.findChildViewById(rootView, id);
        if (skButton1 == null) {
          break missingId;
        }

        id = R.id.sk_button_2;
        View skButton2 = ViewBindings.findChildViewById(rootView, id);
        if (skButton2 == null) {
          break missingId;
        }

        id = R.id.sk_button_3;
        View skButton3 = ViewBindings.findChildViewById(rootView, id);
        if (skButton3 == null) {
          break missingId;
        }

        id = R.id.sk_button_4;
        View skButton4 = ViewBindings.findChildViewById(rootView, id);
        if (skButton4 == null) {
          break missingId;
        }

        id = R.id.sk_round_step1;
        View skRoundStep1 = ViewBindings.findChildViewById(rootView, id);
        if (skRoundStep1 == null) {
          break missingId;
        }

        id = R.id.sk_round_step2;
        View skRoundStep2 = ViewBindings.findChildViewById(rootView, id);
        if (skRoundStep2 == null) {
          break missingId;
        }

        id = R.id.sk_round_step3;
        View skRoundStep3 = ViewBindings.findChildViewById(rootView, id);
        if (skRoundStep3 == null) {
          break missingId;
        }

        id = R.id.sk_text_disclaimer_1;
        View skTextDisclaimer1 = ViewBindings.findChildViewById(rootView, id);
        if (skTextDisclaimer1 == null) {
          break missingId;
        }

        id = R.id.sk_text_disclaimer_2;
        View skTextDisclaimer2 = ViewBindings.findChildViewById(rootView, id);
        if (skTextDisclaimer2 == null) {
          break missingId;
        }

        id = R.id.sk_text_disclaimer_3;
        View skTextDisclaimer3 = ViewBindings.findChildViewById(rootView, id);
        if (skTextDisclaimer3 == null) {
          break missingId;
        }

        id = R.id.sk_text_disclaimer_4;
        View skTextDisclaimer4 = ViewBindings.findChildViewById(rootView, id);
        if (skTextDisclaimer4 == null) {
          break missingId;
        }

        id = R.id.sk_text_disclaimer_5;
        View skTextDisclaimer5 = ViewBindings.findChildViewById(rootView, id);
        if (skTextDisclaimer5 == null) {
          break missingId;
        }

        id = R.id.sk_text_disclaimer_6;
        View skTextDisclaimer6 = ViewBindings.findChildViewById(rootView, id);
        if (skTextDisclaimer6 == null) {
          break missingId;
        }

        id = R.id.sk_text_disclaimer_7;
        View skTextDisclaimer7 = ViewBindings.findChildViewById(rootView, id);
        if (skTextDisclaimer7 == null) {
          break missingId;
        }

        id = R.id.sk_text_disclaimer_8;
        View skTextDisclaimer8 = ViewBindings.findChildViewById(rootView, id);
        if (skTextDisclaimer8 == null) {
          break missingId;
        }

        id = R.id.sk_text_disclaimer_9;
        View skTextDisclaimer9 = ViewBindings.findChildViewById(rootView, id);
        if (skTextDisclaimer9 == null) {
          break missingId;
        }

        id = R.id.sk_text_notice_1;
        View skTextNotice1 = ViewBindings.findChildViewById(rootView, id);
        if (skTextNotice1 == null) {
          break missingId;
        }

        id = R.id.sk_text_notice_2;
        View skTextNotice2 = ViewBindings.findChildViewById(rootView, id);
        if (skTextNotice2 == null) {
          break missingId;
        }

        id = R.id.sk_text_notice_3;
        View skTextNotice3 = ViewBindings.findChildViewById(rootView, id);
        if (skTextNotice3 == null) {
          break missingId;
        }

        id = R.id.sk_text_step_1;
        View skTextStep1 = ViewBindings.findChildViewById(rootView, id);
        if (skTextStep1 == null) {
          break missingId;
        }

        id = R.id.sk_text_step_2;
        View skTextStep2 = ViewBindings.findChildViewById(rootView, id);
        if (skTextStep2 == null) {
          break missingId;
        }

        id = R.id.sk_text_step_3;
        View skTextStep3 = ViewBindings.findChildViewById(rootView, id);
        if (skTextStep3 == null) {
          break missingId;
        }

        id = R.id.sk_text_subtitle_1;
        View skTextSubtitle1 = ViewBindings.findChildViewById(rootView, id);
        if (skTextSubtitle1 == null) {
          break missingId;
        }

        id = R.id.sk_text_subtitle_2;
        View skTextSubtitle2 = ViewBindings.findChildViewById(rootView, id);
        if (skTextSubtitle2 == null) {
          break missingId;
        }

        id = R.id.sk_text_subtitle_3;
        View skTextSubtitle3 = ViewBindings.findChildViewById(rootView, id);
        if (skTextSubtitle3 == null) {
          break missingId;
        }

        id = R.id.sk_text_title;
        View skTextTitle = ViewBindings.findChildViewById(rootView, id);
        if (skTextTitle == null) {
          break missingId;
        }

        // Reached only when all 30 lookups returned non-null.
        return new SkeletonLawLandingWithShimmerBinding((LinearLayout) rootView, shimmerLandingPart1,
            shimmerLandingPart2, shimmerLandingPart3, shimmerLandingPart4, skButton1, skButton2,
            skButton3, skButton4, skRoundStep1, skRoundStep2, skRoundStep3, skTextDisclaimer1,
            skTextDisclaimer2, skTextDisclaimer3, skTextDisclaimer4, skTextDisclaimer5,
            skTextDisclaimer6, skTextDisclaimer7, skTextDisclaimer8, skTextDisclaimer9,
            skTextNotice1, skTextNotice2, skTextNotice3, skTextStep1, skTextStep2, skTextStep3,
            skTextSubtitle1, skTextSubtitle2, skTextSubtitle3, skTextTitle);
      }
      // getResourceName turns the numeric id into its full package:id/entry name for the message.
      // If the id has no resource entry, it throws Resources.NotFoundException, which the same
      // catch absorbs.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown so that the missing view reaches the catch below and is passed to the handler
      // rather than escaping to the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Every failure in bind ends here and yields null: a missing view, a wrong view class or a
      // failed name lookup. Callers must therefore null-check the result.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
