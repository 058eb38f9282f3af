package com.garvatro.components.interfaces.component

/**
 * The options of a component that is created on its own, outside a payment session flow.
 */
interface StandaloneComponentOption
