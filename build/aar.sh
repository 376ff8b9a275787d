#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar/{main,test}: their classes.jar and libs/*.jar go
# into target/classes (test ones into target/test-classes); a copy of each res/ gets the rewrites that
# aapt v1 needs (T1-T5 of ../shared/gaps/deps.md); then aapt makes R for every package and the
# resource APK that Robolectric loads, with src/main/assets in it.
set -euo pipefail
base=$1; target=$2
x=$target/aar-x; resdir=$target/aar-res
rm -rf "$x" "$resdir" "$target/generated-sources/r" "$target/resources.ap_"
mkdir -p "$x" "$resdir" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
S=(); P=()
for kind in main test; do
  out=$target/classes; [ $kind = test ] && out=$target/test-classes
  for aar in "$target/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$x/$name
    mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] || continue
      rc=0; unzip -qqo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || rc=$?
      [ $rc -le 1 ] || [ $rc -eq 11 ]   # 1: an empty jar, 11: no META-INF to leave out
      rc=0; unzip -qqo "$jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || rc=$?   # Kotlin finds top-level functions through these
      [ $rc -le 1 ] || [ $rc -eq 11 ]
    done
    [ $kind = test ] && continue
    # the old support library is there for ARouter's classes only; its res clashes with AndroidX
    case $name in support-*) continue;; esac
    [ -d "$d/res" ] || continue
    r=$resdir/$name; cp -r "$d/res" "$r"
    rm -rf "$r"/navigation*                                                                   # T4
    find "$r" -path '*/values*/*.xml' -exec sed -i -E \
      's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' {} +   # T1
    find "$r" -path '*/values*/*.xml' -exec perl -0pi -e \
      's#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>#<attr name="$1"/>#g; s#<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>#<attr name="$1"/>#g' {} +  # T3
    find "$r" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +                    # T2
    find "$r" -path '*/values*/*.xml' -exec perl -pi -e \
      's#<dimen name="([^"]+)">(-?[0-9.]+)</dimen>#<item type="dimen" format="float" name="$1">$2</item>#g' {} +  # T5
    S+=(-S "$r")
    P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  done
done
# packages whose R the code names besides the libraries' own: each R holds every resource
P+=(com.hyphenate.easeim com.hyphenate.easeui com.hyphenate.easecallkit com.brivolix.baselibary
    com.brivolix.lib_sharelogin com.umeng com.baidu.location)
extra=$(printf '%s\n' "${P[@]}" | grep -vx 'landanix.juju.com' | sort -u | paste -sd: -)
set +e
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${S[@]}" -A "$base/src/main/assets" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_" > "$target/aapt.log" 2>&1
rc=$?
set -e
grep -v 'iCCP' "$target/aapt.log" || true
exit $rc
