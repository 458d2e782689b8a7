#!/bin/bash
# Android resources with Debian's aapt v1: the AARs' classes to target/classes, app and AAR res into a
# resource APK, R.java for the app and the AARs that read their own R, and Robolectric's config.
set -eu
T=target; A=$T/aar; GEN=$T/generated-sources/r
rm -rf $A $GEN; mkdir -p $A $GEN $T/classes $T/test-classes/com/android/tools
res=(-S src/main/res); pkgs=()
for aar in $T/aars/*.aar; do
  d=$A/$(basename $aar .aar); unzip -q $aar -d $d
  for jar in $d/classes.jar $d/libs/*.jar; do if [ -f $jar ]; then unzip -q -o $jar -d $T/classes; fi; done
  if [ -d $d/res ]; then res+=(-S $d/res); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  if unzip -p $d/classes.jar | grep -qa "${pkg//.//}/R\\$"; then pkgs+=($pkg); fi
done
# AAR res for aapt2: <id name=/> to <item type="id"/>; core's android:lStar (API 31) to a local attr.
grep -rlE '<id name=|"android:lStar"' $A/*/res | xargs -r sed -i -e 's#<id name=#<item type="id" name=#' \
  -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  -J $GEN --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.calvolix.ebt.newnote
EOP
