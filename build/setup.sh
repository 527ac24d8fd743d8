#!/usr/bin/env bash
# Build helper, run once before Maven (README, .ci/run): builds the Maven core extension that gives
# AAR dependencies their type (build/aar-extension, loaded through .mvn/jvm.config), and a first, empty
# .mvn/lib/aar-classes.jar, which pom.xml names and build/resources.py fills with the AARs' classes.
set -euo pipefail
cd "$(dirname "$0")/.."
lib=$(dirname "$(readlink -f "$(command -v mvn)")")/../lib
work=$(mktemp -d)
mkdir -p .mvn/lib "$work/ext/META-INF"
javac -d "$work/ext" -cp "$lib/*" build/aar-extension/app/bridavex/taskeep/build/*.java
cp -r build/aar-extension/META-INF "$work/ext/"
jar cf .mvn/lib/aar-extension.jar -C "$work/ext" .
[ -f .mvn/lib/aar-classes.jar ] || jar cf .mvn/lib/aar-classes.jar -C "$work/ext" META-INF
rm -rf "$work"
