/*
 * Lets the user choose an order-level or item-level issue type, records the choice on the RMA
 * handler, and moves on through goToInfo. Each entry method builds an AspectJ join point, packs
 * its arguments into a state array, and hands a closure to CrashHandleAspect. That closure then
 * calls the matching static Body method, which holds the real logic. onCreateView must run first:
 * its initView call fills the view fields that onClick and setOrderRadioButtons later read. The
 * whole-order option is hidden when the fragment arguments forbid it.
 */
package com.melvovan.mobile.postpay.rma;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.Constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RmaIssueTypeFragment extends RmaFragment {

    /**
     * Static join point descriptors are built once in ajc$preClinit and reused by every call, so
     * makeJP only adds the runtime this, target and arguments. The suffixes follow the preClinit
     * order: 0 newInstance, 1 onClick, 2 onCreateView, 3 setOrderRadioButtons, 4 initView.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;

    /**
     * These view references are set by initViewBody and stay null until onCreateView has run.
     */
    RadioButton orderRadioButton, itemRadioButton;
    LinearLayout rmaEntireOrderContainer;
    TextView continueButton;
    View rmaEntireOrderSeparator;
    private boolean canCreateWholeOrderRMA;

    static {
        // This must run before any wrapped method is called, because each makeJP call reads the
        // static parts built here.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each signature gives modifiers, name, declaring type, parameter types, parameter names,
        // exceptions and return type. Several parameters are colon-separated, as for onCreateView.
        Factory factory = new Factory("RmaIssueTypeFragment.java", RmaIssueTypeFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.postpay.rma.RmaIssueTypeFragment",
                "boolean", "canCreateWholeOrderRMA", "", "com.melvovan.mobile.postpay.rma.RmaIssueTypeFragment"), 31);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.postpay.rma.RmaIssueTypeFragment",
                "android.view.View", "view", "", "void"), 43);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.melvovan.mobile.postpay.rma.RmaIssueTypeFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:parent:savedInstanceState", "", "android.view.View"), 63);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setOrderRadioButtons", "com.melvovan.mobile.postpay.rma.RmaIssueTypeFragment",
                "boolean", "checked", "", "void"), 80);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initView", "com.melvovan.mobile.postpay.rma.RmaIssueTypeFragment",
                "android.view.View", "parent", "", "void"), 85);
    }

    // Each method runs its body through CrashHandleAspect, which catches and reports failures.
    public static RmaIssueTypeFragment newInstance(boolean canCreateWholeOrder) {
        try {
            // newInstance is static, so the join point has no this or target. The flag is boxed
            // because join point arguments are objects.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null, Conversions.booleanObject(canCreateWholeOrder));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Slot zero must hold the boxed flag and slot one the join point, because AjcClosure1
            // reads them back from those slots.
            Object[] state = {Conversions.booleanObject(canCreateWholeOrder), point};
            // The value from interceptTryAndCatch is cast to the fragment type, so it is expected
            // to be the closure's return value.
            return (RmaIssueTypeFragment) aspect.interceptTryAndCatch(new RmaIssueTypeFragment$AjcClosure1(state)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave without a throws clause. Its
            // RuntimeException return type only lets this throw statement compile.
            throw rethrow(thrown);
        }
    }

    /**
     * The flag is stored in the fragment arguments under canRmaWholeOrder rather than in a field.
     * onCreateViewBody reads it back under the same key, so both keys must match.
     */
    static final RmaIssueTypeFragment newInstanceBody(boolean canCreateWholeOrder, JoinPoint point) {
        RmaIssueTypeFragment fragment = new RmaIssueTypeFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("canRmaWholeOrder", canCreateWholeOrder);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        try {
            // The fragment is both this and target of the join point, and all three parameters go
            // in as one array.
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The slot order must match the casts in AjcClosure5.
            Object[] state = {this, inflater, container, savedInstanceState, point};
            return (View) aspect.interceptTryAndCatch(new RmaIssueTypeFragment$AjcClosure5(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final View onCreateViewBody(RmaIssueTypeFragment fragment, LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState, JoinPoint point) {
        // The superclass onCreateView is reached through superOnCreateView, and its returned view
        // is ignored; the layout inflated next is the one returned.
        fragment.superOnCreateView(inflater, container, savedInstanceState);
        // Because attachToRoot is false, the view comes back unattached to the container.
        View view = inflater.inflate(R.layout.fragment_rma_issue_type, container, false);
        // initView must come before the check below, which reads the container and separator
        // fields that initView sets.
        fragment.initView(view);
        // With no arguments or no key, the default true keeps the option shown. For example,
        // newInstance(false) stores false, getBoolean returns false, the condition holds, and both
        // views become GONE.
        if (fragment.getArguments() != null && !fragment.getArguments().getBoolean("canRmaWholeOrder", true)) {
            fragment.rmaEntireOrderContainer.setVisibility(View.GONE);
            fragment.rmaEntireOrderSeparator.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * The static onCreateViewBody cannot use super, so this private bridge lets it reach the
     * superclass implementation.
     */
    private View superOnCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onClick(final View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.interceptTryAndCatch(new RmaIssueTypeFragment$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Ids not listed match no case and do nothing. Picking an option both records the issue type
     * on the handler and syncs the two radio buttons.
     */
    static final void onClickBody(RmaIssueTypeFragment fragment, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.continue_button:
                fragment.getRmaHandler().goToInfo();
                break;
            case R.id.rma_entire_order:
                fragment.getRmaHandler().setIssueType(Constants.RmaType.ORDER_LEVEL);
                // Passing true checks the order button and unchecks the item button.
                fragment.setOrderRadioButtons(true);
                break;
            case R.id.rma_individual_products:
                fragment.getRmaHandler().setIssueType(Constants.RmaType.ITEM_LEVEL);
                fragment.setOrderRadioButtons(false);
                break;
        }
    }

    /**
     * Although private, this method is routed through the aspect like the public ones.
     */
    private void setOrderRadioButtons(boolean checked) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(checked));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(checked), point};
            aspect.interceptTryAndCatch(new RmaIssueTypeFragment$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The two buttons are always set to opposite states, so one is checked after each call. For
     * example, checked=false turns the order button off and the item button on.
     */
    static final void setOrderRadioButtonsBody(RmaIssueTypeFragment fragment, boolean checked, JoinPoint point) {
        fragment.orderRadioButton.setChecked(checked);
        fragment.itemRadioButton.setChecked(!checked);
    }

    private void initView(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.interceptTryAndCatch(new RmaIssueTypeFragment$AjcClosure9(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void initViewBody(RmaIssueTypeFragment fragment, View view, JoinPoint point) {
        fragment.continueButton = view.findViewById(R.id.continue_button);
        // The radio buttons get no listeners here. Their state changes through the container
        // clicks, which reach setOrderRadioButtons.
        fragment.orderRadioButton = view.findViewById(R.id.entire_order_radio_btn);
        fragment.itemRadioButton = view.findViewById(R.id.individual_items_radio_btn);
        fragment.rmaEntireOrderContainer = view.findViewById(R.id.rma_entire_order);
        fragment.rmaEntireOrderSeparator = view.findViewById(R.id.rma_entire_order_separator);

        // Each listener calls the wrapped onClick rather than onClickBody, so clicks also pass
        // through the aspect.
        fragment.continueButton.setOnClickListener((clickedView) -> fragment.onClick(clickedView));

        fragment.rmaEntireOrderContainer.setOnClickListener((clickedView) -> fragment.onClick(clickedView));

        // The individual-products container is kept only as a local, since it needs nothing after
        // its listener is set.
        View rmaIndividualProducts = view.findViewById(R.id.rma_individual_products);
        rmaIndividualProducts.setOnClickListener((clickedView) -> fragment.onClick(clickedView));
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast check happens at run time and the
        // throw needs no throws clause.
        throw (T) thrown;
    }
}
