#!/bin/bash
# Unpacks the AAR dependencies (classes into target/classes), compiles src/main/res with their resources
# into target/resources.ap_, writes R.java for every package that uses it, and points Robolectric at both.
set -e
T=${T:-target}; S=""; A=""; [ -d src/main/assets ] && A="-A src/main/assets"
# R goes into every package whose files use R without an import, and into the R packages the files import
P=$( { grep -rlE '(^|[^.[:alnum:]_])R\.[a-z]+\.' src/main/java stubs --include=*.java | xargs sed -n 's/^package \([a-zA-Z0-9_.]*\);.*/\1/p'
       grep -rhoE '^import [a-zA-Z0-9_.]+\.R;' src/main/java stubs --include=*.java | sed 's/import \(.*\)\.R;/\1/'
       grep -rhoE '([a-z][a-z0-9_]*\.)+R\.[a-z]+\.' src/main/java stubs --include=*.java | grep -v '^android\.R' | sed 's/\.R\.[a-z]*\.$//'; } | sort -u | tr '\n' ':')
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for a in target/aar/*.aar; do
  d=$T/aarx/$(basename ${a%.aar}); rm -rf $d; mkdir -p $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && { unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*' || [ $? = 11 ]; }
  [ -d $d/res ] || continue
  S="$S -S $d/res"; P="$P$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2):"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $S $A \
  -I /usr/share/android-framework-res/framework-res.apk --custom-package dy.job -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages ${P%:}
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=dy.job\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
