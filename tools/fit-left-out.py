#!/usr/bin/env python3
"""Fits tools/left-out.txt to what compiles: runs `mvn -o -q compile`, adds every file of
src/main/java that the compilers report an error in, and repeats until the build compiles.
With --reset it first takes every plain path off the list (lines with a '#' reason stay), so
files that compile now come back in. Errors in stubs/ or generated code stop it."""
import re, subprocess, sys, pathlib

root = pathlib.Path(__file__).resolve().parent.parent
lst = root / "tools" / "left-out.txt"
err = re.compile(r"(?:file://)?(/\S+?\.(?:kt|java))(?::|\s|\[)")


def read():
    return lst.read_text().splitlines()


if "--reset" in sys.argv:
    lst.write_text("\n".join(l for l in read() if l.startswith("#") or "#" in l or "*" in l) + "\n")

for round_ in range(40):
    out = subprocess.run(["mvn", "-o", "-q", "-B", "compile"], cwd=root, capture_output=True, text=True).stdout
    if "BUILD FAILURE" not in out and "[ERROR]" not in out:
        print(f"round {round_}: compiles")
        sys.exit(0)
    bad = set()
    for line in out.splitlines():
        if not line.startswith("[ERROR]"):
            continue
        m = err.search(line)
        if not m:
            continue
        path = m.group(1)
        if "/included-src/" in path:
            bad.add(path.split("/included-src/", 1)[1])
        else:
            print("error outside src/main/java:", line)
            sys.exit(1)
    if not bad:
        print(out[-4000:])
        sys.exit(1)
    lines = read()
    head = [l for l in lines if l.startswith("#")]
    lst.write_text("\n".join(head + sorted(set(lines[len(head):]) | bad)) + "\n")
    print(f"round {round_}: left out {len(bad)} more")
sys.exit(1)
