#!/usr/bin/env bash
# Build step (pom.xml, generate-sources): unpacks the AARs onto the classpath, points arouter-api's
# android.support.v4 calls (and arouter-compiler's) at AndroidX, and compiles src/main/res with the AARs' res through Debian's
# aapt into R classes and target/resources.apk, which Robolectric reads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=com.miveza.wallpaper
# The app's own packages whose code uses R.
OWN="com.quavafen.wallpaper com.quavafen.template com.tools.base com.quavafen.ai com.obraren.tool.base cn.prisanex.notification"
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
resdirs=()
pkgs="$OWN"
unpack() { # $1 aar, $2 classes folder
  local d=$T/aar/$(basename "$1" .aar)
  unzip -q -o "$1" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$2"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 reads aapt2's res once these three forms are rewritten.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr[^>]*name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr\s+format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    find "$d/res" \( -path '*/layout*' -o -path '*/xml*' \) -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    resdirs+=(-S "$d/res")
    pkgs="$pkgs $(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-aars/*.aar; do unpack "$a" $T/test-classes; done
ASM="$T/tools/asm-9.7.jar:$T/tools/asm-commons-9.7.jar"
java -cp "$ASM" tools/Jetify.java $T/classes
java -cp "$ASM" tools/Jetify.java --jar $T/tools/arouter-compiler-1.5.2.jar $T/tools/arouter-compiler-jetified.jar

own=()
if [ -d src/main/res ]; then own=(-S src/main/res); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${own[@]}" "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.apk
R=$T/generated-sources/r/${APP//.//}/R.java
sed -i 's/public static final class/public static class/' "$R"
kinds=$(grep -o 'public static class [a-z_]*' "$R" | awk '{print $4}')
# One small R per other package: its nested classes extend the app R's, so the fields are found there.
for p in $(echo $pkgs | tr ' ' '\n' | sort -u); do
  [ "$p" = "$APP" ] && continue
  f=$T/generated-sources/r/${p//.//}/R.java
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends $APP.R.$k {}"; done
    echo "}"; } > "$f"
done
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=$APP
PROPS
