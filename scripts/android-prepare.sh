#!/bin/bash
# Does what the Android Gradle plugin would: unpacks the AAR dependencies that Maven copied to
# <build dir>/aars (classes into its classes or test-classes, resources aside), then has
# Debian's aapt build R (the app's and each AAR's) and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar $T/aapt $T/generated-sources/r

unpack() { # $1 aar, $2 classes dir
  local name dir
  name=$(basename "$1" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class'
    done
    # aapt 1 does not know the <id name="x"/> form that aapt2-made AARs use.
    if [ -d "$dir/res/values" ]; then
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$dir"/res/values/*.xml
    fi
    touch "$dir/.done"
  fi
}

RES_ARGS=()
PACKAGES=()
for aar in $T/aars/main/*.aar; do
  unpack "$aar" $T/classes
  dir=$T/aar/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [[ " ${PACKAGES[*]} " != *" $pkg "* ]] && PACKAGES+=("$pkg")
done
for aar in $T/aars/test/*.aar; do
  [ -f "$aar" ] && unpack "$aar" $T/test-classes
done

# Packages whose R a library of this build reads from the app's resources.
PACKAGES+=(com.aliyun.vodplayer)

STAMP=$T/aapt/.stamp
if [ -f $STAMP ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer $STAMP -print -quit)" ]; then
  exit 0
fi
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" -A src/main/assets \
  -I $FRAMEWORK -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" \
  -F $T/aapt/resources.ap_
touch $STAMP
