#!/bin/bash
# Run by Maven (exec plugin, generate-sources) after the .aar files were copied to target/aar-files.
# Unpacks the AARs, compiles the resources with Debian's aapt, writes Robolectric's test_config
# and the certificate and hosts file that point bigwalltechnology.com at this machine.
# $1 = ${project.build.directory}
set -euo pipefail
BASE=$(cd "$(dirname "$0")" && pwd)
T=$(cd "$1" && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
mkdir -p "$T/classes" "$T/test-classes"
rm -rf "$GEN" "$T/aars" "$T/test-aars"; mkdir -p "$GEN"

for kind in main test; do
  dest=$T/aars; [ $kind = test ] && dest=$T/test-aars
  for aar in "$T"/aar-files/$kind/*.aar; do
    [ -f "$aar" ] || continue
    d=$dest/$(basename "$aar" .aar); mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  done
done
# aapt 10 reads neither a format= on a re-declared android: attr nor the <id name=".."/> shorthand
find "$T/aars" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
  -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
for jar in "$T"/aars/*/classes.jar "$T"/aars/*/libs/*.jar; do
  [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
done
for jar in "$T"/test-aars/*/classes.jar "$T"/test-aars/*/libs/*.jar; do
  [ -f "$jar" ] && unzip -qo "$jar" -d "$T/test-classes"
done

# the app's res first, then the stubs', then the AARs' (material and appcompat before their deps)
RES=(-S "$BASE/src/main/res" -S "$BASE/stubs/res")
PKGS=(com.ismaeldivita.chipnavigation)
ordered=$(ls -d "$T"/aars/*/ | awk '/material-/{print "0 " $0; next} /appcompat-[0-9]/{print "1 " $0; next} {print "2 " $0}' | sort | cut -d' ' -f2)
for d in $ordered; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
# every @+id of every res dir as a values id, so aapt finds an @id used before its @+id
IDS=$T/generated-res/ids
mkdir -p "$IDS/values"
{ echo '<resources>'
  for ((i=1; i<${#RES[@]}; i+=2)); do grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${RES[$i]}" || true; done \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/values/ids.xml"
RES+=(-S "$IDS")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${RES[@]}" -J "$GEN" --extra-packages "$EXTRA" -F "$T/app.ap_"
# the app keeps its own R.java with its fixed ids
rm -f "$GEN/com/nordelix/aestheticscreenkit/R.java"

mkdir -p "$T/test-classes/com/android/tools" "$T/merged-assets"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$T/merged-assets
android_custom_package=com.nordelix.aestheticscreenkit
PROPS

# the config server's certificate, trusted by the JVM, and the host name pointed at this machine
TLS=$T/tls
if [ ! -f "$TLS/truststore.p12" ]; then
  mkdir -p "$TLS"
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 \
    -dname CN=bigwalltechnology.com -ext SAN=dns:bigwalltechnology.com \
    -keystore "$TLS/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -alias server -keystore "$TLS/server.p12" -storepass changeit -rfc -file "$TLS/server.pem" >/dev/null 2>&1
  keytool -importcert -noprompt -alias server -file "$TLS/server.pem" \
    -keystore "$TLS/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null 2>&1
  printf '127.0.0.1 localhost\n127.0.0.1 bigwalltechnology.com\n' > "$TLS/hosts"
fi
