package com.garvatro.eventlogger.domain;

import com.garvatro.eventlogger.domain.model.Event;

import java.util.Map;

/**
 * Logs the given events together with a map of tags.
 */
public interface EventLogger {

    /**
     * Events are varargs, so a single call may pass zero, one or many events that share the same
     * tag map.
     */
    public abstract void log(Map<String, String> tags, Event... events);
}
