/*
 * Confirmation dialog fragment that shows log_out_confirmation with cancel as button 0 and
 * sign_out as button 1. Each entry point hands its work to CrashHandleAspect: newInstance wraps
 * createFragment in one closure, while init wraps initWithAspect, which in turn wraps initTexts,
 * so texts are set inside two nested aspect calls. Every closure gets its inputs through a state
 * array ordered as subject then JoinPoint. The static initializer builds the JoinPoint static
 * parts that both paths need.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LogOutDialog extends CustomDialogFragment2 {

	/**
	 * Null until createStaticParts runs in the static initializer; after that each call only
	 * creates a JoinPoint from them.
	 */
	private static JoinPoint.StaticPart newInstanceStaticPart = null;
	private static JoinPoint.StaticPart initStaticPart = null;

	static {
		createStaticParts();
	}

	/**
	 * Records newInstance, which takes one OnDialogAction named onDialogAction and returns
	 * CustomDialogFragment2, and init, which takes no parameters and returns void, as
	 * method-execution join points.
	 */
	private static void createStaticParts() {
		Factory factory = new Factory("LogOutDialog.java", LogOutDialog.class);
		newInstanceStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.commons.views.dialog.LogOutDialog",
						"com.melvovan.mobile.base.legacy.classes.OnDialogAction", "onDialogAction", "",
						"com.melvovan.mobile.base.ui.views.CustomDialogFragment2"), 17);
		initStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "init", "com.melvovan.mobile.commons.views.dialog.LogOutDialog", "", "", "",
						"void"), 25);
	}

	/**
	 * The JoinPoint has no this or target because the method is static, and onDialogAction is its
	 * only argument; whatever the aspect returns is cast to CustomDialogFragment2.
	 */
	public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
		try {
			JoinPoint point = Factory.makeJP(newInstanceStaticPart, null, null, onDialogAction);
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			// Order must match CreateFragmentClosure.run: callback first, JoinPoint second.
			Object[] state = {onDialogAction, point};
			return (CustomDialogFragment2) aspect.interceptTryAndCatchCommonClass(
					new LogOutDialog$CreateFragmentClosure(state).linkClosureAndJoinPoint(65536));
		} catch (Throwable throwable) {
			// Any Throwable passes out unchanged, even a checked one.
			throw rethrow(throwable);
		}
	}

	/**
	 * Target of CreateFragmentClosure.run; the returned dialog holds the callback exactly as
	 * passed, including null.
	 */
	static final CustomDialogFragment2 createFragment(OnDialogAction onDialogAction, JoinPoint point) {
		LogOutDialog dialog = new LogOutDialog();
		dialog.setOnDialogAction(onDialogAction);
		return dialog;
	}

	/**
	 * Final step of init. Without an attached activity it returns early and sets nothing.
	 */
	static final void initTexts(LogOutDialog dialog, JoinPoint point) {
		Context context = dialog.getActivity();
		if (context == null)
			return;
		dialog.setMessage(context.getString(R.string.log_out_confirmation));
		dialog.setButton0(context.getString(R.string.cancel));
		dialog.setButton1(context.getString(R.string.sign_out));
	}

	/**
	 * Nested layer of init: the same dialog and JoinPoint go into an InitTextsClosure for
	 * interceptTryAndCatchCommonClass.
	 */
	static final void initWithAspect(LogOutDialog dialog, JoinPoint point) {
		try {
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] state = {dialog, point};
			aspect.interceptTryAndCatchCommonClass(new LogOutDialog$InitTextsClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Uses this dialog as both this and target; the chain then passes through
	 * InitWithAspectClosure, initWithAspect and InitTextsClosure to initTexts.
	 */
	@Override
	public void init() {
		try {
			JoinPoint point = Factory.makeJP(initStaticPart, this, this);
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] state = {this, point};
			aspect.interceptTryAndCatch(new LogOutDialog$InitWithAspectClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased, so the original throwable is thrown as is; the return type only
		// allows the throw rethrow(...) form.
		throw (T) thrown;
	}
}
