#!/bin/bash
# Unpacks each AAR that the build copied, puts its classes.jar (and libs/*.jar) into the class output, so that it stands on the
# compile and test class paths (Maven puts no AAR on a class path); then runs Debian's aapt over the app's resources and every unpacked AAR's res/: generates R for
# com.cyrotor.app and each library package, packs the resources apk, and writes the
# test_config.properties through which Robolectric finds them.
# Usage: aapt.sh <AAR dir> <target dir>
set -e
aar=$1 target=$2
cd "$(dirname "$0")/.."
res=() packages=()
mkdir -p "$target/classes"
for f in "$aar"/*.aar; do
  [ -d "${f%.aar}" ] || (mkdir "${f%.aar}" && cd "${f%.aar}" && jar xf "$f")
done
for d in "$aar"/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && (cd "$target/classes" && jar xf "$j")
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
mkdir -p "$target/generated-sources/r" src/main/assets "$target/test-config/com/android/tools"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.cyrotor.app
PROPS
