#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path and compiles the app's and the libraries'
# resources with Debian's aapt into R.java (one per package) and target/resources.ap_.
# Usage: build/resources.sh <target dir> <extra R packages, colon-separated>
set -euo pipefail
T="$1"; EXTRA="$2"
AAR="$T/aar"; RES="$T/aar-res"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: classes into target/classes (test-only AARs into target/test-classes), res collected
# The stamp holds the list of AAR files: a changed version or an added AAR older than the stamp is
# seen too (a dropped AAR stays in target/aar-files, its classes in target/classes, until `mvn clean`).
stamp="$T/aar.stamp"
aars=$(cd "$T" && ls aar-files aar-test-files 2>/dev/null)
if [ ! -f "$stamp" ] || [ "$aars" != "$(cat "$stamp")" ] || [ -n "$(find "$T/aar-files" "$T/aar-test-files" -newer "$stamp" -name '*.aar' 2>/dev/null | head -1)" ]; then
  rm -rf "$AAR" "$RES"; mkdir -p "$AAR" "$RES" "$T/classes" "$T/test-classes"
  : > "$T/aar-packages.txt"
  for f in "$T"/aar-test-files/*.aar; do
    name=$(basename "$f" .aar)
    dest="$T/classes"
    [ -f "$T/aar-files/$name.aar" ] || dest="$T/test-classes"
    mkdir -p "$AAR/$name"; unzip -qo "$f" -d "$AAR/$name"
    for jar in "$AAR/$name/classes.jar" "$AAR/$name"/libs/*.jar; do
      # Kotlin reads top-level and extension functions (core-ktx, compose, ...) through the
      # META-INF/*.kotlin_module files, so those are kept.
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*' && { unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true; }
    done
    if [ "$dest" = "$T/classes" ] && [ -d "$AAR/$name/res" ] && [ -n "$(ls -A "$AAR/$name/res")" ]; then
      cp -r "$AAR/$name/res" "$RES/$name"
      [ -f "$AAR/$name/R.txt" ] && [ -s "$AAR/$name/R.txt" ] && \
        sed -n 's/.*package="\([^"]*\)".*/\1/p' "$AAR/$name/AndroidManifest.xml" | head -1 >> "$T/aar-packages.txt"
    fi
  done
  # ARouter 1.5.2 is built on the pre-AndroidX support library. As an AndroidX app's build does
  # (Jetifier), its class references are pointed at AndroidX: the instanceof check before it hands
  # a route's fragment its arguments then sees the app's fragments, and it starts activities through
  # androidx.core's ActivityCompat.
  python3 - "$T/classes/com/alibaba/android/arouter" <<'PY'
import os, re, struct, sys
names = {b'Fragment': b'androidx/fragment/app/Fragment', b'ActivityCompat': b'androidx/core/app/ActivityCompat',
         b'ActivityOptionsCompat': b'androidx/core/app/ActivityOptionsCompat'}
pattern = re.compile(rb'android/support/v4/app/(Fragment|ActivityCompat|ActivityOptionsCompat)(?=[;$]|$)')
sizes = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}
for d, _, files in os.walk(sys.argv[1]):
    for f in files:
        p = os.path.join(d, f)
        data = open(p, 'rb').read()
        if not f.endswith('.class') or b'android/support/v4/app/' not in data:
            continue
        out, i, index = bytearray(data[:10]), 10, 1
        while index < struct.unpack('>H', data[8:10])[0]:
            tag = data[i]
            if tag == 1:
                n = struct.unpack('>H', data[i + 1:i + 3])[0]
                text = pattern.sub(lambda m: names[m.group(1)], data[i + 3:i + 3 + n])
                out += b'\x01' + struct.pack('>H', len(text)) + text
                i += 3 + n
            else:
                out += data[i:i + sizes[tag]]
                i += sizes[tag]
            index += 2 if tag in (5, 6) else 1
        out += data[i:]
        open(p, 'wb').write(out)
PY
  # aapt v1 reads API 29 framework names and no aapt2-only syntax: rewrite the libraries' copies
  find "$RES" -maxdepth 2 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  python3 - "$RES" <<'PY'
import os, re, sys
root = sys.argv[1]
macros = {}
for d, _, files in os.walk(root):
    for f in files:
        if f.endswith('.xml'):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(d, f), encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2)
for d, _, files in os.walk(root):
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(d, f)
        s = open(p, encoding='utf-8').read()
        o = s
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        s = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
        s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', s)
        s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = s.replace('<attr name="android:lStar"/>', '')
        s = s.replace('android:lStar', 'lStar')
        if '/layout' in d:
            s = s.replace('"@id/', '"@+id/')
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)
PY
  echo "$aars" > "$stamp"
fi

# 2. aapt: R.java for the manifest package, the former module packages and every library package
src_stamp="$T/res.stamp"
if [ ! -f "$src_stamp" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml src/main/assets "$stamp" -newer "$src_stamp" 2>/dev/null | head -1)" ]; then
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/assets"
  [ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
  pkgs="$EXTRA:$(sort -u "$T/aar-packages.txt" | grep -v '^$' | paste -sd:)"
  args=()
  for d in "$RES"/*/; do args+=(-S "$d"); done
  aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" -A "$T/assets" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$pkgs" -F "$T/resources.ap_"
  # core's classes read ColorStateListItem_android_lStar: give it the value of the library's lStar
  find "$T/generated-sources/r" -name R.java -print0 | xargs -0 perl -0pi -e \
    's/(public static final int ColorStateListItem_lStar\s*=\s*(\d+);)/$1\n        public static final int ColorStateListItem_android_lStar = $2;/'
  touch "$src_stamp"
fi
