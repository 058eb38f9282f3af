/*
 * Generates, through KSP, an object RouteMap whose create() returns a map from target string to a
 * new instance of each class annotated with RouteTarget. process finds the annotated symbols and
 * takes its package from the first one. composeFile, composeClass and getMappingBy then build the
 * file with KotlinPoet, and writeFile emits it once. The hasRun flag stops later rounds from doing
 * anything.
 */
package com.melvovan.annotation

import com.google.devtools.ksp.containingFile
import com.google.devtools.ksp.processing.Dependencies
import com.google.devtools.ksp.processing.Resolver
import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment
import com.google.devtools.ksp.symbol.KSAnnotated
import com.google.devtools.ksp.symbol.KSClassDeclaration
import com.google.devtools.ksp.symbol.KSFile
import com.google.devtools.ksp.validate
import com.squareup.kotlinpoet.ClassName
import com.squareup.kotlinpoet.FileSpec
import com.squareup.kotlinpoet.FunSpec
import com.squareup.kotlinpoet.ParameterizedTypeName.Companion.parameterizedBy
import com.squareup.kotlinpoet.TypeSpec
import com.squareup.kotlinpoet.asClassName

class AnnotationProcessor(private val environment: SymbolProcessorEnvironment) : SymbolProcessor {

    companion object {
        private const val TAG = "AnnotationProcessor"
    }

    /**
     * This is set only after the file is written, so later rounds never create the single output
     * file again.
     */
    private var hasRun: Boolean = false

    private val annotationName = ClassName("com.melvovan.annotation", "RouteTarget")

    /**
     * process replaces this with the first annotated class's package, and both the object and the
     * file are generated there.
     */
    private var packageName = "undefined"
    private val className = "RouteMap"
    private val methodName = "create"

    private var fileSpec: FileSpec? = null


    override fun process(resolver: Resolver): List<KSAnnotated> {

        if (hasRun) return emptyList()
        environment.logger.info(": Start processing...")

        val symbols = resolver.getSymbolsWithAnnotation(annotationName.canonicalName)

        // When nothing is annotated, no file is written and hasRun stays false, so a later round
        // can still generate it.
        if (symbols.count() == 0) {
            environment.logger.warn("AnnotationProcessor: Annotated class not found ")
        } else {
            packageName = parsePackageName(symbols)
            fileSpec = composeFile(symbols)
            writeFile(fileSpec!!, symbols)
            hasRun = true
        }

        // Symbols that are not valid yet are handed back to be processed in a later round
        val ret = symbols.filter { !it.validate() }.toList()
        return ret
    }

    // Relay on Processor name. Contract is ???Processor where ??? is deeplink path
    private fun getMappingBy(symbols: Sequence<KSAnnotated>) = symbols.filter { it is KSClassDeclaration && it.validate() }
        .map {
            // Each valid class yields one mapOf entry. For example, HomeProcessor without an
            // explicit target becomes "Home" to HomeProcessor().
            val name = (it as KSClassDeclaration).simpleName.asString()
            val annotations = it.annotations

            val rawValue = annotations
                .firstOrNull {
                    // The annotation is matched only by its simple name, by comparing the type
                    // reference's text with "RouteTarget".
                    it.annotationType.toString() == annotationName.simpleName
                }
                ?.arguments?.let {
                    it.firstOrNull { it.name?.asString() == "target" }?.value
                }

            // A missing argument or a non-String value becomes null, and the target then comes
            // from the class name.
            val explicitTarget = rawValue as? String?

            val target = if (explicitTarget.isNullOrBlank()) {
                parseTargetFrom(name)
            } else {
                explicitTarget
            }

            "\"" + target + "\" to " + name + "()"
        }

    /**
     * The match is unanchored, so DetailsProcessor gives Details. A name with no word characters
     * before "Processor" has no match, and the !! then throws.
     */
    private fun parseTargetFrom(className: String): String = "(\\w+)Processor".toRegex().find(className)!!.groupValues[1]

    private fun composeClass(symbols: Sequence<KSAnnotated>): TypeSpec {
        val classOfMap = Map::class.asClassName()
        val classOfString = String::class.asClassName()
        val classOfTarget = ClassName("com.melvovan.app.deeplinks.router.processor", "TargetProcessor")
        val mapStringToTarget = classOfMap.parameterizedBy(classOfString, classOfTarget)
        val className = ClassName(packageName, className)

        // The entries are joined with commas and inserted as raw text into the mapOf statement.
        val mappings = getMappingBy(symbols).joinToString(",")
        return TypeSpec.objectBuilder(className)
            .addFunction(
                FunSpec.builder(methodName)
                    .returns(mapStringToTarget)
                    .addStatement("return mapOf($mappings)")
                    .build()
            )
            .build()
    }

    private fun composeFile(symbols: Sequence<KSAnnotated>) = FileSpec.builder(packageName, className).apply {
        // Each annotated class is imported so the generated constructor calls resolve from the
        // chosen package.
        symbols.filter { it is KSClassDeclaration && it.validate() }
            .forEach {
                val declaration = it as KSClassDeclaration
                addImport(declaration.packageName.asString(), declaration.simpleName.asString())
            }
        addType(composeClass(symbols))
    }.build()

    /**
     * first() throws when none of the symbols is a class declaration.
     */
    private fun parsePackageName(symbols: Sequence<KSAnnotated>) = symbols.filterIsInstance<KSClassDeclaration>().first().packageName.asString()

    override fun finish() {
        super.finish()
        environment.logger.info("AnnotationProcessor: Finish processing...")
    }

    private fun writeFile(fileSpec: FileSpec, symbols: Sequence<KSAnnotated>) {
        environment.logger.warn("AnnotationProcessor: Writing File..." + fileSpec.packageName)
        // Each annotated symbol's source file is collected once, and the output is tied to those
        // inputs.
        val files = symbols.mapNotNull { it.containingFile }.toSet().toTypedArray()
        // The true flag declares the output aggregating, so KSP treats it as possibly depending on
        // any new or changed source.
        val dependencies = Dependencies(true, *files)
        val file = environment.codeGenerator.createNewFile(dependencies, fileSpec.packageName, fileSpec.name)
        file.use {
            val bytes = fileSpec.toString().toByteArray(Charsets.UTF_8)
            it.write(bytes)
        }
    }
}
