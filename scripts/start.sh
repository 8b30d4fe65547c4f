#!/usr/bin/env bash
# The README's start command: builds, starts the stub server on this machine, and runs the launcher,
# which starts SplashActivity under Robolectric and reads a user's actions from standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/setup.sh
mvn -B -q test-compile >&2
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath >&2
bash scripts/server.sh > /dev/null
exec java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dpelvolor.host=http://127.0.0.1 \
  -cp "target/test-classes:target/classes:target/test-aar-classes:$(cat target/test.classpath)" org.junit.runner.JUnitCore launcher.Launcher
