#!/usr/bin/env bash
# Builds an app module's Android side, the part Gradle's Android plugin would do:
# puts each unpacked AAR's classes.jar into target/classes, runs Debian's aapt on the module's
# res/ and assets/ with every AAR's res/ for R and target/resources.ap_, and writes the
# test_config.properties by which Robolectric finds them.
set -euo pipefail
module=$1
target=$module/target
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=(-S "$module/res")
packages=(${2:+$2})
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  if [ ! -d "$target/aars/$name" ]; then mkdir -p "$target/aars" && unzip -qo "$file" -d "$target/aars/$name"; fi
done
for aar in "$target"/aars/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
assets=()
[ -d "$module/assets" ] && assets=(-A "$module/assets")
aapt package -f -m --auto-add-overlay -M "$module/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$module/AndroidManifest.xml" | head -1)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$module/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$package
PROPS
