#!/bin/sh
# Called by the pom (exec-maven-plugin, generate-sources) after maven-dependency-plugin has copied
# the aars of the dependency graph to target/aar-files/{main,test}.
#  1. unzip each aar; its classes.jar and libs/*.jar are unpacked into target/classes (test-only
#     aars: target/test-classes), directories Maven already puts on the classpath of kotlinc,
#     javac and surefire;
#  2. make the aars' res/ digestible for aapt v1 (see below);
#  3. aapt (v1) compiles src/main/res + the aars' res/ + src/main/assets into target/app.ap_,
#     writes R.java for the app package and the app's extra packages, and R.txt;
#  4. each library with resources gets its own R class (its code reads it at runtime), holding
#     only the symbols of its own R.txt, with the final ids from the app's R.txt.
# Needs: sh, unzip, sed, awk, aapt and /usr/share/android-framework-res/framework-res.apk
# (Debian: apt-get install aapt android-framework-res unzip).
# Args: basedir builddir classesdir testclassesdir app-extra-packages(colon separated, may be "", or a file holding them)
set -eu
BASE=$1; OUT=$2; CLASSES=$3; TEST_CLASSES=$4; EXTRA=$5
if [ -f "$BASE/$EXTRA" ]; then EXTRA=$(tr -d ' \n' < "$BASE/$EXTRA"); fi   # a file naming the packages
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$OUT/generated-sources/r
LIBS=$OUT/aar                       # unpacked main aars; test-only ones: $OUT/aar-test
rm -rf "$GEN" "$LIBS" "$OUT/aar-test"; mkdir -p "$GEN" "$LIBS" "$CLASSES" "$TEST_CLASSES"

# --- 1. unpack ------------------------------------------------------------------------------
unpack() {   # aar dest-dir classes-dir
  mkdir -p "$2"
  unzip -q -o "$1" -d "$2"
  for j in "$2/classes.jar" "$2"/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -q -o "$j" -d "$3"
      # aars share module names (library_release): keep each one's Kotlin module file under its own name
      for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do
        unzip -p "$j" "$m" > "$3/${m%.kotlin_module}-$(basename "$2")-$(basename "$j" .jar).kotlin_module"
      done
    fi
  done
}
for aar in "$OUT"/aar-files/main/*.aar; do
  if [ -e "$aar" ]; then unpack "$aar" "$LIBS/$(basename "$aar" .aar)" "$CLASSES"; fi
done
for aar in "$OUT"/aar-files/test/*.aar; do
  if [ -e "$aar" ]; then unpack "$aar" "$OUT/aar-test/$(basename "$aar" .aar)" "$TEST_CLASSES"; fi
done
# libraries still on android.arch / the support library get their androidx names (Gradle's jetifier)
python3 "$BASE/tools/jetify.py" "$CLASSES"
# a jar's module descriptor must not land in a classpath directory
rm -f "$CLASSES/module-info.class" "$TEST_CLASSES/module-info.class"

# exoplayer-ui declares six attrs (resize_mode, surface_type, ...) that media3-ui declares with another format,
# and aapt refuses the pair: its res goes (its classes stay; the app inflates none of its views)
rm -rf "$LIBS"/exoplayer-ui-*/res

# --- 2. aapt v1 cannot read some aapt2-era constructs found in library res/: rewrite them ------
#  - <id name="x"/>                        -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/>  -> <attr name="android:x"/>   (no re-definition)
#  - <dimen name="x">30%</dimen>           -> <item type="dimen" format="fraction" ...>
#  - <macro name="m">v</macro> (material): every @macro/m inlined, definitions dropped
#  - "@id/x" outside values/ -> "@+id/x"   (aapt v1 rejects forward references to ids)
#  - API 31 framework resources missing from the API 29 framework-res.apk:
#    @android:color/system_* -> @android:color/darker_gray, android:lStar="n" dropped,
#    <attr name="android:lStar"/> (core) dropped and R$styleable.*_android_lStar -> *_lStar
find "$LIBS" -path '*/res/*' -name '*.xml' -type f > "$LIBS/resfiles.txt"
cat "$LIBS"/*/res/values/*.xml \
  | sed -n 's|.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s\|@macro/\1\\b\|\2\|g|p' \
  | sed 's/&/\\\&/g' > "$LIBS/macros.sed"
xargs -r grep -l -e '<id name=' -e '<attr format="[^"]*" name="android:' -e '%</dimen>' \
    -e '<macro ' -e 'android:lStar' -e '@android:color/system_' < "$LIBS/resfiles.txt" | xargs -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#@android:color/system_[A-Za-z0-9_]+#@android:color/darker_gray#g' \
  -e 's#[[:space:]]android:lStar="[^"]*"##g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
  -e '/<macro /d' -e '/<attr name="android:lStar"[[:space:]]*\/>/d'
if [ -s "$LIBS/macros.sed" ]; then
  xargs -r grep -l '@macro/' < "$LIBS/resfiles.txt" \
    | xargs -r sed -i -f "$LIBS/macros.sed" -f "$LIBS/macros.sed"
fi
#  - <dimen name="x">4</dimen> (no unit)  -> <item type="dimen" format="float" ...>
grep '/res/values' "$LIBS/resfiles.txt" | xargs -r grep -lE '<dimen name="[^"]+">[-0-9.]+</dimen>' | xargs -r sed -i -E \
  's#<dimen name="([^"]+)">([-0-9.]+)</dimen>#<item name="\1" type="dimen" format="float">\2</item>#g'
#  - style items for android: attributes newer than API 29 (e.g. android:windowSplashScreen*) dropped
aapt dump resources "$FRAMEWORK" 2>/dev/null | sed -n 's|.*android:attr/\([A-Za-z0-9_]*\).*|\1|p' | sort -u > "$LIBS/framework-attrs.txt"
grep '/res/values' "$LIBS/resfiles.txt" | xargs -r grep -oh '<item name="android:[A-Za-z0-9_]*"' | sed 's/.*android://; s/"//' \
  | sort -u | comm -23 - "$LIBS/framework-attrs.txt" | paste -sd'|' > "$LIBS/newattrs.txt"
if [ -s "$LIBS/newattrs.txt" ]; then
  grep '/res/values' "$LIBS/resfiles.txt" | xargs -r grep -l '<item name="android:' \
    | NEW=$(cat "$LIBS/newattrs.txt") xargs -r perl -0pi -e 's#\s*<item name="android:(?:$ENV{NEW})"[^>]*>.*?</item>##gs'
fi
grep -v '/res/values' "$LIBS/resfiles.txt" | xargs -r grep -l '"@id/' | xargs -r sed -i 's#"@id/#"@+id/#g'

# --- 3. aapt ----------------------------------------------------------------------------------
# res written by hand (launcher shortcuts and widget info the manifest names; a layout whose nesting the code
# reads) comes first, as gen-res.py rewrites res/; then the app's generated res: both override libraries
RES="-S $BASE/src/main/res"
if [ -d "$BASE/src/main/res-manifest" ]; then RES="-S $BASE/src/main/res-manifest $RES"; fi
for d in "$LIBS"/*/; do
  if [ -d "$d/res" ]; then RES="$RES -S ${d%/}/res"; fi
done
ASSETS=""
if [ -d "$BASE/src/main/assets" ]; then ASSETS="-A $BASE/src/main/assets"; fi
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  $RES $ASSETS \
  -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
  --output-text-symbols "$LIBS" \
  -F "$OUT/app.ap_"

# --- 4. library R classes ------------------------------------------------------------------------
for d in "$LIBS"/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] || continue
  dir=$GEN/$(echo "$pkg" | tr . /)
  [ -e "$dir/R.java" ] && continue  # same package as the app or an extra package
  [ -e "$OUT/sources/$(echo "$pkg" | tr . /)/R.java" ] && continue  # the staged tree holds its R
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$1 " " $2 " " $3] = v; next }
    {
      k = $1 " " $2 " " $3
      if (!(k in val) && $2 == "styleable" && $3 ~ /_android_lStar$/) sub(/_android_lStar$/, "_lStar", k)
      if (!(k in val)) { missing++; next }   # e.g. from an older appcompat: skipped, as AGP does
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n"
    }
    END {
      if (missing) printf "%s.R: %d symbols of its R.txt are not in the app resources, skipped\n", pkg, missing > "/dev/stderr"
      print "package " pkg ";\n\npublic final class R {"
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}"
    }' "$LIBS/R.txt" "$d/R.txt" > "$dir/R.java"
done
