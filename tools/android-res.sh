#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# copied the AARs to target/aar/{main,test}.  It
#   1. unzips every AAR and puts its classes.jar (+ libs/*.jar) contents into
#      target/classes (main AARs) or target/test-classes (test-only AARs), which
#      are on the compile / test class paths of javac, kotlinc and surefire;
#   2. runs aapt over src/main/res + every AAR's res/, writing R.java for the app
#      package (+ thin R subclasses for every library package) in
#      target/generated-sources/r, and the
#      compiled resources APK target/resources.ap_ that Robolectric loads;
#   3. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
base=$(cd "${1:-.}" && pwd); tgt=$base/target; main=$base/src/main
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$fw" ] || {
  echo "need Debian packages aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }

x=$tgt/aar-x; rm -rf "$x" "$tgt/generated-sources/r" "$tgt/assets"; mkdir -p "$x" "$tgt/assets" "$tgt/classes" "$tgt/test-classes" "$tgt/generated-sources/r"
res=(); pkgs=()
for scope in main test; do
  out=$tgt/classes; [ "$scope" = test ] && out=$tgt/test-classes
  for aar in "$tgt/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$x/$(basename "$aar" .aar); unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$out"
    done
    rm -rf "$out/META-INF/MANIFEST.MF" "$out/module-info.class" "$out/META-INF/versions"
    [ "$scope" = main ] || continue
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$tgt/assets"
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
  done
done

# aapt 1 (Debian's, framework of API 29) rejects some things AARs built by
# aapt2 contain; patch the extracted copies:
#  - <id name="x"/>                 -> <item type="id" name="x"/>
#  - format="..." on an android:attr inside a declare-styleable -> dropped
#  - android:lStar (API 31, androidx.core) -> local attr android_lStar, so the
#    R field keeps its name (ColorStateListItem_android_lStar)
find "$x" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g'

# the app's assets over the AARs' (aapt takes one asset folder)
[ -d "$main/assets" ] && cp -r "$main/assets/." "$tgt/assets"
assets=(); [ -n "$(ls -A "$tgt/assets")" ] && assets=(-A "$tgt/assets")
# the app's manifest with the AARs' providers, services and receivers merged in
python3 "$base/tools/merge-manifests.py" "$main/AndroidManifest.xml" "$tgt/AndroidManifest.xml" "$x"/*/AndroidManifest.xml
app_res=(); [ -d "$main/res" ] && app_res=(-S "$main/res")
aapt package -f -m --auto-add-overlay \
  -M "$tgt/AndroidManifest.xml" "${app_res[@]}" "${res[@]}" "${assets[@]}" \
  -I "$fw" -J "$tgt/generated-sources/r" -F "$tgt/resources.ap_"

# R for each library package: a thin subclass of the app's R (same ids; the JVM
# resolves a static field through superclasses), instead of aapt's
# --extra-packages, which writes a full copy of R.java per library package.
app_pkg=$(grep -o 'package="[^"]*"' "$main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
r_app=$tgt/generated-sources/r/${app_pkg//.//}/R.java
sed -i -E 's/^    public static final class ([a-z]+) \{/    public static class \1 {/' "$r_app"
kinds=$(sed -n -E 's/^    public static class ([a-z]+) \{.*/\1/p' "$r_app")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$app_pkg" ] && continue
  # a library R that the sources already hold (com.bluelinelabs.conductor.rxlifecycle2) is not written twice
  [ -f "$main/java/${p//.//}/R.java" ] && continue
  f=$tgt/generated-sources/r/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "    public static final class $k extends $app_pkg.R.$k {}"; done
    echo "}"; } > "$f"
done

mkdir -p "$tgt/test-classes/com/android/tools"
cat > "$tgt/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$tgt/AndroidManifest.xml
android_resource_apk=$tgt/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "android-res: ${#pkgs[@]} library packages, $(( ${#res[@]} / 2 )) library res dirs -> R.java + resources.ap_"
