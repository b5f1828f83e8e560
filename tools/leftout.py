#!/usr/bin/env python3
"""Rewrites README's list 'Files left out of the build': finds the largest set of sources under src/main/java
(+ stubs/sdk) that compiles, by dropping failing files until nothing fails, and lists each dropped file with its
first error ("does not compile yet: ..."). Entries with any other reason (left out on purpose) stay as they are.
Run from the checkout after `mvn -q generate-sources` (it needs the AAR classes in target/classes and R).
  python3 tools/leftout.py
"""
import os, re, subprocess, sys, glob, shutil, tempfile
TMP = tempfile.mkdtemp(prefix='leftout')
ROOT = os.getcwd()
M2 = os.path.expanduser('~/.m2/repository')
subprocess.run(['mvn','-q','dependency:build-classpath','-Dmdep.outputFile='+TMP+'/lo_cp.txt','-DincludeScope=compile'],check=True,stdout=subprocess.DEVNULL)
jars=[j for j in open(TMP+'/lo_cp.txt').read().strip().split(':') if j.endswith('.jar')]
CP=':'.join([ROOT+'/target/classes']+jars)
KC=':'.join([f'{M2}/org/jetbrains/kotlin/kotlin-compiler/2.1.21/kotlin-compiler-2.1.21.jar',
             f'{M2}/org/jetbrains/kotlin/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar',
             f'{M2}/org/jetbrains/kotlin/kotlin-script-runtime/2.1.21/kotlin-script-runtime-2.1.21.jar',
             f'{M2}/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
             f'{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.10.1/kotlinx-coroutines-core-jvm-1.10.1.jar',
             f'{M2}/org/jetbrains/annotations/23.0.0/annotations-23.0.0.jar']+glob.glob(f'{M2}/org/jetbrains/intellij/deps/trove4j/*/*.jar'))
srcroots=[('src/main/java',''),('stubs/sdk','')]
readme=open('README.md').read()
keep={}
for l in readme.split('## Files left out of the build',1)[1].split('\n## ')[0].splitlines():
    if l.startswith('- `'):
        path=l[3:l.index('`',3)]; why=l[l.index('`',3)+1:].lstrip(' -')
        if not why.startswith('does not compile yet'): keep[path]=why
files={}
for r,_ in srcroots:
    for dp,_,fs in os.walk(r):
        for f in fs:
            if f.endswith('.java') or f.endswith('.kt'):
                p=os.path.join(dp,f); files[os.path.relpath(p,r)]=p
rsrc=[os.path.join(dp,f) for dp,_,fs in os.walk('target/generated-sources/r') for f in fs]
out={}  # rel -> reason
out.update(keep)
# files under a folder entry ('dir/') are left out with it
skip={r for r in files if any(k.endswith('/') and r.startswith(k) for k in keep)}
ERR=re.compile(r'^(?:e: )?(?:file://)?(/[^:]+\.(?:java|kt))(?::(\d+))?[:(].*?(?:error:|\) )?\s*(.*)$')
def rel_of(path):
    for r,_ in srcroots:
        a=os.path.abspath(r)+'/'
        if path.startswith(a): return path[len(a):]
    return None
def run_kotlin(kt, java):
    if not kt: return {}
    shutil.rmtree(TMP+'/lo_kout',ignore_errors=True)
    with open(TMP+'/lo_k.args','w') as f:
        f.write('-no-stdlib -no-reflect -jvm-target 17 -nowarn -Xplugin='+M2+'/org/jetbrains/kotlin/kotlin-parcelize-compiler/2.1.21/kotlin-parcelize-compiler-2.1.21.jar -d '+TMP+'/lo_kout -cp '+CP+'\n')
        for x in kt+java+rsrc: f.write(x+'\n')
    p=subprocess.run(['java','-Xmx3g','-cp',KC,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','@'+TMP+'/lo_k.args'],capture_output=True,text=True)
    errs={}
    for l in p.stderr.splitlines():
        m=re.match(r'^(?:error: )?(\S+?\.kt):(\d+):\d+: error: (.*)$',l)
        if m:
            r=rel_of(os.path.abspath(m.group(1)))
            if r and r not in errs: errs[r]=m.group(3)
    if p.returncode!=0 and not errs:
        print(p.stderr[-3000:]); sys.exit('kotlinc failed without file errors')
    return errs
def run_javac(java):
    shutil.rmtree(TMP+'/lo_jout',ignore_errors=True); os.makedirs(TMP+'/lo_jout')
    with open(TMP+'/lo_j.args','w') as f:
        f.write('-proc:none -nowarn -Xmaxerrs 1000000 -encoding UTF-8 -d '+TMP+'/lo_jout -cp '+CP+':'+TMP+'/lo_kout\n')
        for x in java+rsrc: f.write(x+'\n')
    p=subprocess.run(['javac','-J-Xmx3g','@'+TMP+'/lo_j.args'],capture_output=True,text=True)
    errs={}
    for l in p.stderr.splitlines():
        m=re.match(r'^(\S+?\.java):(\d+): error: (.*)$',l)
        if m:
            r=rel_of(os.path.abspath(m.group(1)))
            if r is None: continue
            if r not in errs: errs[r]=m.group(3)
    if p.returncode!=0 and not errs:
        print(p.stderr[-3000:]); sys.exit('javac failed without file errors')
    return errs
while True:
    while True:
        kt=[files[r] for r in files if r.endswith('.kt') and r not in out and r not in skip]
        java=[files[r] for r in files if r.endswith('.java') and r not in out and r not in skip]
        e=run_kotlin(kt,java); print('kotlin errors in',len(e),'files',sorted(e.items())[:5],flush=True)
        if not e: break
        out.update(e)
    java=[files[r] for r in files if r.endswith('.java') and r not in out and r not in skip]
    e=run_javac(java); print('javac errors in',len(e),'files; in build',len(java),flush=True)
    if not e: break
    out.update(e)
def clean(s): return s.replace('`',"'")[:110]
lines=['- `%s` - %s'%(r, out[r] if r in keep else 'does not compile yet: '+clean(out[r])) for r in sorted(out)]
head,rest=readme.split('## Files left out of the build',1)
body=rest.split('\n## ',1)
intro=[l for l in body[0].splitlines() if not l.startswith('- `')]
while intro and not intro[-1].strip(): intro.pop()
new=head+'## Files left out of the build'+'\n'.join(intro)+'\n'+'\n'.join(lines)+'\n'+('\n## '+body[1] if len(body)>1 else '')
open('README.md','w').write(new)
print('left out',len(out),'of',len(files))
