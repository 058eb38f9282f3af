/*
 * Lets Gson read and write the subclasses of a sealed class by tagging each JSON object with a
 * field that names the subclass. create answers for types assignable from a sealed subclass and
 * builds one delegate adapter per direct subclass. Reading strips the tag, picks the subclass by
 * case-insensitive simple name (falling back to unknownType), and returns the object instance or
 * the delegate's result. Writing puts the tag in front of the delegate's output.
 */
package com.zendevia.common

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

/**
 * Factory class for serializing/deserialising base sealed class.
 */


internal class SealedTypeAdapterFactory<T : Any> private constructor(
    private val baseType: KClass<T>,
    private val unknownType: KClass<out T>?,
    private val typeFieldName: String
) : TypeAdapterFactory {
    private val subclasses = baseType.sealedSubclasses
    /**
     * Names are lowercased so that read matches the tag regardless of its case.
     */
    private val nameToSubclass = subclasses.associateBy { it.simpleName!!.lowercase() }

    init {
        require(this.baseType.isSealed) { "$baseType is not a sealed class" }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <R : Any> create(gson: Gson, type: TypeToken<R>?): TypeAdapter<R>? {
        // With no sealed subclasses there is nothing to dispatch to, so other factories handle the
        // type.
        if (type == null || subclasses.isEmpty()) return null

        val isSubclassType = subclasses.any { subclass ->
            type.rawType.isAssignableFrom(subclass.java)
        }

        if (isSubclassType) {
            val elementTypeAdapter = gson.getAdapter(JsonElement::class.java)
            val subclassToDelegate = subclasses.associateWith {
                // getDelegateAdapter skips this factory, so each delegate writes the subclass's
                // own fields without recursing back here.
                gson.getDelegateAdapter(this@SealedTypeAdapterFactory, TypeToken.get(it.java))
            }

            return object : TypeAdapter<R>() {
                override fun read(reader: JsonReader): R {
                    val jsonTree = elementTypeAdapter.read(reader)
                    // remove both reads the tag and strips it from the tree before the delegate
                    // parses it.
                    val typeElement = jsonTree.asJsonObject.remove(typeFieldName)
                        ?: throw JsonParseException("cannot deserialize $baseType because it does not define a field named $typeFieldName")
                    val name = typeElement.asString
                    val subclass = nameToSubclass[name.lowercase()] ?: unknownType
                        ?: throw JsonParseException("cannot find $name subclass of $baseType")

                    // Kotlin object declarations yield their single instance without any parsing.
                    return subclass.objectInstance as R?
                        ?: subclassToDelegate[subclass]!!.fromJsonTree(jsonTree) as R
                }

                override fun write(writer: JsonWriter, value: R) {
                    val subclass = value::class
                    val subclassName = subclass.simpleName!!
                    var jsonTree = (subclassToDelegate[subclass as KClass<out T>] as TypeAdapter<R>).toJsonTree(value).asJsonObject
                    // A subclass that already has a property with the tag's name is rejected
                    // rather than overwritten.
                    if (jsonTree.has(typeFieldName)) {
                        throw JsonParseException("cannot serialize $subclassName because it already defines a field named $typeFieldName")
                    }

                    // The new object puts the tag first: a subclass Banner with field id and
                    // typeFieldName type gives type Banner, then id.
                    JsonObject().apply {
                        add(typeFieldName, JsonPrimitive(subclassName))
                        for ((k, v) in jsonTree.entrySet()) {
                            add(k, v)
                        }
                    }.also {
                        jsonTree = it
                    }

                    elementTypeAdapter.write(writer, jsonTree)
                }
            }.nullSafe()
        } else return null
    }

    companion object {
        fun <T : Any> of(
            baseType: KClass<T>,
            unknownType: KClass<out T>?,
            typeFieldName: String
        ) = SealedTypeAdapterFactory(baseType, unknownType, typeFieldName)
    }
}
