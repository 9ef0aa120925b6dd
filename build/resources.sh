#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied to
# target/aars (their classes go to target/classes), makes R from src/main/res and the AARs' res
# with Debian's aapt, and writes the resource package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/aar-res" "$T/ids" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/aar" "$T/aar-res" "$T/ids/values" "$T/generated-sources/r"

res_dirs=()
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$T/aar-res/$name"
    res_dirs+=("$T/aar-res/$name")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# aapt 1 reads neither <id name=".."/> nor format= on android: attributes.
find "$T/aar-res" -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +

# Every @+id of every res dir is declared up front: aapt 1 refuses forward references.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$T/aar-res" | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > "$T/ids/values/ids.xml"

args=()
for d in "${res_dirs[@]}"; do args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" -S "$T/ids" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_"

# Library code reads its own R: each library package gets an R whose classes extend the app's.
app_r="$T/generated-sources/r/com/norverix/jobfound/R.java"
sed -i -E 's/public static final class ([a-z]+) \{/public static class \1 {/' "$app_r"
kinds=$(sed -n -E 's/^ *public static class ([a-z]+) \{.*/\1/p' "$app_r")
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$pkg" = com.norverix.jobfound ] && continue
  out="$T/generated-sources/r/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends com.norverix.jobfound.R.$k {}"; done
    echo "}"
  } > "$out"
done

# The stand-in backend (stubs/backend): every host name the code names points at this machine
# through a hosts file that the test JVM reads (-Djdk.net.hosts.file), and its TLS certificate
# names them all; the test JVM trusts it through javax.net.ssl.trustStore.
hosts=$(grep -rhoE '[A-Za-z0-9.-]+\.example\b' src/main/java | sort -u)
echo "${BACKEND_ADDRESS:-127.0.0.1} $(echo $hosts)" > "$T/hosts"
if [ ! -f "$T/backend.p12" ] || [ "$(echo $hosts)" != "$(cat "$T/backend.names" 2>/dev/null)" ]; then
  echo $hosts > "$T/backend.names"
  rm -f "$T/backend.p12" "$T/backend-trust.p12" "$T/backend.cer"
  san=$(printf 'dns:%s,' $hosts)
  keytool -genkeypair -keystore "$T/backend.p12" -storetype PKCS12 -storepass changeit -alias backend \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend.example -ext "SAN=${san%,}" >/dev/null 2>&1
  keytool -exportcert -keystore "$T/backend.p12" -storepass changeit -alias backend -file "$T/backend.cer" >/dev/null 2>&1
  keytool -importcert -noprompt -keystore "$T/backend-trust.p12" -storetype PKCS12 -storepass changeit \
    -alias backend -file "$T/backend.cer" >/dev/null 2>&1
fi
