#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied into <target>/aar/<scope>/.
# Puts each AAR's classes.jar on the class paths (compile ones into target/classes, test ones into
# target/test-classes), makes R for this app and every AAR package with Debian's aapt, and tells
# Robolectric where the manifest and the resource apk are.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
# Unpacks an AAR into a folder of its own and its classes into the given class folder.
unpack() {
  local dir=${1%.aar}
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$1")
  (cd "$2" && jar xf "$dir/classes.jar")
}
res=()
packages=()
for aar in "$target"/aar/compile/*.aar; do
  unpack "$aar" "$target/classes"
  dir=${aar%.aar}
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
for aar in "$target"/aar/test/*.aar; do
  unpack "$aar" "$target/test-classes"
done
aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.gartabex.android.topman
PROPERTIES
