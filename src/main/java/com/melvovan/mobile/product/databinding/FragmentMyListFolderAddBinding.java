/*
 * Holds typed references to the seventeen child views of the fragment_my_list_folder_add layout
 * and to its LinearLayout root, created through inflate or bind. Each public method combines a
 * static join-point part, prepared at class load, with its runtime arguments. It packs these into
 * an AroundClosure and passes the linked ProceedingJoinPoint to CrashHandleAspect. A second static
 * stage repeats this on the same join point before a plain *Body method runs. Body methods catch
 * Exception, report it via HandleExceptionUtils under the public name and return null, so callers
 * must handle a null binding or root. When the interceptors proceed, both inflate overloads end in
 * bind.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;
import com.melvovan.mobile.product.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Each public entry point runs through the product-module crash aspect, which in turn
// runs the legacy-module crash aspect around the plain body.
public final class FragmentMyListFolderAddBinding implements ViewBinding {
    /**
     * Static join-point parts, one for each advised public method. Index 0 is getRoot, 1 is
     * inflate(LayoutInflater), 2 is the three-argument inflate and 3 is bind. They are null until
     * ajc$preClinit fills them during class initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    /**
     * Root view of the bound layout. bindBody casts the view it receives to LinearLayout before
     * storing it, so any other root type never gets this far.
     */
    private final LinearLayout rootView;

    /**
     * Every public view field is final and set once by the private constructor. Only bindBody
     * calls that constructor, and only after all seventeen lookups returned non-null, so an
     * existing binding has no null view field.
     */
    public final FrameLayout buttonCard;

    public final ImageView closeBtn;

    public final View divider;

    public final TextView folderDescriptionHelper;

    public final TextView folderNameHelper;

    public final TextView folderVisibilityHint;

    public final FixedTextInputEditText listDescriptionEdit;

    public final TextInputLayout listDescriptionInput;

    public final FixedTextInputEditText listNameEdit;

    public final TextInputLayout listNameInput;

    public final NestedScrollView nested;

    public final AppCompatRadioButton privateButton;

    public final AppCompatRadioButton publicButton;

    public final AppCompatButton save;

    public final AppCompatTextView title;

    public final RadioGroup viewMyListVisibilitySwitch;

    public final ConstraintLayout wishlistFolderContainer;

    static {
        // Runs once at class initialization, so every tjp field is set before any advised method
        // can read it.
        ajc$preClinit();
    }

    /**
     * Uses one Factory tied to this class to build a method-execution static part for each advised
     * method. Each part describes the method's modifiers, name, declaring type, parameter types
     * and names, and return type. An interceptor can read these back from the join point's
     * signature.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("FragmentMyListFolderAddBinding.java", FragmentMyListFolderAddBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRoot",
                "com.melvovan.mobile.product.databinding.FragmentMyListFolderAddBinding", "", "", "",
                "android.widget.LinearLayout"), 116);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.melvovan.mobile.product.databinding.FragmentMyListFolderAddBinding", "android.view.LayoutInflater",
                "inflater", "", "com.melvovan.mobile.product.databinding.FragmentMyListFolderAddBinding"), 121);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.melvovan.mobile.product.databinding.FragmentMyListFolderAddBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:parent:attachToParent", "",
                "com.melvovan.mobile.product.databinding.FragmentMyListFolderAddBinding"), 127);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind",
                "com.melvovan.mobile.product.databinding.FragmentMyListFolderAddBinding", "android.view.View", "rootView",
                "", "com.melvovan.mobile.product.databinding.FragmentMyListFolderAddBinding"), 140);
    }

    /**
     * Only stores the given views and performs no checks itself. It relies on bindBody to pass the
     * successful results of its lookups.
     */
    private FragmentMyListFolderAddBinding(LinearLayout rootView,
            FrameLayout buttonCard, ImageView closeBtn, View divider,
            TextView folderDescriptionHelper, TextView folderNameHelper,
            TextView folderVisibilityHint, FixedTextInputEditText listDescriptionEdit,
            TextInputLayout listDescriptionInput,
            FixedTextInputEditText listNameEdit, TextInputLayout listNameInput,
            NestedScrollView nested, AppCompatRadioButton privateButton,
            AppCompatRadioButton publicButton, AppCompatButton save,
            AppCompatTextView title, RadioGroup viewMyListVisibilitySwitch,
            ConstraintLayout wishlistFolderContainer) {
        this.rootView = rootView;
        this.buttonCard = buttonCard;
        this.closeBtn = closeBtn;
        this.divider = divider;
        this.folderDescriptionHelper = folderDescriptionHelper;
        this.folderNameHelper = folderNameHelper;
        this.folderVisibilityHint = folderVisibilityHint;
        this.listDescriptionEdit = listDescriptionEdit;
        this.listDescriptionInput = listDescriptionInput;
        this.listNameEdit = listNameEdit;
        this.listNameInput = listNameInput;
        this.nested = nested;
        this.privateButton = privateButton;
        this.publicButton = publicButton;
        this.save = save;
        this.title = title;
        this.viewMyListVisibilitySwitch = viewMyListVisibilitySwitch;
        this.wishlistFolderContainer = wishlistFolderContainer;
    }

    /**
     * Satisfies ViewBinding by delegating to getRoot_2. Any Exception escaping the advised chain
     * is reported under "getRoot" and becomes null, including a checked one thrown undeclared
     * through rethrow$. An Error still propagates.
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
     * First stage of getRoot. It gets the product-module interceptor and hands it a
     * GetRootAdvisedClosure. The interceptor's result is cast to LinearLayout, so a result of any
     * other type would raise ClassCastException here.
     */
    public LinearLayout getRoot_2() {
        try {
            // The instance serves as both this and target of the join point; getRoot has no
            // arguments to record.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Element order must match what GetRootAdvisedClosure.run reads: the instance at index
            // 0, the join point at index 1.
            Object[] args = {this, joinPoint};
            AroundClosure closure = new FragmentMyListFolderAddBinding$GetRootAdvisedClosure(args);
            // Links the closure to the returned ProceedingJoinPoint, so that proceeding on it
            // invokes the closure's run.
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            // unlink runs on both the normal and the failure path, so the closure is detached from
            // the join point whatever the interceptor does. The failure is then rethrown
            // unchanged.
            try {
                result = aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (LinearLayout) result;
        } catch (Throwable undeclared) {
            // Any throwable leaves through rethrow$ without wrapping. The throw keyword here only
            // gives the method a path that needs no return value.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Second stage of getRoot. It reuses the join point built in getRoot_2 instead of creating a
     * new one. It passes the legacy-module interceptor a GetRootBodyClosure, which calls
     * getRootBody when that interceptor proceeds.
     */
    static final LinearLayout getRootAdvisedLegacy(FragmentMyListFolderAddBinding binding, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {binding, joinPoint};
            AroundClosure closure = new FragmentMyListFolderAddBinding$GetRootBodyClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (LinearLayout) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Innermost getRoot step. The join point parameter is unused here and only keeps the signature
     * shared with the closures.
     */
    static final LinearLayout getRootBody(FragmentMyListFolderAddBinding binding, JoinPoint joinPoint) {
        try {
            return binding.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    /**
     * One-argument inflate. Its join point has no this or target and carries the inflater as its
     * only argument. The chain leads through inflateAdvisedLegacy to inflateBody.
     */
    public static FragmentMyListFolderAddBinding inflate(LayoutInflater inflater) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, inflater);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {inflater, joinPoint};
            AroundClosure closure = new FragmentMyListFolderAddBinding$InflateAdvisedClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (FragmentMyListFolderAddBinding) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Legacy-module stage of the one-argument inflate. It drives an InflateBodyClosure with the
     * join point received from the public inflate.
     */
    static final FragmentMyListFolderAddBinding inflateAdvisedLegacy(LayoutInflater inflater, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {inflater, joinPoint};
            AroundClosure closure = new FragmentMyListFolderAddBinding$InflateBodyClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (FragmentMyListFolderAddBinding) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Delegates with no parent and no attaching. The delegated call is the public three-argument
     * inflate, so it builds its own join point and runs its own full interceptor chain nested
     * inside this one.
     */
    static final FragmentMyListFolderAddBinding inflateBody(LayoutInflater inflater, JoinPoint joinPoint) {
        try {
            // Example: inflate(inflater) ends here as inflate(inflater, null, false).
            // inflateWithParentBody then inflates without a parent and skips addView because the
            // flag is false.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    /**
     * Three-argument inflate. attachToParent is boxed with Conversions.booleanObject because both
     * the join point arguments and the closure state are Object arrays.
     */
    public static FragmentMyListFolderAddBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null,
                    new Object[]{inflater, parent, Conversions.booleanObject(attachToParent)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Layout read by InflateWithParentAdvisedClosure.run: the inflater at index 0, the
            // parent at 1, the boxed flag at 2 and the join point at 3.
            Object[] args = {inflater, parent, Conversions.booleanObject(attachToParent), joinPoint};
            AroundClosure closure = new FragmentMyListFolderAddBinding$InflateWithParentAdvisedClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (FragmentMyListFolderAddBinding) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Legacy-module stage of the three-argument inflate. It re-boxes the primitive flag it
     * received into the state of an InflateWithParentBodyClosure and reuses the caller's join
     * point.
     */
    static final FragmentMyListFolderAddBinding inflateWithParentAdvisedLegacy(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {inflater, parent, Conversions.booleanObject(attachToParent), joinPoint};
            AroundClosure closure = new FragmentMyListFolderAddBinding$InflateWithParentBodyClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (FragmentMyListFolderAddBinding) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Innermost inflate step. It inflates the layout, optionally adds it to parent, and returns
     * bind's result for the new root.
     */
    static final FragmentMyListFolderAddBinding inflateWithParentBody(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, JoinPoint joinPoint) {
        try {
            // Always inflates with attachToRoot false, so the call returns the layout's own root
            // rather than parent. A non-null parent still supplies the root's layout parameters.
            View root = inflater.inflate(R.layout.fragment_my_list_folder_add, parent, false);
            // Attaching is done by hand and only on request, so attachToParent true needs a
            // non-null parent. Otherwise the NullPointerException from addView is caught below,
            // and the method reports "inflate" and returns null.
            if (attachToParent) {
                parent.addView(root);
            }
            // bind runs its own advised chain on the inflated root. This method returns whatever
            // that chain returns, null included.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    /**
     * Public bind. Its join point carries rootView as its only argument, and the chain ends in
     * bindBody, which performs the lookups.
     */
    public static FragmentMyListFolderAddBinding bind(View rootView) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, rootView);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {rootView, joinPoint};
            AroundClosure closure = new FragmentMyListFolderAddBinding$BindAdvisedClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (FragmentMyListFolderAddBinding) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Legacy-module stage of bind. It drives a BindBodyClosure with the join point created in
     * bind.
     */
    static final FragmentMyListFolderAddBinding bindAdvisedLegacy(View rootView, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {rootView, joinPoint};
            AroundClosure closure = new FragmentMyListFolderAddBinding$BindBodyClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (FragmentMyListFolderAddBinding) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Looks up every required child of rootView in a fixed order. It builds the binding only if
     * every lookup succeeds.
     */
    static final FragmentMyListFolderAddBinding bindBody(View rootView, JoinPoint joinPoint) {
        try {
            int id;
            // id is set before each lookup, so when a lookup returns null and breaks out of this
            // labeled block, id still names that view. Example: if button_card is found but
            // close_btn is not, the break leaves id equal to R.id.close_btn. Only the first
            // missing id in this order is ever reported.
            missingId: {
                id = R.id.button_card;
                // ViewBindings.findChildViewById searches the children of rootView and returns
                // null when none has the id. The result type is taken from the variable, so a view
                // of another class with this id fails with ClassCastException, which the catch
                // below handles.
                FrameLayout buttonCard = ViewBindings.findChildViewById(rootView, id);
                if (buttonCard == null) {
                    break missingId;
                }

                id = R.id.close_btn;
                ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
                if (closeBtn == null) {
                    break missingId;
                }

                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider == null) {
                    break missingId;
                }

                id = R.id.folder_description_helper;
                TextView folderDescriptionHelper = ViewBindings.findChildViewById(rootView, id);
                if (folderDescriptionHelper == null) {
                    break missingId;
                }

                id = R.id.folder_name_helper;
                TextView folderNameHelper = ViewBindings.findChildViewById(rootView, id);
                if (folderNameHelper == null) {
                    break missingId;
                }

                id = R.id.folder_visibility_hint;
                TextView folderVisibilityHint = ViewBindings.findChildViewById(rootView, id);
                if (folderVisibilityHint == null) {
                    break missingId;
                }

                id = R.id.list_description_edit;
                FixedTextInputEditText listDescriptionEdit = ViewBindings.findChildViewById(rootView, id);
                if (listDescriptionEdit == null) {
                    break missingId;
                }

                id = R.id.list_description_input;
                TextInputLayout listDescriptionInput = ViewBindings.findChildViewById(rootView, id);
                if (listDescriptionInput == null) {
                    break missingId;
                }

                id = R.id.list_name_edit;
                FixedTextInputEditText listNameEdit = ViewBindings.findChildViewById(rootView, id);
                if (listNameEdit == null) {
                    break missingId;
                }

                id = R.id.list_name_input;
                TextInputLayout listNameInput = ViewBindings.findChildViewById(rootView, id);
                if (listNameInput == null) {
                    break missingId;
                }

                id = R.id.nested;
                NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
                if (nested == null) {
                    break missingId;
                }

                id = R.id.private_button;
                AppCompatRadioButton privateButton = ViewBindings.findChildViewById(rootView, id);
                if (privateButton == null) {
                    break missingId;
                }

                id = R.id.public_button;
                AppCompatRadioButton publicButton = ViewBindings.findChildViewById(rootView, id);
                if (publicButton == null) {
                    break missingId;
                }

                id = R.id.save;
                AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
                if (save == null) {
                    break missingId;
                }

                id = R.id.title;
                AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                if (title == null) {
                    break missingId;
                }

                id = R.id.view_my_list_visibility_switch;
                RadioGroup viewMyListVisibilitySwitch = ViewBindings.findChildViewById(rootView, id);
                if (viewMyListVisibilitySwitch == null) {
                    break missingId;
                }

                id = R.id.wishlist_folder_container;
                ConstraintLayout wishlistFolderContainer = ViewBindings.findChildViewById(rootView, id);
                if (wishlistFolderContainer == null) {
                    break missingId;
                }

                // Reached only when all seventeen lookups succeeded. The cast requires the root to
                // be a LinearLayout; any other root throws ClassCastException, which is reported
                // under "bind" and turned into null.
                return new FragmentMyListFolderAddBinding((LinearLayout) rootView, buttonCard, closeBtn,
                        divider, folderDescriptionHelper, folderNameHelper, folderVisibilityHint,
                        listDescriptionEdit, listDescriptionInput, listNameEdit, listNameInput, nested,
                        privateButton, publicButton, save, title, viewMyListVisibilitySwitch,
                        wishlistFolderContainer);
            }
            // Reached only through a break. getResourceName turns the missing id into its full
            // resource name for the message, and it throws a not-found exception if the resources
            // do not know the id.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // A missing view, a wrong view class and a wrong root type all end here. Each is
            // reported under "bind" and null is returned, so an Exception from the lookups never
            // reaches the interceptors.
            HandleExceptionUtils.handleException("bind", e);
            return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown exactly as given. T is
        // inferred as RuntimeException at each call site, which lets checked throwables pass
        // without a throws clause.
        throw (T) thrown;
    }
}
