#!/bin/bash
# Builds the app and runs it in its host, Robolectric.
#   bash tools/run.sh test    builds and runs all tests
#   bash tools/run.sh start   launches the launcher activity, prints its texts, saves target/start-screen.png
# Installs what the build needs when it is missing (Debian): a JDK, Maven, aapt, android-framework-res,
# unzip and ffmpeg.
set -euo pipefail
cd "$(dirname "$0")/.."
missing=()
command -v javac >/dev/null || missing+=(default-jdk-headless)
command -v mvn >/dev/null || missing+=(maven)
command -v aapt >/dev/null || missing+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || missing+=(android-framework-res)
command -v unzip >/dev/null || missing+=(unzip)
command -v ffmpeg >/dev/null || missing+=(ffmpeg)
if [ ${#missing[@]} -gt 0 ]; then
  sudo=""; [ "$(id -u)" -eq 0 ] || sudo="sudo"
  $sudo apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y -qq "${missing[@]}"
fi
case "${1:-test}" in
  test) mvn -B test ;;
  start) mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false ;;
  *) echo "usage: $0 test|start" >&2; exit 2 ;;
esac
