#!/bin/bash
# Run by Maven (exec-maven-plugin, phase initialize) with the local repository as $1.
#  1. copies every artifact of deps.txt (g:a:v:type[:test]) to target/aar/{main,test}/ and unpacks it,
#  2. puts each AAR's classes.jar (and libs/*.jar) and each plain jar into target/classes or
#     target/test-classes,
#  3. compiles app + library resources with aapt into target/res.apk and R.java for every package,
#  4. writes com/android/tools/test_config.properties so Robolectric finds manifest and resources.
set -euo pipefail
cd "$(dirname "$0")"
if [ ! -x /usr/bin/aapt ] || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  [ "$(id -u)" = 0 ] || { echo "aar.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
T=target
if [ ! -f $T/aar/copied ] || [ deps.txt -nt $T/aar/copied ]; then
  rm -rf $T/aar; mkdir -p $T/aar
  items=$(while IFS=: read -r g a v t s; do
    [ -n "$g" ] || continue
    echo "<artifactItem><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type><outputDirectory>$PWD/$T/aar/${s:-main}</outputDirectory></artifactItem>"
  done < deps.txt)
  cat > $T/aar/pom.xml <<P
<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>deps</artifactId><version>1</version>
<build><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version>
<configuration><artifactItems>$items</artifactItems></configuration></plugin></plugins></build></project>
P
  mvn -B -ntp -q -Dmaven.repo.local="${1:-$HOME/.m2/repository}" -f $T/aar/pom.xml dependency:copy
  touch $T/aar/copied
fi
for a in $T/aar/*/*.aar; do
  [ -d "${a%.aar}" ] || unzip -qo "$a" -d "${a%.aar}"
done
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  [ -f $out/.unpacked ] && continue
  mkdir -p $out/META-INF/services
  for j in $T/aar/$scope/*.jar $T/aar/$scope/*/classes.jar $T/aar/$scope/*/libs/*.jar; do
    [ -f "$j" ] || continue
    n=$(basename "$(dirname "$j")")-$(basename "$j" .jar)
    unzip -qo "$j" -d $out -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]   # 11: nothing but META-INF
    tmp=$(mktemp -d); unzip -qo "$j" 'META-INF/*.kotlin_module' 'META-INF/services/*' -d $tmp 2>/dev/null || true
    for m in $tmp/META-INF/*.kotlin_module; do [ -f "$m" ] && cp "$m" "$out/META-INF/$n-$(basename "$m")"; done
    for s in $tmp/META-INF/services/*; do [ -f "$s" ] && cat "$s" >> "$out/META-INF/services/$(basename "$s")"; done
    rm -rf $tmp
  done
  touch $out/.unpacked
done

# library resources, fixed for aapt 1 (Debian's, with the API 29 framework): it does not know
# android:lStar (API 31) nor the <id name=".."/> shorthand that aapt2 accepts
res_args=() ; pkgs=()
for d in $T/aar/*/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
{ grep -rlE 'android:lStar|<id name' $T/aar/*/*/res || true; } | xargs -r sed -i -E '/android:lStar/d; s#<id name="([^"]*)" */>#<item name="\1" type="id"/>#g'
mkdir -p $T/generated-sources/r $T/classes/com/android/tools
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J $T/generated-sources/r -F $T/res.apk
cat > $T/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/res.apk
android_custom_package=com.velrovan.nebbible
P
