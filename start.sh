#!/usr/bin/env bash
# Starts the program: the backend stand-in on a free port, then the app under Robolectric from
# the manifest's launcher with its gateway setting pointed there; prints what the screen shows
# and saves a screenshot to app/target/start.png.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -ntp test -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.screenshot="$PWD/app/target/start.png"
