#!/usr/bin/env bash
# Compiles src/main/res (first, so it wins) and every unpacked AAR's res with Debian's aapt v1 into
# target/resources.ap_ and R.java for com.belnoza and com.belnoza.android; then writes, for each AAR
# package, an R holding that AAR's own symbols with the app's ids (from target/R.txt).
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
res=(-S src/main/res)
for d in "$t"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  "${res[@]}" "${assets[@]}" -J "$t/generated-sources/r" --output-text-symbols "$t" \
  --extra-packages com.belnoza.android -F "$t/resources.ap_"
python3 build/library_r.py "$t"
