/*
 * Binds the fragment_mylist layout into one holder of its child views, either by inflating it or
 * by taking a root that is already inflated. Each public entry point (getRoot, both inflate
 * overloads, bind) runs through two nested CrashHandleAspect interceptions. The product-module
 * interception runs a closure that calls a ...LegacyWrapper method. That method runs the
 * legacy-module interception around a closure that calls the ...Body method holding the real
 * logic. Arguments travel in Object arrays whose slot order each wrapper and its closure must
 * agree on. Failures inside the body methods are reported through HandleExceptionUtils and become
 * a null result.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.mylist.view.FolderSelectedView;
import com.melvovan.mobile.product.mylist.view.MyListEmptySearchView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class FragmentMylistBinding implements ViewBinding {
    /**
     * There is one static join point description for each intercepted public method. The static
     * initializer fills them through initJoinPoints, so they exist before any method builds a
     * JoinPoint from them.
     */
    private static JoinPoint.StaticPart getRootJoinPoint;
    private static JoinPoint.StaticPart inflateJoinPoint;
    private static JoinPoint.StaticPart inflateWithParentJoinPoint;
    private static JoinPoint.StaticPart bindJoinPoint;

    /**
     * This is the inflated layout root. bindBody passes the same view as both rootView and root,
     * so the two fields always refer to one ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * bindBody finds each view field by its id under the root. It only builds an instance after
     * every lookup has returned a non-null view.
     */
    public final MyListEmptySearchView emptySearch;

    public final AppCompatEditText etSearch;

    public final Space folderSpace;

    public final Group groupHeader;

    public final AppCompatImageView ivClean;

    public final AppCompatImageView ivDotsMenu;

    public final AppCompatImageView ivSearch;

    public final LinearLayout llSearchBox;

    /**
     * This is the binding for the included placeholder. PlaceholderMylistEmptyBinding.bind builds
     * it from the child found under no_items_placeholder.
     */
    public final PlaceholderMylistEmptyBinding noItemsPlaceholder;

    public final ConstraintLayout root;

    public final RecyclerView rvItems;

    public final AppCompatTextView tvFolderDescription;

    public final AppCompatTextView tvSort;

    public final FolderSelectedView vSelectedFolder;

    public final View vUnderlineHeader;

    static {
        initJoinPoints();
    }

    /**
     * Each signature uses java.lang.reflect.Modifier masks (1 is public, 9 is public static) and
     * colon-separated parameter types and names, for example LayoutInflater:ViewGroup:boolean for
     * the three-argument inflate. The aspect sees these descriptions through each JoinPoint. If a
     * method is renamed or its parameters change, its static part keeps describing the old
     * signature until it is edited here too.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("FragmentMylistBinding.java", FragmentMylistBinding.class);
        getRootJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRoot", "com.melvovan.mobile.product.databinding.FragmentMylistBinding", "",
                "", "", "androidx.constraintlayout.widget.ConstraintLayout"), 104);
        inflateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.melvovan.mobile.product.databinding.FragmentMylistBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.melvovan.mobile.product.databinding.FragmentMylistBinding"), 109);
        inflateWithParentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.melvovan.mobile.product.databinding.FragmentMylistBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:parent:attachToParent", "",
                "com.melvovan.mobile.product.databinding.FragmentMylistBinding"), 115);
        bindJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.melvovan.mobile.product.databinding.FragmentMylistBinding",
                "android.view.View", "rootView", "", "com.melvovan.mobile.product.databinding.FragmentMylistBinding"), 128);
    }

    /**
     * The constructor is private and only bindBody calls it, after all required lookups have
     * succeeded. Every field is set once here and never reassigned.
     */
    private FragmentMylistBinding(
        ConstraintLayout rootView,
        MyListEmptySearchView emptySearch,
        AppCompatEditText etSearch,
        Space folderSpace,
        Group groupHeader,
        AppCompatImageView ivClean,
        AppCompatImageView ivDotsMenu,
        AppCompatImageView ivSearch,
        LinearLayout llSearchBox,
        PlaceholderMylistEmptyBinding noItemsPlaceholder,
        ConstraintLayout root,
        RecyclerView rvItems,
        AppCompatTextView tvFolderDescription,
        AppCompatTextView tvSort,
        FolderSelectedView vSelectedFolder,
        View vUnderlineHeader
    ) {
        this.rootView = rootView;
        this.emptySearch = emptySearch;
        this.etSearch = etSearch;
        this.folderSpace = folderSpace;
        this.groupHeader = groupHeader;
        this.ivClean = ivClean;
        this.ivDotsMenu = ivDotsMenu;
        this.ivSearch = ivSearch;
        this.llSearchBox = llSearchBox;
        this.noItemsPlaceholder = noItemsPlaceholder;
        this.root = root;
        this.rvItems = rvItems;
        this.tvFolderDescription = tvFolderDescription;
        this.tvSort = tvSort;
        this.vSelectedFolder = vSelectedFolder;
        this.vUnderlineHeader = vUnderlineHeader;
    }

    /**
     * Implements ViewBinding by delegating to getRoot_2. If an Exception escapes that chain, it is
     * reported under the name getRoot and the caller receives null instead of the root.
     */
    @Override
    public View getRoot() {
        try {
            return getRoot_2();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    /**
     * This is the innermost step of the getRoot chain, reached through GetRootBodyClosure, and it
     * only reads the stored root.
     */
    static final ConstraintLayout getRootBody(FragmentMylistBinding binding, JoinPoint joinPoint) {
        try {
            return binding.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    /**
     * This is the middle step of the getRoot chain, run by GetRootLegacyClosure. It stores the
     * binding first and the JoinPoint second, the order GetRootBodyClosure reads back. It then
     * hands the legacy-module interception a closure that reaches getRootBody.
     */
    static final ConstraintLayout getRootLegacyWrapper(FragmentMylistBinding binding, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {binding, joinPoint};
            AroundClosure closure = new FragmentMylistBindingGetRootBodyClosure(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            // The closure is unlinked whether the interception returns or throws, so its link does
            // not outlive this call.
            try {
                result = aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (ConstraintLayout) result;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves unchanged through sneakyThrow, so no throws
            // clause is needed.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * This is the outer step of the getRoot chain. It builds the execution JoinPoint with this
     * binding as both this and target. It then runs the product-module interception around
     * GetRootLegacyClosure, whose run calls getRootLegacyWrapper. A result that is not a
     * ConstraintLayout or null would fail the cast below.
     */
    public ConstraintLayout getRoot_2() {
        try {
            JoinPoint makeJP = Factory.makeJP(FragmentMylistBinding.getRootJoinPoint, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, makeJP};
            AroundClosure closure = new FragmentMylistBindingGetRootLegacyClosure(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (ConstraintLayout) result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * This is the outer step of the one-argument inflate. The method is static, so the JoinPoint
     * has no this or target, and the inflater is its single argument. The chain goes through
     * InflateLegacyClosure and inflateLegacyWrapper to inflateBody. inflateBody calls the
     * three-argument inflate, so that overload's own chain runs nested inside this one.
     */
    public static FragmentMylistBinding inflate(final LayoutInflater layoutInflater) {
        try {
            JoinPoint makeJP = Factory.makeJP(FragmentMylistBinding.inflateJoinPoint, null, null, layoutInflater);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {layoutInflater, makeJP};
            AroundClosure closure = new FragmentMylistBindingInflateLegacyClosure(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (FragmentMylistBinding) result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Inflates with no parent and without attaching, which leaves placing the root in a hierarchy
     * to the caller. An exception here is reported under inflate and yields null.
     */
    static final FragmentMylistBinding inflateBody(LayoutInflater layoutInflater, JoinPoint joinPoint) {
        try {
            return inflate(layoutInflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    /**
     * Stores the inflater first and the JoinPoint second, the order InflateBodyClosure reads by
     * index, and runs the legacy-module interception around that closure.
     */
    static final FragmentMylistBinding inflateLegacyWrapper(LayoutInflater layoutInflater, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {layoutInflater, joinPoint};
            AroundClosure closure = new FragmentMylistBindingInflateBodyClosure(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (FragmentMylistBinding) result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The flag is boxed with Conversions.booleanObject for both the JoinPoint arguments and the
     * closure state, because both are Object arrays. InflateWithParentLegacyClosure unboxes it
     * again before calling inflateWithParentLegacyWrapper.
     */
    public static FragmentMylistBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        try {
            JoinPoint makeJP = Factory.makeJP(FragmentMylistBinding.inflateWithParentJoinPoint, null, null, new Object[] { layoutInflater, viewGroup, Conversions.booleanObject(attachToParent) });
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {layoutInflater, viewGroup, Conversions.booleanObject(attachToParent), makeJP};
            AroundClosure closure = new FragmentMylistBindingInflateWithParentLegacyClosure(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (FragmentMylistBinding) result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Keeps four slots in a fixed order: inflater, parent, boxed flag, then JoinPoint.
     * InflateWithParentBodyClosure reads them back by that index.
     */
    static final FragmentMylistBinding inflateWithParentLegacyWrapper(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {layoutInflater, viewGroup, Conversions.booleanObject(attachToParent), joinPoint};
            AroundClosure closure = new FragmentMylistBindingInflateWithParentBodyClosure(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (FragmentMylistBinding) result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static final FragmentMylistBinding inflateWithParentBody(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent, JoinPoint joinPoint) {
        try {
            // attachToRoot is false, so LayoutInflater returns the layout's own root rather than
            // the parent, while a non-null parent still supplies layout params. This keeps bind
            // working on the layout root in both cases.
            View view = layoutInflater.inflate(R.layout.fragment_mylist, viewGroup, false);
            if (attachToParent) {
                // If attachToParent is true and the parent is null, this call throws. The catch
                // below reports the exception and null is returned.
                viewGroup.addView(view);
            }
            // This goes through the public bind, so bind's interception chain runs nested inside
            // the inflate chain.
            return bind(view);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    /**
     * This is the outer step of bind, with the view as the only JoinPoint argument. The chain
     * reaches bindBody through BindLegacyClosure and bindLegacyWrapper.
     */
    public static FragmentMylistBinding bind(final View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(FragmentMylistBinding.bindJoinPoint, null, null, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {view, makeJP};
            AroundClosure closure = new FragmentMylistBindingBindLegacyClosure(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (FragmentMylistBinding) result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Looks up each required child in a fixed order, with one nested null check per view. id
     * always holds the id of the latest lookup, so when a lookup returns null the code drops out
     * of the nesting with id naming that view. For example, if folderSpace is absent, id is
     * R.id.folderSpace and the message ends with <package>:id/folderSpace.
     */
    static final FragmentMylistBinding bindBody(View view, JoinPoint joinPoint) {
        try {
            int id = R.id.emptySearch;
            MyListEmptySearchView emptySearch = (MyListEmptySearchView) ViewBindings.findChildViewById(view, id);
            if (emptySearch != null) {
                id = R.id.etSearch;
                AppCompatEditText etSearch = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                if (etSearch != null) {
                    id = R.id.folderSpace;
                    Space folderSpace = (Space) ViewBindings.findChildViewById(view, id);
                    if (folderSpace != null) {
                        id = R.id.groupHeader;
                        Group groupHeader = (Group) ViewBindings.findChildViewById(view, id);
                        if (groupHeader != null) {
                            id = R.id.ivClean;
                            AppCompatImageView ivClean = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (ivClean != null) {
                                id = R.id.ivDotsMenu;
                                AppCompatImageView ivDotsMenu = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (ivDotsMenu != null) {
                                    id = R.id.ivSearch;
                                    AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (ivSearch != null) {
                                        id = R.id.llSearchBox;
                                        LinearLayout llSearchBox = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (llSearchBox != null) {
                                            id = R.id.no_items_placeholder;
                                            // The placeholder is found as a plain View and wrapped
                                            // in its own binding instead of being cast.
                                            View noItemsPlaceholderView = ViewBindings.findChildViewById(view, id);
                                            if (noItemsPlaceholderView != null) {
                                                PlaceholderMylistEmptyBinding noItemsPlaceholder = PlaceholderMylistEmptyBinding.bind(noItemsPlaceholderView);
                                                // The bound view itself serves as root. A view that
                                                // is not a ConstraintLayout throws
                                                // ClassCastException here, and the catch treats it
                                                // the same way as a missing child.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                id = R.id.rvItems;
                                                RecyclerView rvItems = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (rvItems != null) {
                                                    id = R.id.tvFolderDescription;
                                                    AppCompatTextView tvFolderDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvFolderDescription != null) {
                                                        id = R.id.tvSort;
                                                        AppCompatTextView tvSort = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvSort != null) {
                                                            id = R.id.vSelectedFolder;
                                                            FolderSelectedView vSelectedFolder = (FolderSelectedView) ViewBindings.findChildViewById(view, id);
                                                            if (vSelectedFolder != null) {
                                                                id = R.id.vUnderlineHeader;
                                                                View vUnderlineHeader = ViewBindings.findChildViewById(view, id);
                                                                if (vUnderlineHeader != null) {
                                                                    return new FragmentMylistBinding((ConstraintLayout) view,
                                                                            emptySearch, etSearch, folderSpace, groupHeader, ivClean,
                                                                            ivDotsMenu, ivSearch, llSearchBox, noItemsPlaceholder, root,
                                                                            rvItems, tvFolderDescription, tvSort, vSelectedFolder,
                                                                            vUnderlineHeader);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only after some lookup returned null. getResourceName and the
            // NullPointerException both run inside the try, so whatever they throw is reported
            // under bind and null is returned rather than propagated.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e);
            return null;
        }
    }

    /**
     * Stores the view first and the JoinPoint second, the order BindBodyClosure expects, and runs
     * the legacy-module interception around that closure.
     */
    static final FragmentMylistBinding bindLegacyWrapper(View view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {view, joinPoint};
            AroundClosure closure = new FragmentMylistBindingBindBodyClosure(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (FragmentMylistBinding) result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats the branch as ended.
        throw (T) thrown;
    }
}
