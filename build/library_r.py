#!/usr/bin/env python3
"""Writes target/generated-sources/r/<package>/R.java for each unpacked AAR that has a non-empty R.txt:
that AAR's symbols only, with the values aapt gave them in the app (target/R.txt)."""
import os, re, sys

target = sys.argv[1]
app = {}
for line in open(os.path.join(target, "R.txt")):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    app[(typ, name)] = (kind, value)

for aar in sorted(os.listdir(os.path.join(target, "aar"))):
    base = os.path.join(target, "aar", aar)
    rtxt, manifest = os.path.join(base, "R.txt"), os.path.join(base, "AndroidManifest.xml")
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.isfile(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    if package in ("com.belnoza", "com.belnoza.android"):
        continue
    types = {}
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in app:
            types.setdefault(parts[1], []).append(parts[2])
    out = os.path.join(target, "generated-sources", "r", *package.split("."))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as f:
        f.write(f"package {package};\n\npublic final class R {{\n")
        for typ, names in sorted(types.items()):
            f.write(f"  public static final class {typ} {{\n")
            for name in sorted(set(names)):
                kind, value = app[(typ, name)]
                f.write(f"    public static {'int[]' if kind == 'int[]' else 'int'} {name} = {value};\n")
            f.write("  }\n")
        f.write("}\n")
