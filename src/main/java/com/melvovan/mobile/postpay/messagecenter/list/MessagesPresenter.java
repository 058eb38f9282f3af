package com.melvovan.mobile.postpay.messagecenter.list;

import android.content.Context;

import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.postpay.messagecenter.models.message.Message;
import com.melvovan.mobile.postpay.messagecenter.models.message.MessageApi;
import com.melvovan.mobile.postpay.messagecenter.models.message.MessageInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Every entry point hands its body to CrashHandleAspect through a closure.
public class MessagesPresenter implements MessagesContract.Messages.Presenter,
        MessagesContract.Messages.GetMessageCallback, MessageEditable {
    private static final String TAG = "MessagePresenter";
    private static JoinPoint.StaticPart setFilterTypePart = null;
    private static JoinPoint.StaticPart getFilterTypePart = null;
    private static JoinPoint.StaticPart handleAfterAddToEditPart = null;
    private static JoinPoint.StaticPart markAsReadCallbackPart = null;
    private static JoinPoint.StaticPart initPart = null;
    private static JoinPoint.StaticPart messageClickedPart = null;
    private static JoinPoint.StaticPart filterClickedPart = null;
    private static JoinPoint.StaticPart markAsReadByMessagesPart = null;
    private static JoinPoint.StaticPart getMessageCallbackPart = null;
    private static JoinPoint.StaticPart loadMoreMessagesPart = null;
    private static JoinPoint.StaticPart addToEditPart = null;
    private static JoinPoint.StaticPart clearEditStatePart = null;
    private WeakReference<Context> mContext;
    private MessagesContract.Messages.View mMessageView;
    private List<MessageInterface> mMessageInterfaceList;
    private List<MessagesRecyclerAdapter.MessageRecyclerModel> mMessageRecyclerModels;
    private MessagesInteractor mMessagesInteractor;
    private ApiManager mApiManager;
    private int mMessageType;
    private int mFilterType;
    private int page;
    private int sumReadOrUnread = 0;
    private Set<MessageInterface> messageIdList = new HashSet<>();

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MessagesPresenter.java", MessagesPresenter.class);
        setFilterTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFilterType",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesPresenter", "int", "filterType", "", "void"), 58);
        getFilterTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFilterType",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesPresenter", "", "", "", "int"), 63);
        handleAfterAddToEditPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleAfterAddToEdit",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesPresenter", "", "", "", "void"), 193);
        markAsReadCallbackPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$markAsReadByMessages$0",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesPresenter", "boolean:boolean", "isToRead:success",
                "", "void"), 107);
        initPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init", "com.melvovan.mobile.postpay.messagecenter.list.MessagesPresenter", "",
                "", "", "void"), 69);
        messageClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "messageClicked",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesPresenter",
                "com.melvovan.mobile.postpay.messagecenter.models.message.MessageInterface", "message", "", "void"), 82);
        filterClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "filterClicked",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesPresenter", "", "", "", "void"), 96);
        markAsReadByMessagesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "markAsReadByMessages",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesPresenter", "boolean", "isToRead", "", "void"),
                101);
        getMessageCallbackPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMessageCallback",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesPresenter",
                "com.melvovan.mobile.postpay.messagecenter.models.message.MessageApi", "messageApi", "", "void"), 131);
        loadMoreMessagesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loadMoreMessages",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesPresenter", "", "", "", "void"), 158);
        addToEditPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addToEdit", "com.melvovan.mobile.postpay.messagecenter.list.MessagesPresenter",
                "com.melvovan.mobile.postpay.messagecenter.models.message.MessageInterface:boolean", "message:editable",
                "", "void"), 166);
        clearEditStatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearEditState",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesPresenter", "", "", "", "void"), 186);
    }

    public MessagesPresenter(Context context, MessagesContract.Messages.View view,
            ApiManager apiManager, int messageType) {
        mContext = new WeakReference<>(context);
        mMessageView = view;
        mApiManager = apiManager;
        mMessageType = messageType;
        mMessagesInteractor = new MessagesInteractor(context, mApiManager);
        mMessageInterfaceList = new ArrayList<>();
        mMessageRecyclerModels = new ArrayList<>();
    }

    public void setFilterType(int filterType) {
        try {
            JoinPoint point = Factory.makeJP(setFilterTypePart, this, this, Conversions.intObject(filterType));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(filterType), point};
            aspect.interceptTryAndCatch(new SetFilterTypeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setFilterTypeBody(MessagesPresenter presenter, int filterType, JoinPoint point) {
        presenter.mFilterType = filterType;
    }

    public int getFilterType() {
        try {
            JoinPoint point = Factory.makeJP(getFilterTypePart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            return Conversions.intValue(aspect.interceptTryAndCatch(new GetFilterTypeClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final int getFilterTypeBody(MessagesPresenter presenter, JoinPoint point) {
        return presenter.mFilterType;
    }

    @Override
    public void init() {
        try {
            JoinPoint point = Factory.makeJP(initPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new InitClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void initBody(MessagesPresenter presenter, JoinPoint point) {
        presenter.clearEditState();
        presenter.mMessageInterfaceList.clear();
        presenter.mMessageRecyclerModels.clear();
        presenter.mMessageView.setAdapterModel(presenter.mMessageRecyclerModels);

        InstrumentInjector.log_d(TAG, "Init");
        presenter.page = 1;
        presenter.mMessagesInteractor.getMessages(presenter.mFilterType, presenter.mMessageType, presenter.page,
                presenter);
    }

    @Override
    public void messageClicked(MessageInterface message) {
        try {
            JoinPoint point = Factory.makeJP(messageClickedPart, this, this, message);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, message, point};
            aspect.interceptTryAndCatch(new MessageClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void messageClickedBody(MessagesPresenter presenter, MessageInterface message, JoinPoint point) {
        if (!message.getIsRead()) {
            message.setIsRead(true);
            presenter.mMessagesInteractor.markAsRead(message.getMessageId());
        }
        InstrumentInjector.log_d(TAG, "message Clicked");
        presenter.mMessageView.openMessageDetail(message);
    }

    @Override
    public void filterClicked() {
        try {
            JoinPoint point = Factory.makeJP(filterClickedPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new FilterClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void filterClickedBody(MessagesPresenter presenter, JoinPoint point) {

    }

    @Override
    public void markAsReadByMessages(boolean isToRead) {
        try {
            JoinPoint point = Factory.makeJP(markAsReadByMessagesPart, this, this, Conversions.booleanObject(isToRead));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(isToRead), point};
            aspect.interceptTryAndCatch(new MarkAsReadByMessagesClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void markAsReadByMessagesBody(MessagesPresenter presenter, boolean isToRead, JoinPoint point) {
        List<String> messageIds = new ArrayList<>();
        for(MessageInterface messageInterface : presenter.messageIdList) {
            messageIds.add(messageInterface.getMessageId());
        }
        presenter.mMessagesInteractor.markAsReadByMessages(messageIds, isToRead, success -> {
            presenter.markAsReadCallback(isToRead, success);
        });
    }

    private void markAsReadCallback(boolean isToRead, boolean success) {
        try {
            JoinPoint point = Factory.makeJP(markAsReadCallbackPart, this, this, Conversions.booleanObject(isToRead),
                    Conversions.booleanObject(success));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(isToRead), Conversions.booleanObject(success), point};
            aspect.interceptTryAndCatch(new MarkAsReadCallbackClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void markAsReadCallbackBody(MessagesPresenter presenter, boolean isToRead, boolean success,
            JoinPoint point) {
        if (success) {
            for (MessageInterface message : presenter.messageIdList) {
                message.setIsRead(isToRead);
            }
            presenter.clearEditState();
            presenter.mMessageView.unselectAll();
            presenter.mMessageView.update();
            presenter.handleAfterAddToEdit();

            if (!isToRead && presenter.mContext.get() != null) {
                presenter.mMessageView.showToast(presenter.mContext.get().getString(R.string.messsage_marked_unread));
            }
        }
    }

    @Override
    public void getMessageCallback(MessageApi messageApi) {
        try {
            JoinPoint point = Factory.makeJP(getMessageCallbackPart, this, this, messageApi);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, messageApi, point};
            aspect.interceptTryAndCatch(new GetMessageCallbackClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void getMessageCallbackBody(MessagesPresenter presenter, MessageApi messageApi, JoinPoint point) {
        InstrumentInjector.log_d(TAG, "Get Message Callback");
        if (messageApi != null && messageApi.getPaginationInfo() != null) {
            presenter.mMessageView.showList();
            presenter.mMessageInterfaceList.addAll(messageApi.getPaginationInfo().getMessage());
            for (Message message : messageApi.getPaginationInfo().getMessage()) {
                presenter.mMessageRecyclerModels.add(new MessagesRecyclerAdapter.MessageRecyclerModel(message));
            }

            presenter.mMessageView.setAdapterModel(presenter.mMessageRecyclerModels);
        }

        if (presenter.mMessageInterfaceList.size() == 0) {
            presenter.mMessageView.showEmptyMessage();
        } else {
            presenter.mMessageView.showList();
        }

    }

    public void loadMoreMessages() {
        try {
            JoinPoint point = Factory.makeJP(loadMoreMessagesPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new LoadMoreMessagesClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void loadMoreMessagesBody(MessagesPresenter presenter, JoinPoint point) {
        InstrumentInjector.log_d(TAG, "Load More Message");
        presenter.page++;
        presenter.mMessagesInteractor.getMessages(presenter.mFilterType, presenter.mMessageType, presenter.page,
                presenter);
    }

    @Override
    public void addToEdit(MessageInterface messageInterface, boolean selected) {
        try {
            JoinPoint point = Factory.makeJP(addToEditPart, this, this, messageInterface,
                    Conversions.booleanObject(selected));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, messageInterface, Conversions.booleanObject(selected), point};
            aspect.interceptTryAndCatch(new AddToEditClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void addToEditBody(MessagesPresenter presenter, MessageInterface messageInterface, boolean selected,
            JoinPoint point) {
        if (messageInterface != null) {
            int sign = messageInterface.getIsRead() ? 1 : -1;

            if (selected) {
                presenter.messageIdList.add(messageInterface);
                presenter.sumReadOrUnread = presenter.sumReadOrUnread + sign;
            } else {
                presenter.messageIdList.remove(messageInterface);
                presenter.sumReadOrUnread = presenter.sumReadOrUnread - sign;
            }

            presenter.handleAfterAddToEdit();
        }
    }

    public void clearEditState() {
        try {
            JoinPoint point = Factory.makeJP(clearEditStatePart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new ClearEditStateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void clearEditStateBody(MessagesPresenter presenter, JoinPoint point) {
        presenter.messageIdList.clear();
        presenter.sumReadOrUnread = 0;
        presenter.mMessageView.deactivateEditButtons();
    }

    private void handleAfterAddToEdit() {
        try {
            JoinPoint point = Factory.makeJP(handleAfterAddToEditPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new HandleAfterAddToEditClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleAfterAddToEditBody(MessagesPresenter presenter, JoinPoint point) {
        if (presenter.messageIdList.size() > 0) {
            presenter.mMessageView.activateEditButtons();
            if (presenter.messageIdList.size() == presenter.sumReadOrUnread) {
                presenter.mMessageView.toggleMark(false);
            } else if (presenter.messageIdList.size() == presenter.sumReadOrUnread * -1) {
                presenter.mMessageView.toggleMark(true);
            } else {
                presenter.mMessageView.toggleMark(true);
            }
        } else {
            presenter.mMessageView.deactivateEditButtons();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
