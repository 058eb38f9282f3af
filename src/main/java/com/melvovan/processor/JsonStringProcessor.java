/*
 * For each type marked with JsonStringGenerator, this annotation processor writes a resource into
 * the class output under the type's package, named after its simple name plus .json. The resource
 * is a JSON object in which every declared field of the type is set to null. process drives each
 * round, writeJSON2File owns the Filer stream, and getNullJson builds the text. dfs instead
 * renders only fields whose type is listed in nullMap.
 */
package com.melvovan.processor;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;
import javax.tools.FileObject;
import javax.tools.JavaFileObject;
import javax.tools.StandardLocation;

/**
 * 此注解处理器用于是为DTO类生成其JSON结构而设的
 * */
@SupportedAnnotationTypes({"com.melvovan.processor.JsonStringGenerator"})
@SupportedSourceVersion(SourceVersion.RELEASE_8)
public class JsonStringProcessor extends AbstractProcessor {

    // Keys are the fully qualified names of the boxed primitives and String, each mapped to null;
    // initMap fills it, and dfs uses it to select and render fields.
    private Map<String, String> nullMap = new HashMap<>();

    private void initMap() {
        nullMap.put(Boolean.class.getName(), null);
        nullMap.put(Character.class.getName(), null);
        nullMap.put(Short.class.getName(), null);
        nullMap.put(Integer.class.getName(), null);
        nullMap.put(Float.class.getName(), null);
        nullMap.put(Long.class.getName(), null);
        nullMap.put(Double.class.getName(), null);
        nullMap.put(String.class.getName(), null);
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // typesIn narrows the annotated elements to TypeElements; since the annotation targets
        // types only, this keeps them all.
        for (TypeElement typeElement : ElementFilter.typesIn(roundEnv.getElementsAnnotatedWith(JsonStringGenerator.class))) {
            // The package is looked up through the element utilities, so nested types resolve to
            // the package of their outermost enclosing type.
            PackageElement packageElement = processingEnv.getElementUtils().getPackageOf(typeElement);
            writeJSON2File(typeElement, packageElement.getQualifiedName().toString(), typeElement.getSimpleName() + ".json");
        }

        // Returning false leaves the annotation unclaimed, so other processors may still handle
        // it.
        return false;
    }

    private void writeJSON2File(TypeElement element,String pacakageName, String fileName){
        OutputStream fos = null;
        try {
            Filer filer = this.processingEnv.getFiler();
            // createResource throws FilerException, an IOException, when the same file was already
            // created in this run. For example, a nested Outer.Inner and a top-level Inner in one
            // package both map to Inner.json; that is caught and printed below.
            FileObject file = filer.createResource(StandardLocation.CLASS_OUTPUT, pacakageName, fileName);
            fos = file.openOutputStream();
            // The charset is named explicitly so the output does not depend on the platform
            // default.
            PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(fos, "UTF-8"));

            String json = getNullJson(element);
            printWriter.write(json);

            printWriter.flush();
            // Closing the PrintWriter closes fos through the OutputStreamWriter; if an exception
            // occurs before this line, the finally block is what releases fos.
            printWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(fos!=null){
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Emits one line per FIELD member, in the order getEnclosedElements reports them. Methods,
    // constructors and nested types are skipped, and field types are never consulted.
    private String getNullJson(TypeElement element){
        StringBuilder stringBuilder = new StringBuilder();

        List<? extends Element> enclosedElements = element.getEnclosedElements();
        stringBuilder.append("{\n");
        for (int i = 0; i < enclosedElements.size(); i++) {
            Element elem = enclosedElements.get(i);
            if(elem.getKind() == ElementKind.FIELD){
                // Formatting a null argument with %s prints the text null, so a field id becomes
                // "id": null, followed by a comma and newline.
                stringBuilder.append(String.format("    \"%s\": %s,\n", elem.getSimpleName().toString(), null));
            }
        }
        // The opening "{\n" has length 2, so a length over 3 means at least one field was written.
        // Deleting the character at length-2 removes the last comma before its newline, turning
        // {\n "a": null,\n into {\n "a": null\n}. With no fields the result is {\n}.
        if(stringBuilder.length() > 3){
            stringBuilder.deleteCharAt(stringBuilder.length()-2);
        }

        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    // Writes the same JSON text into a source file created through the Filer as
    // packageName.className, closing the writer in finally.
    private void debug(TypeElement element,String packageName,String className){
        Writer javaWriter = null;
        try {
            JavaFileObject dtoFile = this.processingEnv.getFiler()
                    .createSourceFile(packageName+"."+className);

            javaWriter = dtoFile.openWriter();

            String json = getNullJson(element);
            javaWriter.write(json);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(javaWriter!=null){
                try {
                    javaWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Builds one "name": value, fragment per field whose type string is a key in nullMap, joined
    // with no braces or newlines; fields of any other type are dropped.
    private String dfs(Element element){
        StringBuilder stringBuilder = new StringBuilder();
        List<? extends Element> enclosedElements = element.getEnclosedElements();
        for (Element elem : enclosedElements) {
            if(elem.getKind() == ElementKind.FIELD){
                String fieldType = elem.asType().toString();
                if(nullMap.containsKey(fieldType)){
                    stringBuilder.append(String.format("\"%s\": %s,", elem.getSimpleName(), nullMap.get(fieldType)));
                }
            }
        }
        return stringBuilder.toString();
    }
}
