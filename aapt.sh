#!/usr/bin/env bash
# Unpacks the Support Library AARs that Maven copied to target/aars, puts their classes on the
# class paths, and runs Debian's aapt over src/main/res and the AARs' res/: it writes R (for this
# app and each library package) and packages the resources for Robolectric.
set -euo pipefail
t=target
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=() pkgs=()
for aar in "$t"/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  x="$t/aar-x/$scope-$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$x"
  out="$t/classes"; [ "$scope" = test ] && out="$t/test-classes"
  if [ -f "$x/classes.jar" ]; then unzip -qo "$x/classes.jar" -d "$out"; fi
  if [ "$scope" != test ] && [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    res+=(-S "$x/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
