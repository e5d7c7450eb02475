#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test},
# puts their classes on the class path (target/classes, target/test-classes)
# and runs Debian's aapt to produce R.java files and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
GEN=$T/generated-sources/r

rm -rf "$T/aar" "$GEN"
mkdir -p "$T/aar" "$GEN" "$T/classes" "$T/test-classes"

res_args=(-S src/main/res)
pkgs=()
for aar in $(ls "$T"/aars/test/*.aar | sort); do
  name=$(basename "$aar" .aar)           # groupId.artifactId-version (prependGroupId)
  dir=$T/aar/$name
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$T/aars/main/$name.aar" ]; then dest=$T/classes; else dest=$T/test-classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  [ "$dest" = "$T/classes" ] || continue   # test-only AARs: classes only
  pkgs+=("$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')")
  case "$name" in
    # These duplicate androidx.appcompat / androidx.core resources with clashing attr formats
    # ("Attribute X already defined with incompatible format"). Leave their res out; their
    # R classes (--extra-packages) are still generated from the androidx resource table.
    com.android.support.appcompat-v7-*|com.android.support.support-compat-*) ;;
    *) if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi ;;
  esac
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$GEN" -F "$T/resources.ap_" \
  --extra-packages "$extra"
echo "aapt: R.java for $(find "$GEN" -name R.java | wc -l) packages -> $GEN, apk -> $T/resources.ap_"
