/*
 * Shows the create-basket screen: it sets the toolbar title, opens one of two basket fragments,
 * forwards add-to-cart clicks to that fragment and reports a fixed tracking name. Each public
 * entry point builds an AspectJ join point from a static part made in the class initializer. It
 * packs itself, its arguments and that join point into an array and passes a closure over that
 * array to CrashHandleAspect.interceptTryAndCatch. The real work sits in the matching static Body
 * method, which the closure calls. onCreate has to run before addToCart_OnClick, because the click
 * handler uses the fragment that onCreate stores.
 */
package com.melvovan.mobile.prepay.cart.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.prepay.cart.fragments.CreateBasket.BaseCreateBasketFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CreateBasket2Activity extends BaseToolBarActivity {
    /**
     * Static join-point descriptions, one per intercepted method, filled once by initJoinPoints
     * and reused on every call.
     */
    private static JoinPoint.StaticPart onCreatePoint;
    private static JoinPoint.StaticPart addToCartPoint;
    private static JoinPoint.StaticPart trackingEventNamePoint;

    /**
     * Set only in onCreateBody and read by addToCartBody; it stays null until onCreate has run.
     */
    private BaseCreateBasketFragment mCreateBasketFragment;

    /**
     * Does the real onCreate work on the activity passed in, because it is static and is reached
     * only through the closure; the join point is accepted but not read.
     */
    static final void onCreateBody(final CreateBasket2Activity activity, final Bundle savedInstanceState, final JoinPoint point) {
        // Goes through a private helper because a static method cannot call super; it comes first
        // so the base activity's setup is done before the toolbar and fragment are touched.
        activity.superOnCreate(savedInstanceState);

        Uri uri = activity.getIntent().getData();
        // A data URI whose query carries id=42 gets the fixed title "Shared List"; no URI, or a
        // URI without an id parameter, falls back to the create_basket string resource.
        if (uri != null && uri.getQueryParameter("id") != null) {
            activity.setToolBarTitle("Shared List");
        } else {
            activity.setToolBarTitle(activity.getString(R.string.create_basket));
        }

        // The remote-config flag decides which fragment class is built; both factories receive the
        // same launching Intent.
        if (RemoteConfigKt.isGetWishListFromUgc()) {
            activity.mCreateBasketFragment = (CreateBasketFragmentR) CreateBasketFragmentR.newInstance(activity.getIntent());
        } else {
            activity.mCreateBasketFragment = CreateBasketFragment.newInstance(activity.getIntent());
        }
        // The fragment's simple class name is used as the tag, so the tag depends on which of the
        // two classes was chosen.
        activity.openFragment(activity.mCreateBasketFragment, activity.mCreateBasketFragment.getClass().getSimpleName());
    }

    // Each body runs inside CrashHandleAspect through its closure.
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        try {
            final JoinPoint point = Factory.makeJP(onCreatePoint, this, this, savedInstanceState);
            final CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The element order must match the indexes that CreateBasket2Activity$AjcClosure1
            // casts from: activity, Bundle, join point.
            final Object[] state = {this, savedInstanceState, point};
            // Whether onCreateBody runs, and what happens to a throwable it raises, is left to
            // CrashHandleAspect.interceptTryAndCatch.
            aspect.interceptTryAndCatch(new CreateBasket2Activity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (final Throwable error) {
            // Anything that escapes the aspect is rethrown unchanged through rethrowUnchecked,
            // whether checked or not; the throw keyword is only there for Java's flow rules,
            // because that call never returns normally.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Needs onCreate to have set mCreateBasketFragment; if it is still null, the forward throws
     * NullPointerException.
     */
    static final void addToCartBody(final CreateBasket2Activity activity, final View v, final JoinPoint point) {
        activity.mCreateBasketFragment.addToCart_OnClick(v);
    }

    public void addToCart_OnClick(final View v) {
        try {
            final JoinPoint point = Factory.makeJP(addToCartPoint, this, this, v);
            final CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            final Object[] state = {this, v, point};
            aspect.interceptTryAndCatch(new CreateBasket2Activity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (final Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public String getTrackingEventName() {
        try {
            final JoinPoint point = Factory.makeJP(trackingEventNamePoint, this, this);
            final CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            final Object[] state = {this, point};
            // The aspect's Object result is cast to String, so it has to be a String or null.
            return (String) aspect.interceptTryAndCatch(new CreateBasket2Activity$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (final Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    static final String trackingEventNameBody(final CreateBasket2Activity activity, final JoinPoint point) {
        return "createbasket";
    }

    static {
        initJoinPoints();
    }

    /**
     * Builds the static parts used by every intercepted call; because it runs from the static
     * initializer, they exist before any instance can build a join point. Each method signature
     * lists modifiers, name, declaring type, parameter types, parameter names, exceptions and
     * return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CreateBasket2Activity.java", CreateBasket2Activity.class);
        onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.melvovan.mobile.prepay.cart.view.CreateBasket2Activity", "android.os.Bundle", "savedInstanceState", "", "void"), 24);
        addToCartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addToCart_OnClick", "com.melvovan.mobile.prepay.cart.view.CreateBasket2Activity", "android.view.View", "v", "", "void"), 46);
        trackingEventNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTrackingEventName", "com.melvovan.mobile.prepay.cart.view.CreateBasket2Activity", "", "", "", "java.lang.String"), 52);
    }

    /**
     * The cast to the erased type variable T throws the Throwable unchanged while callers infer an
     * unchecked T, so checked exceptions can leave methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable error) throws T {
        throw (T) error;
    }

    /**
     * Lets the static onCreateBody reach the superclass onCreate, which only an instance method
     * can call through super.
     */
    private void superOnCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
