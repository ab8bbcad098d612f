#!/usr/bin/env bash
# Called by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the class paths and makes R and the resource package with Debian's aapt.
# Usage: android-build.sh BASEDIR TARGET FRAMEWORK_RES_APK
set -euo pipefail
base=$1
target=$2
framework=$3

unpacked=$target/aars/unpacked
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

res_args=()
packages=()

# Unzips one AAR and its jars into the given class folder; for the app's own libraries
# (with_res=yes) also collects its res and its package, whose R aapt must make.
unpack() {
    local aar=$1 classes=$2 with_res=$3
    local dir
    dir=$unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
    if [ "$with_res" = yes ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
}

for aar in "$target"/aars/main/*.aar; do
    unpack "$aar" "$target/classes" yes
done
for aar in "$target"/aars/test/*.aar; do
    if [ -f "$aar" ]; then unpack "$aar" "$target/test-classes" no; fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -I "$framework" \
    -S "$base/src/main/res" "${res_args[@]}" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"
