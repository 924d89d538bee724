#!/usr/bin/env bash
# Unzips the AARs that Maven copied into <build dir>/aar/{main,test} (target/ unless $1 names another), then runs
# Debian's aapt once: R.java for the app and for every library package that has resources, and resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/../.."
T=${1:-target}
for kind in main test; do
  for aar in "$T/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir="${aar%.aar}"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      if command -v unzip >/dev/null; then unzip -qo "$aar" -d "$dir"; else (cd "$dir" && "$JAVA_HOME/bin/jar" xf "$aar"); fi
    fi
  done
done
res=(-S src/main/res)
pkgs=()
for dir in "$T/aar/main"/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); pkgs+=("$pkg"); fi
  [ "$pkg" = com.android.databinding.library ] && pkgs+=("$pkg")
done
# Packages whose own R the code or a stand-in reads (cn.droidlover.xdroidmvp.R.id.toolbar).
pkgs+=(cn.droidlover.xdroidmvp)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" --extra-packages "$extra" \
  -J "$T/generated-sources/r" --output-text-symbols "$T" -F "$T/resources.ap_"
