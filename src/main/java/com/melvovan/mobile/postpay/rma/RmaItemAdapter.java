/*
 * Backs a list of RMA rows, one Answer per row, and turns clicks on each row's fields into
 * actions. These are: removing the row, choosing a product, picking a problem, choosing a quantity
 * in a number picker, and adding or removing a photo. Each row's position travels as a view tag
 * into onClick, which records it in mLastIndex and then reads or changes the shared answers list.
 * Every public or overriding method builds an AspectJ join point and hands CrashHandleAspect a
 * closure that calls a static Body method holding the real logic.
 */
package com.melvovan.mobile.postpay.rma;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;

import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity;
import com.melvovan.mobile.postpay.rma.models.Answer;
import com.melvovan.mobile.postpay.rma.models.ItemLevelQuestion;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RmaItemAdapter extends ArrayAdapter<Answer> implements View.OnClickListener {
    /**
     * Log tag used when a row is removed.
     */
    private static final String TAG = RmaItemAdapter.class.getSimpleName();

    // Join point descriptors handed to CrashHandleAspect
    private static JoinPoint.StaticPart addQuestionPart;
    private static JoinPoint.StaticPart clearQuestionsPart;
    private static JoinPoint.StaticPart setItemLevelReasonsPart;
    private static JoinPoint.StaticPart setItemMapPart;
    private static JoinPoint.StaticPart getViewPart;
    private static JoinPoint.StaticPart onClickPart;
    private static JoinPoint.StaticPart removeImagePart;
    private static JoinPoint.StaticPart changeQuantityPart;
    private static JoinPoint.StaticPart getLastIndexPart;
    private static JoinPoint.StaticPart getCurrentPidPart;
    private static JoinPoint.StaticPart changeQuantityListenerPart;

    /**
     * Host activity. The constructor casts the context to it, so the adapter only works inside an
     * RmaActivity.
     */
    private RmaActivity mContext;

    /**
     * The same list object given to the ArrayAdapter superclass, so removals here change what the
     * adapter shows after notifyDataSetChanged.
     */
    List<Answer> answers;
    /**
     * Position of the last clicked row, read from the clicked view's tag in onClickBody and
     * exposed by getLastIndex.
     */
    private int mLastIndex;
    /**
     * Problem texts offered in the problem spinner dialog. The constructor replaces this default
     * list, and addQuestion and clearQuestions change it.
     */
    private ArrayList<String> questions = new ArrayList<>();
    private RmaContract.IssueInfo.Item.View itemView;
    /**
     * Maps a reason key to its display text. getViewBody uses it to show a row's stored reason,
     * and the problem watcher uses it to turn text back into a key.
     */
    SparseArrayCompat<String> itemLevelReasons = new SparseArrayCompat<>();
    /**
     * Maps a reason key to an ItemLevelQuestion, which decides the message hint and whether the
     * photo field is shown.
     */
    SparseArrayCompat<ItemLevelQuestion> itemMap = new SparseArrayCompat<>();
    /**
     * Product id of the row whose product picker was last opened. It keeps its previous value when
     * that row had no product.
     */
    private int mCurrentPid;
    /**
     * Sent to SelectProductActivity as the orderNumber extra.
     */
    private String mOrderNumber;

    static {
        initJoinPoints();
    }

    /**
     * Describes each intercepted method once. The static block runs this on class load, before any
     * instance method can pass one of these parts to makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("RmaItemAdapter.java", RmaItemAdapter.class);
        addQuestionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addQuestion", "com.melvovan.mobile.postpay.rma.RmaItemAdapter",
                "java.lang.String", "question", "", "void"), 70);
        clearQuestionsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearQuestions", "com.melvovan.mobile.postpay.rma.RmaItemAdapter", "", "", "",
                "void"), 75);
        // Describes the quantity dialog's OK lambda; its join points are built with null this and
        // target.
        changeQuantityListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$changeQuantity_OnClick$0",
                "com.melvovan.mobile.postpay.rma.RmaItemAdapter",
                "android.widget.NumberPicker:com.melvovan.mobile.postpay.rma.models.Answer:android.view.View:android.app.Dialog:android.view.View",
                "numberPicker:item:view:dialog:v", "", "void"), 322);
        setItemLevelReasonsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setItemLevelReasons", "com.melvovan.mobile.postpay.rma.RmaItemAdapter",
                "androidx.collection.SparseArrayCompat", "itemLevelReasons", "", "void"), 80);
        setItemMapPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setItemMap", "com.melvovan.mobile.postpay.rma.RmaItemAdapter",
                "androidx.collection.SparseArrayCompat", "itemMap", "", "void"), 85);
        getViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getView", "com.melvovan.mobile.postpay.rma.RmaItemAdapter",
                "int:android.view.View:android.view.ViewGroup", "position:convertView:parent", "", "android.view.View"),
                91);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.postpay.rma.RmaItemAdapter",
                "android.view.View", "view", "", "void"), 200);
        removeImagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removeImage", "com.melvovan.mobile.postpay.rma.RmaItemAdapter", "int", "index",
                "", "void"), 262);
        changeQuantityPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "changeQuantity_OnClick", "com.melvovan.mobile.postpay.rma.RmaItemAdapter",
                "android.view.View:int:int", "view:position:max", "", "void"), 292);
        getLastIndexPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLastIndex", "com.melvovan.mobile.postpay.rma.RmaItemAdapter", "", "", "",
                "int"), 337);
        getCurrentPidPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCurrentPid", "com.melvovan.mobile.postpay.rma.RmaItemAdapter", "", "", "",
                "int"), 342);
    }

    /**
     * The context must be an RmaActivity, or the cast fails with ClassCastException. questions and
     * itemLevelReasons take the caller's own objects in place of the field defaults, while itemMap
     * keeps its empty default until setItemMap is called.
     */
    public RmaItemAdapter(final Context context, final int layoutResourceId, final List<Answer> answers,
                          RmaContract.IssueInfo.Item.View itemView, ArrayList<String> questions,
                          SparseArrayCompat<String> _itemLevelReasons, String orderNumber) {
        super(context, layoutResourceId, answers);
        mContext = (RmaActivity) context;
        this.answers = answers;
        this.questions = questions;
        this.itemView = itemView;
        this.itemLevelReasons = _itemLevelReasons;
        mOrderNumber = orderNumber;
    }

    // Each public method runs its body through CrashHandleAspect, which catches failures.
    static final void addQuestionBody(RmaItemAdapter adapter, String question, JoinPoint point) {
        // Duplicates are kept, so the same text added twice is listed twice in the spinner dialog.
        adapter.questions.add(question);
    }

    /**
     * Wrapper for addQuestionBody; the args order this, question, point must match
     * AddQuestionClosure.run.
     */
    public void addQuestion(String question) {
        try {
            JoinPoint point = Factory.makeJP(addQuestionPart, this, this, question);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, question, point};
            aspect.interceptTryAndCatch(new RmaItemAdapter$AddQuestionClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void clearQuestionsBody(RmaItemAdapter adapter, JoinPoint point) {
        // Clears the list object in place, so the list the constructor received is emptied for its
        // caller too.
        adapter.questions.clear();
    }

    public void clearQuestions() {
        try {
            JoinPoint point = Factory.makeJP(clearQuestionsPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            aspect.interceptTryAndCatch(new RmaItemAdapter$ClearQuestionsClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setItemLevelReasonsBody(RmaItemAdapter adapter, SparseArrayCompat itemLevelReasons,
            JoinPoint point) {
        // Swaps the reference without copying entries. Rows already drawn keep their reason text
        // until getView runs again.
        adapter.itemLevelReasons = itemLevelReasons;
    }

    public void setItemLevelReasons(SparseArrayCompat<String> itemLevelReasons) {
        try {
            JoinPoint point = Factory.makeJP(setItemLevelReasonsPart, this, this, itemLevelReasons);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, itemLevelReasons, point};
            aspect.interceptTryAndCatch(new RmaItemAdapter$SetItemLevelReasonsClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setItemMapBody(RmaItemAdapter adapter, SparseArrayCompat itemMap, JoinPoint point) {
        // A null map is accepted here; getViewBody checks for null before using it.
        adapter.itemMap = itemMap;
    }

    public void setItemMap(SparseArrayCompat<ItemLevelQuestion> itemMap) {
        try {
            JoinPoint point = Factory.makeJP(setItemMapPart, this, this, itemMap);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, itemMap, point};
            aspect.interceptTryAndCatch(new RmaItemAdapter$SetItemMapClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final View getViewBody(RmaItemAdapter adapter, int position, View convertView, ViewGroup parent,
            JoinPoint point) {
        // A new row is inflated on every call and convertView is never reused. Listeners and text
        // watchers added below therefore attach only to this fresh view and do not pile up on
        // recycled ones.
        View view = LayoutInflater.from(adapter.mContext).inflate(R.layout.rma_item, parent, false);

        // The adapter itself handles clicks on all six fields; onClickBody tells them apart by
        // view id.
        view.findViewById(R.id.rma_item_remove).setOnClickListener(adapter);
        view.findViewById(R.id.rma_item_product_spinner).setOnClickListener(adapter);
        view.findViewById(R.id.rma_item_quantity_spinner).setOnClickListener(adapter);
        view.findViewById(R.id.rma_item_problem_spinner).setOnClickListener(adapter);
        view.findViewById(R.id.rma_item_message_text).setOnClickListener(adapter);
        view.findViewById(R.id.rma_item_photo).setOnClickListener(adapter);

        // entry may be null. In that case the row keeps its layout defaults and gets no text
        // watchers.
        final Answer entry = adapter.answers.get(position);

        // The position tag lets onClickBody find the Answer behind a clicked field. For example,
        // the third row tags all six fields with 2.
        view.findViewById(R.id.rma_item_remove).setTag(position);
        view.findViewById(R.id.rma_item_product_spinner).setTag(position);
        view.findViewById(R.id.rma_item_quantity_spinner).setTag(position);
        view.findViewById(R.id.rma_item_problem_spinner).setTag(position);
        view.findViewById(R.id.rma_item_message_text).setTag(position);
        view.findViewById(R.id.rma_item_photo).setTag(position);
        ((TextView) view.findViewById(R.id.rma_item_number)).setText(adapter.mContext.getString(R.string.product) + " "
                + (position + 1));

        ((CustomFloatingEditText) view.findViewById(R.id.rma_item_photo)).setEditTextNotEditable();
        ((CustomFloatingEditText) view.findViewById(R.id.rma_item_message_text)).setMaxLines(1);
        ((CustomFloatingEditText) view.findViewById(R.id.rma_item_message_text)).getEditText().setHorizontallyScrolling(true);

        // With a single row the remove button is hidden, so the last remaining row cannot be
        // removed from its own button.
        if (adapter.answers.size() == 1) {
            view.findViewById(R.id.rma_item_remove).setVisibility(View.GONE);
        }

        // Every field below is filled from entry before the text watchers are attached at the end.
        // These setText calls therefore do not fire the watchers or overwrite the Answer's reason
        // and message.
        if (entry != null) {

            if (entry.getProductName() != null) {
                ((CustomFloatingEditTextSpinner) view.findViewById(R.id.rma_item_product_spinner))
                        .setText(entry.getProductName());
            }

            // Reason text is shown only when the stored key is found in itemLevelReasons; an
            // unknown key leaves the problem field unset.
            if (entry.getOrderItemReturnReason() != null
                    && adapter.itemLevelReasons.get(entry.getOrderItemReturnReason()) != null) {
                ((CustomFloatingEditTextSpinner) view.findViewById(R.id.rma_item_problem_spinner)).
                        setText(adapter.itemLevelReasons.get(entry.getOrderItemReturnReason()));
            }

            if (entry.getMessage() != null) {
                ((CustomFloatingEditText) view.findViewById(R.id.rma_item_message_text)).setText(entry.getMessage());
            }

            // Only the first image name is shown, and get(0) requires a non-null list to hold at
            // least one entry.
            if (entry.getImgName() != null) {
                ((CustomFloatingEditText) view.findViewById(R.id.rma_item_photo)).setText(entry.getImgName().get(0));
                adapter.itemView.setRemoveIconInLayout((CustomFloatingEditText)view.findViewById(R.id.rma_item_photo));
            } else {
                // Without an image the field gets the camera icon and a hint in the form "%s
                // (%s)", built from the add-photo and optional strings.
                adapter.itemView.setCameraIconInLayout((CustomFloatingEditText)view.findViewById(R.id.rma_item_photo));
                String text = String.format("%s (%s)",
                        adapter.mContext.getResources().getString(R.string.add_photo),
                        adapter.mContext.getResources().getString(R.string.optional));
                ((CustomFloatingEditText) view.findViewById(R.id.rma_item_photo)).setHint(text);
            }

            // A null or zero quantity leaves the field unset, so a value appears only once it is
            // at least 1.
            if (entry.getQuantity() != null && entry.getQuantity() > 0) {
                ((CustomFloatingEditTextSpinner) view.findViewById(R.id.rma_item_quantity_spinner))
                        .setText(String.valueOf(entry.getQuantity()));
            }

            // The photo container is only ever made visible here, never hidden; hiding happens in
            // the problem watcher when the reason changes.
            if (adapter.itemMap != null) {
                if (entry.getOrderItemReturnReason() != null) {
                    ItemLevelQuestion question = adapter.itemMap.get(entry.getOrderItemReturnReason());
                    if (question != null && question.getImageUpload()) {
                        view.findViewById(R.id.rma_item_photo_container).setVisibility(View.VISIBLE);
                    }
                }
            }

            ((CustomFloatingEditTextSpinner) view.findViewById(R.id.rma_item_problem_spinner)).getEditText()
                    .addTextChangedListener(new RmaItemAdapter$1(adapter, entry, view));

            ((CustomFloatingEditText) view.findViewById(R.id.rma_item_message_text)).getEditText()
                    .addTextChangedListener(new RmaItemAdapter$2(adapter, entry));
        }
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // The position is boxed for both the join point and the closure state, and the
            // aspect's return value is cast back to View.
            JoinPoint point = Factory.makeJP(getViewPart, this, this,
                    new Object[]{Conversions.intObject(position), convertView, parent});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(position), convertView, parent, point};
            return (View) aspect.interceptTryAndCatch(new RmaItemAdapter$GetViewClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(RmaItemAdapter adapter, View view, JoinPoint point) {

        // Every clickable field carries its row position as an Integer tag set in getViewBody. The
        // cast unboxes it, so a view without a tag fails here.
        adapter.mLastIndex = (int) view.getTag();

        switch (view.getId()) {
            case R.id.rma_item_remove:
                InstrumentInjector.log_d(TAG, "Remove item at position: " + adapter.mLastIndex);
                if (adapter.answers.get(adapter.mLastIndex).getProductId() != null) {
                    adapter.itemView.removeAddedPid(adapter.answers.get(adapter.mLastIndex).getProductId());
                }
                // Later rows shift down one place. notifyDataSetChanged redraws them so their tags
                // match their new positions again.
                adapter.answers.remove(adapter.mLastIndex);
                adapter.notifyDataSetChanged();
                break;
            case R.id.rma_item_product_spinner:

                // The row's current product id is saved in mCurrentPid, so getCurrentPid reports
                // it after this click, and it is released through removeAddedPid before the picker
                // opens.
                if (adapter.answers.get(adapter.mLastIndex).getProductId() != null) {
                    adapter.mCurrentPid = adapter.answers.get(adapter.mLastIndex).getProductId();
                    adapter.itemView.removeAddedPid(adapter.answers.get(adapter.mLastIndex).getProductId());
                }

                // The index extra carries mLastIndex, for example 2 for the third row, together
                // with the order number and the row's current product name.
                Intent intent = new Intent(adapter.mContext, SelectProductActivity.class);
                intent.putExtra("orderNumber", adapter.mOrderNumber);
                intent.putExtra("prodName", adapter.answers.get(adapter.mLastIndex).getProductName());
                intent.putExtra("index", adapter.mLastIndex);

                // request code for the product selection result
                adapter.itemView.startActivityForResult(intent, 71);
                adapter.mContext.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;
            case R.id.rma_item_problem_spinner:
                // The RmaItemAdapter$1 watcher attached in getViewBody reacts to any change of
                // this spinner's edit text, whatever sets it.
                adapter.itemView.showSpinnerDialog(adapter.mContext.getString(R.string.select_a_problem),
                        adapter.questions, (CustomFloatingEditTextSpinner) view);
                break;
            case R.id.rma_item_quantity_spinner:
                // With a maximum of 0 no dialog opens; with a maximum of 5 the picker offers 1
                // through 5.
                if (adapter.answers.get(adapter.mLastIndex).getProductMaxQuantity() == 0)
                    return;
                adapter.changeQuantity_OnClick(view, adapter.mLastIndex,
                        adapter.answers.get(adapter.mLastIndex).getProductMaxQuantity());
                break;
            case R.id.rma_item_photo:
                CustomFloatingEditText editText = ((CustomFloatingEditText) view);

                // A non-empty photo field means an image name is present, so a tap asks to remove
                // it; an empty field starts takePhoto instead.
                if (editText.getText() != null && !StringUtil.isNullOrEmpty(editText.getEditTextString())) {
                    adapter.removeImage(adapter.mLastIndex);
                } else {
                    adapter.itemView.takePhoto(64);
                }
                break;
            case R.id.rma_item_message_text:
                final CustomFloatingEditText editTextMessage = ((CustomFloatingEditText) view);

                EditText edit = editTextMessage.getEditText();

                // Moves the cursor to the end of the existing message, for example to position 12
                // for a 12-character text.
                edit.setSelection(edit.getText().toString().length());

                break;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.interceptTryAndCatch(new RmaItemAdapter$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Private, yet routed through the aspect like the public methods.
     */
    private void removeImage(int index) {
        try {
            JoinPoint point = Factory.makeJP(removeImagePart, this, this, Conversions.intObject(index));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(index), point};
            aspect.interceptTryAndCatch(new RmaItemAdapter$RemoveImageClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void removeImageBody(RmaItemAdapter adapter, int index, JoinPoint point) {
        // DialogFactory receives a RmaItemAdapter$3 bound to this row index as the action for the
        // dialog's buttons.
        CustomDialogFragment2 dialog = DialogFactory.getDialog(16, new RmaItemAdapter$3(adapter, index));

        DialogUtil.showForceDialog(adapter.mContext, dialog);
    }

    static final void changeQuantityBody(RmaItemAdapter adapter, final View view, int position, final int max,
            JoinPoint point) {
        // The dialog comes from the host activity and must contain the picker and both buttons
        // looked up below.
        final Dialog dialog = adapter.mContext.createNumberPickerDialog();

        final Answer item = adapter.getItem(position);
        // A missing item or quantity makes the starting value 0, which is below the picker's
        // minimum of 1.
        int itemQuantity = (item != null && item.getQuantity() != null) ? item.getQuantity() : 0;
        final NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.rma_number_picker);
        // Blocks focus on the picker's inner text field so it cannot be edited directly.
        picker.setDescendantFocusability(
                NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMaxValue(max);
        picker.setMinValue(1);
        picker.setValue(itemQuantity);
        // With wrapping off, the wheel stops at 1 and at max instead of cycling from one end to
        // the other.
        picker.setWrapSelectorWheel(false);

        // The dialog is not shown while the activity is finishing, but the buttons below are still
        // set up either way.
        if (!adapter.mContext.isFinishing()) {
            dialog.show();
        }

        final TextView okButton = (TextView) dialog.findViewById(R.id.rma_number_picker_dialog_ok_btn);
        okButton.setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.rma_number_picker_dialog_cancel_btn).setVisibility(View.VISIBLE);

        // Clicking OK runs changeQuantityListenerBody through the aspect with the picker, item,
        // quantity view and dialog captured here.
        okButton.setOnClickListener(v -> {
            try {
                // this and target are passed as null, matching the static
                // changeQuantityListenerBody.
                JoinPoint listenerPoint = Factory.makeJP(changeQuantityListenerPart, null, null,
                        new Object[]{picker, item, view, dialog, v});
                CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
                Object[] args = {picker, item, view, dialog, v, listenerPoint};
                aspect.interceptTryAndCatch(new RmaItemAdapter$ChangeQuantityListenerClosure(args)
                        .linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        });
    }

    /**
     * Public entry that onClickBody uses for quantity taps; position selects the Answer through
     * getItem.
     */
    public void changeQuantity_OnClick(final View view, int position, final int max) {
        try {
            JoinPoint point = Factory.makeJP(changeQuantityPart, this, this,
                    new Object[]{view, Conversions.intObject(position), Conversions.intObject(max)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, view, Conversions.intObject(position), Conversions.intObject(max), point};
            aspect.interceptTryAndCatch(new RmaItemAdapter$ChangeQuantityClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void changeQuantityListenerBody(NumberPicker picker, Answer item, View view, Dialog dialog, View v,
            JoinPoint point) {
        // The value is turned into a String once and used for both the Answer and the field; for
        // example, 3 becomes "3" and then setQuantity(3).
        String quantity = Integer.toString(picker.getValue());

        // A null item skips only the Answer update; the field text is still set and the dialog is
        // still dismissed.
        if (item != null)
            item.setQuantity(Integer.parseInt(quantity));
        ((CustomFloatingEditTextSpinner) view).setText(quantity);
        dialog.dismiss();
    }

    static final int getLastIndexBody(RmaItemAdapter adapter, JoinPoint point) {
        return adapter.mLastIndex;
    }

    /**
     * Returns the row of the last click, or 0 before any click because the int field starts at 0.
     */
    public int getLastIndex() {
        try {
            JoinPoint point = Factory.makeJP(getLastIndexPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            return Conversions.intValue(aspect.interceptTryAndCatch(new RmaItemAdapter$GetLastIndexClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int getCurrentPidBody(RmaItemAdapter adapter, JoinPoint point) {
        return adapter.mCurrentPid;
    }

    /**
     * Returns 0 until a product spinner is clicked on a row that already has a product id.
     */
    public int getCurrentPid() {
        try {
            JoinPoint point = Factory.makeJP(getCurrentPidPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            return Conversions.intValue(aspect.interceptTryAndCatch(new RmaItemAdapter$GetCurrentPidClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
