/*
 * Hosts a RecyclerView list of messages and routes list events between a MessagesPresenter and the
 * hosting MessagesListActivity. Every intercepted entry point builds an AspectJ join point and
 * packs its receiver, arguments and join point into an Object array. It hands a matching closure
 * to CrashHandleAspect.interceptTryAndCatch, and that closure unpacks the array by position and
 * calls the static Body method that holds the real logic. onCreateView has to run before the other
 * bodies, because it creates the presenter, adapter and scroll listener they read. mFilterType and
 * isResumeFromDetail are shared by onActivityResult, onResume and reload, and the nested Factory
 * picks a subclass from an int code.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.EndlessRecyclerViewScrollListener;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.postpay.messagecenter.detail.MessageDetailActivity;
import com.melvovan.mobile.postpay.messagecenter.filter.MessageFilterActivity;
import com.melvovan.mobile.postpay.messagecenter.models.message.MessageInterface;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class BaseMessagesFragment extends BaseFragment implements MessagesContract.Messages.View, View.OnClickListener {

    /**
     * Log tag used by the bodies here and by MessagesScrollListener.
     */
    public static final String TAG = "BaseMessagesFragment";

    // Join points for the methods whose bodies run through CrashHandleAspect.
    private static JoinPoint.StaticPart onClickPart = null;
    private static JoinPoint.StaticPart toggleMarkPart = null;
    private static JoinPoint.StaticPart reloadPart = null;
    private static JoinPoint.StaticPart onResumePart = null;
    private static JoinPoint.StaticPart setAdapterModelPart = null;
    private static JoinPoint.StaticPart openMessageDetailPart = null;
    private static JoinPoint.StaticPart showEmptyMessagePart = null;
    private static JoinPoint.StaticPart showListPart = null;
    private static JoinPoint.StaticPart onActivityResultPart = null;
    private static JoinPoint.StaticPart openFilterPart = null;
    private static JoinPoint.StaticPart setEditModePart = null;
    private static JoinPoint.StaticPart updateEditMenuPart = null;
    private static JoinPoint.StaticPart updatePart = null;
    private static JoinPoint.StaticPart getEditModePart = null;
    private static JoinPoint.StaticPart callMarkApiPart = null;
    private static JoinPoint.StaticPart showToastPart = null;
    private static JoinPoint.StaticPart unselectAllPart = null;
    private static JoinPoint.StaticPart collapseEditActionViewPart = null;
    private static JoinPoint.StaticPart activateEditButtonsPart = null;
    private static JoinPoint.StaticPart deactivateEditButtonsPart = null;
    private static JoinPoint.StaticPart onCreateViewPart = null;
    private static JoinPoint.StaticPart initPresenterPart = null;

    /**
     * Created in onCreateViewBody; reloadBody and onResumeBody call resetState on it, so both rely
     * on onCreateView having run first.
     */
    private EndlessRecyclerViewScrollListener mScrollListener;

    /**
     * Filled in by onCreateViewBody, as are the adapter, layout manager and text view below;
     * showListBody and showEmptyMessageBody use this field without a null check.
     */
    RecyclerView mRecyclerView;
    MessagesRecyclerAdapter mMessagesRecyclerAdapter;
    LinearLayoutManager mLinearLayoutManager;
    /**
     * Created by initPresenterBody and replaced on every call; the adapter and the scroll listener
     * both reach it.
     */
    MessagesPresenter mMessagesPresenter;
    TextView mTextView;
    /**
     * Row model of the last tagged row clicked, stored by onClickBody. onActivityResultBody reads
     * it and then clears it when the detail screen returns with markAsUnread; it is null until
     * such a click.
     */
    MessagesRecyclerAdapter.MessageRecyclerModel tempModel;
    /**
     * Current filter code. It starts at 0, reload resets it to 0, a filter-screen result replaces
     * it, and it is sent both to the filter screen and to the presenter on resume.
     */
    private int mFilterType;
    /**
     * Set when a result for the detail request arrives, so the next onResume only redraws rows
     * instead of re-initialising the presenter; onResumeBody clears it again.
     */
    private boolean isResumeFromDetail = false;

    static {
        // Static initializers run in textual order, so this call comes after the "= null"
        // initializers above. If the block were moved above those field declarations, the
        // initializers would overwrite the parts it builds.
        initJoinPoints();
    }

    /**
     * Builds one static part for each intercepted method, describing a method execution by name,
     * parameter types, parameter names and return type. makeJP later combines a part with the live
     * receiver and arguments.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("BaseMessagesFragment.java",
                BaseMessagesFragment.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "android.view.View", "v", "",
                "void"), 56);
        toggleMarkPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toggleMark",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "boolean", "isToRead", "", "void"),
                72);
        reloadPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "reload", "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment",
                "", "", "", "void"), 184);
        onResumePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "", "", "", "void"), 202);
        setAdapterModelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAdapterModel",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "java.util.List", "messageList", "",
                "void"), 228);
        openMessageDetailPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openMessageDetail",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment",
                "com.melvovan.mobile.postpay.messagecenter.models.message.MessageInterface", "message", "", "void"), 243);
        showEmptyMessagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showEmptyMessage",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "", "", "", "void"), 265);
        showListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showList",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "", "", "", "void"), 277);
        onActivityResultPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "int:int:android.content.Intent",
                "requestCode:resultCode:data", "", "void"), 289);
        openFilterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openFilter",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "int", "type", "", "void"), 322);
        setEditModePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEditMode",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "boolean", "editMode", "", "void"),
                330);
        // Describes updateEditMenu, the only private method here that is given a part.
        updateEditMenuPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateEditMenu",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "boolean", "visible", "", "void"),
                343);
        updatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "update", "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment",
                "", "", "", "void"), 82);
        getEditModePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEditMode",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "", "", "", "boolean"), 359);
        callMarkApiPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "callMarkApi",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "boolean", "isMarkRead", "", "void"),
                364);
        showToastPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showToast",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "java.lang.String", "message", "",
                "void"), 91);
        unselectAllPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unselectAll",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "", "", "", "void"), 100);
        collapseEditActionViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "collapseEditActionView",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "", "", "", "void"), 110);
        activateEditButtonsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "activateEditButtons",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "", "", "", "void"), 115);
        deactivateEditButtonsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deactivateEditButtons",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "", "", "", "void"), 125);
        onCreateViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 154);
        initPresenterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initPresenter",
                "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment", "", "", "", "void"), 179);
    }

    /**
     * Collapses the activity's edit action view whenever the activity is alive, even when the
     * clicked view has no tag. It then treats the tag as the row's model, keeps it in tempModel so
     * a later detail result can flip its read flag, and hands its message to the presenter. The
     * host must be a MessagesListActivity, or the cast throws.
     */
    static final void onClickBody(BaseMessagesFragment fragment, View view, JoinPoint point) {
        if (fragment.getBaseActivity() != null && !fragment.getBaseActivity().isFinishing())
            ((MessagesListActivity) fragment.getBaseActivity()).collapseEditActionView();
        if (view.getTag() == null)
            return;
        fragment.tempModel = (MessagesRecyclerAdapter.MessageRecyclerModel) view.getTag();
        fragment.mMessagesPresenter.messageClicked(fragment.tempModel.messageInterface );
    }

    /**
     * All wrappers share this shape. The state array lists the receiver, then the arguments in
     * declaration order, then the join point last, because OnClickClosure reads them at indices 0,
     * 1 and 2. Whether the body runs is decided inside interceptTryAndCatch; any Throwable that
     * comes out of it is rethrown unchanged through sneakyThrow.
     */
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(onClickPart, this, this, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.interceptTryAndCatch(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards the read or unread toggle to the host activity, which must be a
     * MessagesListActivity for the cast to succeed.
     */
    static final void toggleMarkBody(BaseMessagesFragment fragment, boolean isToRead, JoinPoint point) {
        if (fragment.isAdded() || fragment.getBaseActivity() != null)
            ((MessagesListActivity) fragment.getBaseActivity()).toggleMark( isToRead);
    }

    /**
     * The boolean is boxed both for the join point's arguments and for the state array;
     * ToggleMarkClosure unboxes state[1] back to a primitive.
     */
    @Override
    public void toggleMark(boolean isToRead) {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(toggleMarkPart, this, this,
                    Conversions.booleanObject(isToRead));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(isToRead), point};
            aspect.interceptTryAndCatch(new ToggleMarkClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Redraws every row from the adapter's current data; nothing happens while detached or before
     * onCreateView has built the adapter.
     */
    static final void updateBody(BaseMessagesFragment fragment, JoinPoint point) {
        if (fragment.isAdded() && fragment.mMessagesRecyclerAdapter != null) fragment.mMessagesRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void update() {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(updatePart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new UpdateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the given text through Utils only while attached to an activity, so a message that
     * arrives after the fragment has left is dropped.
     */
    static final void showToastBody(BaseMessagesFragment fragment, String message, JoinPoint point) {
        if (fragment.isAdded() && fragment.getBaseActivity() != null)
            Utils.showToastMessage(fragment.getBaseActivity(), message);
    }

    @Override
    public void showToast(String message) {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(showToastPart, this, this, message);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, message, point};
            aspect.interceptTryAndCatch(new ShowToastClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears row selection in the adapter; the null check covers calls made before onCreateView.
     */
    static final void unselectAllBody(BaseMessagesFragment fragment, JoinPoint point) {
        if (fragment.isAdded() && fragment.mMessagesRecyclerAdapter != null) fragment.mMessagesRecyclerAdapter.unselectAll();
    }

    @Override
    public void unselectAll() {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(unselectAllPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new UnselectAllClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void collapseEditActionViewBody(BaseMessagesFragment fragment, JoinPoint point) {
    }

    /**
     * The body reached through this wrapper is empty, so a call has no visible effect beyond
     * building the join point; onClickBody collapses the activity's view directly instead.
     */
    @Override
    public void collapseEditActionView() {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(collapseEditActionViewPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new CollapseEditActionViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Enables the activity's edit buttons, but only when the fragment is added and still has an
     * activity, so calls that arrive after detaching are skipped.
     */
    static final void activateEditButtonsBody(BaseMessagesFragment fragment, JoinPoint point) {
        if (fragment.isAdded() && fragment.getBaseActivity() != null)
            ((MessagesListActivity) fragment.getBaseActivity()).activateEditButtons();
    }

    @Override
    public void activateEditButtons() {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(activateEditButtonsPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new ActivateEditButtonsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mirror of activateEditButtonsBody, with the same attached-activity check.
     */
    static final void deactivateEditButtonsBody(BaseMessagesFragment fragment, JoinPoint point) {
        if (fragment.isAdded() && fragment.getBaseActivity() != null)
            ((MessagesListActivity) fragment.getBaseActivity()).deactivateEditButtons();
    }

    @Override
    public void deactivateEditButtons() {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(deactivateEditButtonsPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new DeactivateEditButtonsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the screen in a fixed order. The views come first, then the presenter, since the
     * adapter constructor takes mMessagesPresenter. Next comes a vertical LinearLayoutManager, and
     * the scroll listener is built on that same manager so both track the same positions. The
     * RecyclerView gets divider lines and the load-more listener before the root view is returned.
     */
    static final View onCreateViewBody(BaseMessagesFragment fragment, LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, JoinPoint point) {
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        fragment.mTextView = rootView.findViewById(R.id.empty_textview);
        fragment.mRecyclerView = rootView.findViewById(R.id.rvMessages);

        // Must come before the adapter is constructed, since the adapter receives
        // mMessagesPresenter.
        fragment.initPresenter();
        fragment.mMessagesRecyclerAdapter = new MessagesRecyclerAdapter(fragment.getContext(), fragment, fragment.mMessagesPresenter);
        fragment.mTextView.setText(R.string.no_message);
        fragment.mLinearLayoutManager = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false);
        fragment.mRecyclerView.setLayoutManager(fragment.mLinearLayoutManager);
        fragment.mRecyclerView.addItemDecoration(new DividerItemDecoration(fragment.getContext(), DividerItemDecoration.VERTICAL));
        fragment.mRecyclerView.setAdapter(fragment.mMessagesRecyclerAdapter);
        // The listener keeps this fragment so that its onLoadMore can reach mMessagesPresenter.
        fragment.mScrollListener = new MessagesScrollListener(fragment, fragment.mLinearLayoutManager);
        fragment.mRecyclerView.addOnScrollListener(fragment.mScrollListener);
        return rootView;
    }

    /**
     * The three arguments go into one array for the join point; the closure hands the built view
     * back as Object, so it is cast to View.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(onCreateViewPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, point};
            return (View) aspect.interceptTryAndCatch(new OnCreateViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates a fresh presenter bound to the activity, this view and the base fragment's API
     * manager. Each call replaces the earlier presenter, so anything built from the old one keeps
     * the old reference.
     */
    static final void initPresenterBody(BaseMessagesFragment fragment, JoinPoint point) {
        fragment.mMessagesPresenter = new MessagesPresenter(fragment.getActivity(), fragment, fragment.getApiManager(), 1);
    }

    public void initPresenter() {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(initPresenterPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new InitPresenterClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts over with no filter. mFilterType goes back to 0, the presenter and the activity's
     * filter colour are told, the presenter re-initialises and the scroll listener is reset.
     * Unlike onActivityResultBody, it sets the colour even for 0, and unlike onResumeBody it
     * ignores the visibility hint; while detached it does nothing.
     */
    static final void reloadBody(BaseMessagesFragment fragment, JoinPoint point) {
        InstrumentInjector.log_d(TAG, "RELOAD " );
        if (fragment.isAdded()) {
            fragment.mFilterType = 0;
            fragment.mMessagesPresenter.setFilterType(fragment.mFilterType);
            MessagesListActivity activity = (MessagesListActivity) fragment.getActivity();
            if (activity != null) {
                activity.setFilterColor(fragment.mFilterType);
            }
            fragment.mMessagesPresenter.init();
            fragment.mScrollListener.resetState();
        }

    }

    public void reload() {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(reloadPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new ReloadClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the framework's onResume first through callSuperOnResume, because this static body
     * cannot use super. A fragment whose user-visible hint is false stops there. A normal resume
     * re-applies the stored filter, which onActivityResultBody may have just changed,
     * re-initialises the presenter and resets paging. A resume right after the detail screen only
     * redraws rows and clears the flag, so the next resume reloads again.
     */
    static final void onResumeBody(BaseMessagesFragment fragment, JoinPoint point) {
        InstrumentInjector.log_d(TAG, "OnResume " );
        fragment.callSuperOnResume();
        if (!fragment.getUserVisibleHint())
            return;
        if (fragment.isResumeFromDetail == false) {
            fragment.mMessagesPresenter.setFilterType(fragment.mFilterType);
            MessagesListActivity activity = (MessagesListActivity) fragment.getActivity();
            if(activity != null){
                activity.setFilterColor(fragment.mFilterType);
            }
            fragment.mMessagesPresenter.init();
            fragment.mScrollListener.resetState();
        } else {
            fragment.mMessagesRecyclerAdapter.notifyDataSetChanged();
            fragment.isResumeFromDetail = false;
        }
    }

    /**
     * Fragment lifecycle entry; the wrapped body, not this method, calls super.onResume.
     */
    @Override
    public void onResume() {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(onResumePart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new OnResumeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces the adapter's list with the given models and redraws. Nothing happens while
     * detached or before the adapter exists; the raw List type matches SetAdapterModelClosure's
     * cast of state[1].
     */
    static final void setAdapterModelBody(BaseMessagesFragment fragment, List messageList, JoinPoint point) {
        InstrumentInjector.log_d(TAG, "setAdapterModel" );
        if (!fragment.isAdded())
            return;

        if (fragment.mMessagesRecyclerAdapter != null) {
            fragment.mMessagesRecyclerAdapter.setMessageList(messageList);
            fragment.mMessagesRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapterModel(List<MessagesRecyclerAdapter.MessageRecyclerModel> messageList) {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(setAdapterModelPart, this, this, messageList);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, messageList, point};
            aspect.interceptTryAndCatch(new SetAdapterModelClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Serialises the message to JSON with a new Jackson ObjectMapper and passes it as the
     * "message" extra to MessageDetailActivity. That activity is started for result with the code
     * onActivityResultBody checks for. A null message opens nothing; if serialisation throws, the
     * stack trace is printed and no screen opens.
     */
    static final void openMessageDetailBody(BaseMessagesFragment fragment, MessageInterface message, JoinPoint point) {
        if(message != null) {
            InstrumentInjector.log_d(TAG, "opening message detail" );
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                String jsonMessage = objectMapper.writeValueAsString(message);
                Intent intent = new Intent(fragment.getActivity(), MessageDetailActivity.class);
                intent.putExtra("message"
                        , jsonMessage);
                fragment.startActivityForResult(intent, 1002);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void openMessageDetail(MessageInterface message) {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(openMessageDetailPart, this, this, message);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, message, point};
            aspect.interceptTryAndCatch(new OpenMessageDetailClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the empty-state text and hides the list with INVISIBLE, which keeps its layout space,
     * then hides the edit menu. It needs mTextView and mRecyclerView from onCreateView.
     */
    static final void showEmptyMessageBody(BaseMessagesFragment fragment, JoinPoint point) {
        if (fragment.isAdded()) {
            fragment.mTextView.setVisibility(View.VISIBLE);
            fragment.mRecyclerView.setVisibility(View.INVISIBLE);
            fragment.updateEditMenu(false);
        }
    }

    @Override
    public void showEmptyMessage() {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(showEmptyMessagePart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new ShowEmptyMessageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reverse of showEmptyMessageBody: shows the list, hides the empty text and shows the edit
     * menu.
     */
    static final void showListBody(BaseMessagesFragment fragment, JoinPoint point) {
        if (fragment.isAdded()) {
            fragment.mTextView.setVisibility(View.INVISIBLE);
            fragment.mRecyclerView.setVisibility(View.VISIBLE);
            fragment.updateEditMenu(true);
        }
    }

    @Override
    public void showList() {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(showListPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new ShowListClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles results from the two screens this fragment starts for result: the filter screen
     * under 10001 and the detail screen under 1002.
     */
    static final void onActivityResultBody(BaseMessagesFragment fragment, int requestCode, int resultCode, Intent data,
            JoinPoint point) {
        // On this path data is read without a null check, so an OK result from the filter screen
        // has to carry an Intent; a missing "filterType" extra reads as 0.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            fragment.mFilterType = data.getIntExtra("filterType", 0);
            // Only a nonzero code recolours. For example, a result of 2 sets the colour for 2,
            // while 0 leaves the previous colour shown. Either way the new value reaches the
            // presenter on the next onResumeBody.
            if (fragment.mFilterType != 0) {
                MessagesListActivity activity = (MessagesListActivity) fragment.getActivity();
                if (activity != null) activity.setFilterColor(fragment.mFilterType);
            }

        }
        // Any result code from the detail screen, a cancel included, sets the flag, so the next
        // onResume only redraws.
        if (requestCode == 1002) {
            fragment.isResumeFromDetail = true;
            if (data != null && data.getExtras() != null) {
                boolean markAsUnread = data.getExtras().getBoolean("markAsUnread", false);
                // Flips only the row remembered from the last click and redraws. tempModel is then
                // cleared, so a later result cannot apply the change twice.
                if (markAsUnread == true && fragment.tempModel != null) {
                    fragment.tempModel.messageInterface.setIsRead(false);
                    fragment.mMessagesRecyclerAdapter.notifyDataSetChanged();
                    fragment.tempModel = null;
                }
            }
        }
    }

    /**
     * Both ints are boxed; OnActivityResultClosure unboxes state[1] and state[2] in that same
     * order, so swapping them here would swap the request and result codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(onActivityResultPart, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, point};
            aspect.interceptTryAndCatch(new OnActivityResultClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens the filter screen preloaded with the current mFilterType, under the request code that
     * onActivityResultBody matches.
     */
    static final void openFilterBody(BaseMessagesFragment fragment, int type, JoinPoint point) {
        InstrumentInjector.log_d(TAG, "open message filter" );
        Intent intent = new Intent(fragment.getActivity(), MessageFilterActivity.class);
        intent.putExtra("filterType", fragment.mFilterType);
        fragment.startActivityForResult(intent, 10001);
    }

    public void openFilter(int type) {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(openFilterPart, this, this,
                    Conversions.intObject(type));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(type), point};
            aspect.interceptTryAndCatch(new OpenFilterClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Switches the adapter between normal and edit rows and redraws; turning edit mode off also
     * asks the presenter to clear its edit state. It does nothing unless both the adapter and the
     * presenter exist and the fragment is added.
     */
    static final void setEditModeBody(BaseMessagesFragment fragment, boolean editMode, JoinPoint point) {
        if (fragment.mMessagesRecyclerAdapter != null && fragment.mMessagesPresenter != null) {
            if (fragment.isAdded()) {
                fragment.mMessagesRecyclerAdapter.setEditMode(editMode);
                fragment.mMessagesRecyclerAdapter.notifyDataSetChanged();
                if (!editMode) fragment.mMessagesPresenter.clearEditState();
            }
        }
    }

    public void setEditMode(boolean editMode) {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(setEditModePart, this, this,
                    Conversions.booleanObject(editMode));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(editMode), point};
            aspect.interceptTryAndCatch(new SetEditModeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows or hides the activity's edit menu and adjusts the toolbar to match: when shown, the
     * toolbar padding is zeroed; when hidden, the activity adds its padding back. It checks only
     * for a non-null activity, not isAdded.
     */
    static final void updateEditMenuBody(BaseMessagesFragment fragment, boolean visible, JoinPoint point) {
        MessagesListActivity activity = (MessagesListActivity) fragment.getActivity();
        if (activity != null) {
            activity.displayEditMenu(visible);
            if (visible) {
                Toolbar toolBar = activity.getToolBar();
                if (null != toolBar) {
                    toolBar.setPadding(0, 0, 0, 0);
                }
            } else {
                activity.addPaddingForToolbar();
            }
        }
    }

    /**
     * Called only from showEmptyMessageBody and showListBody, yet still routed through the aspect
     * like the public entry points.
     */
    private void updateEditMenu(boolean visible) {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(updateEditMenuPart, this, this,
                    Conversions.booleanObject(visible));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(visible), point};
            aspect.interceptTryAndCatch(new UpdateEditMenuClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports the adapter's edit flag by reading mMessagesRecyclerAdapter directly, so
     * onCreateView must have run.
     */
    static final boolean getEditModeBody(BaseMessagesFragment fragment, JoinPoint point) {
        return fragment.mMessagesRecyclerAdapter.getEditMode();
    }

    /**
     * interceptTryAndCatch returns Object, so the Boolean boxed by GetEditModeClosure is unboxed
     * here.
     */
    public boolean getEditMode() {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(getEditModePart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new GetEditModeClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks the presenter to mark messages read or unread according to the flag, but only while the
     * fragment is added.
     */
    static final void callMarkApiBody(BaseMessagesFragment fragment, boolean isMarkRead, JoinPoint point) {
        if (!fragment.isAdded()) return;

        fragment.mMessagesPresenter.markAsReadByMessages(isMarkRead);
    }

    public void callMarkApi( boolean isMarkRead) {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(callMarkApiPart, this, this,
                    Conversions.booleanObject(isMarkRead));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(isMarkRead), point};
            aspect.interceptTryAndCatch(new CallMarkApiClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throwable, checked or not, leaves
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so Java's flow analysis sees the catch block end; the method never
        // returns normally.
        throw (T) thrown;
    }

    /**
     * Chooses the concrete list fragment for a message category code; getInstance routes through
     * the aspect to getInstanceBody, which holds the switch.
     */
    public static class Factory {

        private static JoinPoint.StaticPart getInstancePart = null;

        static {
            // Same ordering rule as the outer class: this block must stay below the
            // getInstancePart declaration.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("BaseMessagesFragment.java",
                    Factory.class);
            getInstancePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getInstance",
                    "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment$Factory", "int", "typeOfMessage",
                    "", "com.melvovan.mobile.postpay.messagecenter.list.BaseMessagesFragment"), 136);
        }

        /**
         * A static method has no receiver, so the join point gets null for this and target. The
         * state array starts with the boxed code instead of a fragment, and a different flag value
         * goes to linkClosureAndJoinPoint than in the instance wrappers.
         */
        public static BaseMessagesFragment getInstance(int typeOfMessage) {
            try {
                JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(getInstancePart, null, null,
                        Conversions.intObject(typeOfMessage));
                CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
                Object[] state = {Conversions.intObject(typeOfMessage), point};
                return (BaseMessagesFragment) aspect.interceptTryAndCatch(new GetInstanceClosure(state)
                        .linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Maps 1 to OrderMessagesFragment, 2 to AccountMessagesFragment and 0 to
         * ImportantMessagesFragment. Any other value, such as 3 or -1, falls out of the switch and
         * throws a RuntimeException.
         */
        static final BaseMessagesFragment getInstanceBody(int typeOfMessage, JoinPoint point) {
            switch (typeOfMessage) {
                case 1:
                    return OrderMessagesFragment.newInstance();

                case 2:
                    return AccountMessagesFragment.newInstance();

                case 0:
                    return ImportantMessagesFragment.newInstance();
            }
            throw new RuntimeException("Your type is not matching. Type BaseMessagesFragment. and see available Options.");
        }

    }

    /**
     * Lets the static onResumeBody reach BaseFragment.onResume, which it cannot call through
     * super.
     */
    private void callSuperOnResume(){
        super.onResume();
    }
}
