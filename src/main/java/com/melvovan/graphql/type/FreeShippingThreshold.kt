/*
 * Declares the schema object type FreeShippingThreshold as an Apollo ObjectType built only from
 * its name.
 */
package com.melvovan.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class FreeShippingThreshold {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "FreeShippingThreshold"
    ).build()
  }
}
