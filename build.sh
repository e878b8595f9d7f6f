set -e
B=build
C=$B/node_modules/@capacitor/android/capacitor/src/main
npm i --prefix $B @capacitor/android@6.2.1
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -cachepath $B/cp
J=$(cat $B/cp)
for a in $(grep -o '[^:]*aar' $B/cp); do unzip -qo $a -d $B/${a##*/}; J=$J:$B/${a##*/}/classes.jar; done
sed -i 's/<id name/<item type="id" name/' $B/*.aar/res/values/values.xml
P=$(grep -ho 'package="[^"]*' $B/*.aar/*.xml | cut -c10- | paste -sd:)
mkdir -p $B/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $(printf -- '-S %s ' $B/*.aar/res) \
  -A src/main/assets -A $C/assets -I $(grep -o '[^:]*android-all[^:]*' $B/cp) -F $B/app.ap_ -J $B --custom-package com.getcapacitor.android --extra-packages $P
javac -d $B -cp $J $(find src $B -name '*.java')
echo android_resource_apk=$PWD/$B/app.ap_ > $B/com/android/tools/test_config.properties
java -cp $B:$J org.junit.runner.JUnitCore mx.com.cynovio.MainActivityTest
