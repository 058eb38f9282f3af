/*
 * Mutable int holder that LogCompositions remembers and increments on each run.
 */
package com.melvovan.mobile.product.storelanding

class RecompositionCounter(var value: Int)
