#!/usr/bin/env python3
"""Which files of src/main/java the build compiles, and why the others stay out.

left-out.txt (repo root) holds groups of paths relative to src/main/java:
    ## <group-id>: <reason>
    com/x/Y.kt
Other lines starting with '#' are comments.

  sources.py stage <outdir> [extra-root...]   hard-link the compiled set into <outdir>
  sources.py count                            first-commit files compiled / left out, per part
  sources.py exclude <log> <group> "<reason>" add files with compiler errors in a Maven log
  sources.py include <path-or-prefix>...      take entries out of left-out.txt
  sources.py analyse                          static first guess; rewrites left-out.txt
                                              (groups it does not make are kept) and writes
                                              target/left-out-why.tsv (path, group, detail)
"""
import os, re, shutil, subprocess, sys
from collections import Counter, defaultdict
from multiprocessing import Pool
from urllib.parse import unquote

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.environ.get('SOURCES_SRC') or os.path.join(ROOT, 'src', 'main', 'java')  # override: tests
LEFT_OUT = os.environ.get('SOURCES_LEFT_OUT') or os.path.join(ROOT, 'left-out.txt')
EXTS = ('.kt', '.java')


# ---------------------------------------------------------------- left-out.txt
def read_left_out():
    """-> (preamble lines, [[group-id, reason, [lines]]])"""
    pre, groups = [], []
    if os.path.exists(LEFT_OUT):
        for line in open(LEFT_OUT, encoding='utf-8').read().splitlines():
            m = re.match(r'## ([^:\s]+): ?(.*)', line)
            if m:
                groups.append([m.group(1), m.group(2), []])
            elif groups:
                if line.strip():
                    groups[-1][2].append(line.strip())
            else:
                pre.append(line)
    while pre and not pre[-1].strip():
        pre.pop()
    return pre, groups


def write_left_out(pre, groups):
    out = list(pre)
    for gid, reason, lines in groups:
        if any(not l.startswith('#') for l in lines):
            out += ['', '## %s: %s' % (gid, reason)] + lines
    with open(LEFT_OUT, 'w', encoding='utf-8') as f:
        f.write('\n'.join(out).strip('\n') + '\n')


def left_out_paths(groups=None):
    if groups is None:
        groups = read_left_out()[1]
    return {l for g in groups for l in g[2] if not l.startswith('#')}


def source_files(root):
    out = []
    for d, dirs, files in os.walk(root):
        dirs.sort()
        rel = os.path.relpath(d, root)
        for f in sorted(files):
            if f.endswith(EXTS):
                out.append(f if rel == '.' else rel + '/' + f)
    return out


# ---------------------------------------------------------------- stage
def cmd_stage(outdir, *extra):
    skip = left_out_paths()
    want = {rel: os.path.join(SRC, rel) for rel in source_files(SRC) if rel not in skip}
    for root in extra:
        for rel in source_files(root):
            if rel in want:
                print('warning: %s/%s collides with src/main/java; project file kept' % (root, rel))
            else:
                want[rel] = os.path.join(root, rel)
    os.makedirs(outdir, exist_ok=True)
    have = set(source_files(outdir))
    removed = linked = 0
    for rel in have:
        dst = os.path.join(outdir, rel)
        src = want.get(rel)
        if src is None or not same_file(src, dst):
            os.remove(dst)
            removed += 1
    for rel, src in want.items():
        dst = os.path.join(outdir, rel)
        if os.path.exists(dst):
            continue
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        try:
            os.link(src, dst)
        except OSError:
            shutil.copy2(src, dst)
        linked += 1
    for d, dirs, files in os.walk(outdir, topdown=False):
        if d != outdir and not os.listdir(d):
            os.rmdir(d)
    print('staged %d files into %s (%d new, %d stale removed, %d left out)'
          % (len(want), outdir, linked, removed, len(skip)))


def same_file(a, b):
    sa, sb = os.stat(a), os.stat(b)
    if (sa.st_ino, sa.st_dev) == (sb.st_ino, sb.st_dev):
        return True
    return sa.st_size == sb.st_size and int(sa.st_mtime) == int(sb.st_mtime)  # a copy


# ---------------------------------------------------------------- parts (PLAN.md)
def expand(spec):
    m = re.search(r'\{([^}]*)\}', spec)
    if not m:
        return [spec]
    return [x for alt in m.group(1).split(',') for x in expand(spec[:m.start()] + alt + spec[m.end():])]


M = 'com/melvovan/mobile/'
PART_SPECS = {
    'P1': [M + '{base,commons,core,service,tracking,track,buildtool,buildtools,framework,aop,app,basicservice,'
           'braze,iterable,cms,home,rewards,pcode,legal,video,i18n,navigation,prefetch,qualtrics,animation,'
           'helper,dynamicdelivery}/',
           'com/melvovan/{app,aop,excludeaop,android,design,logger,network,image,mvi,tracking,bizcommon,h5engine,'
           'graphql,product,annotation,processor,refactor,commons,common,ui,databinding,Services,checkoutdemo}/',
           'com/melvovan/{LegacyAppInitializer.kt,Manifest.java}*', '{androidx,app,unnamed,src}/',
           'com/{mobile,google,kakao,bumptech,fullstory,newrelic,example}/'],
    'P2': ['com/{zendevia,garvatro,zalmeza,aldabex,evreren,fenbenor,synorio,galsavan,renmelia,braze,adyen,'
           'braintreepayments}/', '{atd,threeds,sdk,core}/', 'com/melvovan/{chatbot,alipay}/'],
    'P3': [M + 'product/{newhome,home,homerefactor,explore,search,storelanding,trends,plplanding,catalog,onboarding,'
           'newonboarding,splash,blogkt,compose,stickybanners,inappmsg,learnandwin,gccfestival,drawer,survey,hybrid,'
           'chatbot,experiment,partnerize,preload,persistence,route,track,util,ext,coroutines,config,di,network,'
           'graphql,components,card,databinding}/', M + 'product/{ProductInitializer,ProductServiceImpl}*'],
    'P4': [M + 'product/{pdp,productdetail,plp,filter,review,reviews,reviewkt,qna,questionanswer,wishlist,'
           'wishlistfolder,mylist,violations}/'],
    'P5': [M + 'prepay/{carticl,cart,mylist,wishlist,databinding,homerefactor}/'],
    'P6': [M + 'prepay/'],
    'P7': [M + 'myaccount/', M + 'login/'],
    'P8': [M + 'content/'],
    'P9': [M + 'postpay/'],
    'P10': ['com/melvovan/{activities,classes,tasks,models,other,customview,dialog,util}/'],
}
PREFIXES = sorted(((p.rstrip('*'), part) for part, specs in PART_SPECS.items()
                   for s in specs for p in expand(s)), key=lambda x: -len(x[0]))
PART_NAMES = list(PART_SPECS) + ['other']


def part_of(rel):
    return next((part for p, part in PREFIXES if rel.startswith(p)), 'other')


def cmd_count():
    first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=ROOT,
                           capture_output=True, text=True, check=True).stdout.split()[-1]
    names = subprocess.run(['git', 'ls-tree', '-r', '--name-only', first, 'src/main/java'], cwd=ROOT,
                           capture_output=True, text=True, check=True).stdout.split('\n')
    orig = [n[len('src/main/java/'):] for n in names if n.endswith(EXTS)]
    skip, now = left_out_paths(), set(source_files(SRC))
    rows = defaultdict(Counter)
    for rel in orig:
        rows[part_of(rel)]['out' if rel in skip else 'compiled' if rel in now else 'gone'] += 1
    added = len(now - set(orig))
    print('%-6s %8s %8s %6s %6s' % ('part', 'compiled', 'left-out', 'gone', 'total'))
    tot = Counter()
    for part in PART_NAMES + ['total']:
        c = tot if part == 'total' else rows[part]
        if part != 'total':
            tot.update(c)
        print('%-6s %8d %8d %6d %6d' % (part, c['compiled'], c['out'], c['gone'], sum(c.values())))
    print('(first-commit files; "gone" = no longer in the tree; %d files added since)' % added)


# ---------------------------------------------------------------- exclude / include
ERR_RE = re.compile(r'(?:^|\s)(?:e: )?file://(\S+\.(?:kt|java)):\d+:\d+|(?:^|\s)e: (\S+\.(?:kt|java)):\d+:\d+'
                    r'|^\[ERROR\] (\S+\.(?:kt|java)):\[\d+,\d+\]|^(\S+\.java):\d+: error:')


def src_rel(path):
    parts = unquote(path).replace('\\', '/').split('/')
    for i in range(len(parts)):
        rel = '/'.join(parts[i:])
        if rel and not rel.startswith('/') and os.path.isfile(os.path.join(SRC, rel)):
            return rel
    return None


def cmd_exclude(log, gid, reason):
    found, foreign = [], set()
    for line in open(log, encoding='utf-8', errors='replace'):
        line = re.sub(r'^\[(?:ERROR|WARNING|INFO)\]\s+(?=e: )', '', line.rstrip('\n'))
        m = ERR_RE.search(line)
        if m:
            path = next(g for g in m.groups() if g)
            rel = src_rel(path)
            if rel is None:
                foreign.add(path)
            elif rel not in found:
                found.append(rel)
    pre, groups = read_left_out()
    known = left_out_paths(groups)
    new = [r for r in found if r not in known]
    if new:
        g = next((g for g in groups if g[0] == gid), None)
        if g is None:
            g = [gid, reason, []]
            groups.append(g)
        g[2] += new
        write_left_out(pre, groups)
    print('added %d files to %s (%d with errors were already left out)' % (len(new), gid, len(found) - len(new)))
    for f in sorted(foreign):
        print('not under src/main/java (not added):', f)


def cmd_include(*prefixes):
    pre, groups = read_left_out()
    def hit(l):
        p = l[2:].split(':')[0] if l.startswith('# ') else l
        return any(p.startswith(x) for x in prefixes)
    n = 0
    for g in groups:
        keep = [l for l in g[2] if not hit(l)]
        n += sum(1 for l in g[2] if not l.startswith('#')) - sum(1 for l in keep if not l.startswith('#'))
        g[2] = keep
    write_left_out(pre, groups)
    print('removed %d entries' % n)


# ---------------------------------------------------------------- parsing (analyse)
STRIP_RE = re.compile(r'"""[\s\S]*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'|//[^\n]*|/\*[\s\S]*?\*/')
PKG_RE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMP_RE = re.compile(r'^[ \t]*import\s+(static\s+)?([\w.$]+(?:\s*\.\s*\*)?)(?:[ \t]+as[ \t]+([\w$]+))?[ \t;]*$', re.M)
ID_RE = re.compile(r'(\.\s*|::\s*)?(?<![\w$])([A-Za-z_$][\w$]*)(\s*[({])?')
FQ_RE = re.compile(r'(?<![\w$.])([a-z][\w$]*(?:\s*\.\s*[\w$]+){2,})')
KDECL_RE = re.compile(r'(?<![\w$.:])(class|interface|object|typealias|fun|val|var)\s+')
JDECL_RE = re.compile(r'(?<![\w$.])(?:class|interface|enum|record)\s+([\w$]+)')
ANY_DECL_RE = re.compile(r'\b(?:class|interface|object|enum|record|fun|val|var|typealias)\s+(?:<[^>\n]*>\s*)?([\w$]+)')
PARAM_RE = re.compile(r'([\w$]+)\s*:(?!:)')
KFUN_RE = re.compile(r'\bfun\s+(?:<[^>]*>\s*)?(?:[\w$.<>?]+\.)?([\w$]+)\s*\(')
JMETHOD_RE = re.compile(r'[\w$>\]]\s+([\w$]+)\s*\([^;{}()]*\)\s*(?:throws\s+[\w$.,\s]+)?\{')
BODY_CALL_RE = re.compile(r'(?<![\w$.])(\w*Body\d+)\s*\(')  # a top-level aroundBody function of the owner's file
CALL_RE = re.compile(r'(?<![\w$.])([\w$]+(?:\.[\w$]+)*|\))\s*\.([\w$]+)\s*\(')


def blank(text):
    text = STRIP_RE.sub(lambda m: '""' if m.group(0)[0] in '"\'' else ('\n' if '\n' in m.group(0) else ' '), text)
    return re.sub(r'`([^`\n]*)`', lambda m: re.sub(r'[^\w$]', '_', m.group(1)), text)


def depth0(text):
    """Text outside all {} and (), keeping the brackets themselves."""
    out, depth, last = [], 0, 0
    for m in re.finditer(r'[{}()]', text):
        c = m.start()
        if depth == 0:
            out.append(text[last:c + 1])
        if text[c] in '({':
            depth += 1
        elif depth:
            depth -= 1
        if depth == 0:
            out.append(text[c])
        last = c + 1
    if depth == 0:
        out.append(text[last:])
    return ''.join(out)


def kt_head(s):
    """'<T> Foo<T>.bar(' -> ('bar', is_extension)"""
    s = s[:300].lstrip()
    if s.startswith('<'):
        d = 0
        for i, c in enumerate(s):
            d += (c == '<') - (c == '>')
            if d == 0:
                s = s[i + 1:].lstrip()
                break
    d, seg, ext = 0, '', False
    for c in s:
        if c in '<':
            d += 1
        elif c == '>':
            d -= 1
        elif d == 0 and c == '.':
            seg, ext = '', True
            continue
        elif d == 0 and (c in '(:={;@\n' or c.isspace()):
            break
        if d == 0 and c != '>':
            seg += c
    return (seg, ext) if re.fullmatch(r'[A-Za-z_$][\w$]*', seg or '-') else (None, False)


def parse(rel):
    raw = open(os.path.join(SRC, rel), encoding='utf-8', errors='replace').read()
    text = blank(raw)
    kt = rel.endswith('.kt')
    m = PKG_RE.search(text)
    pkg = m.group(1) if m else ''
    imports = [(re.sub(r'\s', '', i), bool(s), a) for s, i, a in IMP_RE.findall(text)]
    body = IMP_RE.sub('', PKG_RE.sub('', text, 1))
    top = depth0(body)
    decls = []  # (name, kind, private): kind C class-like, F fun, V val, XF/XV extension
    if kt:
        for m in KDECL_RE.finditer(top):
            kw = m.group(1)
            name, ext = kt_head(top[m.end():])
            if not name or (kw == 'fun' and name == 'interface'):
                continue
            mods = top[top.rfind('\n', 0, m.start()) + 1:m.start()]
            kind = 'C' if kw in ('class', 'interface', 'object', 'typealias') else \
                ('X' if ext else '') + ('F' if kw == 'fun' else 'V')
            decls.append((name, kind, 'private' in mods))
        jm = re.search(r'@file\s*:\s*JvmName\s*\(\s*"([\w$]+)"', raw)
        if any(k != 'C' and not p for _, k, p in decls):
            base = re.sub(r'(\.\d+)?\.kt$', '', os.path.basename(rel))
            decls.append((jm.group(1) if jm else base[0].upper() + base[1:] + 'Kt', 'C', False))
    else:
        decls = [(n, 'C', False) for n in JDECL_RE.findall(top)] + \
                [(n, 'C', False) for n in re.findall(r'@\s*interface\s+([\w$]+)', top)]
    own = set(ANY_DECL_RE.findall(body)) | {d[0] for d in decls}
    if kt:
        own |= set(PARAM_RE.findall(body))
    bare, called, dotted = set(), set(), set()
    for m in ID_RE.finditer(body):
        pre, name, call = m.groups()
        if pre and pre.startswith('.'):
            dotted.add(name)
        elif kt or name[0].isupper():
            bare.add(name)
            if call or pre:
                called.add(name)
    fqs = {re.sub(r'\s', '', f) for f in FQ_RE.findall(body)}
    funs = set((KFUN_RE if kt else JMETHOD_RE).findall(body))
    calls = CALL_RE.findall(body) + [('', m) for m in BODY_CALL_RE.findall(body)] if 'AjcClosure' in body else []
    return dict(rel=rel, pkg=pkg, kt=kt, imports=imports, decls=decls, own=own, bare=bare - own,
                called=called - own, dotted=dotted, fqs=fqs, calls=calls, funs=funs, size=len(body.split()), text=None)


# ---------------------------------------------------------------- analyse
PROJECT = ('com.melvovan com.zendevia com.garvatro com.zalmeza com.aldabex com.evreren com.galsavan com.fenbenor '
           'com.renmelia com.synorio com.example com.mobile atd threeds sdk core app unnamed').split()
SHORT_ROOTS = {'atd', 'threeds', 'sdk', 'core', 'app', 'unnamed'}
UNSERVED = [  # (prefix, group suffix, library) -- notes/deps.md section 7
    ('com.fullstory', 'fullstory', 'FullStory'), ('com.xwray.groupie', 'groupie', 'Groupie'),
    ('com.warkiz', 'indicatorseekbar', 'IndicatorSeekBar (warkiz)'),
    ('in.myinnos', 'alphabetindex', 'AlphabetIndex Fast Scroll RecyclerView'),
    ('com.theartofdev', 'imagecropper', 'Android-Image-Cropper'), ('com.swiftkey.cornedbeef', 'cornedbeef', 'CornedBeef'),
    ('org.jetbrains.anko', 'anko', 'Anko'), ('com.launchdarkly', 'launchdarkly', 'LaunchDarkly'),
    ('com.qualtrics', 'qualtrics', 'Qualtrics'), ('com.threatmetrix', 'threatmetrix', 'ThreatMetrix TrustDefender'),
    ('com.adyen.threeds2', 'adyen3ds2', 'Adyen 3DS2'), ('com.linecorp', 'line', 'LINE SDK'),
    ('com.kakao.sdk', 'kakao', 'Kakao SDK'), ('androidx.percentlayout', 'percentlayout', 'androidx.percentlayout'),
    ('androidx.datastore.tink.AeadSerializer', 'datastore-tink', 'DataStore tink'),
    ('com.google.android.gms.gcm', 'gms-gcm', 'Play services GCM'),
    ('com.google.android.gms.location.places', 'gms-places', 'Play services places (legacy)'),
    ('com.google.android.gms.tagmanager', 'gms-tagmanager', 'Play services tagmanager'),
    ('com.google.android.gms.wallet', 'gms-wallet', 'Play services wallet'),
    ('androidx.compose.ui.viewinterop.AndroidViewBinding', 'compose-viewbinding', 'Compose ui-viewbinding'),
    ('android.support', 'android-support', 'Android Support library'), ('android.arch', 'android-arch', 'android.arch'),
    ('com.braintreepayments.api.paypal', 'braintree-v5', 'Braintree v5 API'),
    ('com.adyen.checkout.ui.core.internal', 'adyen-v5', 'Adyen Checkout v5 API'),
    ('kotlinx.android.synthetic', 'kae-synthetic', 'Kotlin Android Extensions synthetics (plugin removed)'),
] + [(p, 'buildtool', 'build-time APIs (Gradle, AGP, KSP, KotlinPoet, ASM, annotation processing)') for p in (
    'org.gradle', 'com.android.build', 'com.google.devtools.ksp', 'com.squareup.kotlinpoet', 'org.objectweb.asm',
    'javax.annotation.processing')]
PART_FILE = re.compile(r'^(.*)\.(\d+)\.(kt|java)$')
FOR_GOOD = 'may stay out for good (PLAN.md)'
REASONS = {
    'part-file': 'A.N part file: its members are to be merged into A (PLAN.md); not done yet',
    'part-file-sole': 'A.N part file that alone declares names other files use (see comments): they are missing '
                      'until merged into A; not done yet',
    'part-main': 'main file A that calls functions found only in its A.N parts; not done yet (comes with the merge)',
    'duplicate-class': 'class declared twice (same FQ name); the fuller copy is built (see comments); ' + FOR_GOOD,
    'ajc-closure-owner-absent': 'AspectJ closure whose owner class is absent or lacks the aroundBody method it '
                                'calls; ' + FOR_GOOD,
    'ajc-closure-method-in-part': 'AspectJ closure whose aroundBody method is only in an A.N part of its owner; '
                                  'not done yet (comes with the merge)',
    'missing-own': 'imports/uses project classes that no file declares (target/left-out-why.tsv); not done yet',
    'depends-on-left-out': 'uses names declared only in left-out files (target/left-out-why.tsv); not done yet',
}
for _, g, lib in UNSERVED:
    REASONS.setdefault('unserved-' + g, (
        'uses %s, which is build-time code, not app code; may stay out for good if nothing calls it (README)'
        if g == 'buildtool' else 'uses %s, served by no registry (notes/deps.md s7); not done yet: needs a '
        'stand-in under stubs/ or a rewrite') % lib)


def declares_method(rel, method):
    text = blank(open(os.path.join(SRC, rel), encoding='utf-8', errors='replace').read())
    if rel.endswith('.kt'):
        return re.search(r'\bfun\s+(?:<[^>]*>\s*)?(?:[\w$.]+\.)?%s\s*\(' % re.escape(method), text)
    return any(t not in ('return', 'new', 'throw', 'else', 'case', 'yield')
               for t in re.findall(r'([\w$]+|[>\]])\s+%s\s*\(' % re.escape(method), text))


def cmd_analyse():
    rels = source_files(SRC)
    with Pool() as pool:
        files = pool.map(parse, rels, chunksize=64)
    byrel = {f['rel']: f for f in files}
    packages = {f['pkg'] for f in files}
    for f in files:  # parent packages too
        p = f['pkg']
        while '.' in p:
            p = p.rsplit('.', 1)[0]
            packages.add(p)
    stub_root = os.path.join(ROOT, 'stubs', 'sdk')  # stand-ins declare names too
    stubs = [parse(os.path.relpath(os.path.join(stub_root, r), SRC)) for r in source_files(stub_root)] \
        if os.path.isdir(stub_root) else []
    for f in stubs:
        packages.add(f['pkg'])
    declarers, kinds = defaultdict(list), defaultdict(set)
    for f in files + stubs:
        for name, kind, private in f['decls']:
            if not private:
                key = (f['pkg'], name)
                if f['rel'] not in declarers[key]:
                    declarers[key].append(f['rel'])
                kinds[key].add(kind)

    def resolve(fq):
        """-> key, 'ok' (R, package, library) or ('missing', name)"""
        segs = fq.rstrip('.*').split('.')
        for i in range(len(segs) - 1, 0, -1):
            pkg = '.'.join(segs[:i])
            if pkg in packages:
                if (pkg, segs[i]) in declarers:
                    return (pkg, segs[i])
                if segs[i] == 'R':
                    return 'ok'
                break
        if '.'.join(segs) in packages:
            return 'ok'
        if any(s == 'R' for s in segs[1:]) and all(s[:1].islower() for s in segs[:segs.index('R')]):
            return 'ok'
        name = next((s for s in segs if s[:1].isupper()), None)
        return ('missing', '.'.join(segs[:segs.index(name) + 1]) if name else fq)

    def project(fq):
        return fq.split('.')[0] in SHORT_ROOTS or fq.startswith(tuple(p + '.' for p in PROJECT)) \
            or fq.startswith('androidx.core.app.MelvoVan')

    group, why = {}, {}
    comments = defaultdict(list)

    def leave(rel, g, detail=''):
        if rel not in group:
            group[rel], why[rel] = g, detail

    # g. manual groups kept from an existing left-out.txt
    pre, old_groups = read_left_out()
    kept = [g for g in old_groups if g[0] not in REASONS]
    for g in kept:
        for l in g[2]:
            if not l.startswith('#') and l in byrel:
                leave(l, g[0], 'kept from left-out.txt')
    # e. part files and duplicates
    parts = {f['rel'] for f in files if PART_FILE.match(os.path.basename(f['rel']))}
    classdecl = defaultdict(set)
    for f in files:
        for name, kind, _ in f['decls']:
            if kind == 'C' and f['rel'] not in parts:
                classdecl[(f['pkg'], name)].add(f['rel'])
    for key, main in sorted(classdecl.items()):
        if len(main) > 1:
            keep = max(sorted(main), key=lambda r: byrel[r]['size'])
            for r in sorted(main - {keep}):
                if r not in group:
                    leave(r, 'duplicate-class', '%s.%s also in %s' % (key[0], key[1], keep))
                    comments['duplicate-class'].append('# %s: %s.%s, kept %s' % (r, key[0], key[1], keep))
    # d. AspectJ closures
    for f in files:
        if f['rel'] in group or not any('AjcClosure' in n for n, _, _ in f['decls']):
            continue
        closure = next(n for n, _, _ in f['decls'] if 'AjcClosure' in n)
        inner = re.sub(r'\$?AjcClosure\d+$', '', closure)
        owner = inner.split('$')[0]
        owner_q, method = next(((q, m) for q, m in f['calls']
                                if re.sub(r'^([a-z_]\w*\.)*', '', q).split('.')[0] in (owner, inner)), None) \
            or (inner, next((m for _, m in f['calls'] if 'ody' in m), '?'))
        owner = owner_q.split('.')[0]
        imp = {i.split('.')[-1]: i for i, _, _ in f['imports']}
        key = resolve(imp[owner]) if owner in imp else resolve(owner_q) if owner_q[:1].islower() \
            else (f['pkg'], owner)
        owners = declarers.get(key, []) if isinstance(key, tuple) and key[0] != 'missing' else []
        has = [r for r in owners if declares_method(r, method)]
        if not has:
            leave(f['rel'], 'ajc-closure-owner-absent',
                  '%s %s' % (owner_q, 'absent' if not owners else 'has no ' + method))
        elif all(r in parts for r in has):
            leave(f['rel'], 'ajc-closure-method-in-part', '%s.%s in %s' % (owner_q, method, has[0]))
    for r in sorted(parts):
        leave(r, 'part-file')
        m = PART_FILE.match(r)
        main = next((m.group(1) + e for e in EXTS if m.group(1) + e in byrel), None)
        if main:
            need = byrel[main]['called'] & byrel[r]['funs'] - byrel[main]['funs']
            if need:
                leave(main, 'part-main', 'calls %s of %s' % (' '.join(sorted(need)[:5]), r))

    # b, c. explicit references: imports and fully-qualified names
    refs = {}
    unserved_pre = tuple(u[0] + '.' for u in UNSERVED)
    for f in files:
        rel, out = f['rel'], []
        missing, unserved = [], []
        names = [(i, True) for i, _, _ in f['imports']] + \
                [(q, False) for q in sorted(f['fqs']) if project(q) or q.startswith(unserved_pre)]
        for fq, is_import in names:
            segs = fq.split('.')
            if not is_import and segs[0] in SHORT_ROOTS and '.'.join(segs[:2]) not in packages:
                continue  # probably a variable chain like app.resources.x
            r = resolve(fq)
            if r == 'ok':
                continue
            if r[0] != 'missing':
                if rel not in declarers[r]:
                    out.append((r,))
                continue
            u = next((u for u in UNSERVED if fq == u[0] or fq.startswith(u[0] + '.')), None)
            if u:
                if not (u[1] == 'kakao' and '.R.' in fq + '.'):
                    unserved.append(u[1])
            elif project(fq) and (is_import or any(s[:1].isupper() for s in segs)):
                missing.append(r[1])
        if missing:
            leave(rel, 'missing-own', ' '.join(sorted(set(missing))))
        elif unserved:
            leave(rel, 'unserved-' + unserved[0])
        # f. implicit references: same package and wildcard-imported project packages
        vis = [f['pkg']] + [i[:-2] for i, s, _ in f['imports'] if i.endswith('.*') and not s and project(i)]
        shadow = {a or i.split('.')[-1] for i, _, a in f['imports']}
        for name in (f['bare'] | f['called'] | f['dotted']) - shadow:
            alts = []
            b, c, d = name in f['bare'], name in f['called'], name in f['dotted'] and f['kt']
            for p in vis:
                ks = kinds.get((p, name), ())
                if (b and ('C' in ks or f['kt'] and ('V' in ks or 'XV' in ks))) or \
                        (c and f['kt'] and ('F' in ks or 'XF' in ks)) or (d and ('XF' in ks or 'XV' in ks)):
                    if rel not in declarers[(p, name)]:
                        alts.append((p, name))
            if alts:
                out.append(tuple(alts))
        refs[rel] = out

    # f. propagate to a fixed point
    staged = Counter()
    for key, rs in declarers.items():
        staged[key] = sum(1 for r in rs if r not in group)
    changed = True
    while changed:
        changed = False
        for rel in rels:
            if rel in group:
                continue
            bad = next((alts for alts in refs[rel] if not any(staged[k] for k in alts)), None)
            if bad:
                k = bad[0]
                d = min(declarers[k], key=lambda r: r in parts)
                leave(rel, 'depends-on-left-out', '%s.%s (%s: %s)' % (k[0], k[1], d, group.get(d)))
                for name in {n for n, _, private in byrel[rel]['decls'] if not private}:
                    staged[(byrel[rel]['pkg'], name)] -= 1
                changed = True

    # part files whose names other files need
    wanted = defaultdict(set)
    for rel, out in refs.items():
        for alts in out:
            for k in alts:
                wanted[k].add(rel)
    for r in sorted(parts):
        if group[r] != 'part-file':
            continue
        f = byrel[r]
        sole = sorted({n for n, _, p in f['decls'] if not p and not any(
            x not in parts for x in declarers[(f['pkg'], n)]) and wanted[(f['pkg'], n)] - {r} - parts})
        if sole:
            group[r] = 'part-file-sole'
            comments['part-file-sole'].append('# %s: %s%s' % (r, ', '.join(sole[:8]),
                                                              ' (+%d more)' % (len(sole) - 8) if len(sole) > 8 else ''))
            why[r] = ' '.join(sole)

    # write
    order = ['part-file', 'part-file-sole', 'part-main', 'duplicate-class', 'ajc-closure-owner-absent',
             'ajc-closure-method-in-part', 'missing-own'] + sorted({g for g in group.values() if g.startswith(
                 'unserved-')}) + ['depends-on-left-out']
    groups = []
    for g in order:
        paths = sorted(r for r, x in group.items() if x == g)
        if paths:
            groups.append([g, REASONS[g], sorted(comments[g]) + paths])
    groups += [[g[0], g[1], [l for l in g[2] if l.startswith('#') or l in byrel]] for g in kept]
    pre = pre or ['# Files of src/main/java that the build does not compile (tools/sources.py).',
                  '# Groups: "## <group-id>: <reason>", then one path per line, relative to src/main/java.']
    write_left_out(pre, groups)
    os.makedirs(os.path.join(ROOT, 'target'), exist_ok=True)
    with open(os.path.join(ROOT, 'target', 'left-out-why.tsv'), 'w') as w:
        for r in sorted(group):
            w.write('%s\t%s\t%s\n' % (r, group[r], why.get(r, '')))
    c = Counter(group.values())
    for g, _, _ in groups:
        print('%6d  %s' % (c[g], g))
    perpart = Counter(part_of(r) for r in group)
    allpart = Counter(part_of(r) for r in rels)
    print('left out per part: ' + ', '.join('%s %d/%d' % (p, perpart[p], allpart[p]) for p in PART_NAMES))
    print('%d of %d files left out, %d staged' % (len(group), len(rels), len(rels) - len(group)))


if __name__ == '__main__':
    cmds = {'stage': cmd_stage, 'count': cmd_count, 'exclude': cmd_exclude, 'include': cmd_include,
            'analyse': cmd_analyse}
    if len(sys.argv) < 2 or sys.argv[1] not in cmds:
        sys.exit(__doc__)
    cmds[sys.argv[1]](*sys.argv[2:])
