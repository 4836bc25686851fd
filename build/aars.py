#!/usr/bin/env python3
"""Unpacks the AARs Maven resolved and runs Debian's aapt over the app's and the libraries' res.

Maven lists the AARs in target/aars-main.txt and target/aars-test.txt (maven-dependency-plugin
build-classpath). Each AAR's classes.jar and libs/*.jar go into target/classes (test-only ones into
target/test-classes); aapt writes R for the app and every library package that uses its own R,
and the resource apk that Robolectric loads (target/resources.ap_).
"""
import os
import re
import subprocess
import sys
import zipfile

TARGET = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def aars(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def unpack(aar, classes):
    """Unpacks an AAR once; returns (res dir or None, package or None)."""
    out = os.path.join(TARGET, "aars", os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        fix_res(os.path.join(out, "res"))
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    uses_r = False
    package = None
    manifest = os.path.join(out, "AndroidManifest.xml")
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        package = m and m.group(1)
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            names = z.namelist()
            own_r = package and (package.replace(".", "/") + "/R$").encode()
            for n in names:
                if n.endswith(".class") and not n.startswith("META-INF/") and n != "module-info.class":
                    data = z.read(n)
                    uses_r = uses_r or bool(own_r and own_r in data)
                    dest = os.path.join(classes, n)
                    if not os.path.exists(dest):
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, "wb") as f:
                            f.write(data)
    res = os.path.join(out, "res")
    has_res = os.path.isdir(res) and any(os.scandir(res))
    return (res if has_res else None), (package if uses_r else None)


def fix_res(res):
    """Rewrites what aapt v1 rejects in library resources."""
    if not os.path.isdir(res):
        return
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(root, f)
            text = open(p, encoding="utf-8").read()
            new = text
            if os.path.basename(root).startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
                new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
            if os.path.basename(root).startswith("layout"):
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(p, "w", encoding="utf-8").write(new)


def main():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    res_dirs, packages = [], []
    for aar in aars("aars-main.txt"):
        res, pkg = unpack(aar, classes)
        if res:
            res_dirs.append(res)
        if pkg and pkg not in packages:
            packages.append(pkg)
    for aar in aars("aars-test.txt"):
        unpack(aar, test_classes)
    gen = os.path.join(TARGET, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-A", "src/main/assets"] if os.path.isdir("src/main/assets") else []
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_")]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    r = subprocess.run(cmd)
    if r.returncode != 0:
        sys.exit(r.returncode)


if __name__ == "__main__":
    main()
