/*
 * Single-button dialog fragment with a login_failed title, login_err_msg as its message and ok as
 * button 0. newInstance passes createFragment to CrashHandleAspect inside a closure, and init
 * passes initWithAspect, which wraps initTexts in a second closure, so texts are applied inside
 * two nested aspect calls. Each closure reads a state array ordered as subject then JoinPoint.
 * Both paths rely on the JoinPoint static parts that the static initializer builds.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LoginFailedDialog extends CustomDialogFragment2 {

	/**
	 * Filled once by createStaticParts and null until then; each newInstance or init call makes
	 * its own JoinPoint from them.
	 */
	private static JoinPoint.StaticPart newInstanceStaticPart = null;
	private static JoinPoint.StaticPart initStaticPart = null;

	static {
		createStaticParts();
	}

	/**
	 * Method-execution signatures for newInstance, with one OnDialogAction named onDialogAction
	 * returning CustomDialogFragment2, and for init, with no parameters returning void.
	 */
	private static void createStaticParts() {
		Factory factory = new Factory("LoginFailedDialog.java", LoginFailedDialog.class);
		newInstanceStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.commons.views.dialog.LoginFailedDialog",
						"com.melvovan.mobile.base.legacy.classes.OnDialogAction", "onDialogAction", "",
						"com.melvovan.mobile.base.ui.views.CustomDialogFragment2"), 17);
		initStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "init", "com.melvovan.mobile.commons.views.dialog.LoginFailedDialog", "", "",
						"", "void"), 25);
	}

	/**
	 * Static, so the JoinPoint has null this and target and carries only onDialogAction; the
	 * aspect's result is cast to CustomDialogFragment2.
	 */
	public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
		try {
			JoinPoint point = Factory.makeJP(newInstanceStaticPart, null, null, onDialogAction);
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			// Must stay in this order, because CreateFragmentClosure.run casts index 0 to
			// OnDialogAction and index 1 to JoinPoint.
			Object[] state = {onDialogAction, point};
			return (CustomDialogFragment2) aspect.interceptTryAndCatchCommonClass(
					new LoginFailedDialog$CreateFragmentClosure(state).linkClosureAndJoinPoint(65536));
		} catch (Throwable throwable) {
			// Lets any Throwable escape unchanged without declaring it.
			throw rethrow(throwable);
		}
	}

	/**
	 * Called through CreateFragmentClosure.run; it creates the dialog and attaches the callback.
	 */
	static final CustomDialogFragment2 createFragment(OnDialogAction onDialogAction, JoinPoint point) {
		LoginFailedDialog dialog = new LoginFailedDialog();
		dialog.setOnDialogAction(onDialogAction);
		return dialog;
	}

	/**
	 * Innermost init step; unlike the other dialogs it also sets a title. It returns before
	 * setting anything if getActivity is null.
	 */
	static final void initTexts(LoginFailedDialog dialog, JoinPoint point) {
		Context context = dialog.getActivity();
		if (context == null)
			return;
		dialog.setTitle(context.getString(R.string.login_failed));
		dialog.setMessage(context.getString(R.string.login_err_msg));
		dialog.setButton0(context.getString(R.string.ok));
	}

	/**
	 * Wraps the same dialog and JoinPoint in an InitTextsClosure so initTexts runs inside
	 * interceptTryAndCatchCommonClass.
	 */
	static final void initWithAspect(LoginFailedDialog dialog, JoinPoint point) {
		try {
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] state = {dialog, point};
			aspect.interceptTryAndCatchCommonClass(new LoginFailedDialog$InitTextsClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The JoinPoint uses this dialog as this and target; control then runs through
	 * InitWithAspectClosure, initWithAspect and InitTextsClosure to initTexts.
	 */
	@Override
	public void init() {
		try {
			JoinPoint point = Factory.makeJP(initStaticPart, this, this);
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] state = {this, point};
			aspect.interceptTryAndCatch(new LoginFailedDialog$InitWithAspectClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The erased cast means the original throwable is thrown unchecked, and the
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
