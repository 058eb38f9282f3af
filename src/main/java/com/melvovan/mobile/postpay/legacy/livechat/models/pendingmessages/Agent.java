/*
 * Jackson maps this live-chat agent model to and from JSON, with name, job_title and avatar as
 * named properties and any other keys kept in a map. Every public accessor is routed through
 * CrashHandleAspect. It builds a JoinPoint from a static descriptor, packs the receiver, arguments
 * and join point into an Object array, and wraps that array in the matching Agent$...Closure. It
 * then hands the linked join point to interceptTryAndCatch. When the closure runs, it calls the
 * static ...Body method that does the plain field read or write.
 */
package com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.CrashHandleAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * NON_NULL leaves null fields out of the output, so an agent with no avatar is written without an
 * avatar key; the three named keys are written in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "name",
        "job_title",
        "avatar"
})
public class Agent {
    // Join point descriptors for the accessors routed through CrashHandleAspect
    private static JoinPoint.StaticPart getNameJoinPoint = null;
    // Each descriptor stays null until initJoinPoints runs, and Factory.makeJP reads it on every
    // accessor call.
    private static JoinPoint.StaticPart setNameJoinPoint = null;
    private static JoinPoint.StaticPart getJobTitleJoinPoint = null;
    private static JoinPoint.StaticPart setJobTitleJoinPoint = null;
    private static JoinPoint.StaticPart getAvatarJoinPoint = null;
    private static JoinPoint.StaticPart setAvatarJoinPoint = null;
    private static JoinPoint.StaticPart getAdditionalPropertiesJoinPoint = null;
    private static JoinPoint.StaticPart setAdditionalPropertyJoinPoint = null;
    @JsonProperty("name")
    private String name;
    @JsonProperty("job_title")
    private String jobTitle;
    @JsonProperty("avatar")
    private String avatar;
    // The map is not written as a property of its own; the any-getter writes its entries flat and
    // the any-setter fills it. It is created eagerly so the any-setter never meets null.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    static {
        // Running this at class initialization means no accessor can build a join point from a
        // null descriptor.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("Agent.java", Agent.class);
        // The signature strings are, in order: modifiers ("1", public), name, declaring type,
        // parameter types, parameter names, exceptions and return type; an empty string means
        // none.
        getNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getName",
                "com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages.Agent", "", "", "", "java.lang.String"),
                34);
        setNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName",
                "com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages.Agent", "java.lang.String", "name", "",
                "void"), 40);
        getJobTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getJobTitle",
                "com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages.Agent", "", "", "", "java.lang.String"),
                46);
        setJobTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setJobTitle",
                "com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages.Agent", "java.lang.String", "jobTitle",
                "", "void"), 52);
        getAvatarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAvatar",
                "com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages.Agent", "", "", "", "java.lang.String"),
                58);
        setAvatarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAvatar",
                "com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages.Agent", "java.lang.String", "avatar",
                "", "void"), 64);
        getAdditionalPropertiesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAdditionalProperties",
                "com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages.Agent", "", "", "", "java.util.Map"),
                70);
        // Two parameters are listed colon-separated in matching order, so
        // "java.lang.String:java.lang.Object" with "name:value" gives name as the String and value
        // as the Object.
        setAdditionalPropertyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAdditionalProperty",
                "com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages.Agent",
                "java.lang.String:java.lang.Object", "name:value", "", "void"), 76);
    }

    // The closure performs this plain read once the aspect proceeds; point is not read, and the
    // agent is passed explicitly because the method is static.
    static final String getNameBody(Agent agent, JoinPoint point) {
        return agent.name;
    }

    /**
     * @return The name
     */
    @JsonProperty("name")
    public String getName() {
        try {
            // Receiver and target are both this, and a getter records no arguments.
            JoinPoint point = Factory.makeJP(getNameJoinPoint, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            // The closure unpacks {this, point} by index; the aspect's result is cast, so anything
            // other than a String or null would raise ClassCastException.
            return (String) aspect.interceptTryAndCatch(new Agent$GetNameClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    static final void setNameBody(Agent agent, String name, JoinPoint point) {
        agent.name = name;
    }

    /**
     * @param name The name
     */
    @JsonProperty("name")
    public void setName(String name) {
        try {
            // The new value is recorded as the join point's only argument.
            JoinPoint point = Factory.makeJP(setNameJoinPoint, this, this, name);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The order agent, value, join point must match the indices read by
            // Agent$SetNameClosure.run.
            Object[] state = {this, name, point};
            // The aspect's return value is discarded because the setter is void.
            aspect.interceptTryAndCatch(new Agent$SetNameClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final String getJobTitleBody(Agent agent, JoinPoint point) {
        return agent.jobTitle;
    }

    /**
     * @return The jobTitle
     */
    @JsonProperty("job_title")
    public String getJobTitle() {
        try {
            JoinPoint point = Factory.makeJP(getJobTitleJoinPoint, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            return (String) aspect.interceptTryAndCatch(new Agent$GetJobTitleClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setJobTitleBody(Agent agent, String jobTitle, JoinPoint point) {
        agent.jobTitle = jobTitle;
    }

    /**
     * @param jobTitle The job_title
     */
    @JsonProperty("job_title")
    public void setJobTitle(String jobTitle) {
        try {
            JoinPoint point = Factory.makeJP(setJobTitleJoinPoint, this, this, jobTitle);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, jobTitle, point};
            aspect.interceptTryAndCatch(new Agent$SetJobTitleClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final String getAvatarBody(Agent agent, JoinPoint point) {
        return agent.avatar;
    }

    /**
     * @return The avatar
     */
    @JsonProperty("avatar")
    public String getAvatar() {
        try {
            JoinPoint point = Factory.makeJP(getAvatarJoinPoint, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            return (String) aspect.interceptTryAndCatch(new Agent$GetAvatarClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setAvatarBody(Agent agent, String avatar, JoinPoint point) {
        agent.avatar = avatar;
    }

    /**
     * @param avatar The avatar
     */
    @JsonProperty("avatar")
    public void setAvatar(String avatar) {
        try {
            JoinPoint point = Factory.makeJP(setAvatarJoinPoint, this, this, avatar);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, avatar, point};
            aspect.interceptTryAndCatch(new Agent$SetAvatarClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The live map itself is returned, so a caller that changes the result changes this agent's
    // extra properties.
    static final Map getAdditionalPropertiesBody(Agent agent, JoinPoint point) {
        return agent.additionalProperties;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            JoinPoint point = Factory.makeJP(getAdditionalPropertiesJoinPoint, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            // The raw Map result is cast unchecked to Map<String, Object>.
            return (Map) aspect.interceptTryAndCatch(new Agent$GetAdditionalPropertiesClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setAdditionalPropertyBody(Agent agent, String name, Object value, JoinPoint point) {
        // A repeated name overwrites the earlier value; during deserialization Jackson calls the
        // any-setter once for each unrecognized JSON key.
        agent.additionalProperties.put(name, value);
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            // Both name and value are recorded as the join point's arguments, in parameter order.
            JoinPoint point = Factory.makeJP(setAdditionalPropertyJoinPoint, this, this, name, value);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The four slots (agent, name, value, join point) match the indices read by
            // Agent$SetAdditionalPropertyClosure.run.
            Object[] state = {this, name, value, point};
            aspect.interceptTryAndCatch(new Agent$SetAdditionalPropertyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so callers need no throws clause;
        // the declared return type only lets them write throw rethrow(...), since the method never
        // returns normally.
        throw (T) thrown;
    }

}
