#!/usr/bin/env bash
# Run by Maven at generate-sources (see pom.xml): unpacks the AARs that copy-dependencies put in
# target/aar, and runs Debian's aapt over the app's resources and theirs to make R and the
# resources APK that Robolectric reads.
set -euo pipefail
target=${1:-target}
root=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    sudo=""; [ "$(id -u)" = 0 ] || sudo=sudo
    $sudo apt-get update -qq >/dev/null || true
    DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y -qq aapt android-framework-res >/dev/null
fi

unpack() { # unpack <aar> <classes dir>
    local aar=$1 classes=$2 dir
    dir="$target/aar/unpacked/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
    fi
    mkdir -p "$classes"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    echo "$dir"
}

res_args=(-S "$root/src/main/res")
packages=(com.example.view_and_util)
for aar in "$target"/aar/main/*.aar; do
    dir=$(unpack "$aar" "$target/classes")
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes" >/dev/null
done

mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
asset_args=()
[ -d "$root/src/main/assets" ] && asset_args=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
    "${res_args[@]}" "${asset_args[@]}" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
echo "android_resource_apk=$(cd "$target" && pwd)/resources.ap_" \
    > "$target/test-classes/com/android/tools/test_config.properties"
