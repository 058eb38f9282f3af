/*
 * Supplies a final connection factory that inherits all behaviour from BaseConnectionFactory.
 */
package com.aldabex.mobile.common;

import com.aldabex.mobile.common.network.BaseConnectionFactory;

public final class DefaultConnectionFactory extends BaseConnectionFactory {
}
