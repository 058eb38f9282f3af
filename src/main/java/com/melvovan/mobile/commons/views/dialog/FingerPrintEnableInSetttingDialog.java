/*
 * Dialog fragment that shows the enable_fingerprint_in_settings string with one ok button. Both
 * entry points, newInstance and init, pass their work through CrashHandleAspect: each packs its
 * inputs and an AspectJ JoinPoint into a state array, wraps that array in a closure and hands the
 * closure to the aspect, whose call reaches createFragment or, for init, initWithAspect and then
 * initTexts. init goes through two aspect calls, interceptTryAndCatch and then
 * interceptTryAndCatchCommonClass, before any text is set. The static JoinPoint parts must exist
 * before either entry point runs, and the static initializer makes sure of that.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FingerPrintEnableInSetttingDialog extends CustomDialogFragment2 {

	/**
	 * Static descriptions of the newInstance and init executions, built once and reused so each
	 * call only has to create its own JoinPoint; they stay null until createStaticParts has run.
	 */
	private static JoinPoint.StaticPart newInstanceStaticPart = null;
	private static JoinPoint.StaticPart initStaticPart = null;

	static {
		createStaticParts();
	}

	/**
	 * Builds a method-execution join point for newInstance, whose signature has one OnDialogAction
	 * parameter named onDialogAction and returns CustomDialogFragment2, and one for init, which
	 * takes no parameters and returns void.
	 */
	private static void createStaticParts() {
		Factory factory = new Factory("FingerPrintEnableInSetttingDialog.java", FingerPrintEnableInSetttingDialog.class);
		newInstanceStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "newInstance",
						"com.melvovan.mobile.commons.views.dialog.FingerPrintEnableInSetttingDialog",
						"com.melvovan.mobile.base.legacy.classes.OnDialogAction", "onDialogAction", "",
						"com.melvovan.mobile.base.ui.views.CustomDialogFragment2"), 18);
		initStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "init",
						"com.melvovan.mobile.commons.views.dialog.FingerPrintEnableInSetttingDialog", "", "", "", "void"), 26);
	}

	/**
	 * The JoinPoint has no this or target because the method is static, and it carries
	 * onDialogAction as its only argument. The aspect's result is cast back to
	 * CustomDialogFragment2, so a value of any other type fails with ClassCastException.
	 */
	public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
		try {
			JoinPoint point = Factory.makeJP(newInstanceStaticPart, null, null, onDialogAction);
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			// Order matters: CreateFragmentClosure.run reads index 0 as the OnDialogAction and
			// index 1 as the JoinPoint.
			Object[] state = {onDialogAction, point};
			return (CustomDialogFragment2) aspect.interceptTryAndCatchCommonClass(
					new FingerPrintEnableInSetttingDialog$CreateFragmentClosure(state).linkClosureAndJoinPoint(65536));
		} catch (Throwable throwable) {
			// Any Throwable, checked or not, leaves unchanged through rethrow; the throw keyword
			// is only there because rethrow never returns normally.
			throw rethrow(throwable);
		}
	}

	/**
	 * Reached through CreateFragmentClosure.run; it builds a new dialog and stores the callback,
	 * which may be null if the caller passed null.
	 */
	static final CustomDialogFragment2 createFragment(OnDialogAction onDialogAction, JoinPoint point) {
		FingerPrintEnableInSetttingDialog dialog = new FingerPrintEnableInSetttingDialog();
		dialog.setOnDialogAction(onDialogAction);
		return dialog;
	}

	/**
	 * Innermost step of init. The strings come from the hosting activity, so while the fragment is
	 * detached and getActivity returns null, nothing is set.
	 */
	static final void initTexts(FingerPrintEnableInSetttingDialog dialog, JoinPoint point) {
		Context context = dialog.getActivity();
		if (context == null)
			return;
		dialog.setMessage(context.getString(R.string.enable_fingerprint_in_settings));
		dialog.setButton0(context.getString(R.string.ok));
	}

	/**
	 * Middle layer of init: repackages the same dialog and JoinPoint into an InitTextsClosure, so
	 * initTexts runs inside a second aspect call.
	 */
	static final void initWithAspect(FingerPrintEnableInSetttingDialog dialog, JoinPoint point) {
		try {
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] state = {dialog, point};
			aspect.interceptTryAndCatchCommonClass(
					new FingerPrintEnableInSetttingDialog$InitTextsClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Overrides the CustomDialogFragment2 hook, using this dialog as both this and target of the
	 * JoinPoint. Control passes to InitWithAspectClosure, then initWithAspect, then
	 * InitTextsClosure, and finally initTexts.
	 */
	@Override
	public void init() {
		try {
			JoinPoint point = Factory.makeJP(initStaticPart, this, this);
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] state = {this, point};
			aspect.interceptTryAndCatch(
					new FingerPrintEnableInSetttingDialog$InitWithAspectClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no runtime check happens and a checked
		// exception passes through undeclared; the RuntimeException return type lets callers write
		// throw rethrow(...).
		throw (T) thrown;
	}
}
