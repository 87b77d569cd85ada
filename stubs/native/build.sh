#!/usr/bin/env bash
# Builds the native stand-ins for the host the build runs on into <out dir>:
# liblivekit-lib.so (livekit-lib.c) and libxedit.so (xedit.c).
# usage: build.sh <out dir> [<java home>]
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
out=$1
jhome=${2:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
inc="$jhome/include"
[ -f "$inc/jni.h" ] || inc=$(dirname "$(find "$jhome/.." -name jni.h 2>/dev/null | head -1)")
mkdir -p "$out"
for lib in livekit-lib xedit; do
  if [ ! -f "$out/lib$lib.so" ] || [ "$here/$lib.c" -nt "$out/lib$lib.so" ]; then
    "${CC:-cc}" -std=gnu99 -O2 -fPIC -shared -Wno-unused-parameter \
      -I"$inc" -I"$inc/linux" -o "$out/lib$lib.so" "$here/$lib.c" -lpthread
  fi
done
