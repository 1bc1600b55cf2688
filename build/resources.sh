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
    # the support library's resources are AndroidX's under their old formats: its classes only
    if [ "$dest" = "$T/classes" ] && [[ $name != com.android.support.* ]] && [ -d "$AAR/$name/res" ] && [ -n "$(ls -A "$AAR/$name/res")" ]; then
      cp -r "$AAR/$name/res" "$RES/$name"
      [ -f "$AAR/$name/R.txt" ] && [ -s "$AAR/$name/R.txt" ] && \
        sed -n 's/.*package="\([^"]*\)".*/\1/p' "$AAR/$name/AndroidManifest.xml" | head -1 >> "$T/aar-packages.txt"
    fi
  done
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
