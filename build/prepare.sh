#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs' classes, makes R with Debian's aapt,
# writes BuildConfig and copies the sources that compile into target/src.
# Arguments: the framework-res.apk that aapt links against, the build type.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
build_type=$2
target=target
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$gen"

packages=()
res_args=()
for file in "$target"/aars/*.aar; do
  aar=${file%.aar}
  if [ ! -d "$aar" ] || [ "$file" -nt "$aar" ]; then
    rm -rf "$aar" && mkdir -p "$aar" && unzip -qo "$file" -d "$aar"
  fi
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
  for lib in "$aar"/libs/*.jar; do
    [ -f "$lib" ] && unzip -qo "$lib" -d "$target/classes"
  done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # aapt v1 does not know the <id name="..."/> shorthand of newer AARs
    grep -rlE '<id name=' "$aar/res" | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' || true
    res_args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
# the binding classes also read ids from the app id's R
packages+=(com.autospa.mos)
extra=$(IFS=:; echo "${packages[*]}")

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" "${assets[@]}" -I "$framework" \
  --extra-packages "$extra" -F "$target/resources.ap_"

mkdir -p "$gen/com/jalvolio/cwf"
cat > "$gen/com/jalvolio/cwf/BuildConfig.java" <<JAVA
package com.jalvolio.cwf;

public final class BuildConfig {
  public static final boolean DEBUG = "debug".equals("$build_type");
  public static final String APPLICATION_ID = "com.jalvolio.cwf";
  public static final String BUILD_TYPE = "$build_type";
  public static final int VERSION_CODE = 202405011;
  public static final String VERSION_NAME = "5.0.57";
}
JAVA

# every source file but those on the left-out list (build/left-out.txt) is compiled
rm -rf "$target/src"
cp -r src/main/java "$target/src"
{ grep -v '^#' build/left-out.txt || true; } | sed '/^$/d' | while IFS= read -r f; do rm -f "$target/src/$f"; done
