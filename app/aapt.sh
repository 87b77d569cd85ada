#!/usr/bin/env bash
# Links src/main/res with the AARs' res (Debian's aapt, framework-res of API 29) into the
# resource apk that Robolectric reads, and writes R.java for the app, for each package the
# code takes R from, and for each AAR's package.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
aar="$root/aars/target/aar"
out="$app/target"
gen="$out/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen" "$out/test-config/com/android/tools"

packages=$(grep -rhoE "^import [a-zA-Z0-9_.]+\.R2?;" "$root/src/main/java" | sed -E 's/import //; s/\.R2?;//' | sort -u)
res=(-S "$root/src/main/res")
for d in "$aar"/*/; do
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
  p=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  packages="$packages"$'\n'"$p"
done
extra=$(echo "$packages" | grep -v '^$' | grep -vxF com.norrenia.docx.app.plus | sort -u | paste -sd:)

# Debian's aapt refuses asset names that are not ASCII: those are added to the apk afterwards.
assets=()
if [ -d "$root/src/main/assets" ]; then
  rm -rf "$out/assets"; mkdir -p "$out/assets"
  (cd "$root/src/main/assets" && find . -type f | LC_ALL=C grep -v '[^ -~]' | while read -r f; do
    mkdir -p "$out/assets/$(dirname "$f")"; cp "$f" "$out/assets/$f"; done)
  assets=(-A "$out/assets")
fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"
if [ -d "$root/src/main/assets" ]; then
  # jar, unlike aapt add, marks these names as UTF-8 in the zip, so Robolectric can open them
  (cd "$root/src/main" && find assets -type f | LC_ALL=C grep '[^ -~]' | xargs -r -d '\n' env LC_ALL=C.UTF-8 jar -u -M -f "$out/resources.ap_")
fi

cat > "$out/test-config/com/android/tools/test_config.properties" <<CONF
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.norrenia.docx.app.plus
CONF
