#!/bin/bash
# Compiles the whole app (all files but those in build-out.txt, the copies that stay out)
# to show the remaining errors. Usage: scripts/compile-all.sh [NAME]  -> errors in /tmp/compile-NAME.errors
# Builds into stubs/target-NAME and app/target-NAME; at most 3 such builds run at once.
cd "$(dirname "$0")/.."
name=${1:-all}
log=/tmp/compile-$name.log
while true; do
  for slot in 1 2 3; do
    exec 9>/tmp/compile-slot-$slot.lock
    if flock -n 9; then
      mvn -B -o compile -pl stubs,app -Dout=-$name -Dincludes.file="$PWD/scripts/everything.txt" > "$log" 2>&1
      rc=$?
      grep -E '^\[ERROR\] /|^e: |^\[ERROR\].*\.(java|kt)' "$log" | sed "s#$PWD/app/target-$name/src-in/#src/main/java/#" | sort -u > /tmp/compile-$name.errors
      echo "rc=$rc; $(wc -l < /tmp/compile-$name.errors) error lines in /tmp/compile-$name.errors (full log $log)"
      exit $rc
    fi
  done
  sleep 10
done
