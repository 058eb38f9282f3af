/*
 * Shows an order's number, its status and which parts can be changed, all driven by the fragment's
 * argument bundle. onCreateView and initView each build an AspectJ join point and pass a closure
 * to CrashHandleAspect.interceptTryAndCatch. That closure runs the real work in onCreateViewBody
 * or initViewBody. onCreateViewBody inflates the layout and calls initView to bind the view
 * fields. It then copies the arguments into the public m_ fields and sets visibility and colors,
 * so binding must happen before any argument is applied.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ModifyOrderFragment extends BaseFragment {
	/**
	 * Built once by the static initializer before any instance exists, and shared by every call.
	 */
	private static JoinPoint.StaticPart onCreateViewStaticPart = null;
	private static JoinPoint.StaticPart initViewStaticPart = null;

	/**
	 * Filled from the arguments in onCreateViewBody; without a bundle these defaults remain.
	 */
	public String m_sOrderNumber 		= null;
	public String m_sStatus 			= null;
	/**
	 * Picks the status color: 0 green, 1 red, 2 orange; any other value leaves the text uncolored.
	 */
	public int m_sStatusType			= 0;
	public String m_sAddrID    			= null;
	public String m_sServiceID    		= null;
	public boolean m_bCanModifyItem 	= false;

	/**
	 * Bound by initViewBody from the inflated layout; null until onCreateView has run.
	 */
	TextView orderNumber;
	View orderNumberWrapper;
	TextView status;
	View statusWrapper;
	LinearLayout shipMeth;
	TextView shipMethUnavailable;
	LinearLayout shipAddr;
	TextView shipAddrUnavaiable;
	LinearLayout itemQty;
	TextView itemQtyUnavailable;

	static {
		initStaticParts();
	}

	// Join point descriptions used by the crash handling aspect
	private static void initStaticParts() {
		Factory factory = new Factory("ModifyOrderFragment.java", ModifyOrderFragment.class);
		onCreateViewStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onCreateView",
				"com.melvovan.mobile.postpay.legacy.myaccount.ModifyOrderFragment",
				"android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
				"inflater:container:savedInstanceState", "", "android.view.View"), 52);
		initViewStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "initView", "com.melvovan.mobile.postpay.legacy.myaccount.ModifyOrderFragment",
				"android.view.View", "parent", "", "void"), 123);
	}

	static final View onCreateViewBody(ModifyOrderFragment fragment, LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState, JoinPoint joinPoint) {
		// Not attached to container (attachToRoot false), because the fragment manager adds the
		// returned view itself.
		View fragmentView = inflater.inflate(R.layout.fragment_modify_order, container, false);
		// Must come before the argument handling, since every branch below writes to the views
		// bound here.
		fragment.initView(fragmentView);

		Bundle args = fragment.getArguments();
		// With no arguments the inflated view is still returned, but the hosting activity, if any,
		// is finished.
		if (args != null) {
			fragment.m_sOrderNumber = args.getString("orderNumber");
			fragment.m_sStatus = args.getString("status", null);
			fragment.m_sStatusType = args.getInt("statusType", 0);
			fragment.m_sAddrID = args.getString("addrID", null);
			fragment.m_sServiceID = args.getString("serviceID", null);
			fragment.m_bCanModifyItem = args.getBoolean("canModifyItem", false);

			// A missing key reads as false.
			boolean isGst = args.getBoolean("isGst");

			// A null or empty order number leaves the wrapper at its layout visibility.
			if (!StringUtil.isNullOrEmpty(fragment.m_sOrderNumber)) {
				fragment.orderNumber.setText(fragment.m_sOrderNumber);
				fragment.orderNumberWrapper.setVisibility(View.VISIBLE);
			}

			if (!StringUtil.isNullOrEmpty(fragment.m_sStatus)) {
				Spannable spannable = new SpannableString(fragment.m_sStatus);
				// For example, status "Cancelled" with statusType 1 gets one red span from 0 to 9.
				// With statusType 3 no span is added, but the plain text is still shown.
				if (fragment.m_sStatusType == 0) {
					spannable.setSpan(new ForegroundColorSpan(NonBusinessUtils.getColor(fragment.getContext(), R.color.primary_green)),
							0, spannable.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else if (fragment.m_sStatusType == 1) {
					spannable.setSpan(new ForegroundColorSpan(NonBusinessUtils.getColor(fragment.getContext(), R.color.red)),
							0, spannable.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else if (fragment.m_sStatusType == 2) {
					spannable.setSpan(new ForegroundColorSpan(NonBusinessUtils.getColor(fragment.getContext(), R.color.orange3)),
							0, spannable.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				fragment.status.setText(spannable);
				fragment.statusWrapper.setVisibility(View.VISIBLE);
			}

			// The method section is swapped for its unavailable note when serviceID is null or
			// isGst is true. So serviceID "S1" with isGst true still hides it.
			if ((fragment.m_sServiceID == null) || isGst) {
				fragment.shipMeth.setVisibility(View.GONE);
				fragment.shipMethUnavailable.setVisibility(View.VISIBLE);
			}
			// Only null counts here; an empty address ID still shows the address section.
			if (fragment.m_sAddrID == null) {
				fragment.shipAddr.setVisibility(View.GONE);
				fragment.shipAddrUnavaiable.setVisibility(View.VISIBLE);
			}
			// Because the default is false, a bundle without canModifyItem hides item quantity.
			if (!fragment.m_bCanModifyItem) {
				fragment.itemQty.setVisibility(View.GONE);
				fragment.itemQtyUnavailable.setVisibility(View.VISIBLE);
			}
		} else {
			Activity activity = fragment.getActivity();
			if (activity != null) {
				activity.finish();
			}
		}

		return fragmentView;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			// Makes a join point for this call with the three arguments. The state array order
			// must match the indexes OnCreateViewClosure reads.
			JoinPoint joinPoint = Factory.makeJP(onCreateViewStaticPart, this, this,
					new Object[]{inflater, container, savedInstanceState});
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			Object[] state = {this, inflater, container, savedInstanceState, joinPoint};
			// The aspect decides how the closure runs; its result is cast back to View.
			return (View) aspect.interceptTryAndCatch(new OnCreateViewClosure(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Throwables from the aspect, checked ones included, leave unchanged through rethrow.
			throw rethrow(thrown);
		}
	}

	private void initView(View parent) {
		try {
			JoinPoint joinPoint = Factory.makeJP(initViewStaticPart, this, this, parent);
			CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
			// Index order fragment, parent, join point must match InitViewClosure.
			Object[] state = {this, parent, joinPoint};
			aspect.interceptTryAndCatch(new InitViewClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void initViewBody(ModifyOrderFragment fragment, View parent, JoinPoint joinPoint) {
		// Each cast assumes the id has that widget type. A missing id leaves the field null, and
		// onCreateViewBody then fails when it uses it.
		fragment.orderNumber = (TextView) parent.findViewById(R.id.order_number);
		fragment.orderNumberWrapper = parent.findViewById(R.id.order_number_wrapper);
		fragment.status = (TextView) parent.findViewById(R.id.status);
		fragment.statusWrapper = parent.findViewById(R.id.status_wrapper);
		fragment.shipMeth = (LinearLayout) parent.findViewById(R.id.ship_meth);
		fragment.shipMethUnavailable = (TextView) parent.findViewById(R.id.ship_meth_unavailable);
		fragment.shipAddr = (LinearLayout) parent.findViewById(R.id.ship_addr);
		fragment.shipAddrUnavaiable = (TextView) parent.findViewById(R.id.ship_addr_unavailable);
		fragment.itemQty = (LinearLayout) parent.findViewById(R.id.item_qty);
		fragment.itemQtyUnavailable = (TextView) parent.findViewById(R.id.item_qty_unavailable);
	}

	// Rethrows any throwable unchecked, without wrapping it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the throwable is thrown as is. The
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
