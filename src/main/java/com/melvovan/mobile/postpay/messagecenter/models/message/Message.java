/*
 * Holds one message-center record as eight nullable fields plus a map of extra properties, named
 * for JSON by Jackson annotations and for Gson by SerializedName. Every public accessor follows
 * one routine: it builds a JoinPoint from a static descriptor prepared once in the static
 * initializer, packs the instance, any arguments and that JoinPoint into an Object array, wraps
 * the array in the matching closure class and hands the linked closure to
 * CrashHandleAspect.interceptTryAndCatch. The closure's run then calls the static Impl method that
 * does the actual field read or write. Any throwable escaping that chain reaches the caller
 * unchanged through rethrow.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;
import com.melvovan.aop.CrashHandleAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Because every field starts out null, Jackson writes only the properties that have been set; for
 * example a new Message with only Subject set serializes as just Subject plus any extra-map
 * entries. The listed names fix the output order of the eight named properties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "MessageId",
    "CustomerId",
    "MessageType",
    "Subject",
    "Body",
    "DateCreated",
    "IsRead",
    "IsDeleted"
})
public class Message implements MessageInterface {

    // Eighteen descriptors, one per public accessor; each stays null until initJoinPoints fills it
    // during class initialization, which completes before any instance can call an accessor.
    private static JoinPoint.StaticPart getMessageIdPart = null;
    private static JoinPoint.StaticPart setMessageIdPart = null;
    private static JoinPoint.StaticPart getCustomerIdPart = null;
    private static JoinPoint.StaticPart setCustomerIdPart = null;
    private static JoinPoint.StaticPart getMessageTypePart = null;
    private static JoinPoint.StaticPart setMessageTypePart = null;
    private static JoinPoint.StaticPart getSubjectPart = null;
    private static JoinPoint.StaticPart setSubjectPart = null;
    private static JoinPoint.StaticPart getBodyPart = null;
    private static JoinPoint.StaticPart setBodyPart = null;
    private static JoinPoint.StaticPart getDateCreatedPart = null;
    private static JoinPoint.StaticPart setDateCreatedPart = null;
    private static JoinPoint.StaticPart getIsReadPart = null;
    private static JoinPoint.StaticPart setIsReadPart = null;
    private static JoinPoint.StaticPart getIsDeletedPart = null;
    private static JoinPoint.StaticPart setIsDeletedPart = null;
    private static JoinPoint.StaticPart getAdditionalPropertiesPart = null;
    private static JoinPoint.StaticPart setAdditionalPropertyPart = null;

    // Field and accessors carry the same JsonProperty name, so Jackson treats them as one
    // property; SerializedName gives Gson the same key, and Gson reads and writes the field itself
    // rather than calling the accessors.
    @JsonProperty("MessageId")
    @SerializedName("MessageId")
    private String messageId;
    @JsonProperty("CustomerId")
    @SerializedName("CustomerId")
    private String customerId;
    // Integer rather than int, so an absent MessageType stays null and is left out of Jackson
    // output instead of becoming 0.
    @JsonProperty("MessageType")
    @SerializedName("MessageType")
    private Integer messageType;
    @JsonProperty("Subject")
    @SerializedName("Subject")
    private String subject;
    @JsonProperty("Body")
    @SerializedName("Body")
    private String body;
    @JsonProperty("DateCreated")
    @SerializedName("DateCreated")
    private String dateCreated;
    // The Boolean wrappers let IsRead and IsDeleted be unset as well as true or false; an unset
    // value is left out of Jackson output.
    @JsonProperty("IsRead")
    @SerializedName("IsRead")
    private Boolean isRead;
    @JsonProperty("IsDeleted")
    @SerializedName("IsDeleted")
    private Boolean isDeleted;
    // Collects JSON properties that match none of the eight named ones; JsonIgnore keeps the field
    // from being handled as an ordinary property, so its entries are written through the
    // any-getter instead. It is created with each instance and never reassigned in this class.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    static {
        // Must complete before any accessor runs, since each accessor passes one of these static
        // parts to Factory.makeJP.
        initJoinPoints();
    }

    // Static join point descriptions handed to CrashHandleAspect for every accessor.
    private static void initJoinPoints() {
        // The factory stamps the file name and declaring class onto every descriptor built below.
        Factory factory = new Factory("Message.java", Message.class);
        // Each descriptor pairs the kind method-execution with a signature built from strings:
        // modifiers "1" (java.lang.reflect.Modifier.PUBLIC), method name, declaring class,
        // colon-separated parameter types, parameter names, declared exceptions (none here) and
        // return type. The descriptor reports whatever these strings say, so renaming or retyping
        // an accessor needs the matching string edited here too.
        getMessageIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMessageId",
                "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "", "", "", "java.lang.String"), 62);
        setMessageIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMessageId",
                "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "java.lang.String", "messageId", "",
                "void"), 68);
        // Assignment order here does not matter; each descriptor is tied to its accessor only
        // through the field it lands in and its name string.
        getDateCreatedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDateCreated",
                "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "", "", "", "java.lang.String"), 122);
        setDateCreatedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDateCreated",
                "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "java.lang.String", "dateCreated", "",
                "void"), 128);
        getIsReadPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIsRead", "com.melvovan.mobile.postpay.messagecenter.models.message.Message",
                "", "", "", "java.lang.Boolean"), 134);
        setIsReadPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsRead", "com.melvovan.mobile.postpay.messagecenter.models.message.Message",
                "java.lang.Boolean", "isRead", "", "void"), 140);
        getIsDeletedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIsDeleted",
                "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "", "", "", "java.lang.Boolean"), 146);
        setIsDeletedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsDeleted",
                "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "java.lang.Boolean", "isDeleted", "",
                "void"), 152);
        getAdditionalPropertiesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAdditionalProperties",
                "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "", "", "", "java.util.Map"), 158);
        // With two parameters, types and names are each one colon-joined list,
        // "java.lang.String:java.lang.Object" and "name:value", in the same order as
        // setAdditionalProperty declares them.
        setAdditionalPropertyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAdditionalProperty",
                "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "java.lang.String:java.lang.Object",
                "name:value", "", "void"), 164);
        getCustomerIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCustomerId",
                "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "", "", "", "java.lang.String"), 74);
        setCustomerIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCustomerId",
                "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "java.lang.String", "customerId", "",
                "void"), 80);
        getMessageTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMessageType",
                "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "", "", "", "java.lang.Integer"), 86);
        setMessageTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMessageType",
                "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "java.lang.Integer", "messageType", "",
                "void"), 92);
        getSubjectPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSubject",
                "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "", "", "", "java.lang.String"), 98);
        setSubjectPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSubject",
                "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "java.lang.String", "subject", "",
                "void"), 104);
        getBodyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBody", "com.melvovan.mobile.postpay.messagecenter.models.message.Message",
                "", "", "", "java.lang.String"), 110);
        setBodyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBody", "com.melvovan.mobile.postpay.messagecenter.models.message.Message",
                "java.lang.String", "body", "", "void"), 116);
    }

    // Every accessor runs its body through CrashHandleAspect.interceptTryAndCatch.
    @JsonProperty("MessageId")
    @Override
    public String getMessageId() {
        // Each call allocates a fresh JoinPoint, state array and closure, so no per-call object is
        // shared between calls or threads.
        try {
            // Both the this and target slots are the message itself; a getter records no
            // arguments.
            JoinPoint jp = Factory.makeJP(getMessageIdPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Slot order must match GetMessageIdClosure.run, which casts state[0] to Message and
            // state[1] to JoinPoint; swapping them would fail there with ClassCastException.
            Object[] state = {this, jp};
            // linkClosureAndJoinPoint ties the closure to a ProceedingJoinPoint whose proceed runs
            // the closure and so getMessageIdImpl; whatever the aspect returns is cast to String,
            // so it has to be a String or null.
            return (String) aspect.interceptTryAndCatch(new GetMessageIdClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns normally; the leading throw lets the compiler accept the
            // branch without a return value, while the original throwable, checked or not, reaches
            // the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    // Same routine as the getter, with the new value added as a join-point argument and as a state
    // slot.
    @JsonProperty("MessageId")
    @Override
    public void setMessageId(String messageId) {
        try {
            // Recording messageId as the JoinPoint's argument makes it available through that join
            // point's argument list as well.
            JoinPoint jp = Factory.makeJP(setMessageIdPart, this, this, messageId);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Layout {message, value, join point} must match SetMessageIdClosure.run, which casts
            // indexes 0, 1 and 2 in that order.
            Object[] state = {this, messageId, jp};
            // The aspect's return value is discarded; the field is written inside the closure, not
            // here, so the write happens only if the aspect proceeds into it.
            aspect.interceptTryAndCatch(new SetMessageIdClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Same routine as getMessageId, using getCustomerIdPart and GetCustomerIdClosure.
    @JsonProperty("CustomerId")
    @Override
    public String getCustomerId() {
        try {
            JoinPoint jp = Factory.makeJP(getCustomerIdPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, jp};
            return (String) aspect.interceptTryAndCatch(new GetCustomerIdClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Same routine as setMessageId; state layout {message, customerId, join point} matches
    // SetCustomerIdClosure.
    @JsonProperty("CustomerId")
    @Override
    public void setCustomerId(String customerId) {
        try {
            JoinPoint jp = Factory.makeJP(setCustomerIdPart, this, this, customerId);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, customerId, jp};
            aspect.interceptTryAndCatch(new SetCustomerIdClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @JsonProperty("MessageType")
    @Override
    public Integer getMessageType() {
        try {
            JoinPoint jp = Factory.makeJP(getMessageTypePart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, jp};
            // The aspect's result is cast to Integer here, so it has to be an Integer or null.
            return (Integer) aspect.interceptTryAndCatch(new GetMessageTypeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Same routine as setMessageId; a null messageType is stored as is and later omitted from
    // Jackson output.
    @JsonProperty("MessageType")
    @Override
    public void setMessageType(Integer messageType) {
        try {
            JoinPoint jp = Factory.makeJP(setMessageTypePart, this, this, messageType);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, messageType, jp};
            aspect.interceptTryAndCatch(new SetMessageTypeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Same routine as getMessageId, using getSubjectPart and GetSubjectClosure.
    @JsonProperty("Subject")
    @Override
    public String getSubject() {
        try {
            JoinPoint jp = Factory.makeJP(getSubjectPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, jp};
            return (String) aspect.interceptTryAndCatch(new GetSubjectClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Same routine as setMessageId; state layout {message, subject, join point} matches
    // SetSubjectClosure.
    @JsonProperty("Subject")
    @Override
    public void setSubject(String subject) {
        try {
            JoinPoint jp = Factory.makeJP(setSubjectPart, this, this, subject);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, subject, jp};
            aspect.interceptTryAndCatch(new SetSubjectClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Same routine as getMessageId, using getBodyPart and GetBodyClosure.
    @JsonProperty("Body")
    @Override
    public String getBody() {
        try {
            JoinPoint jp = Factory.makeJP(getBodyPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, jp};
            return (String) aspect.interceptTryAndCatch(new GetBodyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Same routine as setMessageId; state layout {message, body, join point} matches
    // SetBodyClosure.
    @JsonProperty("Body")
    @Override
    public void setBody(String body) {
        try {
            JoinPoint jp = Factory.makeJP(setBodyPart, this, this, body);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, body, jp};
            aspect.interceptTryAndCatch(new SetBodyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // dateCreated is kept as a plain String; nothing here parses or checks its format.
    @JsonProperty("DateCreated")
    @Override
    public String getDateCreated() {
        try {
            JoinPoint jp = Factory.makeJP(getDateCreatedPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, jp};
            return (String) aspect.interceptTryAndCatch(new GetDateCreatedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Same routine as setMessageId; the string is stored without any parsing.
    @JsonProperty("DateCreated")
    @Override
    public void setDateCreated(String dateCreated) {
        try {
            JoinPoint jp = Factory.makeJP(setDateCreatedPart, this, this, dateCreated);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, dateCreated, jp};
            aspect.interceptTryAndCatch(new SetDateCreatedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @JsonProperty("IsRead")
    @Override
    public Boolean getIsRead() {
        try {
            JoinPoint jp = Factory.makeJP(getIsReadPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, jp};
            // The aspect's result is cast to Boolean, so it has to be a Boolean or null.
            return (Boolean) aspect.interceptTryAndCatch(new GetIsReadClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Same routine as setMessageId; state layout {message, isRead, join point} matches
    // SetIsReadClosure.
    @JsonProperty("IsRead")
    @Override
    public void setIsRead(Boolean isRead) {
        try {
            JoinPoint jp = Factory.makeJP(setIsReadPart, this, this, isRead);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, isRead, jp};
            aspect.interceptTryAndCatch(new SetIsReadClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @JsonProperty("IsDeleted")
    @Override
    public Boolean getIsDeleted() {
        try {
            JoinPoint jp = Factory.makeJP(getIsDeletedPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, jp};
            // As with getIsRead, the result is cast to Boolean and may be null when the flag was
            // never set.
            return (Boolean) aspect.interceptTryAndCatch(new GetIsDeletedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Same routine as setMessageId; state layout {message, isDeleted, join point} matches
    // SetIsDeletedClosure.
    @JsonProperty("IsDeleted")
    @Override
    public void setIsDeleted(Boolean isDeleted) {
        try {
            JoinPoint jp = Factory.makeJP(setIsDeletedPart, this, this, isDeleted);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, isDeleted, jp};
            aspect.interceptTryAndCatch(new SetIsDeletedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Actual accessor bodies, invoked by the closures.
    static final String getMessageIdImpl(Message obj, JoinPoint jp) {
        // Returns the field as stored, null when neither JSON input nor a setter has supplied it.
        return obj.messageId;
    }

    static final void setMessageIdImpl(Message obj, String messageId, JoinPoint jp) {
        // Plain assignment: passing null clears the value, which Jackson then leaves out on
        // output.
        obj.messageId = messageId;
    }

    static final String getCustomerIdImpl(Message obj, JoinPoint jp) {
        return obj.customerId;
    }

    static final void setCustomerIdImpl(Message obj, String customerId, JoinPoint jp) {
        obj.customerId = customerId;
    }

    static final Integer getMessageTypeImpl(Message obj, JoinPoint jp) {
        // Returns the boxed value; a caller unboxing it to int gets a NullPointerException while
        // it is unset.
        return obj.messageType;
    }

    static final void setMessageTypeImpl(Message obj, Integer messageType, JoinPoint jp) {
        obj.messageType = messageType;
    }

    static final String getSubjectImpl(Message obj, JoinPoint jp) {
        return obj.subject;
    }

    static final void setSubjectImpl(Message obj, String subject, JoinPoint jp) {
        obj.subject = subject;
    }

    static final String getBodyImpl(Message obj, JoinPoint jp) {
        return obj.body;
    }

    static final void setBodyImpl(Message obj, String body, JoinPoint jp) {
        obj.body = body;
    }

    static final String getDateCreatedImpl(Message obj, JoinPoint jp) {
        return obj.dateCreated;
    }

    static final void setDateCreatedImpl(Message obj, String dateCreated, JoinPoint jp) {
        obj.dateCreated = dateCreated;
    }

    static final Boolean getIsReadImpl(Message obj, JoinPoint jp) {
        // Returns the boxed flag; unboxing it in a plain if test throws NullPointerException while
        // it is null.
        return obj.isRead;
    }

    static final void setIsReadImpl(Message obj, Boolean isRead, JoinPoint jp) {
        obj.isRead = isRead;
    }

    static final Boolean getIsDeletedImpl(Message obj, JoinPoint jp) {
        return obj.isDeleted;
    }

    static final void setIsDeletedImpl(Message obj, Boolean isDeleted, JoinPoint jp) {
        obj.isDeleted = isDeleted;
    }

    // JsonAnyGetter makes Jackson write each map entry as its own top-level property alongside the
    // named ones, reading the map through the same aspect routine as the other getters.
    @JsonAnyGetter
    @SuppressWarnings("unchecked")
    public Map<String, Object> getAdditionalProperties() {
        try {
            JoinPoint jp = Factory.makeJP(getAdditionalPropertiesPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, jp};
            // The unchecked cast narrows the raw Map returned by getAdditionalPropertiesImpl to
            // Map<String, Object>.
            return (Map<String, Object>) aspect.interceptTryAndCatch(
                    new GetAdditionalPropertiesClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final Map getAdditionalPropertiesImpl(Message obj, JoinPoint jp) {
        // Hands back the instance's own HashMap, not a copy, so changes made through the returned
        // map change this message's extra properties.
        return obj.additionalProperties;
    }

    // JsonAnySetter makes Jackson call this once for each incoming JSON property that has no named
    // match; for example an unrecognised "Priority" key ends up in the extra-properties map.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            // Both name and value are recorded as join-point arguments, in parameter order.
            JoinPoint jp = Factory.makeJP(setAdditionalPropertyPart, this, this, name, value);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Four slots here, one more than the other setters: SetAdditionalPropertyClosure reads
            // the name at 1, the value at 2 and the join point at 3.
            Object[] state = {this, name, value, jp};
            aspect.interceptTryAndCatch(new SetAdditionalPropertyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setAdditionalPropertyImpl(Message obj, String name, Object value, JoinPoint jp) {
        // HashMap.put replaces any earlier value under the same name and accepts null names and
        // values; setting "Foo" to 1 and then 2 leaves a single entry "Foo"=2.
        obj.additionalProperties.put(name, value);
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no caller needs a throws clause;
        // the cast has no runtime check, so the original throwable object is thrown as is and no
        // RuntimeException result is ever produced.
        throw (T) thrown;
    }

}
