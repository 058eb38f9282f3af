/*
 * Two-button dialog fragment that shows leave_order_issues_process_msg with cancel as button 0 and
 * leave as button 1. newInstance and init do not act directly: each builds an AspectJ JoinPoint,
 * packs it with its inputs into a state array, wraps the array in a closure and passes the closure
 * to CrashHandleAspect, whose call reaches createFragment or, for init, initWithAspect and then
 * initTexts. Creation goes through one aspect call, while text setup goes through two nested ones.
 * The static initializer fills the JoinPoint static parts before either path can run.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LeaveOrderIssueDialog extends CustomDialogFragment2 {

	/**
	 * Built once by createStaticParts and null before that; each newInstance or init call turns
	 * one of them into a per-call JoinPoint.
	 */
	private static JoinPoint.StaticPart newInstanceStaticPart = null;
	private static JoinPoint.StaticPart initStaticPart = null;

	static {
		createStaticParts();
	}

	/**
	 * Describes newInstance, which takes an OnDialogAction named onDialogAction and returns
	 * CustomDialogFragment2, and init, which has no parameters and returns void, as
	 * method-execution join points.
	 */
	private static void createStaticParts() {
		Factory factory = new Factory("LeaveOrderIssueDialog.java", LeaveOrderIssueDialog.class);
		newInstanceStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.commons.views.dialog.LeaveOrderIssueDialog",
						"com.melvovan.mobile.base.legacy.classes.OnDialogAction", "onDialogAction", "",
						"com.melvovan.mobile.base.ui.views.CustomDialogFragment2"), 17);
		initStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "init", "com.melvovan.mobile.commons.views.dialog.LeaveOrderIssueDialog", "",
						"", "", "void"), 25);
	}

	/**
	 * Static, so the JoinPoint has null this and target and carries only onDialogAction; the
	 * aspect's result is cast back to CustomDialogFragment2.
	 */
	public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
		try {
			JoinPoint point = Factory.makeJP(newInstanceStaticPart, null, null, onDialogAction);
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			// CreateFragmentClosure.run reads index 0 as the OnDialogAction and index 1 as the
			// JoinPoint, so this order must be kept.
			Object[] state = {onDialogAction, point};
			return (CustomDialogFragment2) aspect.interceptTryAndCatchCommonClass(
					new LeaveOrderIssueDialog$CreateFragmentClosure(state).linkClosureAndJoinPoint(65536));
		} catch (Throwable throwable) {
			// Passes any Throwable on unchanged, including checked ones, without declaring it.
			throw rethrow(throwable);
		}
	}

	/**
	 * Called by CreateFragmentClosure.run; it returns a new dialog holding the given callback.
	 */
	static final CustomDialogFragment2 createFragment(OnDialogAction onDialogAction, JoinPoint point) {
		LeaveOrderIssueDialog dialog = new LeaveOrderIssueDialog();
		dialog.setOnDialogAction(onDialogAction);
		return dialog;
	}

	/**
	 * Reached last in the init chain. The dialog keeps its previous texts when it has no activity,
	 * because getActivity returns null and the method returns before setting anything.
	 */
	static final void initTexts(LeaveOrderIssueDialog dialog, JoinPoint point) {
		Context context = dialog.getActivity();
		if (context == null)
			return;
		dialog.setMessage(context.getString(R.string.leave_order_issues_process_msg));
		dialog.setButton0(context.getString(R.string.cancel));
		dialog.setButton1(context.getString(R.string.leave));
	}

	/**
	 * Second layer of init: puts the same dialog and JoinPoint into an InitTextsClosure, so
	 * initTexts runs inside a further interceptTryAndCatchCommonClass call.
	 */
	static final void initWithAspect(LeaveOrderIssueDialog dialog, JoinPoint point) {
		try {
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] state = {dialog, point};
			aspect.interceptTryAndCatchCommonClass(
					new LeaveOrderIssueDialog$InitTextsClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The JoinPoint names this dialog as both this and target; control then passes through
	 * InitWithAspectClosure, initWithAspect and InitTextsClosure before reaching initTexts.
	 */
	@Override
	public void init() {
		try {
			JoinPoint point = Factory.makeJP(initStaticPart, this, this);
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] state = {this, point};
			aspect.interceptTryAndCatch(new LeaveOrderIssueDialog$InitWithAspectClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure removes the cast to T, so no check happens at run time; the RuntimeException
		// return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
