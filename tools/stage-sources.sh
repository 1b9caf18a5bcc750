#!/bin/bash
# Mirrors src/main/java into $2 with symlinks, leaving out the files that tools/left-out.txt names
# (one path or glob a line, relative to src/main/java; '#' starts a comment).
set -euo pipefail
src=$1/src/main/java; out=$2; list=$1/tools/left-out.txt
rm -rf "$out"; mkdir -p "$out"
cd "$src"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | perl -ne '
  BEGIN { open(my $l, "<", $ARGV[0]) or die; shift @ARGV; for (<$l>) { s/\s*#.*//; s/\s+$//; next if $_ eq "";
      my $re = quotemeta($_); $re =~ s/\\\*/.*/g; $re =~ s/\\\?/./g; push @pats, qr/^$re$/; } }
  chomp; my $f = $_; next if grep { $f =~ $_ } @pats; print "$f\n";' "$list" |
while read -r f; do mkdir -p "$out/$(dirname "$f")"; ln -s "$src/$f" "$out/$f"; done
