/*
 * Shows the filter choices for the user's reviews as a radio group and pushes the chosen filter
 * into a sort/filter model supplied by the host activity. Each lifecycle, observer or accessor
 * method builds an AspectJ join point, packs its arguments in a fixed order and passes a matching
 * closure to CrashHandleAspect.interceptTryAndCatch. The closure calls the static *_aroundBody
 * method that holds the real logic. onAttach stores the model and onCreate registers the fragment
 * as a reset observer. onCreateView then inflates the layout, binds the group, reads the starting
 * filter id, installs the change listener and requests the filter options from the API.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.content.catalog.legacy.catalog.ResetObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FilterMyReviewsFragment extends BaseFragment implements ResetObserver {
  /**
   * There is one static join point part per intercepted method, all filled by ajc$preClinit during
   * class initialization. Indices 7 and 8 belong to the two static accessors.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  private static JoinPoint.StaticPart ajc$tjp_1 = null;
  private static JoinPoint.StaticPart ajc$tjp_2 = null;
  private static JoinPoint.StaticPart ajc$tjp_3 = null;
  private static JoinPoint.StaticPart ajc$tjp_4 = null;
  private static JoinPoint.StaticPart ajc$tjp_5 = null;
  private static JoinPoint.StaticPart ajc$tjp_6 = null;
  static JoinPoint.StaticPart ajc$tjp_7 = null;
  static JoinPoint.StaticPart ajc$tjp_8 = null;

  /**
   * Assigned in bindViews during onCreateView and null before that, so reset checks isAdded before
   * touching it.
   */
  RadioGroup mRadioGroup;
  /**
   * Set in onAttach to the host context when that context implements the interface. The
   * checked-change listener reaches it through access$000.
   */
  MyReviewsSortFilterModelInterface mSortFilterModel;
  /**
   * The starting filter id, read from the "filterId" argument in onCreateView. It stays 0 when
   * there are no arguments or the key is missing.
   */
  int mFilterId = 0;

  static {
    ajc$preClinit();
  }

  /**
   * Runs once from the static initializer, so every static part exists before any intercepted
   * method builds a join point from it. Each part records the method kind, modifiers, name,
   * declaring type, colon-separated parameter types and names, and return type.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("FilterMyReviewsFragment.java", FilterMyReviewsFragment.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "newInstance",
            "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsFragment", "android.os.Bundle",
            "bundle", "", "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsFragment"), 35);
    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onCreate",
            "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsFragment", "android.os.Bundle",
            "savedInstanceState", "", "void"), 43);
    ajc$tjp_2 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onAttach",
            "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsFragment",
            "android.content.Context", "context", "", "void"), 52);
    ajc$tjp_3 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onCreateView",
            "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsFragment",
            "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
            "inflater:container:savedInstanceState", "", "android.view.View"), 64);
    ajc$tjp_4 = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "bindViews",
            "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsFragment", "android.view.View",
            "view", "", "void"), 131);
    ajc$tjp_5 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "reset",
            "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsFragment", "", "", "", "void"),
        137);
    ajc$tjp_6 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "update",
            "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsFragment", "", "", "", "void"),
        154);
    ajc$tjp_7 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1008", "access$000",
            "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsFragment",
            "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsFragment", "x0", "",
            "com.melvovan.mobile.content.reviews.myreviews.sortfilter.MyReviewsSortFilterModelInterface"), 25);
    ajc$tjp_8 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1008", "access$100",
            "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsFragment",
            "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsFragment", "x0", "", "int"), 25);
  }

  /**
   * The checked-change listener reads mSortFilterModel through this accessor. The actual read
   * happens in access$000_aroundBody14 via the closure, and the aspect's Object result is cast
   * back to the interface.
   */
  static MyReviewsSortFilterModelInterface access$000(FilterMyReviewsFragment fragment) {
    try {
      // A static method has no this or target, so both are passed as null and the fragment travels
      // as the only argument.
      JoinPoint point = Factory.makeJP(ajc$tjp_7, null, null, fragment);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {fragment, point};
      return (MyReviewsSortFilterModelInterface) aspect.interceptTryAndCatch(new FilterMyReviewsFragment$AjcClosure15(args)
          .linkClosureAndJoinPoint(65536));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  static final MyReviewsSortFilterModelInterface access$000_aroundBody14(FilterMyReviewsFragment fragment,
      JoinPoint point) {
    return fragment.mSortFilterModel;
  }

  /**
   * Reads mFilterId through the same interception path. The aspect returns an Object, which
   * Conversions.intValue unboxes back to int.
   */
  static int access$100(FilterMyReviewsFragment fragment) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_8, null, null, fragment);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {fragment, point};
      return Conversions.intValue(aspect.interceptTryAndCatch(new FilterMyReviewsFragment$AjcClosure17(args)
          .linkClosureAndJoinPoint(65536)));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  static final int access$100_aroundBody16(FilterMyReviewsFragment fragment, JoinPoint point) {
    return fragment.mFilterId;
  }

  /**
   * Creates the fragment with the given bundle as its arguments, so a "filterId" int placed in the
   * bundle selects the starting filter read in onCreateView.
   */
  public static FilterMyReviewsFragment newInstance(final Bundle bundle) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null, bundle);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {bundle, point};
      return (FilterMyReviewsFragment) aspect.interceptTryAndCatch(new FilterMyReviewsFragment$AjcClosure1(args)
          .linkClosureAndJoinPoint(65536));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Called from FilterMyReviewsFragment$AjcClosure1.run with the bundle that newInstance received.
   */
  static final FilterMyReviewsFragment newInstance_aroundBody0(Bundle bundle, JoinPoint point) {
    FilterMyReviewsFragment fragment = new FilterMyReviewsFragment();
    // Keeping the bundle as fragment arguments lets onCreateView read "filterId" from it later.
    fragment.setArguments(bundle);
    return fragment;
  }

  static final void onCreate_aroundBody2(FilterMyReviewsFragment fragment, Bundle savedInstanceState,
      JoinPoint point) {
    // Goes through super$onCreate because a static method cannot use super. Registration happens
    // only when the host is a FilterMyReviewsActivity; under any other host the fragment is not
    // registered as an observer.
    fragment.super$onCreate(savedInstanceState);
    if ((fragment.getActivity() != null) && fragment.getActivity() instanceof FilterMyReviewsActivity) {
      ((FilterMyReviewsActivity) fragment.getActivity()).registerObserver(fragment);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    try {
      // Passes this twice, as this and as target, plus the bundle. The args array must keep the
      // order FilterMyReviewsFragment$AjcClosure3 reads: fragment, bundle, join point.
      JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, savedInstanceState, point};
      aspect.interceptTryAndCatch(new FilterMyReviewsFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  static final void onAttach_aroundBody4(FilterMyReviewsFragment fragment, Context context, JoinPoint point) {
    fragment.super$onAttach(context);
    // Picks up the sort/filter model when the host provides it.
    if (context instanceof MyReviewsSortFilterModelInterface) {
      // If the context does not implement the interface, the field keeps its current value, which
      // is null on a fresh fragment.
      fragment.mSortFilterModel = (MyReviewsSortFilterModelInterface) context;
    }
  }

  @Override
  public void onAttach(Context context) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, context);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, context, point};
      aspect.interceptTryAndCatch(new FilterMyReviewsFragment$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  static final View onCreateView_aroundBody6(FilterMyReviewsFragment fragment, LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState, JoinPoint point) {
    // The superclass result is discarded and this fragment's own layout replaces it. attachToRoot
    // is false, so the container only supplies layout parameters and the fragment manager adds the
    // view.
    fragment.super$onCreateView(inflater, container, savedInstanceState);
    View layout = inflater.inflate(R.layout.fragment_sort_by_myreviews, container, false);

    // This must run before the listener is set below, because bindViews is what assigns
    // mRadioGroup.
    fragment.bindViews(layout);

    if (fragment.getArguments() != null) {
      // A bundle with filterId 2 sets mFilterId to 2; without the key it becomes 0. No button is
      // checked here.
      fragment.mFilterId = fragment.getArguments().getInt("filterId", 0);
    }
    // The listener is registered before the request is sent, so a later check, by the user or by
    // reset, reaches the model.
    fragment.mRadioGroup.setOnCheckedChangeListener(new FilterMyReviewsFragment$1(fragment));
    // Requests the review-history filter options for the stored language code, falling back to
    // "en-US" when none is saved. The response arrives asynchronously in
    // FilterMyReviewsFragment$2, which receives the fragment and its base activity.
    fragment.getApiManager().getSecureUserGeneratedContentApiInterface()
        .getReviewHistoryFilter(fragment.getPreferenceManager().getStringValue("languageCode", "en-US"))
        .enqueue(new FilterMyReviewsFragment$2(fragment, fragment.getBaseActivity()));
    return layout;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    try {
      // With three arguments, the join point takes them as an Object array in parameter order.
      JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{inflater, container, savedInstanceState});
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, inflater, container, savedInstanceState, point};
      // The aspect returns Object, so the inflated view is cast back to View.
      return (View) aspect.interceptTryAndCatch(new FilterMyReviewsFragment$AjcClosure7(args)
          .linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private void bindViews(View layout) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, layout);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, layout, point};
      aspect.interceptTryAndCatch(new FilterMyReviewsFragment$AjcClosure9(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  static final void bindViews_aroundBody8(FilterMyReviewsFragment fragment, View layout, JoinPoint point) {
    // The cast expects the R.id.radiogroup view to be a RadioGroup; if that id is absent from the
    // layout, mRadioGroup is null.
    fragment.mRadioGroup = (RadioGroup) layout.findViewById(R.id.radiogroup);
  }

  // Selects the first option again.
  static final void reset_aroundBody10(FilterMyReviewsFragment fragment, JoinPoint point) {
    // Before the fragment is added, or after it is removed, the group may not belong to a live
    // view, so the reset is skipped.
    if (!fragment.isAdded())
      return;

    // The first child is taken as the default option. An empty group gives null, and a child that
    // is not a RadioButton makes this cast throw.
    RadioButton defaultRadioButton = (RadioButton) fragment.mRadioGroup.getChildAt(0);

    if (defaultRadioButton != null) {
      // Checking a button inside its group fires the group's checked-change listener, so the model
      // receives the first button's tag as its filter id. If that button was already checked, no
      // change is reported.
      defaultRadioButton.setChecked(true);
    }
  }

  @Override
  public void reset() {
    try {
      // reset takes no arguments, so the join point carries only this and the target.
      JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, point};
      aspect.interceptTryAndCatch(new FilterMyReviewsFragment$AjcClosure11(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void update() {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, point};
      aspect.interceptTryAndCatch(new FilterMyReviewsFragment$AjcClosure13(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The body is empty, so update has no effect beyond passing through the aspect.
   */
  static final void update_aroundBody12(FilterMyReviewsFragment fragment, JoinPoint point) {
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * These bridges let the static bodies, which cannot call super themselves, reach BaseFragment's
   * implementations.
   */
  private void super$onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  private void super$onAttach(Context context) {
    super.onAttach(context);
  }

  /**
   * Returns the superclass view, although its only caller, onCreateView_aroundBody6, ignores the
   * result.
   */
  private View super$onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

}
