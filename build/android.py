#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for.

  android.py unpack AARS_DIR OUT_DIR
      Unzips every AAR in AARS_DIR: its classes (classes.jar, libs/*.jar) into OUT_DIR/classes, and
      its resources into OUT_DIR/aar-res/<name>, adjusted so that Debian's aapt (API 29) accepts
      them; OUT_DIR/aar-res/packages.txt lists each library package that has resources.
  android.py aapt MANIFEST RES ASSETS FRAMEWORK_APK PACKAGES_TXT OUT_DIR
      Links the app's resources with the libraries' listed in PACKAGES_TXT into
      OUT_DIR/resources.ap_ (what Robolectric loads) and writes the R classes of the app and of
      every library package into OUT_DIR/r.
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

MAX_SDK = 29  # framework-res.apk from Debian is API 29


def unpack(aars_dir, out_dir):
    classes = os.path.join(out_dir, "classes")
    res_root = os.path.join(out_dir, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(res_root)
    packages = []
    for aar in sorted(os.listdir(aars_dir)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(aars_dir, aar)) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    extract_jar(z, entry, classes)
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res_entries = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
            r_txt = z.read("R.txt").decode("utf-8").strip() if "R.txt" in z.namelist() else ""
            if not r_txt:
                continue
            lib_res = os.path.join(res_root, name)
            os.makedirs(lib_res)
            for entry in res_entries:
                folder = entry.split("/")[1]
                if too_new(folder):
                    continue
                target = os.path.join(lib_res, entry[len("res/"):])
                os.makedirs(os.path.dirname(target), exist_ok=True)
                data = z.read(entry)
                if entry.endswith(".xml"):
                    data = adjust_xml(folder, data.decode("utf-8")).encode("utf-8")
                with open(target, "wb") as f:
                    f.write(data)
            packages.append(package + " " + lib_res)
    with open(os.path.join(res_root, "packages.txt"), "w") as f:
        f.write("\n".join(packages) + "\n")


def extract_jar(aar, entry, classes):
    with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
        for item in jar.namelist():
            # Kotlin finds top-level functions through META-INF/*.kotlin_module, so META-INF stays.
            if item.endswith(("/", "module-info.class", "MANIFEST.MF", ".SF", ".RSA", ".DSA")):
                continue
            jar.extract(item, classes)


def too_new(folder):
    match = re.search(r"-v(\d+)(?:$|-)", folder)
    return match is not None and int(match.group(1)) > MAX_SDK


def adjust_xml(folder, text):
    """Rewrites what aapt v1 refuses in library resources into forms it takes."""
    if folder.startswith("values"):
        text = re.sub(r"<id name=", '<item type="id" name=', text)
        text = re.sub(r'<attr (?:format="[^"]*" )?name="(android:[^"]+)"(?: format="[^"]*")?',
                      r'<attr name="\1"', text)
    else:
        text = text.replace('"@id/', '"@+id/')
    return text


def lstar_package(out_dir, framework):
    """A package named "android" that adds attr lStar (API 31), which androidx.core uses."""
    base = os.path.join(out_dir, "lstar")
    values = os.path.join(base, "res", "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(base, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(values, "attrs.xml"), "w") as f:
        f.write('<resources>\n  <attr name="lStar" format="float"/>\n'
                '  <public type="attr" name="lStar" id="0x0101063b"/>\n</resources>\n')
    apk = os.path.join(base, "lstar.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(base, "AndroidManifest.xml"),
                    "-S", os.path.join(base, "res"), "-I", framework, "-F", apk],
                   check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return apk


def aapt(manifest, res, assets, framework, packages_file, out_dir):
    os.makedirs(out_dir, exist_ok=True)
    libs = [line.split(" ", 1) for line in open(packages_file).read().splitlines() if line]
    r_dir = os.path.join(out_dir, "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-S", res]
    for _, lib_res in libs:
        command += ["-S", lib_res]
    command += ["-I", framework, "-I", lstar_package(out_dir, framework),
                "--extra-packages", ":".join(sorted({package for package, _ in libs})),
                "-A", assets, "-J", r_dir, "-F", os.path.join(out_dir, "resources.ap_")]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)


if __name__ == "__main__":
    if sys.argv[1] == "unpack":
        unpack(sys.argv[2], sys.argv[3])
    elif sys.argv[1] == "aapt":
        aapt(*sys.argv[2:8])
    else:
        sys.exit(__doc__)
