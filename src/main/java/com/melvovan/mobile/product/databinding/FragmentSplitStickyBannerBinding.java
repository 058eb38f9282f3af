/*
 * Binds R.layout.fragment_split_sticky_banner, whose root must be a LinearLayout, to a holder of
 * thirteen child views. These cover single and double banner containers, a shimmer wrapper, a
 * TriangleSpiltView and three pairs of display and time-remaining texts. inflate creates the tree
 * and hands it to bind. bind resolves each id in declaration order and builds the holder through
 * the private constructor only if none is missing. Any exception in these methods is reported to
 * HandleExceptionUtils.handleException with the method name and "Product", after which null is
 * returned if the handler returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.TriangleSpiltView;
import com.melvovan.mobile.product.R;

public final class FragmentSplitStickyBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBannerLeft;

  @NonNull
  public final ConstraintLayout clBannerRight;

  @NonNull
  public final ConstraintLayout clBannerSingle;

  @NonNull
  public final FrameLayout flNewStickyBanner;

  @NonNull
  public final LinearLayout llBannerDouble;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TriangleSpiltView tsv;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvDisplayLeft;

  @NonNull
  public final TextView tvDisplayRight;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvTimeRemainingLeft;

  @NonNull
  public final TextView tvTimeRemainingRight;

  /**
   * Reached only from bind once all thirteen lookups returned a view. Every field is therefore
   * filled when an instance exists.
   */
  private FragmentSplitStickyBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBannerLeft, @NonNull ConstraintLayout clBannerRight,
      @NonNull ConstraintLayout clBannerSingle, @NonNull FrameLayout flNewStickyBanner,
      @NonNull LinearLayout llBannerDouble, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TriangleSpiltView tsv, @NonNull TextView tvDisplay, @NonNull TextView tvDisplayLeft,
      @NonNull TextView tvDisplayRight, @NonNull TextView tvTimeRemaining,
      @NonNull TextView tvTimeRemainingLeft, @NonNull TextView tvTimeRemainingRight) {
    this.rootView = rootView;
    this.clBannerLeft = clBannerLeft;
    this.clBannerRight = clBannerRight;
    this.clBannerSingle = clBannerSingle;
    this.flNewStickyBanner = flNewStickyBanner;
    this.llBannerDouble = llBannerDouble;
    this.shimmer = shimmer;
    this.tsv = tsv;
    this.tvDisplay = tvDisplay;
    this.tvDisplayLeft = tvDisplayLeft;
    this.tvDisplayRight = tvDisplayRight;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTimeRemainingLeft = tvTimeRemainingLeft;
    this.tvTimeRemainingRight = tvTimeRemainingRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e,"Product");
    }
    return null;
  }

  @NonNull
  public static FragmentSplitStickyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view comes back unattached and without
    // parent-derived layout params.
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e,"Product");
    }
    return null;
  }

  @NonNull
  public static FragmentSplitStickyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // parent is given to the inflater only for layout params; the false flag defers attaching
        // to the addView call below. That call needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_split_sticky_banner, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e,"Product");
    }
    return null;
  }

  @NonNull
  public static FragmentSplitStickyBannerBinding bind(@NonNull View rootView) {
    try {
        // The body of this method is generated in a way you would not otherwise write.
int id;
missingId: {
// The order of these checks decides which id is reported. If both tsv and tv_display are absent,
// tsv is named because it is checked first.
id = R.id.cl_banner_left;
ConstraintLayout clBannerLeft = ViewBindings.findChildViewById(rootView, id);
if (clBannerLeft == null) {
  break missingId;
}

id = R.id.cl_banner_right;
ConstraintLayout clBannerRight = ViewBindings.findChildViewById(rootView, id);
if (clBannerRight == null) {
  break missingId;
}

id = R.id.cl_banner_single;
ConstraintLayout clBannerSingle = ViewBindings.findChildViewById(rootView, id);
if (clBannerSingle == null) {
  break missingId;
}

id = R.id.fl_new_sticky_banner;
FrameLayout flNewStickyBanner = ViewBindings.findChildViewById(rootView, id);
if (flNewStickyBanner == null) {
  break missingId;
}

id = R.id.ll_banner_double;
LinearLayout llBannerDouble = ViewBindings.findChildViewById(rootView, id);
if (llBannerDouble == null) {
  break missingId;
}

id = R.id.shimmer;
// findChildViewById returns whatever type the assignment asks for. A view with this id that is not
// a ShimmerFrameLayout would throw ClassCastException, which is caught and handled like a missing
// view.
ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
if (shimmer == null) {
  break missingId;
}

id = R.id.tsv;
// TriangleSpiltView is the module's own view class. The lookup succeeds only if the layout's view
// with id tsv has that type.
TriangleSpiltView tsv = ViewBindings.findChildViewById(rootView, id);
if (tsv == null) {
  break missingId;
}

id = R.id.tv_display;
TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
if (tvDisplay == null) {
  break missingId;
}

id = R.id.tv_display_left;
TextView tvDisplayLeft = ViewBindings.findChildViewById(rootView, id);
if (tvDisplayLeft == null) {
  break missingId;
}

id = R.id.tv_display_right;
TextView tvDisplayRight = ViewBindings.findChildViewById(rootView, id);
if (tvDisplayRight == null) {
  break missingId;
}

id = R.id.tv_time_remaining;
TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
if (tvTimeRemaining == null) {
  break missingId;
}

id = R.id.tv_time_remaining_left;
TextView tvTimeRemainingLeft = ViewBindings.findChildViewById(rootView, id);
if (tvTimeRemainingLeft == null) {
  break missingId;
}

id = R.id.tv_time_remaining_right;
TextView tvTimeRemainingRight = ViewBindings.findChildViewById(rootView, id);
if (tvTimeRemainingRight == null) {
  break missingId;
}

// The root cast comes last, after every child check. A non-LinearLayout root therefore surfaces as
// a ClassCastException, not as a missing-ID message.
return new FragmentSplitStickyBannerBinding((LinearLayout) rootView, clBannerLeft,
    clBannerRight, clBannerSingle, flNewStickyBanner, llBannerDouble, shimmer, tsv, tvDisplay,
    tvDisplayLeft, tvDisplayRight, tvTimeRemaining, tvTimeRemainingLeft, tvTimeRemainingRight);
}
// Runs only after a break from the labelled block. The NullPointerException thrown next carries
// the resource name and is caught by this method's own handler, so callers see null rather than
// the exception if handleException returns.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e,"Product");
    }
    return null;
  }
}
