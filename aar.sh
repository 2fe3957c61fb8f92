#!/bin/sh
# Unpacks the AARs that Maven copied into target/ and makes R with Debian's aapt.
set -e
T=$PWD/target
rm -rf $T/aars && mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=""; pkgs=""
for a in $T/aar-all/*.aar; do
  n=$(basename $a .aar); d=$T/aars/$n; out=$T/test-classes
  [ -f $T/aar/$n.aar ] && out=$T/classes
  unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $out
  [ -d $d/res ] || continue
  # aapt 1 knows API 29 and no newer syntax.
  find $d/res -name 'values*.xml' | xargs -r sed -i -e 's/"android:lStar"/"android_lStar" format="float"/' \
    -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g'
  find $d/res -path '*/layout*' -name '*.xml' | xargs -r sed -i 's#"@id/#"@+id/#g'
  res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  --extra-packages ${pkgs#:} -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  $PWD/src/main/AndroidManifest.xml $T/resources.ap_ com.pelrafen.constitutionofnepal \
  > $T/test-classes/com/android/tools/test_config.properties
