#!/usr/bin/env bash
# Installs what a new machine lacks: Debian's aapt and framework resources, the stub server's packages.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
[ -d stubs/server/node_modules ] || (cd stubs/server && npm ci --silent)
