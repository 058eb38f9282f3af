/*
 * Reacts to a change of the checked option in the filter radio group by passing the chosen
 * button's numeric tag to the fragment's sort/filter model. onCheckedChanged only packs its
 * arguments with a join point and hands a closure to CrashHandleAspect. The closure then calls
 * onCheckedChanged_aroundBody0, which holds the real logic.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class FilterMyReviewsFragment$1 implements RadioGroup.OnCheckedChangeListener
{
  /**
   * Describes onCheckedChanged for the join points; the static initializer fills it before any
   * call can use it.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final FilterMyReviewsFragment fragment;

  static
  {
    ajc$preClinit();
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("FilterMyReviewsFragment.java", FilterMyReviewsFragment$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onCheckedChanged",
            "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsFragment$1",
            "android.widget.RadioGroup:int", "radioGroup:i", "", "void"), 78);
  }

  FilterMyReviewsFragment$1(FilterMyReviewsFragment fragment)
  {
    this.fragment = fragment;
  }

  static final void onCheckedChanged_aroundBody0(FilterMyReviewsFragment$1 listener, RadioGroup radioGroup, int i,
      JoinPoint point)
  {
    // The checked id is looked up inside the group. When no button matches, or the button has no
    // tag, the model is left as it was. A tag of "3" gives setFilterId(3), while a non-numeric tag
    // makes Integer.valueOf throw NumberFormatException.
    RadioButton selectedRadioButton = (RadioButton)radioGroup.findViewById(i);
    if ((selectedRadioButton != null) && (selectedRadioButton.getTag() != null))
      FilterMyReviewsFragment.access$000(listener.fragment).setFilterId(Integer.valueOf(selectedRadioButton.getTag().toString()));
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int i)
  {
    try
    {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, radioGroup, Conversions.intObject(i));
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      // The array order must match the indices that FilterMyReviewsFragment$1$AjcClosure1.run
      // reads back.
      Object[] args = {this, radioGroup, Conversions.intObject(i), point};
      aspect.interceptTryAndCatch(new FilterMyReviewsFragment$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable undeclared$)
    {
      // Because T is inferred as RuntimeException, checked throwables pass out of this method
      // unchanged without being declared.
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
