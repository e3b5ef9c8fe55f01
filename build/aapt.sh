#!/bin/sh
# Unpacks the AAR dependencies and builds R.java and the resource table for Robolectric with aapt.
set -e
target=$1
cd "$target/aar"
res=""; packages=""
for f in *.aar; do
  d=${f%.aar}
  mkdir -p "$d" && (cd "$d" && jar xf "../$f")
  [ -f "$d/classes.jar" ] && (mkdir -p ../classes && cd ../classes && jar xf "../aar/$d/classes.jar")
  [ -d "$d/res" ] && res="$res -S $target/aar/$d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  packages="$packages${packages:+:}$p"
done
cd - >/dev/null
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
