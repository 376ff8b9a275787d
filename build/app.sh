#!/usr/bin/env bash
# The start command: builds, then runs landanix.juju.com.AppSession (src/test/java) in a plain JVM so that
# it keeps this shell's standard input (Maven's exec plugin does not hand it on). AppSession starts the
# backend stand-in, opens the manifest's launcher activity under Robolectric and reads commands.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/app-classpath.txt </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote \
  --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/app-classpath.txt)" landanix.juju.com.AppSession
