#!/usr/bin/env bash
# Builds the libxedit stand-in (xedit.c) for this machine with the C compiler into <out dir>.
# usage: build.sh <out dir> [<java home>]
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
out=$1
jhome=${2:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
inc="$jhome/include"
[ -f "$inc/jni.h" ] || inc=$(dirname "$(find "$jhome/.." -name jni.h 2>/dev/null | head -1)")
mkdir -p "$out"
if [ ! -f "$out/libxedit.so" ] || [ "$here/xedit.c" -nt "$out/libxedit.so" ]; then
  cc -std=gnu99 -O2 -fPIC -shared -Wall -Wno-unused-parameter -Wno-misleading-indentation \
    -I"$inc" -I"$inc/linux" -o "$out/libxedit.so" "$here/xedit.c" -lpthread
fi
