#!/bin/bash
# Compile-checks a few source files against the last build (target/classes, or $SNAP: a copy of it),
# without Maven, e.g. to bring left-out files in: tools/kcheck.sh src/main/java/com/x/A.kt ...
# .kt files go to kotlinc (.java files given are read for references, then compiled by javac).
# Prints the errors; exit 0 when all compile. Needs a finished `mvn compile` and ~4 GB of memory.
set -u
BASE=$(cd "$(dirname "$0")/.." && pwd)
SNAP=${SNAP:-$BASE/target/classes}
M=$HOME/.m2/repository; K=$M/org/jetbrains/kotlin; V=2.3.21
KC=$(ls $K/kotlin-compiler-embeddable/$V/*.jar $K/kotlin-stdlib/$V/*.jar $K/kotlin-script-runtime/$V/*.jar \
  $K/kotlin-daemon-embeddable/$V/*.jar $K/kotlin-reflect/1.6.10/*.jar $M/org/jetbrains/annotations/13.0/*.jar \
  $M/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar | grep -v -e sources -e javadoc | paste -sd:)
[ -s "$BASE/target/cp-main.txt" ] || (cd "$BASE" && mvn -B -q -o dependency:build-classpath \
  -Dmdep.outputFile=target/cp-main.txt -Dmdep.includeScope=compile >/dev/null)
CP=$SNAP:$(tr ':' '\n' < "$BASE/target/cp-main.txt" | grep -v '\.aar$' | paste -sd:):$M/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
OPTS=$(sed -n 's#.*<arg>\(-opt-in=[^<]*\)</arg>.*#\1#p' "$BASE/pom.xml")
OUT=$(mktemp -d); trap 'rm -rf "$OUT"' EXIT
KT=(); JV=()
for f in "$@"; do case "$f" in *.kt) KT+=("$f");; *.java) JV+=("$f");; esac; done
rc=0
if [ ${#KT[@]} -gt 0 ]; then
  java -Xmx4g -Xss8m -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -jvm-target 17 -no-stdlib -no-reflect \
    -Xplugin=$K/kotlin-compose-compiler-plugin-embeddable/$V/kotlin-compose-compiler-plugin-embeddable-$V.jar \
    -Xplugin=$K/kotlin-serialization-compiler-plugin-embeddable/$V/kotlin-serialization-compiler-plugin-embeddable-$V.jar \
    -Xplugin=$K/kotlin-parcelize-compiler/$V/kotlin-parcelize-compiler-$V.jar \
    -Xnullability-annotations=@android.annotation:warn -Xfriend-paths="$SNAP" $OPTS \
    -cp "$CP" -d "$OUT" "${KT[@]}" ${JV[@]+"${JV[@]}"} 2>&1 | grep -v '^warning'; rc=${PIPESTATUS[0]}
fi
if [ "$rc" = 0 ] && [ ${#JV[@]} -gt 0 ]; then
  javac -nowarn -Xmaxerrs 500 --release 17 -proc:none -cp "$OUT:$CP" -d "$OUT" "${JV[@]}" 2>&1 | grep -v '^Note:'
  rc=${PIPESTATUS[0]}
fi
exit "$rc"
