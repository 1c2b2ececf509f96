#!/bin/bash
# Mirrors src/main/java into target/app-src as symlinks, leaving out every file named in
# src/build/left-out.txt (first-commit files not yet in the build; see README).
set -euo pipefail
# The AARs' classes are unpacked into target/classes with their archives' (old) times: every class
# newer than the resources apk is the app's own, from an earlier build; drop them so that no class
# of a deleted source stays on the class path.
[ -f target/resources.ap_ ] && [ -d target/classes ] && find target/classes -name '*.class' -newer target/resources.ap_ -delete
out=target/app-src
rm -rf "$out" && mkdir -p "$out"
declare -A skip=()
while read -r f; do [ -n "$f" ] && [ "${f:0:1}" != "#" ] && skip["$f"]=1; done < src/build/left-out.txt
n=0; left=0
while IFS= read -r -d '' f; do
  rel=${f#src/main/java/}
  if [ -n "${skip[$rel]:-}" ]; then left=$((left+1)); continue; fi
  mkdir -p "$out/$(dirname "$rel")"
  ln -s "$PWD/$f" "$out/$rel"; n=$((n+1))
done < <(find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) -print0)
echo "select-sources: $n files in the build, $left left out"
