#!/usr/bin/env bash
# The README's test command: installs what is missing, builds, starts the stub server, runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/setup.sh
server=$(bash scripts/server.sh)
trap '[ -z "$server" ] || kill "$server"' EXIT
mvn -B test
