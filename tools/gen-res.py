#!/usr/bin/env python3
"""Generate src/main/res (stand-in resources) from the R references in src/main/java
(and the string names its built code looks up by name: stringFromCmsKey, getIdentifier).

Reads every .kt/.java file, attributes each R.<type>.<name> reference to its R package and writes
  src/main/res/...           one resource per referenced name, in its plainest working form
  tools/r-packages.txt       the app's extra R packages for aapt --extra-packages
Ids fixed by the in-tree R.java files and by numeric literals in the code are pinned in
res/values/public.xml. Usage: python3 tools/gen-res.py [--check GEN_DIR] [--libres DIR...]
  --libres: unpacked library res/ dirs; names they define are not generated again
  --check:  after an aapt run, verify every reference exists in GEN_DIR/**/R.java and pins held.
"""
import os, re, sys, shutil, struct, zlib, glob, argparse
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC, RES = os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'src/main/res')
APP = 'com.melvovan'
# R packages whose classes come from library aars (or libraries not served here)
LIB_PREFIXES = ('android.', 'androidx.', 'com.google.', 'com.facebook', 'com.appsflyer', 'butterknife',
                'com.braintreepayments', 'com.adyen.', 'com.kakao.', 'com.airbnb.', 'com.bumptech.')
TYPES = ('anim animator array attr bool color dimen drawable font fraction id integer interpolator layout '
         'menu mipmap navigation plurals raw string style styleable transition xml').split()
TYPE_RE = '|'.join(TYPES)
STRIP = re.compile(r'"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'|(//[^\n]*|/\*.*?\*/)', re.S)


def strip_comments(text):
    return STRIP.sub(lambda m: ' ' if m.group(1) else m.group(0), text)


def sources():
    for d, dirs, files in os.walk(SRC):
        dirs.sort()
        for f in sorted(files):
            if f.endswith(('.kt', '.java')):
                p = os.path.join(d, f)
                yield p, strip_comments(open(p, encoding='utf-8', errors='replace').read())


# ---------------------------------------------------------------------------------------------
# 1. scan
class Scan:
    def __init__(self):
        self.refs = defaultdict(set)        # (pkg) -> {(type, name)}
        self.ref_files = defaultdict(set)   # (type, name) -> files (app packages only, filled later)
        self.in_tree = {}                   # pkg -> {(type, name): id}  from in-tree R.java
        self.literal_ids = set()            # numeric ids written in the code
        self.files = {}                     # path -> stripped text

    def run(self):
        for path, text in sources():
            rel = os.path.relpath(path, SRC)
            if os.path.basename(path) == 'R.java':
                self.read_r_java(text)
                continue
            self.files[rel] = text
            pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            pkg = pkg.group(1) if pkg else ''
            alias = {'R': pkg}
            for m in re.finditer(r'^\s*import\s+(?:static\s+)?([\w.]+)\.R(\.(\w+))?(?:\s+as\s+(\w+))?\s*;?\s*$',
                                 text, re.M):
                if m.group(1) == 'android':
                    alias.pop('R', None) if not m.group(4) else None
                    continue
                if m.group(3):      # import x.R.string as s
                    alias['%s.%s' % (m.group(4), m.group(3))] = m.group(1)
                else:
                    alias[m.group(4) or 'R'] = m.group(1)
            for m in re.finditer(r'(?<![\w$])((?:[a-zA-Z_]\w*\.)*)(\w+)\.(%s)\.(\w+)' % TYPE_RE, text):
                qual, cls, typ, name = m.groups()
                if qual.startswith('import'):
                    continue
                if qual and cls == 'R':
                    rpkg = qual[:-1]
                elif not qual and cls in alias:
                    rpkg = alias[cls]
                else:
                    continue
                if rpkg == 'android':
                    continue
                self.refs[rpkg].add((typ, name))
                self.ref_files[(typ, name)].add(rel)
            for k, rpkg in alias.items():
                if '.' in k:
                    a, typ = k.split('.')
                    for m in re.finditer(r'(?<![\w.$])%s\.(\w+)' % a, text):
                        self.refs[rpkg].add((typ, m.group(1)))
            for m in re.finditer(r'(?<![\w.])(0x7f[0-9a-fA-F]{6}|21[34]\d{7})(?![\w.])', text):
                v = int(m.group(1), 0)
                if 0x7f010000 <= v < 0x7f200000 and re.search(r'(findViewById|id\s*=|Tag)\s*\(?\s*(id\s*=\s*)?$',
                                                               text[max(0, m.start() - 40):m.start()]):
                    self.literal_ids.add((v, rel))

    def read_r_java(self, text):
        pkg = re.search(r'package\s+([\w.]+)', text).group(1)
        ids = self.in_tree.setdefault(pkg, {})
        parts = re.split(r'\bclass\s+(\w+)\s*\{', text)
        for cls, body in zip(parts[1::2], parts[2::2]):
            if cls in TYPES and cls != 'styleable':
                for m in re.finditer(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body):
                    ids[(cls, m.group(1))] = int(m.group(2), 0)


# ---------------------------------------------------------------------------------------------
# 2. library resources (names they define are not generated again)
def library_names(res_dirs):
    """{(type, R field name): resource name} of the library resources"""
    names = {}
    for res in res_dirs:
        for d in os.listdir(res):
            typ = d.split('-')[0]
            for f in os.listdir(os.path.join(res, d)):
                path = os.path.join(res, d, f)
                if typ != 'values':
                    names[(typ, f.split('.')[0])] = f.split('.')[0]
                    if typ in ('layout', 'menu'):
                        names.update((('id', n), n) for n in re.findall(r'@\+id/(\w+)', open(path, errors='replace').read()))
                    continue
                text = open(path, errors='replace').read()
                for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*)>', text):
                    n, t = re.search(r'name="([^"]+)"', attrs), re.search(r'type="(\w+)"', attrs)
                    t = t.group(1) if tag == 'item' and t else {'string-array': 'array', 'integer-array': 'array',
                                                                 'declare-styleable': 'styleable'}.get(tag, tag)
                    if n and t in TYPES and not n.group(1).startswith('android:'):
                        names[(t, n.group(1).replace('.', '_'))] = n.group(1)
    return names


# ---------------------------------------------------------------------------------------------
# 3. layouts: from the ViewBinding classes, else from the code's findViewById calls
FRAMEWORK_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
ABSTRACT = {'ViewGroup': 'FrameLayout', 'AbsListView': 'ListView', 'AdapterView': 'ListView',
            'CompoundButton': 'CheckBox', 'ViewAnimator': 'ViewFlipper', 'AbsSeekBar': 'SeekBar'}
LEAVES = re.compile(r'(?:\w*\.)?(TextView|ImageView|Button|EditText|CheckBox|RadioButton|ProgressBar|Space|View|Switch|'
                    r'SeekBar|RatingBar|ViewStub|WebView|ImageButton|Chip|Guideline|Barrier|Group|Flow|Spinner|'
                    r'RecyclerView|ListView|GridView|ViewPager2?|ComposeView|SurfaceView|TextureView|ToggleButton|'
                    r'CheckedTextView|SwitchCompat|SwitchMaterial|FloatingActionButton|AppCompat\w+|Material(?:Text|Button)\w*)$')
HELPERS = ('Guideline', 'Barrier', 'Group', 'Flow', 'Layer')
LOOKUP = re.compile(r'(?:([\w.]+)\s+)?(\w+)\s*=\s*(?:\(\s*\w+\s*\)\s*)?(?:ViewBindings\.findChildViewById\(\s*\w+\s*,'
                    r'|(?:\w+\.)?findViewById\()\s*(?:\w+\s*=\s*)?(R\.id\.\w+|\d{10}|0x7f[0-9a-fA-F]{6}|\w+)\s*\)')
ID_SET = re.compile(r'\b\w+\s*=\s*(R\.id\.\w+|\d{10}|0x7f[0-9a-fA-F]{6})\s*;')


class Layout:
    def __init__(self, root='FrameLayout', merge=False):
        self.root, self.merge, self.children = root, merge, {}   # id -> ('view', type) | ('include', layout)

    def add(self, vid, kind, what):
        old = self.children.get(vid)
        if old is None or old == ('view', 'View'):
            self.children[vid] = (kind, what)


def imports_of(text):
    return {m.group(2): m.group(1) + m.group(2) for m in re.finditer(r'^\s*import\s+([\w.]+\.)(\w+)\s*;?\s*$', text, re.M)}


def view_class(short, imports):
    short = short.split('.')[-1] if short.startswith('android.') else short
    fq = imports.get(short, short)
    if fq.startswith(FRAMEWORK_PKGS) or '.' not in fq:
        return ABSTRACT.get(fq.split('.')[-1], fq.split('.')[-1])
    return fq


def id_ref(tok):
    """R.id.x -> ('id', x); a numeric literal -> ('lit', value)"""
    return ('id', tok[5:]) if tok.startswith('R.id.') else ('lit', int(tok, 0))


def parse_binding(text):
    lay = re.search(r'R\.layout\.(\w+)', text)
    root = re.search(r'public\s+(?:@\w+\s+)?([\w.]+)\s+getRoot\s*\(', text)
    if not lay or not root:
        return None
    imports = imports_of(text)
    merge = bool(re.search(r'inflate\(\s*R\.layout\.\w+\s*,\s*parent\s*\)', text))
    cast = re.search(r'\(\s*([A-Z]\w*)\s*\)\s*rootView\b', text)
    out = Layout(view_class(cast.group(1) if cast and root.group(1) == 'View' else root.group(1), imports), merge)
    named = re.search(r'\b[A-Z]\w*\s+(\w+)\s*=\s*\(\s*[A-Z]\w*\s*\)\s*rootView\s*;', text)
    if named:   # the root has an id: its field's name is that id in camel case
        out.root_id = (re.sub(r'([A-Z])', lambda m: '_' + m.group(1).lower(), named.group(1)), named.group(1))
    body = text[text.find('bind(@NonNull View') if 'bind(@NonNull View' in text else text.find(' bind('):]
    decls = dict((v, t) for t, v in re.findall(r'\b([A-Z][\w.]*)\s+(\w+)\s*;', body))
    found = list(LOOKUP.finditer(body))
    for i, m in enumerate(found):
        typ, var, arg = m.groups()
        if not re.match(r'R\.id\.|\d|0x', arg):
            ids = [x for x in ID_SET.finditer(body, 0, m.start())]
            if not ids:
                continue
            arg = ids[-1].group(1)
        window = body[m.end(): found[i + 1].start() if i + 1 < len(found) else len(body)]
        inc = re.search(r'([\w.]+Binding)\.bind\(\s*%s\s*\)' % var, window)
        if inc:
            out.add(id_ref(arg), 'include', imports.get(inc.group(1), inc.group(1)).split('.')[-1])
            continue
        typ = typ or decls.get(var, 'View')
        cast = re.search(r'\(\s*([A-Z]\w*)\s*\)\s*%s\b' % var, window)
        if typ == 'View' and cast:
            typ = cast.group(1)
        out.add(id_ref(arg), 'view', view_class(typ, imports))
    return lay.group(1), re.search(r'class\s+(\w+Binding)\b', text).group(1), out


CODE_LOOKUPS = [  # (type group, id group) in the app code's own findViewById calls
    re.compile(r'findViewById<([\w.]+)\??>\(\s*(R\.id\.\w+|\d{10})\s*\)'),
    re.compile(r'\(\s*([A-Z]\w*)\s*\)\s*(?:\w+\s*\.\s*)?findViewById\(\s*(R\.id\.\w+|\d{10})\s*\)'),
    re.compile(r'\b([A-Z]\w*)\s+\w+\s*=\s*(?:\w+\s*\.\s*)?findViewById\(\s*(R\.id\.\w+|\d{10})\s*\)'),
    re.compile(r'\w+\s*:\s*([A-Z]\w*)\??\s*=\s*(?:\w+\s*\.\s*)?findViewById\(\s*(R\.id\.\w+|\d{10})\s*\)'),
    re.compile(r'()findViewById\(\s*(R\.id\.\w+|\d{10})\s*\)'),
]


# ---------------------------------------------------------------------------------------------
# 4. values derived from names
PREFIX_WORDS = {'checkout', 'cart', 'pdp', 'plp', 'myaccount', 'account', 'login', 'product', 'prepay', 'common',
                'label', 'lbl', 'text', 'txt', 'title', 'str', 'string', 'msg', 'hint', 'btn', 'button', 'tv', 'app'}


def words(name):
    w = [x for x in re.split(r'_+|(?<=[a-z])(?=[A-Z])', name) if x]
    while len(w) > 1 and w[0].lower() in PREFIX_WORDS:
        w = w[1:]
    return w


def text_of(name):
    s = ' '.join(words(name)).lower()
    return s[:1].upper() + s[1:]


def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;').replace("'", "\\'").replace('"', '\\"')


def colour(name, light=None):
    h = zlib.crc32(name.encode()) & 0xffffff
    hue, sat = (h % 360) / 360.0, 0.45 + (h >> 9) % 30 / 100.0
    if light is None:
        n = name.lower()
        light = 0.22 if re.search(r'text|title|font|label|dark|black', n) else \
            0.94 if re.search(r'bg|background|light|white|divider|separator', n) else 0.5
    import colorsys
    return '#%02X%02X%02X' % tuple(int(c * 255) for c in colorsys.hls_to_rgb(hue, light, sat))


def dimen(name):
    n = name.lower()
    num = re.search(r'(\d+)(?:dp|sp)?$', n)
    if re.search(r'text|font|textsize', n):
        return '%ssp' % (num.group(1) if num and int(num.group(1)) < 40 else 14)
    if num and int(num.group(1)) <= 400:
        return num.group(1) + 'dp'
    for pat, v in (('radius|corner', 4), ('elevation|stroke|divider|line', 1), ('icon', 24), ('height|width|size', 48)):
        if re.search(pat, n):
            return '%ddp' % v
    return '8dp'


def style_item(name):
    n = name.replace('_', '.')
    if name == 'AppTheme':
        return ('Theme.MaterialComponents.Light.DarkActionBar', {'colorPrimary': '@color/gen_color_primary',
                'colorPrimaryDark': '@color/gen_color_primary_dark', 'colorAccent': '@color/gen_color_accent'})
    if 'BottomSheet' in n:
        return 'Theme.MaterialComponents.Light.BottomSheetDialog', {}
    if re.search(r'Theme', n) and re.search(r'Dialog', n):
        return 'Theme.MaterialComponents.Light.Dialog', {}
    if n.startswith('Theme') or n.endswith('Theme') or '.Theme' in n or 'Theme.' in n:
        return 'Theme.MaterialComponents.Light.NoActionBar', {}
    if re.search(r'TextAppearance|Text|Font|Title|Label|Body|Caption|Head', n):
        return 'TextAppearance.AppCompat', {'android:textSize': '14sp', 'android:textColor': '#212121'}
    return None, {}


def png(rgb, size=8):
    row = b'\x00' + bytes(rgb) * size
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(row * size, 9)) + chunk(b'IEND', b''))


def format_args(files_text):
    """string/plurals name -> the most arguments any getString-like call passes after it"""
    args = defaultdict(int)
    call = re.compile(r'(getString|getQuantityString|stringResource|pluralStringResource|getText|\w*[gG]etString\w*)\s*\(')
    for text in files_text:
        for m in call.finditer(text):
            a = split_args(text, m.end())
            if 'tringResource' in m.group(1) and len(a) > 2 and 'composer' in a[-2].lower():
                a = a[:-2]     # a decompiled composable call's $composer and $changed are no values
            for i, x in enumerate(a):
                r = re.search(r'(?:^|\.)(?:R|\w+R)\.(string|plurals)\.(\w+)$', x.strip())
                if r:
                    n = len(a) - i - 1 - (1 if r.group(1) == 'plurals' else 0)
                    if n == 0:     # getString(R.string.x).format(a, b) / String.format(getString(R.string.x), a)
                        end = m.end() + sum(len(y) + 1 for y in a)
                        f = re.match(r'\s*\.format\s*\(', text[end:])
                        n = len(split_args(text, end + f.end())) if f else 0
                    args[r.group(2)] = max(args[r.group(2)], n)
                    break
    return args


def cms_keys(files_text):
    """string name -> the most values formatted into it (formatArgs), of the literal keys passed to by-name lookups"""
    keys = {}
    call = re.compile(r'\b(stringFromCmsKey|findResId|getStringResourceByName|getIdentifier)\s*\(')
    for text in files_text:
        consts = dict(re.findall(r'\bconst\s+val\s+(\w+)\s*(?::\s*String\s*)?=\s*"([^"]*)"', text))
        for m in call.finditer(text):
            a = split_args(text, m.end())
            if m.group(1) == 'getIdentifier' and (len(a) < 2 or a[1].strip() != '"string"'):
                continue
            arg = a[1] if m.group(1) == 'getStringResourceByName' and len(a) > 1 else a[0] if a else ''
            while re.search(r'\([^()]*\)', arg):     # literals of nested calls (key.replace("-", "_")) are no keys
                arg = re.sub(r'\([^()]*\)', '', arg)
            end = m.end() + sum(len(y) + 1 for y in a)
            f = re.match(r'\s*\)?\s*\??\s*\.\s*formatArgs\s*\(', text[end:])
            n = len(split_args(text, end + f.end())) if f else 0
            for k in re.findall(r'"([\w-]+)"', arg) + [consts[w] for w in re.findall(r'\w+', arg) if w in consts]:
                k = k.lower().replace('-', '_')
                keys[k] = max(keys.get(k, 0), n)
    return keys


def split_args(text, i):
    out, depth, cur = [], 0, i
    for j in range(i, min(len(text), i + 2000)):
        c = text[j]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                out.append(text[cur:j])
                return [x for x in out if x.strip()]
            depth -= 1
        elif c == ',' and depth == 0:
            out.append(text[cur:j])
            cur = j + 1
    return []


# ---------------------------------------------------------------------------------------------
# 5. build the resource set and write it
def xml(path, body, root='resources', attrs=''):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<%s%s>\n%s</%s>\n' % (root, attrs, body, root))


ANDROID = ' xmlns:android="http://schemas.android.com/apk/res/android"'
APPNS = ' xmlns:app="http://schemas.android.com/apk/res-auto"'


def generate(scan, lib):
    app_pkgs = sorted(p for p in scan.refs if p not in scan.in_tree and not p.startswith(LIB_PREFIXES))
    want = defaultdict(set)
    for p in app_pkgs + [p for p in scan.in_tree]:
        for typ, name in scan.refs.get(p, ()):
            want[typ].add(name)
    pins = {}                                              # (type, name) -> id
    report = []
    for p, ids in scan.in_tree.items():
        for (typ, name), v in ids.items():
            want[typ].add(name)
            if typ == 'attr':   # aapt v1 requires attr to be the first type (0x7f01)
                report.append('attr %s of %s.R: pinned 0x%08x cannot be kept' % (name, p, v))
            else:
                pins[(typ, name)] = v
    want['string'].add('app_name')
    want['style'].update(('MelvoVanTheme', 'SplashPageTheme'))  # the manifest's themes
    want['color'].update(('gen_color_primary', 'gen_color_primary_dark', 'gen_color_accent'))
    # numeric ids in the code: pinned as ids when their type byte agrees with the tree's id type,
    # otherwise as bool entries (android:id accepts any resource reference)
    id_byte = {v >> 16 & 0xff for (t, _), v in pins.items() if t == 'id'}
    used_bytes = defaultdict(set)
    for (t, _), v in pins.items():
        used_bytes[v >> 16 & 0xff].add(t)
    lit_type = {}
    for v, rel in sorted(scan.literal_ids):
        b = v >> 16 & 0xff
        t = 'id' if not id_byte or b in id_byte else 'bool'
        if t == 'bool' and (used_bytes[b] - {'bool'}):
            report.append('literal 0x%08x in %s: type byte %02x taken by %s; left unpinned' % (v, rel, b, used_bytes[b]))
            continue
        name = 'id_%08x' % v
        lit_type[v] = (t, name)
        if (t, name) not in pins:
            pins[(t, name)] = v
            used_bytes[b].add(t)
            want[t].add(name)
    if any(t == 'bool' for t, _ in lit_type.values()):
        report.append('conflict: code literals 0x7f09xxxx use type byte 09 for ids, the in-tree R.java files use %s; '
                      'the literals became bool/id_7f09xxxx entries, set as android:id="@bool/..."'
                      % ','.join('%02x' % b for b in sorted(id_byte)))
    for b, ts in sorted(used_bytes.items()):
        if len(ts) > 1:
            report.append('type byte %02x pinned for several types: %s' % (b, sorted(ts)))
    by_id = defaultdict(set)
    for k, v in pins.items():
        by_id[v].add(k)
    report += ['id 0x%08x pinned for %s' % (v, sorted(k)) for v, k in by_id.items() if len(k) > 1]

    def needed(typ):
        return sorted(n for n in want[typ] if (typ, n) not in lib)

    if os.path.isdir(RES):
        shutil.rmtree(RES)
    os.makedirs(RES)
    V = os.path.join(RES, 'values')
    texts = scan.files
    out_files = set(l.strip() for l in open(os.path.join(ROOT, 'left-out.txt')) if l.strip() and not l.startswith('#'))
    # strings the built code reads by name, not through R: written with one {n} for each value it formats in
    cms = {n: k for n, k in cms_keys(t for rel, t in texts.items() if rel not in out_files).items() if n not in want['string']}
    want['string'].update(cms)
    STRINGS.update(want['string'])

    # --- layouts
    layouts, binding_layout, bl = {}, {}, []
    for rel, text in texts.items():
        if '/databinding/' in rel and rel.endswith('Binding.java'):
            r = parse_binding(text)
            if r:
                bl.append(r + (rel.rsplit('.', 1)[0].replace('/', '.'),))
                binding_layout[r[1]] = r[0]
    # bindings of one layout name in several packages: the one the built code uses most (by its imports) sets the
    # root and comes first; views of classes the build leaves out are not written
    used = defaultdict(int)
    for rel, text in texts.items():
        if '/databinding/' in rel or rel in out_files:
            continue
        for pkg, b in re.findall(r'^\s*import\s+([\w.]+\.databinding)\.(\w+Binding)\b', text, re.M):
            used[pkg + '.' + b] += len(re.findall(r'\b%s\b' % b, text))
        for pkg in re.findall(r'^\s*import\s+([\w.]+\.databinding)\.\*', text, re.M):
            for b in re.findall(r'\b(\w+Binding)\b', text):
                used[pkg + '.' + b] += 1
    # a binding that only other bindings of its package use (an include) counts their uses
    parents = defaultdict(set)
    for rel, text in texts.items():
        if '/databinding/' in rel and rel.endswith('Binding.java'):
            pkg = rel.rsplit('/', 1)[0].replace('/', '.')
            me = rel[:-5].replace('/', '.')
            for b in set(re.findall(r'\b(\w+Binding)\.bind\(', text)):
                parents[pkg + '.' + b].add(me)
    score = {}

    def uses(fq, seen=()):
        if fq not in score:
            score[fq] = used[fq] + sum(uses(p, seen + (fq,)) for p in parents[fq] if p not in seen and p != fq)
        return score[fq]
    for name, cls, lay, _ in sorted(bl, key=lambda b: (-uses(b[3]), b[2].root == 'View')):
        if name in layouts and layouts[name].root != lay.root and lay.root != 'View':
            report.append('layout %s: bindings disagree on the root (%s, %s); kept the first' % (name, layouts[name].root, lay.root))
        old = layouts.setdefault(name, lay)
        for k, v in lay.children.items():
            old.add(k, *v)
    for lay in layouts.values():
        lay.children = {k: v for k, v in lay.children.items()
                        if not (v[0] == 'view' and any(v[1].replace('.', '/') + x in out_files for x in ('.java', '.kt')))}
    code_views = 0
    for rel, text in texts.items():
        if '/databinding/' in rel:
            continue
        used = [n for n in set(re.findall(r'\bR\.layout\.(\w+)', text)) if n not in binding_layout.values()]
        if not used:
            continue
        imports = imports_of(text)
        for n in used:
            layouts.setdefault(n, Layout())
        for rx in CODE_LOOKUPS:
            for t, i in rx.findall(text):
                for n in used:
                    if not layouts[n].children.get(id_ref(i)):
                        code_views += 1
                    layouts[n].add(id_ref(i), 'view', view_class(t or 'View', imports))
    for n in want['layout']:
        layouts.setdefault(n, Layout())
    for lay in layouts.values():
        if isinstance(getattr(lay, 'root_id', None), tuple):
            lay.root_id = next((n for n in lay.root_id if n in want['id']), lay.root_id[0])
    # BaseToolBarActivity puts a screen's content into content_main, which the toolbar activities' app bars hold
    # in an include their bindings leave out (it has no id of its own)
    for name, lay in layouts.items():
        if name.startswith('app_bar_') and not lay.merge and ('id', 'content_main') not in lay.children:
            lay.add(('id', 'content_main'), 'view', 'FrameLayout')
    # BaseNetworkErrorFragment binds the network_error_page its subclasses' layouts include as error_view
    for rel, text in texts.items():
        if re.search(r'(:\s*|extends\s+)BaseNetworkErrorFragment\b', text) and rel not in out_files:
            for n in set(re.findall(r'\bR\.layout\.(\w+)', text)) | set(
                    binding_layout.get(b) for b in re.findall(r'\b(\w+Binding)\.inflate\(', text)) - {None}:
                if n.startswith('fragment_') and n in layouts and layouts[n].children.get(('id', 'error_view'), ('view',))[0] == 'view':
                    layouts[n].children[('id', 'error_view')] = ('include', 'NetworkErrorPageBinding')
    # a menu item's action view: the plain views the code finds in it (BaseToolBarActivity's search box) stand in
    # each layout set with setActionView on that item, unless an app view of the layout brings its own
    item_layouts, item_views = defaultdict(set), defaultdict(set)
    for rel, text in texts.items():
        if rel in out_files:
            continue
        var = dict((v, m) for v, m in re.findall(r'\b(\w+)\s*=\s*[\w.()]*findItem\(\s*R\.id\.(\w+)\s*\)', text))
        for m, v, n in re.findall(r'(?:findItem\(\s*R\.id\.(\w+)\s*\)|\b(\w+))\s*\.\s*setActionView\(\s*R\.layout\.(\w+)', text):
            item_layouts[m or var.get(v)].add(n)
        for t, m, v, i in re.findall(r'(?:\(\s*([A-Z]\w*)\s*\)\s*)?(?:[\w.()]*findItem\(\s*R\.id\.(\w+)\s*\)|\b(\w+))\s*\.\s*'
                                     r'(?:getActionView\(\)|actionView)\s*[?!]*\s*\.\s*findViewById(?:<[\w.]+\??>)?\(\s*R\.id\.(\w+)', text):
            cls = view_class(t or 'View', imports_of(text))
            if not cls.startswith(APP):
                item_views[m or var.get(v)].add((i, cls))
    for m, ns in item_layouts.items():
        for n in ns & set(layouts):
            if not any(v[0] == 'view' and v[1].startswith(APP) for v in layouts[n].children.values()):
                for i, cls in item_views[m]:
                    if ('id', i) not in layouts[n].children and getattr(layouts[n], 'root_id', None) != i:
                        layouts[n].add(('id', i), 'view', cls)
    in_layout = set()
    for name, lay in sorted(layouts.items()):
        if lay.root == 'View' and lay.children:
            lay.root = 'FrameLayout'
        if ('layout', name) in lib and name not in want['layout']:
            continue
        in_layout.update(write_layout(name, lay, layouts, lit_type, report))

    # --- values
    args = format_args(texts.values())
    out = []
    for n in needed('string'):
        ph = [' {%d}' % i for i in range(cms[n])] if n in cms else [' %%%d$s' % (i + 1) for i in range(args.get(n, 0))]
        # a string named for a colour is read as one (getString(...).toColorInt())
        value = colour(n) if re.search(r'(^|_)colou?r_', n) else esc(text_of(n)) + ''.join(ph)
        out.append('    <string name="%s">%s</string>\n' % (n, value))
    out = [x for x in out if '"app_name"' not in x] + ['    <string name="app_name">MelvoVan</string>\n']
    xml(V + '/strings.xml', ''.join(out))
    xml(V + '/plurals.xml', ''.join('    <plurals name="%s"><item quantity="one">%s</item><item quantity="other">%s</item></plurals>\n'
                                    % (n, esc(text_of(n)) + ''.join(' %%%d$s' % (i + 1) for i in range(args.get(n, 1))),
                                       esc(text_of(n)) + ''.join(' %%%d$s' % (i + 1) for i in range(args.get(n, 1))))
                                    for n in needed('plurals')))
    xml(V + '/colors.xml', ''.join('    <color name="%s">%s</color>\n' % (n, colour(n)) for n in needed('color')))
    xml(V + '/dimens.xml', ''.join('    <dimen name="%s">%s</dimen>\n' % (n, dimen(n)) for n in needed('dimen')))
    xml(V + '/integers.xml', ''.join('    <integer name="%s">%d</integer>\n' % (
        n, 100 if 'max' in n else 300 if re.search('duration|time|delay', n) else 1) for n in needed('integer')))
    # Crashlytics wants the build id its Gradle plugin writes; this build has no such plugin
    xml(V + '/bools.xml', ''.join('    <bool name="%s">false</bool>\n' % n for n in needed('bool'))
        + '    <bool name="com.crashlytics.RequireBuildId">false</bool>\n')
    xml(V + '/arrays.xml', ''.join('    <string-array name="%s">%s</string-array>\n' % (
        n, ''.join('<item>%s %d</item>' % (esc(text_of(n)), i) for i in (1, 2, 3))) for n in needed('array')))
    xml(V + '/ids.xml', ''.join('    <item type="id" name="%s"/>\n' % n for n in sorted(want['id'])
                                if ('id', n) in pins or (('id', n) not in lib and n not in in_layout)))
    xml(V + '/attrs.xml', write_attrs(needed('attr'), needed('styleable'), lib, texts))
    st = []
    for n in needed('style'):
        parent, items = style_item(n)
        st.append('    <style name="%s"%s>%s</style>\n' % (n, ' parent="%s"' % parent if parent else '',
                  ''.join('<item name="%s">%s</item>' % kv for kv in items.items())))
    xml(V + '/styles.xml', ''.join(st))
    xml(V + '/public.xml', ''.join('    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, lib.get((t, n), n), v)
                                   for (t, n), v in sorted(pins.items(), key=lambda x: x[1])))
    # --- files
    for n in needed('anim'):
        out_ = re.search(r'out|exit|hide|dismiss|close', n)
        body = ('<translate android:fromYDelta="%s" android:toYDelta="%s"/>' % (('0', '100%') if out_ else ('100%', '0'))
                if re.search('slide|bottom|top|up|down', n) else
                '<alpha android:fromAlpha="%s" android:toAlpha="%s"/>' % (('1', '0') if out_ else ('0', '1')))
        xml(os.path.join(RES, 'anim', n + '.xml'), '    %s\n' % body, 'set', ANDROID + ' android:duration="200"')
    # an item whose action view the code expands or collapses is shown as an action that collapses it
    # (unless the code sets its show-as-action itself)
    expands = set()
    for text in texts.values():
        var = dict(re.findall(r'\b(\w+)\s*=\s*[\w.()]*findItem\(\s*R\.id\.(\w+)\s*\)', text))
        for m, v in re.findall(r'(?:findItem\(\s*R\.id\.(\w+)\s*\)|\b(\w+))\s*\.\s*'
                               r'(?:expandActionView|collapseActionView|setOnActionExpandListener)\(', text):
            if not (v and re.search(r'\b%s\s*\.\s*setShowAsAction\(' % v, text)):
                expands.add(m or var.get(v))
    for n in needed('menu'):
        ids = menu_ids(n, texts)
        in_layout.update(ids)
        xml(os.path.join(RES, 'menu', n + '.xml'), ''.join('    <item android:id="@+id/%s" android:title="%s"%s/>\n'
                                                       % (i, esc(text_of(i)), ' app:showAsAction="always|collapseActionView"'
                                                          if i in expands else '') for i in ids), 'menu', ANDROID + APPNS)
    # drawables that Compose loads with ImageVector.vectorResource (directly, or as a Stars set) must be vectors
    vectors = set(n for t in texts.values() if 'vectorResource' in t or 'Stars(' in t
                  for n in re.findall(r'\bR\.drawable\.(\w+)', t))
    for typ in ('drawable', 'mipmap'):
        for n in needed(typ):
            os.makedirs(os.path.join(RES, typ), exist_ok=True)
            c = colour(n, 0.55)
            if typ == 'drawable' and n in vectors:
                xml(os.path.join(RES, typ, n + '.xml'), '    <path android:fillColor="%s" android:pathData="M2,2h20v20h-20z"/>\n' % c,
                    'vector', ANDROID + ' android:width="24dp" android:height="24dp" android:viewportWidth="24" android:viewportHeight="24"')
                continue
            open(os.path.join(RES, typ, n + '.png'), 'wb').write(png([int(c[i:i + 2], 16) for i in (1, 3, 5)]))
    for n in needed('raw'):
        os.makedirs(os.path.join(RES, 'raw'), exist_ok=True)
        ctx = ' '.join(t[max(0, t.find('raw.' + n) - 300): t.find('raw.' + n)] for t in texts.values() if 'raw.' + n in t)
        if re.search(r'(?i)gif|glide', ctx):
            open(os.path.join(RES, 'raw', n + '.gif'), 'wb').write(b'GIF89a\x01\x00\x01\x00\x80\x00\x00\xff\xff\xff\x00\x00\x00'
                                                                 b'!\xf9\x04\x00\x00\x00\x00\x00,\x00\x00\x00\x00\x01\x00\x01\x00\x00\x02\x02D\x01\x00;')
        else:
            open(os.path.join(RES, 'raw', n + '.json'), 'w').write('[]\n' if 'style' in n else '{}\n')
    for n in needed('font'):
        os.makedirs(os.path.join(RES, 'font'), exist_ok=True)
        shutil.copy(FONT, os.path.join(RES, 'font', n + '.ttf'))
    for typ in ('xml', 'navigation', 'animator', 'interpolator', 'transition', 'fraction'):
        if needed(typ):
            report.append('not generated (%s): %s' % (typ, needed(typ)))
    for f in glob.glob(V + '/*.xml'):
        if os.path.getsize(f) < 70:
            os.remove(f)
    with open(os.path.join(ROOT, 'tools/r-packages.txt'), 'w') as f:
        f.write(':'.join(p for p in app_pkgs if p != APP) + '\n')
    report.append('layout views taken from code lookups (no binding): %d' % code_views)
    return app_pkgs, pins, report


FONT = '/usr/share/fonts/truetype/dejavu/DejaVuSans-ExtraLight.ttf'


def short(cls):
    return cls.split('.')[-1]


TEXTY = re.compile(r'(Text|Button|CheckBox|Checkbox|RadioButton|Chip|Switch)\w*$')


def write_layout(name, lay, layouts, lit_type, report):
    defined, prev, lines = set(), None, []
    root_s = short(lay.root)
    wrapper, root_id = None, getattr(lay, 'root_id', None)
    if ('id', root_id) in lay.children:   # another binding of the name looks the id up inside
        root_id = None
    # a FloatingActionMenu takes only its buttons as direct children
    if lay.children and not lay.merge and not re.search(r'ConstraintLayout|LinearLayout|FloatingActionMenu', root_s):
        if LEAVES.fullmatch(root_s):
            # one view looked up by id in a layout whose root is a leaf: the root is that view (its binding's field)
            if len(lay.children) == 1 and list(lay.children)[0][0] == 'id' and list(lay.children.values())[0][0] == 'view':
                root_id = list(lay.children)[0][1]
            else:
                report.append('layout %s: root %s cannot hold its %d views' % (name, root_s, len(lay.children)))
            lay.children = {}
        else:
            helpers = any(short(w) in HELPERS for k, w in lay.children.values() if k == 'view')
            wrapper = 'androidx.constraintlayout.widget.ConstraintLayout' if helpers else 'LinearLayout'
    chain = 'ConstraintLayout' in (wrapper or root_s)
    ind = '        ' if wrapper else '    '

    def vid(key):
        if key[0] == 'id':
            defined.add(key[1])
            return '@+id/' + key[1]
        t, n = lit_type.get(key[1], ('id', 'id_%08x' % key[1]))
        return ('@+id/' if t == 'id' else '@%s/' % t) + n

    for key, (kind, what) in sorted(lay.children.items(), key=lambda x: str(x[0])):
        ref = vid(key)
        c = ''
        if chain and not (kind == 'view' and short(what) in HELPERS):
            c = ' app:layout_constraintTop_to%s="%s"' % (('BottomOf', '@id/' + prev) if prev else ('TopOf', 'parent'))
            prev = ref.split('/')[1] if ref.startswith('@+id/') else prev
        size = ' android:layout_width="match_parent" android:layout_height="wrap_content"'
        if kind == 'include':
            target = binding_target(what, layouts)
            if target is None or target == name:
                report.append('layout %s: include %s has no layout; a FrameLayout stands in' % (name, what))
                lines.append('<FrameLayout android:id="%s"%s%s/>' % (ref, size, c))
            elif layouts[target].merge:
                lines.append('<FrameLayout android:id="%s"%s%s><include layout="@layout/%s"/></FrameLayout>' % (ref, size, c, target))
            else:
                lines.append('<include layout="@layout/%s" android:id="%s"%s%s/>' % (target, ref, size, c))
            continue
        extra = ''
        s = short(what)
        if s == 'Guideline':
            extra = ' android:orientation="horizontal" app:layout_constraintGuide_begin="0dp"'
        elif s == 'Barrier':
            extra = ' app:barrierDirection="bottom"'
        elif TEXTY.search(s) and not re.search(r'Layout|Group|EditText', s):
            n = key[1] if key[0] == 'id' else ''
            known = [x for x in (n, re.sub(r'^(tv|txt|text|btn|button|lbl|label)_', '', n)) if x in STRINGS]
            if known:
                extra = ' android:text="@string/%s"' % known[0]
            elif re.search(r'Button|CheckBox|Checkbox|Radio|Chip|Switch', s):
                extra = ' android:text="%s"' % esc(text_of(n or 'button'))
        if s == 'View':   # a plain View (separator, divider) with wrap_content would take all the height left
            size = ' android:layout_width="match_parent" android:layout_height="1dp"'
        lines.append('<%s android:id="%s"%s%s%s/>' % (what, ref, size, c, extra))
    # a layout's one TextInputLayout holds its one edit text (TextInputLayout.getEditText reads its child)
    tils = [i for i, l in enumerate(lines) if l.startswith('<com.google.android.material.textfield.TextInputLayout ') and l.endswith('/>')]
    edits = [i for i, l in enumerate(lines) if re.match(r'<[\w.]*EditText ', l) and l.endswith('/>')]
    if len(tils) == 1 and len(edits) == 1:
        lines[tils[0]] = lines[tils[0]][:-2] + '>' + lines[edits[0]] + '</com.google.android.material.textfield.TextInputLayout>'
        del lines[edits[0]]
        lines = [l.replace('_toBottomOf="@id/', '_toBottomOf="@+id/') for l in lines]   # the order of ids changed
    # a CoordinatorLayout's AppBarLayout stays its direct child (code reads its CoordinatorLayout params)
    top = [l for l in lines if wrapper and 'CoordinatorLayout' in root_s and l.startswith('<com.google.android.material.appbar.AppBarLayout ')]
    body = ''.join(ind + l + '\n' for l in lines if l not in top)
    if wrapper:
        body = ''.join('    ' + l + '\n' for l in top) + '    <%s android:layout_width="match_parent" android:layout_height="wrap_content"%s>\n%s    </%s>\n' % (
            wrapper, ' android:orientation="vertical"' if wrapper == 'LinearLayout' else '', body, wrapper)
    if lay.merge:
        xml(os.path.join(RES, 'layout', name + '.xml'), body, 'merge', ANDROID + APPNS)
    else:
        attrs = ANDROID + APPNS + ' android:layout_width="match_parent" android:layout_height="wrap_content"'
        if root_id:
            attrs += ' android:id="@+id/%s"' % root_id
            defined.add(root_id)
        if 'LinearLayout' in root_s:
            attrs += ' android:orientation="vertical"'
        if re.search(r'Button|CheckBox|Checkbox|Radio|Chip|Switch', root_s) and not re.search(r'Layout|Group', root_s):
            attrs += ' android:text="%s"' % esc(text_of(name))
        xml(os.path.join(RES, 'layout', name + '.xml'), body, lay.root, attrs)
    return defined


_BINDING_LAYOUT, STRINGS = {}, set()


def binding_target(cls, layouts):
    return _BINDING_LAYOUT.get(cls)


FORMATS = [('color', r'Color'), ('dimension', r'Dimension|LayoutDimension'), ('boolean', r'Boolean'),
           ('integer', r'Int'), ('float', r'Float'), ('string', r'String|Text\b|Text$'), ('reference', r'ResourceId|Drawable|Font|Array')]


def attr_format(name, uses):
    fm = [f for f, rx in FORMATS if any(re.search(rx, u) for u in uses)]
    if not fm:
        n = name.lower()
        fm = ['color'] if 'color' in n else ['dimension'] if re.search('size|margin|padding|height|width|radius', n) else \
            ['boolean'] if re.match(r'(is|show|enable|has)', n) else ['reference', 'string', 'color', 'dimension', 'boolean', 'integer']
    if 'reference' not in fm:
        fm.append('reference')
    return '|'.join(dict.fromkeys(fm))


def write_attrs(attrs, styleables, lib, texts):
    uses = defaultdict(set)
    for text in texts.values():
        for m in re.finditer(r'\.?(get\w+)\s*\(\s*(?:[\w.]*R|R)\.styleable\.(\w+)', text):
            uses[m.group(2)].add(m.group(1))
    arrays = {n for n in styleables if '_' not in n or any(m.startswith(n + '_') for m in styleables)}
    groups = defaultdict(list)
    for n in sorted(styleables):
        owner = max((a for a in arrays if n.startswith(a + '_')), key=len, default=None) or \
            (None if n in arrays else n.split('_')[0])
        if owner:
            groups[owner].append(n[len(owner) + 1:])
        else:
            groups[n]
    defined, out = set(), []
    for g, items in sorted(groups.items()):
        out.append('    <declare-styleable name="%s">' % g)
        for a in items:
            if a.startswith('android_'):
                out.append('<attr name="android:%s"/>' % a[8:])
            elif ('attr', a) in lib or a in defined:
                out.append('<attr name="%s"/>' % a)
            else:
                defined.add(a)
                out.append('<attr name="%s" format="%s"/>' % (a, attr_format(a, uses[g + '_' + a])))
        out.append('</declare-styleable>\n')
    for a in attrs:
        if a not in defined:
            out.append('    <attr name="%s" format="%s"/>\n' % (a, attr_format(a, [])))
    return ''.join(out)


def menu_ids(menu, texts):
    ids = []
    for text in texts.values():
        if re.search(r'\bmenu\.%s\b' % menu, text):
            for m in re.finditer(r'findItem\(\s*(?:\w+\.)*R\.id\.(\w+)|case\s+(?:\w+\.)*R\.id\.(\w+)|(?:\w+\.)*R\.id\.(\w+)\s*->'
                                 r'|[iI]temId\(?\)?\s*==\s*(?:\w+\.)*R\.id\.(\w+)', text):
                n = next(g for g in m.groups() if g)
                if n not in ids:
                    ids.append(n)
    return ids


# ---------------------------------------------------------------------------------------------
# 6. check an aapt run: every reference is in the generated R.java of its package, pins held
def check(scan, app_pkgs, pins, gen):
    bad = 0
    for p in app_pkgs:
        f = os.path.join(gen, p.replace('.', '/'), 'R.java')
        if not os.path.exists(f):
            print('MISSING R.java for', p)
            bad += 1
            continue
        have = set()
        parts = re.split(r'\bclass\s+(\w+)\s*\{', open(f).read())
        vals = {}
        for cls, body in zip(parts[1::2], parts[2::2]):
            for n, v in re.findall(r'int(?:\[\])?\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+|\{)', body):
                have.add((cls, n))
                vals[(cls, n)] = v
        miss = sorted(r for r in scan.refs[p] if r not in have)
        if miss:
            bad += len(miss)
            print('%s: %d missing, e.g. %s' % (p, len(miss), miss[:8]))
        if p == APP:
            wrong = [(k, hex(v), vals.get(k)) for k, v in pins.items() if vals.get(k) is None or int(vals[k], 0) != v]
            print('pins: %d, not held: %d %s' % (len(pins), len(wrong), wrong[:8]))
            bad += len(wrong)
    print('check:', 'OK' if not bad else '%d problems' % bad)
    return bad


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--libres', nargs='*', default=sorted(glob.glob(os.path.join(ROOT, 'target/aar/*/res'))))
    ap.add_argument('--check', metavar='GEN_DIR')
    a = ap.parse_args()
    scan = Scan()
    scan.run()
    lib = library_names(a.libres)
    for rel, text in scan.files.items():
        if '/databinding/' in rel and rel.endswith('Binding.java'):
            m = re.search(r'R\.layout\.(\w+)', text)
            if m:
                _BINDING_LAYOUT[os.path.basename(rel)[:-5]] = m.group(1)
    app_pkgs, pins, report = generate(scan, lib)
    for p in scan.refs:   # names the code takes from library R classes
        if p.startswith(LIB_PREFIXES) and p not in scan.in_tree:
            miss = sorted(r for r in scan.refs[p] if r not in lib)
            if miss:
                report.append('library R %s: not in the library res given: %s' % (p, miss))
    counts = defaultdict(int)
    for d, _, fs in os.walk(RES):
        counts[os.path.basename(d)] += len(fs) if d != RES else 0
    print('app R packages:', ' '.join(app_pkgs))
    print('files:', dict(sorted(counts.items())))
    print('\n'.join(report))
    if a.check:
        sys.exit(1 if check(scan, app_pkgs, pins, a.check) else 0)


if __name__ == '__main__':
    main()
