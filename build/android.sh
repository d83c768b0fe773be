#!/usr/bin/env bash
# What an Android build would do before compiling, run by Maven in `initialize`:
# copies the sources that compile into target/src-subset, puts the AARs' classes
# into target/classes (test-only AARs' into target/test-classes), and turns
# src/main/res with the AARs' resources into the R classes and a resource APK with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk

# the sources that compile: src/main/java less the files listed in build/excluded.txt
rm -rf "$T/src-subset"
mkdir -p "$T/src-subset"
(cd src/main/java && find . -type f | sed 's#^\./##' | grep -vxF -f ../../../build/excluded.txt | tar -cf - -T -) |
  tar -xf - -C "$T/src-subset"

# $1: folder of AARs, $2: where their classes are kept, copied afresh into $3 at each build so that
# no class of a file that has left the build stays behind
unpack() {
  [ -d "$1" ] || return 0
  for aar in "$1"/*.aar; do
    local d=$T/aar/$(basename "$aar" .aar)
    [ -d "$d" ] && continue
    mkdir -p "$d" "$2"
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class'
    done
    if [ -d "$d/res" ]; then
      # aapt (v1) reads none of these aapt2 forms
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
  rm -rf "$3"
  mkdir -p "$2"
  cp -r "$2" "$3"
}
unpack "$T/aars" "$T/aar-classes" "$T/classes"
unpack "$T/test-aars" "$T/aar-test-classes" "$T/test-classes"

res=(-S src/main/res)
pkgs=(com.rensavan.android.lib.ui)
libs=()
for aar in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    libs+=("$d")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
stamp=$T/aapt.stamp
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$FW" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# aapt gives each extra package every resource: keep in a library's R only the names of its R.txt,
# and drop the comments, as the Android build does
python3 - "$T" "${libs[@]}" <<'PY'
import re, sys, os
T, libs = sys.argv[1], sys.argv[2:]
keep = {}
for d in libs:
    pkg = re.search(r'package="([^"]*)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
    names = keep.setdefault(pkg, set())
    for line in open(os.path.join(d, 'R.txt')):
        f = line.split()
        if len(f) > 2:
            names.add((f[1], f[2]))
field = re.compile(r'\s*public static final int(?:\[\])? (\w+)\s*=')
for root, _, files in os.walk(os.path.join(T, 'generated-sources/r')):
    for fn in files:
        path = os.path.join(root, fn)
        src = re.sub(r'/\*.*?\*/', '', open(path).read(), flags=re.S)
        pkg = re.search(r'^package ([\w.]+);', src, re.M).group(1)
        out, kind, skip = [], None, False
        for line in src.splitlines():
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                kind = m.group(1)
            m = field.match(line)
            if m:
                skip = pkg in keep and (kind, m.group(1)) not in keep[pkg]
            if line.strip() and not skip and line.strip() != '@Deprecated':
                out.append(line)
            if skip and (line.rstrip().endswith(';')):
                skip = False
        open(path, 'w').write('\n'.join(out) + '\n')
PY
touch "$stamp"
