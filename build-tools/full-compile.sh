#!/bin/bash
# Compiles every source of src/main/java and stubs/java (not only the staged list) and prints how
# many errors remain. Works in any copy of the tree; run it from anywhere:
#   bash build-tools/full-compile.sh            kotlinc, then javac
#   bash build-tools/full-compile.sh --kotlin   kotlinc only
# One error a line, path relative to the project root, in target/full/errors.txt:
#   grep '^src/main/java/com/rennetec/iii/db/' target/full/errors.txt
# Full messages: target/full/kotlinc.log, target/full/javac.log.
set -e
cd "$(dirname "$0")/.."
ROOT=$(pwd)
OUT=target/full
mkdir -p "$OUT"

# R classes, AAR classes.jar, merged manifest, tools and target/classpath.txt
if ! mvn -B -q -Pfull generate-sources > "$OUT/mvn.log" 2>&1; then
    cat "$OUT/mvn.log"; echo "full-compile: the Maven preparation failed (above)"; exit 1
fi
CP=$(cat target/classpath.txt)
T=target/tools
KOTLINC_CP=$T/kotlin-compiler.jar:$T/kotlin-stdlib.jar:$T/kotlin-script-runtime.jar:$T/kotlin-reflect.jar:$T/kotlin-daemon-embeddable.jar:$T/trove4j.jar:$T/annotations.jar
ROOTS="src/main/java"
[ -d stubs/java ] && ROOTS="$ROOTS stubs/java"

rm -rf "$OUT/kotlin" "$OUT/java"
mkdir -p "$OUT/kotlin" "$OUT/java"
echo "kotlinc: $(find $ROOTS -name '*.kt' | wc -l) Kotlin files ..."
set +e
java -Xmx6g -Xss8m -cp "$KOTLINC_CP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -jvm-target 17 -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn -nowarn \
    -Xplugin=$T/kotlin-android-extensions-relocated.jar \
    -P plugin:org.jetbrains.kotlin.android:package=com.rennetec.iii \
    -P "plugin:org.jetbrains.kotlin.android:variant=main;$ROOT/src/main/res" \
    -P plugin:org.jetbrains.kotlin.android:features=views \
    -cp "$CP" -d "$OUT/kotlin" $ROOTS target/generated-sources/r > "$OUT/kotlinc.log" 2>&1
KRC=$?
set -e
if [ "$1" != "--kotlin" ]; then
    find $ROOTS target/generated-sources/r -name '*.java' | grep -vxF -f <(grep -v '^#' build-tools/outside-build.txt) > "$OUT/java-sources.txt"
    echo "javac: $(wc -l < "$OUT/java-sources.txt") Java files ..."
    set +e
    javac -J-Xmx4g -proc:none -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 100000 -Xlint:none \
        -cp "$CP:$OUT/kotlin" -d "$OUT/java" @"$OUT/java-sources.txt" > "$OUT/javac.log" 2>&1
    set -e
else
    : > "$OUT/javac.log"
fi

python3 - "$KRC" <<'EOF'
import os, re, sys, collections
out = 'target/full'
krc = int(sys.argv[1])
kt = open(f'{out}/kotlinc.log', encoding='utf-8', errors='replace').read().splitlines()
kerr = [l for l in kt if re.match(r'^\S+\.(kt|java):\d+:\d+: error: ', l)]
kerr += ['(kotlinc) ' + l for l in kt if l.startswith('error: ')]
if krc != 0 and not kerr:
    print('\n'.join(kt[-40:])); print('kotlinc failed without file errors (above)')
# javac: split the blocks; those that only name Kotlin declarations that kotlinc did not
# produce (because it failed) are counted apart
kotlin_names, kotlin_pkgs = set(), set()
for r in ('src/main/java', 'stubs/java'):
    for d, _, fs in os.walk(r):
        for f in fs:
            if f.endswith('.kt'):
                s = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                m = re.search(r'^package\s+([\w.]+)', s, re.M)
                if m: kotlin_pkgs.add(m.group(1))
                kotlin_names.update(re.findall(r'^(?:[a-z]+\s+)*(?:class|interface|object)\s+(\w+)', s, re.M))
jv = open(f'{out}/javac.log', encoding='utf-8', errors='replace').read().splitlines()
blocks, cur = [], None
for l in jv:
    if re.match(r'^\S+\.java:\d+: error: ', l):
        cur = [l]; blocks.append(cur)
    elif cur is not None and not re.match(r'^\d+ errors?$', l):
        cur.append(l)
jerr, jkotlin = [], 0
for b in blocks:
    text = '\n'.join(b)
    sym = re.search(r'symbol:\s+(?:class|variable|method)\s+(\w+)', text)
    pkg = re.search(r'error: package ([\w.]+) does not exist', text)
    if krc != 0 and ((sym and sym.group(1) in kotlin_names) or (pkg and pkg.group(1) in kotlin_pkgs)):
        jkotlin += 1
        continue
    jerr.append(b[0])
root = os.getcwd() + '/'
lines = [l.replace(root, '') for l in kerr + jerr]
open(f'{out}/errors.txt', 'w').write('\n'.join(lines) + ('\n' if lines else ''))
by_dir = collections.Counter(os.path.dirname(l.split(':')[0]) for l in lines if not l.startswith('('))
by_file = collections.Counter(l.split(':')[0] for l in lines)
print('errors by folder (top 25):')
for d, n in by_dir.most_common(25):
    print(f'  {n:6d}  {d}')
print(f'files with errors: {len(by_file)}')
print(f'kotlinc errors: {len(kerr)}')
if os.path.getsize(f'{out}/javac.log') or blocks:
    note = f' (+{jkotlin} more that name Kotlin classes kotlinc did not produce)' if jkotlin else ''
    print(f'javac errors: {len(jerr)}{note}')
print(f'TOTAL ERRORS: {len(lines)}   (one a line: target/full/errors.txt)')
EOF
