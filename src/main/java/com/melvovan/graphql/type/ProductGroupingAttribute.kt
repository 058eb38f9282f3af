/*
 * Names the schema object type ProductGroupingAttribute, which the groupingAttributes field
 * returns.
 */
package com.melvovan.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class ProductGroupingAttribute {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "ProductGroupingAttribute"
    ).build()
  }
}
