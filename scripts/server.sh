#!/usr/bin/env bash
# Starts the stand-in backend (stubs/server) on this machine unless it already answers, waits until
# it does, and prints the process id of the server it started.
cd "$(dirname "$0")/.."
mkdir -p target
if ! curl -s -o /dev/null http://127.0.0.1:8080/; then
  nohup node stubs/server/server.js > target/server.log 2>&1 &
  echo $!
  for _ in $(seq 1 50); do curl -s -o /dev/null http://127.0.0.1:8080/ && break; sleep 0.2; done
fi
