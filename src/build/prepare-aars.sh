#!/bin/bash
# Extract classes.jar (+libs/*.jar) of every AAR in target/aars into target/aar-classes.jar,
# collect their res/ dirs + packages, and run aapt once to get R.java files and target/resources.ap_.
set -euo pipefail
T=target; FR=/usr/share/android-framework-res/framework-res.apk
# Nothing to do when the resources apk is newer than every input
if [ -f $T/resources.ap_ ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $T/aars src/build/prepare-aars.sh -newer $T/resources.ap_ -print -quit)" ]; then exit 0; fi
rm -rf $T/aar-x $T/generated-sources/r $T/aapt && mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/aapt
RES_ARGS=(); PKGS=(); [ -d src/main/res ] && RES_ARGS+=(-S src/main/res)
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar-x/$n
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # aapt1 (Debian) does not understand aapt2's <id name="x"/> shorthand, nor a fraction as <dimen>: rewrite both to <item>
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
  # its framework is API 29: resource variants for API 30 and up go
  [ -d "$d/res" ] && find "$d/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]\(-.*\)?' -exec rm -rf {} +
  # nor aapt2's <macro>s (expanded in place), nor @id/ references made before the id's @+id/
  [ -d "$d/res" ] && python3 - "$d/res" <<'PY'
import re,sys,pathlib
fs=list(pathlib.Path(sys.argv[1]).rglob('*.xml')); m={}
for f in fs:
    for n,v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',f.read_text()): m[n]=v
for f in fs:
    t=f.read_text(); u=re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>','',t)
    for _ in range(3): u=re.sub(r'@macro/([A-Za-z0-9_.]+)',lambda x:m.get(x.group(1),x.group(0)),u)
    if f.parent.name.startswith('layout'): u=u.replace('"@id/','"@+id/')
    if u!=t: f.write_text(u)
PY
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); PKGS+=("$pkg"); fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
# The manifest Robolectric reads is the app's, merged as a test build would merge it: with
# androidx.compose.ui:ui-test-manifest's host activity for Compose tests.
sed 's#</application>#  <activity android:name="androidx.activity.ComponentActivity" android:exported="true"/>\n  </application>#' src/main/AndroidManifest.xml > $T/aapt/AndroidManifest.xml
# Debian's framework-res.apk is API 29: strip android:* attrs it lacks (e.g. android:lStar, API 31) from AAR res and retry
for try in $(seq 1 30); do
  if aapt package -f -m --auto-add-overlay --no-version-vectors \
      -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" \
      --extra-packages "$EXTRA" -I $FR -J $T/generated-sources/r -F $T/resources.ap_ 2> $T/aapt/err.txt; then break; fi
  cat $T/aapt/err.txt >&2
  # an attribute listed twice in one styleable: drop the repeated lines, last first
  dup=$(grep -E '^[^:]+:[0-9]+: error: Attribute "[^"]*" has already been defined' $T/aapt/err.txt | cut -d: -f1,2 | sort -t: -k2 -nr || true)
  if [ -n "$dup" ]; then for fl in $dup; do sed -i "${fl##*:}d" "${fl%:*}"; done; continue; fi
  a=$(grep -o 'unable to find attribute android:[A-Za-z_]*' $T/aapt/err.txt | head -1 | sed 's/.*android://')
  [ -n "$a" ] || exit 1
  echo "prepare-aars: stripping android:$a from AAR resources" >&2
  grep -rl "android:$a" $T/aar-x/*/res | xargs sed -i -E "/<attr name=\"android:$a\"/d; s/android:$a=\"[^\"]*\"//g"
done
echo "prepare-aars: $(ls $T/aars | wc -l) aars, ${#PKGS[@]} with res"
