/*
 * Full-screen host for the product image slideout fragment: it passes the launching intent's
 * extras to the fragment, hides the toolbar title, and forwards left/right paging to the fragment.
 * Each public entry point builds an AspectJ join point, packs its arguments into a closure and
 * hands it to CrashHandleAspect; the closure calls the static body method that holds the real
 * logic. The two paging methods go through the aspect twice, once via interceptTryAndCatch and
 * again via interceptTryAndCatchCommonClass. The static join point descriptors are built once when
 * the class loads and are reused on every call.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.os.Bundle;
import android.view.MenuItem;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.views.customview.legacy.ProductZoomable;
import com.melvovan.mobile.product.pdp.view.ProductImageSlideoutFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ProductImageSlideout2Activity extends BaseToolBarActivity implements BaseFragment.BaseActionable, ProductZoomable {
	/**
	 * Static descriptors, one per intercepted method (onCreate, onOptionsItemSelected, both paging
	 * methods, show/hide menu item); they stay null until ajc$preClinit fills them.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	private static JoinPoint.StaticPart ajc$tjp_1 = null;
	private static JoinPoint.StaticPart ajc$tjp_2 = null;
	private static JoinPoint.StaticPart ajc$tjp_3 = null;
	private static JoinPoint.StaticPart ajc$tjp_4 = null;
	private static JoinPoint.StaticPart ajc$tjp_5 = null;
	/**
	 * Null until onCreateBody runs, so the paging bodies check it before use.
	 */
	ProductImageSlideoutFragment slideoutFragment;

	static {
		// Must run at class load, before any intercepted method, because makeJP reads the
		// descriptor fields and they would otherwise be null.
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("ProductImageSlideout2Activity.java", ProductImageSlideout2Activity.class);
		// Each descriptor records the kind, then a signature given as strings: modifiers, name,
		// declaring type, parameter types and names, exceptions and return type. The trailing
		// number is stored as given.
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onCreate",
				"com.melvovan.mobile.content.catalog.legacy.catalog.ProductImageSlideout2Activity", "android.os.Bundle",
				"savedInstanceState", "", "void"), 22);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onOptionsItemSelected",
				"com.melvovan.mobile.content.catalog.legacy.catalog.ProductImageSlideout2Activity",
				"android.view.MenuItem", "item", "", "boolean"), 34);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "showNextToLeft",
				"com.melvovan.mobile.content.catalog.legacy.catalog.ProductImageSlideout2Activity", "", "", "", "void"),
				46);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "showNextToRight",
				"com.melvovan.mobile.content.catalog.legacy.catalog.ProductImageSlideout2Activity", "", "", "", "void"),
				53);
		ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "showMenuItem",
				"com.melvovan.mobile.content.catalog.legacy.catalog.ProductImageSlideout2Activity", "int", "menuItemId",
				"", "void"), 61);
		ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "hideMenuItem",
				"com.melvovan.mobile.content.catalog.legacy.catalog.ProductImageSlideout2Activity", "int", "menuItemId",
				"", "void"), 66);
	}

	/**
	 * super$onCreate goes first, as Android requires; the fragment then gets the intent's extras
	 * as its arguments, which are null when the intent carries none.
	 */
	static final void onCreateBody(ProductImageSlideout2Activity activity, Bundle savedInstanceState, JoinPoint point) {
		activity.super$onCreate(savedInstanceState);
		activity.slideoutFragment = new ProductImageSlideoutFragment();
		final Bundle extras = activity.getIntent().getExtras();
		activity.slideoutFragment.setArguments(extras);
		activity.hideToolBarTitle();
		activity.openFragment(activity.slideoutFragment);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] os = {this, savedInstanceState, point};
			// Every entry point passes this same flags value when linking its closure to the join
			// point.
			aspect.interceptTryAndCatch(new ProductImageSlideout2Activity$OnCreateClosure(os).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			// rethrow$ throws the caught Throwable again without wrapping it; the throw here only
			// tells the compiler that control stops.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The toolbar's home (Up) button acts as Back and returns true to consume the event; any other
	 * id goes to the superclass implementation.
	 */
	static final boolean onOptionsItemSelectedBody(ProductImageSlideout2Activity activity, final MenuItem item,
			JoinPoint point) {
		final int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			activity.onBackPressed();
			return true;
		} else {
			return activity.super$onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, item);
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] os = {this, item, point};
			// The aspect returns Object, so the boxed Boolean from the closure is unboxed here.
			return Conversions.booleanValue(aspect.interceptTryAndCatch(new ProductImageSlideout2Activity$OnOptionsItemSelectedClosure(os)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Does nothing if onCreate has not yet created the fragment or it is not attached; this avoids
	 * driving a detached fragment.
	 */
	static final void showNextToLeftBody(ProductImageSlideout2Activity activity, JoinPoint point) {
		if (activity.slideoutFragment != null && activity.slideoutFragment.isAdded()) {
			activity.slideoutFragment.showNextToLeft();
		}
	}

	/**
	 * Second stage of showNextToLeft: reuses the caller's join point and runs the body through
	 * interceptTryAndCatchCommonClass.
	 */
	static final void showNextToLeftWrapper(ProductImageSlideout2Activity activity, JoinPoint point) {
		try {
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] os = {activity, point};
			aspect.interceptTryAndCatchCommonClass(new ProductImageSlideout2Activity$ShowNextToLeftBodyClosure(os)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Path: interceptTryAndCatch runs ShowNextToLeftClosure, which calls showNextToLeftWrapper,
	 * which runs ShowNextToLeftBodyClosure and then showNextToLeftBody.
	 */
	@Override
	public void showNextToLeft() {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] os = {this, point};
			aspect.interceptTryAndCatch(new ProductImageSlideout2Activity$ShowNextToLeftClosure(os).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Second stage of showNextToRight, mirroring showNextToLeftWrapper with the right-hand body
	 * closure.
	 */
	static final void showNextToRightWrapper(ProductImageSlideout2Activity activity, JoinPoint point) {
		try {
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] os = {activity, point};
			aspect.interceptTryAndCatchCommonClass(new ProductImageSlideout2Activity$ShowNextToRightBodyClosure(os)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same guard as showNextToLeftBody: skipped while the fragment is null or not attached.
	 */
	static final void showNextToRightBody(ProductImageSlideout2Activity activity, JoinPoint point) {
		if (activity.slideoutFragment != null && activity.slideoutFragment.isAdded()) {
			activity.slideoutFragment.showNextToRight();
		}
	}

	/**
	 * Mirrors showNextToLeft: aspect, ShowNextToRightClosure, showNextToRightWrapper, then the
	 * body closure.
	 */
	@Override
	public void showNextToRight() {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] os = {this, point};
			aspect.interceptTryAndCatch(new ProductImageSlideout2Activity$ShowNextToRightClosure(os)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The id is boxed twice, once as the join point argument and once for the closure state that
	 * ShowMenuItemClosure unboxes.
	 */
	@Override
	public void showMenuItem(final int menuItemId) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(menuItemId));
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] os = {this, Conversions.intObject(menuItemId), point};
			aspect.interceptTryAndCatch(new ProductImageSlideout2Activity$ShowMenuItemClosure(os)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public void hideMenuItem(final int menuItemId) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(menuItemId));
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] os = {this, Conversions.intObject(menuItemId), point};
			aspect.interceptTryAndCatch(new ProductImageSlideout2Activity$HideMenuItemClosure(os)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The body is empty, so hideMenuItem has no effect beyond passing through the aspect.
	 */
	static final void hideMenuItemBody(ProductImageSlideout2Activity activity, final int menuItemId, JoinPoint point) {
	}

	/**
	 * Empty like hideMenuItemBody, so showMenuItem changes no menu state.
	 */
	static final void showMenuItemBody(ProductImageSlideout2Activity activity, final int menuItemId, JoinPoint point) {
	}

	/**
	 * T is inferred at each call site and the cast is unchecked, so a checked exception escapes
	 * without being declared or wrapped.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * The static body methods cannot use super on the activity they receive, so these private
	 * helpers expose the superclass versions of onCreate and onOptionsItemSelected.
	 */
	private void super$onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private boolean super$onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
}
