#!/usr/bin/env python3
"""Finds which sources can join the staged CI build (build-tools/staged-sources.txt).

    python3 build-tools/stage-candidates.py [--skip-known-errors] 'src/main/java/com/rennetec/libraries/**' ...

Takes the staged list plus the given globs, compiles them alone (kotlinc, then javac), drops
every file that has an error, and repeats until what is left compiles. Prints the files that
are left and not yet staged: append them (or a glob that covers them) to staged-sources.txt.
Needs target/classpath.txt etc.: run `bash build-tools/full-compile.sh` (or
`mvn -B -Pfull generate-sources`) in this tree first.
"""
import glob, os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
ROOTS = ['src/main/java', 'stubs/java']


def expand(patterns):
    files = set()
    for p in patterns:
        files.update(f for f in glob.glob(p, recursive=True)
                     if f.endswith(('.kt', '.java')) and os.path.isfile(f)
                     and any(f.startswith(r + '/') for r in ROOTS))
    return files


staged_patterns = [l.strip() for l in open('build-tools/staged-sources.txt')
                   if l.strip() and not l.startswith('#')]
staged = expand(staged_patterns)
args = [a for a in sys.argv[1:] if a != '--skip-known-errors']
files = staged | expand(args)
if '--skip-known-errors' in sys.argv:  # leave out the files that target/full/errors.txt names
    known = {l.split(':')[0] for l in open('target/full/errors.txt')}
    files = {f for f in files if f not in known or f in staged}
cp = open('target/classpath.txt').read().strip()
t = 'target/tools'
kcp = ':'.join(f'{t}/{j}.jar' for j in ['kotlin-compiler', 'kotlin-stdlib', 'kotlin-script-runtime',
                                         'kotlin-reflect', 'kotlin-daemon-embeddable', 'trove4j', 'annotations'])
work = 'target/stage'
err_re = re.compile(r'^(\S+\.(?:kt|java)):\d+:(?:\d+:)? error: ')
while True:
    subprocess.run(['rm', '-rf', work]); os.makedirs(work + '/kotlin'); os.makedirs(work + '/java')
    bad = set()
    kt = sorted(f for f in files if f.endswith('.kt'))
    java = sorted(f for f in files if f.endswith('.java'))
    if kt:
        r = subprocess.run(['java', '-Xmx4g', '-Xss8m', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xskip-metadata-version-check', '-nowarn',
                            f'-Xplugin={t}/kotlin-android-extensions-relocated.jar',
                            '-P', 'plugin:org.jetbrains.kotlin.android:package=com.rennetec.iii',
                            '-P', f'plugin:org.jetbrains.kotlin.android:variant=main;{os.getcwd()}/src/main/res',
                            '-P', 'plugin:org.jetbrains.kotlin.android:features=views',
                            '-cp', cp, '-d', work + '/kotlin'] + kt + java + ['target/generated-sources/r'],
                           capture_output=True, text=True)
        for l in (r.stdout + r.stderr).splitlines():
            m = err_re.match(l)
            if m: bad.add(m.group(1))
        if r.returncode and not bad:
            print(r.stdout + r.stderr); sys.exit('kotlinc failed without file errors')
    if not bad and java:
        with open(work + '/sources.txt', 'w') as f:
            f.write('\n'.join(java) + '\n')
        r = subprocess.run(['javac', '-J-Xmx3g', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '--release', '17',
                            '-Xmaxerrs', '100000', '-cp', f'{cp}:{work}/kotlin:target/generated-sources/r',
                            '-sourcepath', 'target/generated-sources/r', '-d', work + '/java', '@' + work + '/sources.txt'],
                           capture_output=True, text=True)
        for l in (r.stdout + r.stderr).splitlines():
            m = err_re.match(l)
            if m: bad.add(m.group(1))
        if r.returncode and not bad:
            print(r.stdout + r.stderr); sys.exit('javac failed without file errors')
    bad = {os.path.relpath(b) for b in bad}
    print(f'{len(files)} files, {len(bad)} with errors', file=sys.stderr)
    if not bad:
        break
    files -= bad
for f in sorted(files - staged):
    print(f)
broken = staged - files
if broken:
    print('\nSTAGED FILES THAT NO LONGER COMPILE:', *sorted(broken), sep='\n', file=sys.stderr)
