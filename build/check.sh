#!/usr/bin/env bash
# Developer check: compiles a scratch copy of the current tree with the left-out list emptied,
# and writes the compiler errors to <scratch>/errors.txt. Usage: bash build/check.sh /tmp/scratch
set -u
dest=${1:?scratch folder}
src=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$dest/target"
for d in src stubs build; do rm -rf "${dest:?}/$d"; [ -d "$src/$d" ] && cp -r "$src/$d" "$dest/$d"; done
cp "$src/pom.xml" "$dest/"
mkdir -p "$dest/target/aars" && cp -u "$src"/target/aars/*.aar "$dest/target/aars/"
echo "#" > "$dest/build/left-out.txt"
rm -rf "$dest/target/classes/com/jalvolio" "$dest/target/kotlin-classes" "$dest/target/javac"
cd "$dest" || exit 2
mvn -o -q -B compile > build.log 2>&1
status=$?
grep -E '^(e: |\[ERROR\] /)' build.log | sort -u > errors.txt
if grep -q '^\[ERROR\].*kotlin' build.log || grep -q '^e: ' build.log; then
  # Kotlin failed, so javac never ran: run it alone for the errors inside Java files
  [ -s target/cp.txt ] || mvn -o -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt > /dev/null 2>&1
  mkdir -p target/javac
  find target/src stubs target/generated-sources/r -name '*.java' > target/javafiles.txt 2>/dev/null
  javac -d target/javac -proc:none -encoding UTF-8 -Xmaxerrs 100000 -nowarn \
    -cp "target/classes:$(cat target/cp.txt)" @target/javafiles.txt 2> javac.log
  grep -E '\.java:[0-9]+: error' javac.log | sed 's/^/javac: /' >> errors.txt
fi
echo "build exit $status; $(wc -l < errors.txt) error lines in $dest/errors.txt"
# with a second argument, also runs those tests (Surefire's -Dtest pattern) in the scratch copy
if [ $# -ge 2 ] && [ "$status" = 0 ]; then
  rm -rf target/surefire-reports
  mvn -o -q -B test -Dtest="$2" -Dsurefire.failIfNoSpecifiedTests=false > test.log 2>&1
  echo "tests exit $?; reports in $dest/target/surefire-reports, log in $dest/test.log"
fi
