/*
 * Presenter for an item-level issue form: it keeps one Answer per list row in itemAnswers, checks
 * the visible rows before calling goToReturn on the view, and fills rows with photos and picked
 * products as activity results arrive. Each public method builds an AspectJ join point and hands a
 * closure to CrashHandleAspect.interceptTryAndCatch; the closure then calls the matching static
 * aroundBody method, which holds the real logic. Reasons, item map and title come from
 * RmaIssueBasePresenter getters. selectedItems records product ids already chosen, and init leaves
 * at least one blank Answer so the first row has an entry behind it.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.ListView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.postpay.rma.RmaContract;
import com.melvovan.mobile.postpay.rma.models.Answer;
import com.melvovan.mobile.postpay.rma.models.ItemLevelQuestion;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RmaItemIssuePresenter extends RmaIssueBasePresenter implements RmaContract.IssueInfo.Item.Presenter, RmaContract.RmaQuestionCallback {

    public static final String TAG;
    /**
     * Request code matched in handleResult; results with this code carry the chosen row index,
     * pid, product name and quantity in their extras.
     */
    public static final int SELECT_SINGLE_PRODUCT_REQUEST = 71;

    /**
     * One static join point descriptor per intercepted method, filled once by ajc$preClinit and
     * reused by each Factory.makeJP call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;

    private RmaContract.IssueInfo.Item.View itemView;
    /**
     * One Answer per item row, indexed by row position; handleResult writes into it by row index,
     * so it must have an entry for every index the adapter or the Intent reports, or get throws.
     */
    private List<Answer> itemAnswers = new ArrayList<>();
    private BaseActivity context;
    /**
     * Keyed by product id; a non-null entry marks that product as already picked. Only presence
     * matters, since the stored Answer objects are blank.
     */
    private SparseArray<Answer> selectedItems = new SparseArray<>();

    static {
        // ajc$preClinit runs first in the static block, so the static parts exist before any
        // instance method can build a join point.
        ajc$preClinit();
        TAG = RmaItemIssuePresenter.class.getSimpleName();
    }

    private static void ajc$preClinit() {
        // Each makeMethodSig gives modifiers, name, declaring type, parameter types, parameter
        // names, exceptions and return type; multiple parameters are colon-separated, as in
        // handleResult's int:int:android.content.Intent.
        Factory factory = new Factory("RmaItemIssuePresenter.java", RmaItemIssuePresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init", "com.melvovan.mobile.postpay.rma.presenters.RmaItemIssuePresenter",
                "int", "region", "", "void"), 49);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "validate", "com.melvovan.mobile.postpay.rma.presenters.RmaItemIssuePresenter",
                "android.widget.ListView", "itemList", "", "void"), 59);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleResult",
                "com.melvovan.mobile.postpay.rma.presenters.RmaItemIssuePresenter", "int:int:android.content.Intent",
                "requestCode:resultCode:data", "", "void"), 106);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addItem", "com.melvovan.mobile.postpay.rma.presenters.RmaItemIssuePresenter",
                "", "", "", "void"), 171);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAnswers",
                "com.melvovan.mobile.postpay.rma.presenters.RmaItemIssuePresenter", "", "", "", "java.util.List"), 178);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateViews",
                "com.melvovan.mobile.postpay.rma.presenters.RmaItemIssuePresenter", "", "", "", "void"), 184);
    }

    /**
     * Keeps the view with its item-level type so getAdapter, getItemList and goToReturn can be
     * called without casts.
     */
    public RmaItemIssuePresenter(RmaContract.IssueInfo.Item.View view, BaseActivity context, RmaContract.IssueInfo.Interactor interactor) {
        super(view, context, interactor);
        this.itemView = view;
        this.context = context;
    }

    /**
     * Real init body: base init runs first, then a blank Answer is added only when the list is
     * empty, so repeated init calls do not add extra rows.
     */
    static final void init_aroundBody0(RmaItemIssuePresenter presenter, int region, JoinPoint point) {
        presenter.super$init(region);
        if (presenter.itemAnswers.size() == 0)
            presenter.itemAnswers.add(new Answer());
    }

    // Each public method runs its body through CrashHandleAspect.
    @Override
    public void init(int region) {
        // The region is boxed with Conversions.intObject both for the join point arguments and for
        // closure slot 1. Any Throwable escaping the aspect goes out unchanged through rethrow$.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(region));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, Conversions.intObject(region), point};
            aspect.interceptTryAndCatch(new RmaItemIssuePresenter$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void validate(ListView itemList) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, itemList);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, itemList, point};
            aspect.interceptTryAndCatch(new RmaItemIssuePresenter$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void validate_aroundBody2(RmaItemIssuePresenter presenter, ListView itemList, JoinPoint point) {
        // Starts true, so a list with no visible children skips the loop and goes straight to
        // goToReturn.
        boolean isValid = true;
        try {
            // isValid is combined across rows, so any invalid row makes the result false. Only
            // visible children are read, so rows scrolled off screen are not checked.
            for (int i = 0; i < itemList.getChildCount(); i++) {
                boolean productDropdownValidation;
                boolean problemDropdownValidation;
                boolean quantityDropdownValidation;
                View child = itemList.getChildAt(i);
                // The checks chain: problem counts only if product passed, quantity only if both
                // did, so quantityDropdownValidation carries the row's dropdown result. All three
                // isValid calls still run, because each is evaluated before its &&.
                productDropdownValidation = ((CustomFloatingEditText) child.findViewById(R.id.rma_item_product_spinner)).isValid();
                problemDropdownValidation = ((CustomFloatingEditText) child.findViewById(R.id.rma_item_problem_spinner)).isValid() && productDropdownValidation;
                quantityDropdownValidation = ((CustomFloatingEditText) child.findViewById(R.id.rma_item_quantity_spinner)).isValid() && problemDropdownValidation;
                isValid = isValid && quantityDropdownValidation;

                // The selected problem text is mapped back to its key in getItemLevelReasons, and
                // that key looks up the question in getItemMap. A null text, or a key with no
                // question in the map, fails the row.
                String whatIsTheProblem = ((CustomFloatingEditText) child.findViewById(R.id.rma_item_problem_spinner)).getEditTextString();
                if (whatIsTheProblem != null) {
                    int index = NonBusinessUtils.getKeyByValueSparseArray(presenter.getItemLevelReasons(), whatIsTheProblem);
                    ItemLevelQuestion whatIsTheProblemValue = presenter.getItemMap().get(index);

                    if (whatIsTheProblemValue != null) {
                        // Only reasons flagged getMessageRequired add the message field to the
                        // check; for other reasons the row's message is not read.
                        if (whatIsTheProblemValue.getMessageRequired()) {
                            CustomFloatingEditText message = ((CustomFloatingEditText) child.findViewById(R.id.rma_item_message_text));
                            boolean otherQuestionsRequiredValidation = message.isValid();
                            isValid = isValid && otherQuestionsRequiredValidation;
                        }
                    } else {
                        isValid = false;
                    }
                } else {
                    isValid = false;
                }
            }
            // goToReturn runs only when every visible row passed; otherwise the method just ends.
            if (isValid)
                presenter.itemView.goToReturn();
        } catch (Exception e) {
            // Any exception in the loop, such as a row lacking one of the expected views, is
            // logged and swallowed, and goToReturn is skipped.
            InstrumentInjector.log_d(TAG, "Validation error");
            e.printStackTrace();
        }
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, point};
            aspect.interceptTryAndCatch(new RmaItemIssuePresenter$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void handleResult_aroundBody4(RmaItemIssuePresenter presenter, int requestCode, int resultCode, Intent data,
            JoinPoint point) {
        // Only request codes 64 and SELECT_SINGLE_PRODUCT_REQUEST are handled; any other code
        // matches no case and nothing changes.
        switch (requestCode) {
            case 64:
                if (resultCode == Activity.RESULT_OK) {
                    // getLastIndex is an adapter position, but getChildAt counts visible children
                    // only, so the first visible position is subtracted: with index 5 and first
                    // visible 3, child 2 is read. A row scrolled off screen gives null, and the
                    // result is dropped.
                    int index = presenter.itemView.getAdapter().getLastIndex();
                    InstrumentInjector.log_d(TAG, "last index touched: " + index);
                    ListView itemList = presenter.itemView.getItemList();
                    View lastChild = itemList.getChildAt(index - itemList.getFirstVisiblePosition());
                    if (lastChild == null)
                        return;
                    List<String> imgData = new ArrayList<>();
                    List<String> imgName = new ArrayList<>();

                    // handleCameraResult receives this row's photo field and returns the image
                    // data; the name is read from the same field only after that call.
                    imgData.add(presenter.handleCameraResult(data, ((CustomFloatingEditText) lastChild.findViewById(R.id.rma_item_photo)), 64));
                    imgName.add(((CustomFloatingEditText) lastChild.findViewById(R.id.rma_item_photo)).getText().toString());

                    // Each photo result replaces the row's lists with one-element lists, so a row
                    // keeps only its latest photo.
                    presenter.itemAnswers.get(index).setImgName(imgName);
                    presenter.itemAnswers.get(index).setImgData(imgData);
                    presenter.itemView.getAdapter().notifyDataSetChanged();
                }
                break;
            case RmaItemIssuePresenter.SELECT_SINGLE_PRODUCT_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // These checks guard the parsing below: a missing Intent, extras or pid leaves
                    // every row unchanged. Bundle.getInt returns 0 when index is absent, so the
                    // first row would be updated; a non-numeric pid or qty makes parseInt throw
                    // out of this body.
                    if (data != null && data.getExtras() != null && data.getExtras().getString("pid") != null) {
                        int index = data.getExtras().getInt("index");
                        int pid = Integer.parseInt(data.getExtras().getString("pid"));
                        InstrumentInjector.log_d(TAG, "returning with selected item: " + presenter.selectedItems.get(pid));
                        // A pid not yet in selectedItems is recorded and copied into the row at
                        // index, as both product id and affected product id; a pid already
                        // recorded shows the product_already_selected dialog instead, so one
                        // product cannot fill two rows.
                        if (presenter.selectedItems.get(pid) == null) {
                            presenter.selectedItems.put(pid, new Answer());
                            String name = data.getExtras().getString("prodName");
                            String qty = data.getExtras().getString("qty");
                            InstrumentInjector.log_d(TAG, "Index returning: " + index);
                            InstrumentInjector.log_d(TAG, "Name: " + name);
                            presenter.itemAnswers.get(index).setProductName(name);
                            presenter.itemAnswers.get(index).setProductId(pid);
                            presenter.itemAnswers.get(index).setAffectedProductId(pid);
                            // qty becomes the row's maximum quantity.
                            presenter.itemAnswers.get(index).setProductMaxQuantity(Integer.parseInt(qty));
                            presenter.itemView.getAdapter().notifyDataSetChanged();
                        }
                        else {
                            presenter.itemView.showGenericErrorDialog(presenter.context.getString(R.string.product_already_selected));
                        }
                    }
                }
                else {
                    // Any result other than RESULT_OK puts the adapter's getCurrentPid into
                    // selectedItems, marking that product as taken while no row is updated here.
                    presenter.selectedItems.put(presenter.itemView.getAdapter().getCurrentPid(), new Answer());
                }
                break;
        }
    }

    /**
     * Appends a blank Answer, so the adapter shows one more row after notifyDataSetChanged.
     * Nothing in this class removes rows, so indices into itemAnswers stay stable.
     */
    static final void addItem_aroundBody6(RmaItemIssuePresenter presenter, JoinPoint point) {
        presenter.itemAnswers.add(new Answer());
        presenter.itemView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void addItem() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaItemIssuePresenter$AjcClosure7(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final List<Answer> getAnswers_aroundBody8(RmaItemIssuePresenter presenter, JoinPoint point) {
        // Returns the live list, not a copy, so changes the caller makes are seen by this
        // presenter and by later handleResult and validate work.
        return presenter.itemAnswers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Answer> getAnswers() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            // The aspect's return value is the list from Closure9; the cast is unchecked because
            // interceptTryAndCatch hands back an Object.
            return (List<Answer>) aspect.interceptTryAndCatch(new RmaItemIssuePresenter$AjcClosure9(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void updateViews_aroundBody10(RmaItemIssuePresenter presenter, JoinPoint point) {
        // Pushes the title, reason list and item map from the base presenter into the view;
        // validate later reads the same reasons and map to decode each selected problem.
        presenter.itemView.updateListView(presenter.getItemQuestionTitle(), presenter.getItemLevelReasons(), presenter.getItemMap());
    }

    @Override
    public void updateViews() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaItemIssuePresenter$AjcClosure11(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it or declaring it: T is inferred as
     * RuntimeException at each call site, so a checked exception passes through unchanged. The
     * RuntimeException return type lets callers write throw rethrow$(...) so the compiler sees the
     * branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static init_aroundBody0 a way to reach the base class init, which a static method
     * cannot call through super.
     */
    private void super$init(int region) {
        super.init(region);
    }
}
