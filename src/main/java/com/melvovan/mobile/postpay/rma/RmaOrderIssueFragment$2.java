/*
 * Text watcher that sends the current text of its owning fragment's input, as a String, to
 * handleReasonSelection on the object that RmaOrderIssueFragment.access$000 returns for the owner.
 * A change reaches that call only through two layers of the crash-handling aspect. onTextChanged
 * wraps onTextChangedAdvice in a closure for interceptTryAndCatch, and that advice wraps
 * onTextChangedBody in a second closure for interceptTryAndCatchCommonClass. Both layers pass the
 * arguments in six-slot arrays that the closures read back by index. Any throwable that escapes
 * the aspect is rethrown unchanged.
 */
package com.melvovan.mobile.postpay.rma;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextWatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RmaOrderIssueFragment$2 extends CustomTextWatcher {
   /**
    * Static description of the onTextChanged execution. It is built once when the class loads and
    * is shared by every instance when join points are made.
    */
   private static JoinPoint.StaticPart onTextChangedJoinPoint;
   final RmaOrderIssueFragment owner;

   static {
      // This has to finish before any onTextChanged call, because makeJP reads
      // onTextChangedJoinPoint.
      initJoinPoints();
   }

   RmaOrderIssueFragment$2(RmaOrderIssueFragment fragment) {
      this.owner = fragment;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("RmaOrderIssueFragment.java", RmaOrderIssueFragment$2.class);
      onTextChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment$2", "java.lang.CharSequence:int:int:int", "charSequence:i:i1:i2", "", "void"), 101);
   }

   static final void onTextChangedBody(RmaOrderIssueFragment$2 watcher, CharSequence text, int start, int before, int count, JoinPoint joinPoint) {
      // start, before and count are ignored. Only the whole current text is passed on.
      RmaOrderIssueFragment.access$000(watcher.owner).handleReasonSelection(text.toString());
   }

   static final void onTextChangedAdvice(RmaOrderIssueFragment$2 watcher, CharSequence text, int start, int before, int count, JoinPoint joinPoint) {
      try {
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         // Uses the same slot order as onTextChanged, because AjcClosure1 casts each slot by its
         // index.
         Object[] state = new Object[]{watcher, text, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count), joinPoint};
         aspect.interceptTryAndCatchCommonClass((new RmaOrderIssueFragment$2$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      try {
         // The join point records this watcher as both this and target, with the four arguments
         // boxed.
         JoinPoint joinPoint = Factory.makeJP(onTextChangedJoinPoint, this, this, new Object[]{text, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)});
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         Object[] state = new Object[]{this, text, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count), joinPoint};
         aspect.interceptTryAndCatch((new RmaOrderIssueFragment$2$AjcClosure3(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // rethrow never returns normally. The throw here only marks the path as ending.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable unchecked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Type erasure makes this cast unchecked, so the original throwable propagates as is,
      // checked or not, without wrapping.
      throw (T) thrown;
   }
}
