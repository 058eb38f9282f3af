/*
 * Reacts to the outcome of a login by refreshing the order screen or closing it, with every call
 * routed through the crash-handling aspect. onLoginCallback boxes its flag and builds a join point
 * from the static part made at class load. It then hands a closure to the aspect, whose proceed
 * reaches onLoginCallbackBody through the closure's run. Any throwable that escapes is passed on
 * unchanged.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import timber.log.Timber;

class OrderDetailFragment$1 implements LoginCallback {
   /**
    * Built once in the static initializer; each call's join point is made from it.
    */
   private static JoinPoint.StaticPart onLoginCallbackJoinPoint;
   final OrderDetailFragment orderDetailFragment;

   static {
      initJoinPoints();
   }

   OrderDetailFragment$1(OrderDetailFragment fragment) {
      this.orderDetailFragment = fragment;
   }

   // Rethrows any throwable without wrapping it or declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("OrderDetailFragment.java", OrderDetailFragment$1.class);
      onLoginCallbackJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLoginCallback", "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment$1", "boolean", "isSuccessful", "", "void"), 268);
   }

   static final void onLoginCallbackBody(OrderDetailFragment$1 callback, boolean successful, JoinPoint point) {
      // Nothing happens once the fragment is no longer added, so a late callback leaves a detached
      // fragment alone.
      if(callback.orderDetailFragment.isAdded()) {
         if(successful) {
            Timber.i("step in refresh");
            callback.orderDetailFragment.getOrderDetail();
            callback.orderDetailFragment.loadOrderInfo();
         } else {
            callback.orderDetailFragment.finishActivity();
         }
      }

   }

   @Override
   public void onLoginCallback(boolean successful) {
      try {
         JoinPoint point = Factory.makeJP(onLoginCallbackJoinPoint, this, this, Conversions.booleanObject(successful));
         // The array order (callback, boxed flag, join point) is what AjcClosure1.run casts back.
         OrderDetailFragment$1$AjcClosure1 closure = new OrderDetailFragment$1$AjcClosure1(new Object[]{this, Conversions.booleanObject(successful), point});
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         ProceedingJoinPoint proceedingPoint = closure.linkClosureAndJoinPoint(69648);
         aspect.interceptTryAndCatch(proceedingPoint);
      } catch (Throwable thrown) {
         // rethrow never returns; the throw only ends the flow for Java, letting checked
         // throwables leave a method that declares none.
         throw rethrow(thrown);
      }
   }
}
