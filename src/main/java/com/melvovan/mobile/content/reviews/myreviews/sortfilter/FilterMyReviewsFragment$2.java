/*
 * Fills the fragment's filter radio group from the filter-options reply, inside
 * CrashHandleAspect's around advice. onResponse wraps the receiver, call, response and a join
 * point in a closure for interceptTryAndCatch, and rethrows any throwable without wrapping it.
 * onResponse_aroundBody0 does the handling, but only while the fragment is added. The static part
 * is set once, when the class loads.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.product.reviews.models.sortfilter.SortFilterItem;
import com.melvovan.mobile.product.reviews.myreviews.sortfilter.ExtKt;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply handler of the review-history filter options. Each option becomes a radio button in the
 * fragment's group, and the one at the fragment's filter id is checked.
 */
class FilterMyReviewsFragment$2 extends BaseCallback<List<SortFilterItem>> {
  /**
   * The null initializer runs before the static block below, because it comes first in the source,
   * so the block's assignment is the value that stays.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  final FilterMyReviewsFragment fragment;

  static {
    ajc$preClinit();
  }

  FilterMyReviewsFragment$2(FilterMyReviewsFragment fragment, BaseActivity context) {
    super(context);
    this.fragment = fragment;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("FilterMyReviewsFragment.java", FilterMyReviewsFragment$2.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onResponse",
            "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsFragment$2",
            "retrofit2.Call:retrofit2.Response", "call:response", "", "void"), 95);
  }

  static final void onResponse_aroundBody0(FilterMyReviewsFragment$2 callback, Call call, Response response,
      JoinPoint point) {
    // The reply can arrive after the fragment has left its activity; its views are then dropped.
    if (!callback.fragment.isAdded()) {
      return;
    }
    // This point is reached only for an attached fragment, so the base class never sees a reply
    // that arrives after detachment.
    callback.superOnResponse(call, response);
    // The raw response is cast back to its list type, unchecked; the fragment's accessor value and
    // its radio group go to the shared handler.
    ExtKt.handleFilterResponse((Response<List<SortFilterItem>>) response,
        FilterMyReviewsFragment.access$100(callback.fragment), callback.fragment.mRadioGroup);
  }

  private void superOnResponse(Call<List<SortFilterItem>> call, Response<List<SortFilterItem>> response) {
    super.onResponse(call, response);
  }

  @Override
  public void onResponse(Call<List<SortFilterItem>> call, Response<List<SortFilterItem>> response) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, call, response);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, call, response, point};
      aspect.interceptTryAndCatch(new FilterMyReviewsFragment$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      // rethrow$ throws the caught throwable itself, so checked ones leave onResponse unwrapped
      // even though its signature declares none.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The cast to T is erased, so any throwable passes the compiler as unchecked; the
   * RuntimeException return type exists only so that callers can write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
