#!/usr/bin/env bash
# Runs Maven once target/ holds the androidx AARs' classes and R classes.
set -e
cd "$(dirname "$0")"
if [ ! -f target/res.apk ]; then
mkdir -p target/classes target/gen; cd target
fw=/usr/share/android-framework-res/framework-res.apk
[ -f $fw ] && command -v aapt || { apt-get update && apt-get install -y aapt android-framework-res; }
while read g v as; do for a in $(eval echo $as); do
  [[ $a == *:jar ]] && t=jar || t=aar
  mvn -q dependency:copy -Dartifact=androidx.$g:${a%:jar}:$v:$t -DoutputDirectory=aar
done; done <<'EOF2'
activity 1.9.3 activity activity-compose
arch.core 2.2.0 core-common:jar core-runtime
collection 1.4.4 collection-jvm:jar
compose.animation 1.7.6 animation{,-core}-android
compose.foundation 1.7.6 foundation{,-layout}-android
compose.material 1.7.6 material-{icons-core,ripple}-android
compose.material3 1.3.1 material3-android
compose.runtime 1.7.6 runtime{,-saveable}-android
compose.ui 1.7.6 ui{,-geometry,-graphics,-text,-unit,-util}-android
core 1.13.1 core
customview 1.0.0 customview-poolingcontainer
emoji2 1.3.0 emoji2
lifecycle 2.8.3 lifecycle-{common-jvm:jar,runtime-android,runtime-compose-android,viewmodel-android}
lifecycle 2.6.2 lifecycle-viewmodel-savedstate
savedstate 1.2.1 savedstate
test 1.8.0 monitor
EOF2
for f in aar/*.?ar; do
  d=${f%.*}; unzip -qo $f -d $d; unzip -qo $d/classes.jar -d classes 2>/dev/null || unzip -qo $f -d classes
  [ -d $d/res/values ] || continue
  sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g; s/name="android:lStar"/format="float" name="android_lStar"/' $d/res/values/*
  res+=" -S $d/res"; pkgs+=$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-):
done
aapt package -fm --auto-add-overlay --non-constant-id -M ../src/main/AndroidManifest.xml -I $fw$res -J gen -F res.apk --extra-packages $pkgs
javac -nowarn -d classes $(find gen -name R.java)
cd ..
fi
mvn "$@"
