/*
 * Selects either the transactional or the promotional prompt flow.
 */
package com.melvovan.mobile.postpay.communicationprefs

enum class CommunicationFlowType {
    TYPE_TRANSACTIONAL, TYPE_PROMOTION
}
