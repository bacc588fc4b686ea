#!/bin/bash
# Build step for Maven (run by exec-maven-plugin in generate-sources, cwd = ${basedir}).
# 1. unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}
# 2. puts their classes.jar (+ libs/*.jar) into target/classes (main) / target/test-classes (test)
# 3. makes library resources digestible for Debian's aapt v1 + API 29 framework-res (see sanitize)
# 4. runs aapt: target/resources.ap_ + R.java for the app and every library package
set -euo pipefail
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/aapt
rm -rf "$T/aar-x" "$GEN"; mkdir -p "$T/aar-x" "$GEN" "$T/classes" "$T/test-classes"

sanitize() {  # $1 = res dir of one library (a private copy under target/aar-x)
  # resources for API >= 30 reference framework symbols unknown to API 29 framework-res
  find "$1" -mindepth 1 -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  # aapt v1: no forward @id references inside one XML file -> use @+id (same meaning)
  find "$1" -name '*.xml' -not -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
  # aapt v1: no <id name=".."/> tag; no format on redeclared android: attrs; no "30%" in <dimen>
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
}

RES=(-S src/main/res); ASSETS=(); PKGS=()
[ -d src/main/assets ] && ASSETS+=(-A src/main/assets)
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
    if [ $scope = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      sanitize "$d/res"
      RES+=(-S "$d/res")
      PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
    [ $scope = main ] && [ -d "$d/assets" ] && ASSETS+=(-A "$d/assets")
  done
  rm -rf "$dest/META-INF" "$dest/module-info.class"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" -I "$FW" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$GEN" -F "$T/resources.ap_"
