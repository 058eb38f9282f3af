/*
 * Marker type with no members; ImpactException and ImpactResponse both implement it.
 */
package com.melvovan.mobile.commons.impact.states

interface ImpactState
