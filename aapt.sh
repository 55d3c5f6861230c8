#!/bin/bash
# Resource build, run by Maven (pom.xml) before compiling: unpacks each AAR that Maven copied,
# puts its classes into target/classes, or target/test-classes for the test-only ones (Maven puts
# no AAR on a class path), and has Debian's aapt build R for the app and the libraries, and the
# resource APK that Robolectric loads.
set -e
cd target
rm -rf aar generated-sources/r
mkdir -p aar generated-sources/r classes test-classes/com/android/tools
res=()
pkgs=()
for f in aar-files/*.aar aar-test-files/*.aar; do
    d=aar/$(basename "$f" .aar)
    [ -d "$d" ] && continue
    mkdir -p "$d"
    (cd "$d" && jar xf "../../$f")
    out=classes
    [ "${f%%/*}" = aar-test-files ] && out=test-classes
    [ -f "$d/classes.jar" ] && (cd $out && jar xf "../$d/classes.jar")
    if [ -d "$d/res" ] && [ $out = classes ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/app-res.apk
android_custom_package=com.torsavan.snow
PROPS
