#!/bin/sh
# Called by Maven in generate-sources, after dependency:copy-dependencies put the AARs in target/aar. $1 = JDK home.
set -e
T=target
for a in $T/aar/*.aar; do unzip -qo "$a" -d "${a%.aar}"; done
# 1. AAR classes -> target/classes (on javac's and surefire's classpath)
for j in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d $T/classes; done
# 2. aapt: app res + every AAR's res; R.java (constant ids) for the app and each library package
S= P=
for d in $T/aar/*; do
  [ -n "$(ls "$d/res" 2>/dev/null)" ] || continue   # skip AARs without resources
  S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "${P#:}" -F $T/resources.ap_
# 3. JNI library
mkdir -p $T/lib
gcc -shared -fPIC -I"$1/include" -I"$1/include/linux" -o $T/lib/libnative.so stubs/native.c
# 4. Robolectric "build system API" config (binary resources)
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.obrarel.youtubevideo
P
