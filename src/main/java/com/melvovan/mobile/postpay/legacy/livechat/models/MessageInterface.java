/*
 * Read-only view of a chat message, exposing its text, type, sender user type, integer timestamp
 * and agent.
 */
package com.melvovan.mobile.postpay.legacy.livechat.models;

import com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages.Agent;

public interface MessageInterface {
    public String getText();
    public String getType();
    public String getUserType();
    public Integer getTimestamp();
    public Agent getAgent();
}
