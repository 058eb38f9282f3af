/*
 * Names the schema object type AttributeValue so selections can reference it.
 */
package com.melvovan.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class AttributeValue {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "AttributeValue"
    ).build()
  }
}
