#!/usr/bin/env python3
"""Regenerates the flat dependency list of pom.xml from tools/roots.txt.

Android libraries publish Gradle module metadata that plain Maven cannot follow (AARs named as
jars, KMP roots that point elsewhere, hard version ranges). This script follows it the way Gradle
does: the Android (else JVM) runtime variant, `available-at`, the constraints of modules in the
graph, highest version wins. It writes every module with its exclusions switched off between the
markers in pom.xml; jars that only have a POM are left to Maven. The build never runs it: run it
from the project's root when a version changes, and commit pom.xml.
"""
import json, os, re, subprocess, sys
import xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

REPO = os.path.expanduser('~/.m2/repository')
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))


def path(g, a, v, ext):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.{ext}')


TRIED = set()


def fetch(items):
    """Downloads the (g, a, v, ext) files that the local repository lacks, through Maven."""
    def get(it):
        if not os.path.exists(path(*it)) and it not in TRIED:
            TRIED.add(it)
            subprocess.run(['mvn', '-q', '-B', 'dependency:get', '-Dtransitive=false',
                            '-Dartifact=%s:%s:%s:%s' % it], capture_output=True)
    with ThreadPoolExecutor(8) as ex:
        list(ex.map(get, set(items)))


def vkey(v):
    parts = re.split(r'[.\-]', v)
    return [(1, int(p), '') if p.isdigit() else (0, 0, p) for p in parts] + [(0, 0, 'zzz')]


def clean(v):
    v = v.strip()
    if v.startswith('[') or v.startswith('('):
        v = v[1:-1].split(',')[0]
    return v


def version_of(d):
    v = d.get('version', {})
    return clean(v.get('strictly') or v.get('requires') or v.get('prefers') or '')


def pick_variant(variants):
    best, score = None, -1
    for var in variants:
        at = var.get('attributes', {})
        if at.get('org.gradle.category', 'library') != 'library' or 'org.gradle.docstype' in at:
            continue
        usage = at.get('org.gradle.usage', '')
        if usage not in ('java-runtime', 'java-api'):
            continue
        plat = {'androidJvm': 3, 'jvm': 2, None: 1}.get(at.get('org.jetbrains.kotlin.platform.type'), -9)
        s = plat * 8 + (usage == 'java-runtime') * 4 + (at.get('org.gradle.jvm.environment') == 'android') * 2 \
            + (at.get('com.android.build.api.attributes.BuildTypeAttr') != 'debug')
        if s > score:
            best, score = var, s
    return best


def pom_info(g, a, v):
    """(packaging, dependencies) of a POM, properties of the POM itself resolved."""
    tree = ET.parse(path(g, a, v, 'pom')).getroot()
    ns = {'m': tree.tag[1:].split('}')[0]} if tree.tag.startswith('{') else {'m': ''}
    q = lambda e, n: e.find(('m:' if ns['m'] else '') + n, ns)
    props = {'project.version': v}
    pe = q(tree, 'properties')
    if pe is not None:
        for p in pe:
            props[p.tag.split('}')[-1]] = (p.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    packaging = sub(q(tree, 'packaging').text) if q(tree, 'packaging') is not None else 'jar'
    deps = []
    de = q(tree, 'dependencies')
    for d in (de if de is not None else []):
        get = lambda n: sub(q(d, n).text) if q(d, n) is not None else ''
        if get('scope') in ('test', 'provided', 'system') or get('optional') == 'true' or not get('version'):
            continue
        deps.append((get('groupId'), get('artifactId'), clean(get('version')), get('type') or None))
    return packaging, deps


class Node:
    def __init__(self):
        self.deps, self.constraints, self.file, self.pom_only = [], [], None, False


def load(g, a, v, cache):
    """Reads one module: its artifact file (type, classifier), dependencies and constraints."""
    key = (g, a, v)
    if key in cache:
        return cache[key]
    n = Node()
    cache[key] = n
    mod = path(g, a, v, 'module')
    if os.path.exists(mod):
        var = pick_variant(json.load(open(mod)).get('variants', []))
        if var is None:
            return n
        if 'available-at' in var:
            at = var['available-at']
            n.deps.append((at['group'], at['module'], at['version']))
            return n
        for d in var.get('dependencies', []):
            if d.get('attributes', {}).get('org.gradle.category') not in ('platform', 'enforced-platform'):
                n.deps.append((d['group'], d['module'], version_of(d)))
        n.constraints = [(c['group'], c['module'], version_of(c)) for c in var.get('dependencyConstraints', [])]
        for f in var.get('files', []):
            m = re.match(re.escape(f'{a}-{v}') + r'(?:-([^.]+))?\.(aar|jar)$', f['url'])
            if m:
                n.file = (m.group(2), m.group(1))
                break
    elif os.path.exists(path(g, a, v, 'pom')):
        packaging, deps = pom_info(g, a, v)
        if packaging == 'aar':
            n.file = ('aar', None)
            n.deps = [(dg, da, dv) for dg, da, dv, _ in deps]
        elif packaging != 'pom':
            n.file, n.pom_only = ('jar', None), True
    return n


def resolve(roots):
    cache, chosen = {}, {}
    for g, a, v in roots:
        chosen[(g, a)] = max(chosen.get((g, a), v), v, key=vkey)
    while True:
        seen, frontier, wanted = set(), [(g, a) for g, a, _ in roots], dict(chosen)
        while frontier:
            fetch([(g, a, chosen[(g, a)], e) for g, a in frontier for e in ('module', 'pom')])
            nxt = []
            for g, a in frontier:
                if (g, a) in seen:
                    continue
                seen.add((g, a))
                n = load(g, a, chosen[(g, a)], cache)
                if n.pom_only:
                    continue
                for dg, da, dv in n.deps:
                    wanted[(dg, da)] = max(wanted.get((dg, da), dv), dv, key=vkey)
                    chosen.setdefault((dg, da), dv)
                    nxt.append((dg, da))
            frontier = nxt
        for g, a in seen:
            for cg, ca, cv in load(g, a, chosen[(g, a)], cache).constraints:
                if (cg, ca) in seen and cv:
                    wanted[(cg, ca)] = max(wanted[(cg, ca)], cv, key=vkey)
        changed = {k: v for k, v in wanted.items() if k in seen and vkey(v) > vkey(chosen[k])}
        if not changed:
            return {k: chosen[k] for k in seen}, cache
        chosen.update(changed)


def reach(roots, chosen, cache):
    out, todo = set(), [(g, a) for g, a, _ in roots]
    while todo:
        k = todo.pop()
        if k in out or k not in chosen:
            continue
        out.add(k)
        n = cache[(k[0], k[1], chosen[k])]
        if not n.pom_only:
            todo += [(g, a) for g, a, _ in n.deps]
    return out


def main():
    main_roots, test_roots = [], []
    for line in open(os.path.join(ROOT, 'tools/roots.txt')):
        line = line.split('#')[0].strip()
        if line:
            test = line.startswith('test ')
            (test_roots if test else main_roots).append(tuple(line.split()[-1].split(':')))
    chosen, cache = resolve(main_roots + test_roots)
    main_set = reach(main_roots, chosen, cache)
    rows = []
    for (g, a) in sorted(chosen):
        v = chosen[(g, a)]
        n = cache[(g, a, v)]
        if n.file is None:
            continue
        typ, cls = n.file
        row = f'<groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        if typ == 'aar':
            row += '<type>aar</type>'
        if cls:
            row += f'<classifier>{cls}</classifier>'
        if (g, a) not in main_set:
            row += '<scope>test</scope>'
        if not n.pom_only:
            row += '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
        rows.append(f'    <dependency>{row}</dependency>')
    pom = os.path.join(ROOT, 'pom.xml')
    text = open(pom).read()
    begin, end = '<!-- generated by tools/resolve_android_deps.py: begin -->', '<!-- generated: end -->'
    i, j = text.index(begin) + len(begin), text.index(end)
    open(pom, 'w').write(text[:i] + '\n' + '\n'.join(rows) + '\n    ' + text[j:])
    print(f'{len(rows)} dependencies, {sum("<type>aar" in r for r in rows)} AARs', file=sys.stderr)


if __name__ == '__main__':
    main()
