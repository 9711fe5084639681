#!/usr/bin/env bash
# Starts the content server (stubs/server), runs the app under Robolectric driven by the steps
# given as arguments, prints what the screen shows after each step, then stops the server.
#
#   ./start.sh [--server-down] [KEY=VALUE ...] [step ...]
#
# --server-down  start the app with the content server down
# KEY=VALUE      a launch intent extra, e.g. LINK_URL=https://www.news.example/story?id=new-bus-routes
# steps          tap:<text> (or a toolbar menu item title)  drawer  type:<text>  back  wait  online
set -euo pipefail
cd "$(dirname "$0")"
port=${CONTENT_SERVER_PORT:-8089}
server_down=false
steps=()
for arg in "$@"; do
  if [ "$arg" = "--server-down" ]; then server_down=true; else steps+=("$arg"); fi
done

mkdir -p target
if ! $server_down; then
  java stubs/server/ContentServer.java "$port" > target/content-server.log 2>&1 &
  server=$!
  trap 'kill $server 2>/dev/null || true' EXIT
  for _ in $(seq 1 100); do
    grep -q "listening" target/content-server.log && break
    sleep 0.2
  done
fi

printf '%s\n' "${steps[@]+"${steps[@]}"}" > target/start-steps.txt
rm -f target/start-output.txt
if ! mvn -B -q test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false \
    -Dcontent.server.url="http://127.0.0.1:$port/" \
    -Dstart.steps="$PWD/target/start-steps.txt" -Dstart.output="$PWD/target/start-output.txt" \
    > target/start-maven.log 2>&1; then
  cat target/start-maven.log
  exit 1
fi
cat target/start-output.txt
