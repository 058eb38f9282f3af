/*
 * Models a message request body with a filter type, a message type, pagination info and any extra
 * JSON properties, mapped for both Jackson and Gson. Each public accessor builds an AspectJ join
 * point from a static part prepared once in the static initializer, packs the instance, any
 * arguments and that join point into an Object array, wraps it in the matching
 * MessageApi$...Closure and hands it to CrashHandleAspect.interceptTryAndCatch. The closure's run
 * calls the package-level static *Impl method, the only method in this class that touches the
 * fields. Any Throwable escaping this chain is rethrown unchanged.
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
 * Jackson leaves null fields out of its output and writes the three named properties first, in
 * this order; with filterType null, for example, only MessageType and PaginationInfo appear.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "FilterType",
    "MessageType",
    "PaginationInfo"
})
public class MessageApi {

    // One static join point descriptor per public accessor; they stay null until initJoinPoints
    // runs, and each accessor passes its own one to Factory.makeJP.
    private static JoinPoint.StaticPart getFilterTypePart = null;
    private static JoinPoint.StaticPart setFilterTypePart = null;
    private static JoinPoint.StaticPart getMessageTypePart = null;
    private static JoinPoint.StaticPart setMessageTypePart = null;
    private static JoinPoint.StaticPart getPaginationInfoPart = null;
    private static JoinPoint.StaticPart setPaginationInfoPart = null;
    private static JoinPoint.StaticPart getAdditionalPropertiesPart = null;
    private static JoinPoint.StaticPart setAdditionalPropertyPart = null;
    // Jackson and Gson both map this field to the JSON key FilterType; Gson reads and writes the
    // field directly, so its access skips the accessors and the aspect.
    @JsonProperty("FilterType")
    @SerializedName("FilterType")
    private Integer filterType;
    @JsonProperty("MessageType")
    @SerializedName("MessageType")
    private Integer messageType;
    @JsonProperty("PaginationInfo")
    @SerializedName("PaginationInfo")
    private PaginationInfo paginationInfo;
    // Holds JSON properties that match no named field; Jackson ignores the field itself and uses
    // the any-getter and any-setter below, so its entries appear as top-level keys.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    static {
        // Java runs static initializers in textual order, so this block runs after the = null
        // initializers above; moving it above those declarations would let them wipe out the parts
        // it sets.
        initJoinPoints();
    }

    // Static join point descriptions used by the crash handling aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("MessageApi.java", MessageApi.class);
        // Each makeMethodSig call gives modifiers, method name, declaring type, parameter types,
        // parameter names, declared exceptions and return type as strings, with an empty string
        // for none, as here for a getter with no parameters.
        getFilterTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFilterType",
                "com.melvovan.mobile.postpay.messagecenter.models.message.MessageApi", "", "", "", "java.lang.Integer"),
                42);
        setFilterTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFilterType",
                "com.melvovan.mobile.postpay.messagecenter.models.message.MessageApi", "java.lang.Integer", "filterType",
                "", "void"), 48);
        getMessageTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMessageType",
                "com.melvovan.mobile.postpay.messagecenter.models.message.MessageApi", "", "", "", "java.lang.Integer"),
                54);
        setMessageTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMessageType",
                "com.melvovan.mobile.postpay.messagecenter.models.message.MessageApi", "java.lang.Integer", "messageType",
                "", "void"), 60);
        getPaginationInfoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPaginationInfo",
                "com.melvovan.mobile.postpay.messagecenter.models.message.MessageApi", "", "", "",
                "com.melvovan.mobile.postpay.messagecenter.models.message.PaginationInfo"), 66);
        setPaginationInfoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPaginationInfo",
                "com.melvovan.mobile.postpay.messagecenter.models.message.MessageApi",
                "com.melvovan.mobile.postpay.messagecenter.models.message.PaginationInfo", "paginationInfo", "", "void"),
                72);
        getAdditionalPropertiesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAdditionalProperties",
                "com.melvovan.mobile.postpay.messagecenter.models.message.MessageApi", "", "", "", "java.util.Map"), 78);
        // Several parameters are colon-separated in matching order: the types
        // java.lang.String:java.lang.Object pair with the names name:value.
        setAdditionalPropertyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAdditionalProperty",
                "com.melvovan.mobile.postpay.messagecenter.models.message.MessageApi", "java.lang.String:java.lang.Object",
                "name:value", "", "void"), 84);
    }

    // Direct field read behind getFilterType; the join point argument is accepted but not used,
    // giving it the same shape as the other Impl methods the closures call.
    static final Integer getFilterTypeImpl(MessageApi api, JoinPoint point) {
        return api.filterType;
    }

    /**
     *
     * @return The filterType
     */
    @JsonProperty("FilterType")
    public Integer getFilterType() {
        // Any Throwable from building the join point, looking up the aspect or the intercepted
        // call reaches the catch below and is rethrown as is, without wrapping.
        try {
            JoinPoint point = Factory.makeJP(getFilterTypePart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Slot order is shared with MessageApi$GetFilterTypeClosure, which casts state[0] to
            // MessageApi and state[1] to JoinPoint; reordering would make those casts throw
            // ClassCastException.
            Object[] state = {this, point};
            // Whatever interceptTryAndCatch returns, null included, becomes the getter's result
            // after the cast to Integer; any other type fails the cast.
            return (Integer) aspect.interceptTryAndCatch(new MessageApi$GetFilterTypeClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setFilterTypeImpl(MessageApi api, Integer filterType, JoinPoint point) {
        // Stores the value as given, null included; with NON_NULL a null filter type is then left
        // out of Jackson output.
        api.filterType = filterType;
    }

    /**
     *
     * @param filterType
     */
    @JsonProperty("FilterType")
    public void setFilterType(Integer filterType) {
        try {
            // The new value goes into the join point as its single argument as well as into the
            // closure state.
            JoinPoint point = Factory.makeJP(setFilterTypePart, this, this, filterType);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The {instance, value, join point} layout must line up with the casts in
            // MessageApi$SetFilterTypeClosure.
            Object[] state = {this, filterType, point};
            aspect.interceptTryAndCatch(new MessageApi$SetFilterTypeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final Integer getMessageTypeImpl(MessageApi api, JoinPoint point) {
        return api.messageType;
    }

    /**
     *
     * @return The messageType
     */
    @JsonProperty("MessageType")
    public Integer getMessageType() {
        try {
            JoinPoint point = Factory.makeJP(getMessageTypePart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            // Same flow as getFilterType, differing only in the static part, the closure class and
            // the field it reaches.
            return (Integer) aspect.interceptTryAndCatch(new MessageApi$GetMessageTypeClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setMessageTypeImpl(MessageApi api, Integer messageType, JoinPoint point) {
        api.messageType = messageType;
    }

    /**
     *
     * @param messageType
     */
    @JsonProperty("MessageType")
    public void setMessageType(Integer messageType) {
        try {
            JoinPoint point = Factory.makeJP(setMessageTypePart, this, this, messageType);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, messageType, point};
            // The result of interceptTryAndCatch is discarded here, since the setter returns
            // nothing.
            aspect.interceptTryAndCatch(new MessageApi$SetMessageTypeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final PaginationInfo getPaginationInfoImpl(MessageApi api, JoinPoint point) {
        return api.paginationInfo;
    }

    /**
     *
     * @return The paginationInfo
     */
    @JsonProperty("PaginationInfo")
    public PaginationInfo getPaginationInfo() {
        try {
            JoinPoint point = Factory.makeJP(getPaginationInfoPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            // Same flow as getFilterType; a null paginationInfo field yields null here.
            return (PaginationInfo) aspect.interceptTryAndCatch(new MessageApi$GetPaginationInfoClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setPaginationInfoImpl(MessageApi api, PaginationInfo paginationInfo, JoinPoint point) {
        // Stores the reference itself, not a copy, so later changes to that PaginationInfo object
        // show through this one.
        api.paginationInfo = paginationInfo;
    }

    /**
     *
     * @param paginationInfo
     * The PaginationInfo
     */
    @JsonProperty("PaginationInfo")
    public void setPaginationInfo(PaginationInfo paginationInfo) {
        try {
            JoinPoint point = Factory.makeJP(setPaginationInfoPart, this, this, paginationInfo);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The {instance, PaginationInfo, join point} layout must match the casts in
            // MessageApi$SetPaginationInfoClosure.
            Object[] state = {this, paginationInfo, point};
            aspect.interceptTryAndCatch(new MessageApi$SetPaginationInfoClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final Map<String, Object> getAdditionalPropertiesImpl(MessageApi api, JoinPoint point) {
        // Returns the backing map itself rather than a copy, so callers that modify the result
        // change this object's extra properties.
        return api.additionalProperties;
    }

    // Jackson calls this during serialization and writes each map entry as a top-level property
    // next to the named ones.
    @JsonAnyGetter
    @SuppressWarnings("unchecked")
    public Map<String, Object> getAdditionalProperties() {
        try {
            JoinPoint point = Factory.makeJP(getAdditionalPropertiesPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            // The unchecked cast cannot verify key and value types, hence the suppression; a
            // result that is not a Map fails with ClassCastException.
            return (Map<String, Object>) aspect.interceptTryAndCatch(new MessageApi$GetAdditionalPropertiesClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setAdditionalPropertyImpl(MessageApi api, String name, Object value, JoinPoint point) {
        // HashMap.put replaces the earlier value on a duplicate name and accepts a null name or
        // value, so setting Extra to 1 and then to 2 leaves only 2.
        api.additionalProperties.put(name, value);
    }

    // Jackson calls this during deserialization for each JSON property that matches no named
    // property.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            JoinPoint point = Factory.makeJP(setAdditionalPropertyPart, this, this, name, value);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The four-slot {instance, name, value, join point} layout must line up with the casts
            // in MessageApi$SetAdditionalPropertyClosure.
            Object[] state = {this, name, value, point};
            aspect.interceptTryAndCatch(new MessageApi$SetAdditionalPropertyClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to type variable T is unchecked and erased, so the original Throwable, checked
        // or not, is thrown unchanged; the RuntimeException return type only lets callers write
        // throw rethrow(...) so every catch path ends in a throw.
        throw (T) thrown;
    }

}
