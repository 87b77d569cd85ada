#!/usr/bin/env bash
# Builds the stand-in of the native library "livekit-lib" (livekit-lib.c) for the host the build
# runs on: usage build.sh <out dir> <java home>; writes <out dir>/liblivekit-lib.so.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
out=$1
jhome=$2
mkdir -p "$out"
"${CC:-cc}" -shared -fPIC -O2 -I"$jhome/include" -I"$jhome/include/linux" \
  -o "$out/liblivekit-lib.so" "$here/livekit-lib.c" -lpthread
