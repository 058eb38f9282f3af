package com.melvovan.mobile.commons.simondata.model.properties

/**
 * Marks a class as the properties payload of a predefined Simon Data event (SdComposable).
 */
interface SdProperty
