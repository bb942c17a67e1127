#!/bin/sh -e
# Builds the app with aapt and javac, then runs its test.
mvn -q dependency:copy-dependencies -DoutputDirectory=build/lib
cd build
tar xzf "$(npm pack -q @capacitor/android@6.2.1)"
C=package/capacitor/src/main
P=
for a in lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id name=/<item type="id" name=/' lib/*/res/values/values.xml
mkdir -p gen classes
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I lib/android-all-*.jar -S $C/res $(printf ' -S %s' lib/*/res) \
  -A ../src/main/assets -A $C/assets -F app.apk -J gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
CP=classes:../src/test/resources:$(echo lib/*.jar lib/*/classes.jar | tr ' ' :)
javac -d classes -cp $CP $(find ../src $C/java gen -name '*.java')
java -cp $CP org.junit.runner.JUnitCore world.tapin.app.MainActivityTest
