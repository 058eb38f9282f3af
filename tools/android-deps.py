#!/usr/bin/env python3
"""Resolve Android (Gradle-published) dependencies the way Gradle would, and write
them into pom.xml as a flat, fully pinned list (a lock file).

Why: AndroidX/Compose/Koin POMs are generated from Gradle metadata and are not
usable by Maven's resolver: aar artifacts referenced without <type>aar</type>,
hard version ranges like [1.7.6] that make Maven's conflict resolution fail,
KMP "root" modules that redirect to -android artifacts.  This script reads the
Gradle module metadata (.module, falling back to .pom), picks the Android/JVM
runtime variant, follows 'available-at' redirects, applies highest-version-wins
plus dependency constraints, and emits one <dependency> per artifact with an
explicit <type> and a '*:*' exclusion so that Maven resolves nothing by itself.

Input : android-deps.txt, lines:  'compile|test g:a:v'  (a root of the graph),
          'platform g:a:v' (a BOM: its versions act as constraints, like Gradle's platform()),
          'force g:a:v', 'exclude g:a' (or g:*)
Output: the region between <!-- android-deps:begin --> and <!-- android-deps:end -->
        in pom.xml.  .module/.pom files are fetched with 'mvn dependency:resolve' (Maven only).
Run   : python3 tools/android-deps.py   (only when android-deps.txt changes)
"""
import json, os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET
from collections import defaultdict

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
ATTEMPTED = set()


def vkey(v):
    """Gradle-like version ordering: numeric parts numerically, a release sorts
    after its pre-releases (1.0.0-rc01 < 1.0.0)."""
    out = []
    for p in re.split(r"[.\-+]", v):
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            m = re.match(r"([a-zA-Z]+)(\d*)", p)
            q = m.group(1).lower() if m else p
            rank = {"dev": 0, "snapshot": 0, "alpha": 1, "a": 1, "beta": 2, "b": 2, "milestone": 3,
                    "m": 3, "rc": 4, "cr": 4, "release": 5, "final": 5, "ga": 5}.get(q, 1)
            out.append((1, rank, p.lower()))
    out.append((1.5, 0, ""))  # end marker: 1.0 > 1.0-rc (1.5 > 1), 1.0.1 > 1.0 (2 > 1.5)
    return out


def vmax(vs):
    return max(vs, key=vkey)


def path(g, a, v, ext):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def fetch(coords):
    """Download .module and .pom of the given (g, a, v) with Maven (missing ones are fine)."""
    need = sorted({(g, a, v) for (g, a, v) in coords
                   if (g, a, v) not in ATTEMPTED and not os.path.exists(path(g, a, v, "module"))})
    ATTEMPTED.update(need)
    if not need:
        return
    deps = []
    for g, a, v in need:
        for t in ("pom", "module"):
            deps.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                        f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                        f"</exclusion></exclusions></dependency>")
    pom = ("<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
           "<groupId>tmp</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>"
           + "".join(deps) + "</dependencies></project>")
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write(pom)
        # exit code ignored on purpose: some modules have no .module file
        subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"),
                        "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


class Node:
    def __init__(self):
        self.deps = []          # (g, a, v, is_platform)
        self.constraints = []   # (g, a, v)
        self.redirect = None    # (g, a, v)
        self.type = None        # 'aar' | 'jar' | None (no artifact)
        self.missing = False


def pick_variant(variants):
    def usable(v):
        at = v.get("attributes", {})
        return (at.get("org.gradle.category", "library") == "library"
                and at.get("org.gradle.usage") in ("java-runtime", "java-runtime-jars")
                and at.get("org.jetbrains.kotlin.platform.type", "jvm") in ("androidJvm", "jvm"))

    def score(v):
        at = v.get("attributes", {})
        s = 0
        if at.get("org.jetbrains.kotlin.platform.type") == "androidJvm": s += 4
        if at.get("org.gradle.jvm.environment") == "android": s += 2
        if at.get("com.android.build.api.attributes.BuildTypeAttr") == "release": s += 1
        if at.get("com.android.build.api.attributes.BuildTypeAttr") == "debug": s -= 5
        if "debug" in v["name"].lower(): s -= 5
        if at.get("org.gradle.jvm.environment") == "standard-jvm": s -= 1
        if "stubs" in v["name"].lower(): s -= 10
        return s
    c = [v for v in variants if usable(v)]
    return max(c, key=score) if c else None


def ver_of(spec):
    if not spec:
        return None
    return spec.get("strictly") or spec.get("requires") or spec.get("prefers")


def pom_props(root, g, a, v, depth=0):
    props = {"project.version": v, "project.groupId": g, "version": v, "pom.version": v}
    parent = root.find(NS + "parent")
    if parent is not None and depth < 5:
        pg, pa, pv = (parent.find(NS + x).text for x in ("groupId", "artifactId", "version"))
        fetch([(pg, pa, pv)])
        p = path(pg, pa, pv, "pom")
        if os.path.exists(p):
            proot = ET.parse(p).getroot()
            props.update(pom_props(proot, pg, pa, pv, depth + 1))
            props["project.parent.version"] = pv
    pe = root.find(NS + "properties")
    if pe is not None:
        for e in pe:
            props[e.tag.replace(NS, "")] = (e.text or "").strip()
    return props


def pom_dm(root, props, depth=0):
    """(groupId, artifactId) -> version from <dependencyManagement> of this POM and its parents."""
    dm = {}
    parent = root.find(NS + "parent")
    if parent is not None and depth < 5:
        pg, pa, pv = (parent.find(NS + x).text for x in ("groupId", "artifactId", "version"))
        p = path(pg, pa, pv, "pom")
        if os.path.exists(p):
            dm.update(pom_dm(ET.parse(p).getroot(), props, depth + 1))
    d = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    for dep in (d if d is not None else []):
        vv = dep.find(NS + "version")
        if vv is not None:
            dm[(subst(dep.find(NS + "groupId").text.strip(), props),
                subst(dep.find(NS + "artifactId").text.strip(), props))] = subst(vv.text.strip(), props)
    return dm


def subst(s, props):
    for _ in range(5):
        s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        if s2 == s:
            break
        s = s2
    return s


def load(g, a, v):
    n = Node()
    mod = path(g, a, v, "module")
    if os.path.exists(mod):
        d = json.load(open(mod))
        var = pick_variant(d.get("variants", []))
        if var is None:
            print(f"warning: no runtime variant in {g}:{a}:{v}", file=sys.stderr)
            return n
        if "available-at" in var:
            r = var["available-at"]
            n.redirect = (r["group"], r["module"], r["version"])
            return n
        for dep in var.get("dependencies", []):
            dv = ver_of(dep.get("version"))
            if dv is None:
                continue
            cat = dep.get("attributes", {}).get("org.gradle.category")
            n.deps.append((dep["group"], dep["module"], dv, cat in ("platform", "enforced-platform")))
        for c in var.get("dependencyConstraints", []):
            cv = ver_of(c.get("version"))
            if cv:
                n.constraints.append((c["group"], c["module"], cv))
        files = var.get("files", [])
        if files:
            ext = files[0]["url"].rsplit(".", 1)[-1]
            n.type = "aar" if ext == "aar" else "jar"
        return n
    p = path(g, a, v, "pom")
    if not os.path.exists(p):
        n.missing = True   # fine unless this version ends up selected
        return n
    root = ET.parse(p).getroot()
    props = pom_props(root, g, a, v)
    pk = root.find(NS + "packaging")
    # a pom that names no packaging, published with an aar beside it (its jar may hold only sources)
    pk = pk.text.strip() if pk is not None else ("aar" if os.path.exists(path(g, a, v, "aar")) else "jar")
    n.type = {"aar": "aar", "pom": None}.get(pk, "jar")
    deps = root.find(NS + "dependencies")
    for dep in (deps if deps is not None else []):
        get = lambda t: (dep.find(NS + t).text or "").strip() if dep.find(NS + t) is not None else None
        scope = get("scope") or "compile"
        if scope not in ("compile", "runtime") or get("optional") == "true":
            continue
        dv = get("version") or pom_dm(root, props).get((subst(get("groupId"), props), subst(get("artifactId"), props)))
        if dv is None:
            print(f"warning: {g}:{a}:{v} -> {get('groupId')}:{get('artifactId')} has no version, skipped",
                  file=sys.stderr)
            continue
        dv = subst(dv, props)
        m = re.match(r"^[\[(]([^,\])]+)", dv)   # [1.2.3] or [1.2,2.0) -> lower bound
        if m:
            dv = m.group(1)
        n.deps.append((subst(get("groupId"), props), subst(get("artifactId"), props), dv, False))
    return n


def platform_constraints(g, a, v):
    """Constraints of a BOM / Gradle platform (like Gradle's platform(...))."""
    mod = path(g, a, v, "module")
    out = []
    if os.path.exists(mod):
        for var in json.load(open(mod)).get("variants", []):
            if var.get("attributes", {}).get("org.gradle.category") in ("platform", "enforced-platform"):
                for c in var.get("dependencyConstraints", []):
                    if ver_of(c.get("version")):
                        out.append((c["group"], c["module"], ver_of(c["version"])))
                break
        return out
    root = ET.parse(path(g, a, v, "pom")).getroot()
    props = pom_props(root, g, a, v)
    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    for dep in (dm if dm is not None else []):
        vv = dep.find(NS + "version")
        if vv is not None:
            out.append((dep.find(NS + "groupId").text.strip(), dep.find(NS + "artifactId").text.strip(),
                        subst(vv.text.strip(), props)))
    return out


def main():
    roots, forces, excludes, platforms = [], {}, set(), []
    for line in open(os.path.join(BASE, "android-deps.txt")):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        kind, coord = line.split()
        if kind == "exclude":
            excludes.add(coord)
            continue
        g, a, v = coord.split(":")
        if kind == "force":
            forces[(g, a)] = v
        elif kind == "platform":
            platforms.append((g, a, v))
        else:
            roots.append((kind, g, a, v))

    cache = {}

    def get(g, a, v):
        if (g, a, v) not in cache:
            cache[(g, a, v)] = load(g, a, v)
        return cache[(g, a, v)]

    sel = {}
    for _, g, a, v in roots:
        sel[(g, a)] = vmax([sel.get((g, a), v), v])
    for it in range(50):
        reqs = defaultdict(list)
        cons = defaultdict(list)
        scope = {}
        for kind, g, a, v in roots:
            reqs[(g, a)].append(v)
        for g, a, v in platforms:
            fetch([(g, a, v)])
            for c in platform_constraints(g, a, v):
                cons[c[:2]].append(c[2])
        # BFS per scope (compile first, so compile wins)
        for sc in ("compile", "test"):
            frontier = [(g, a) for kind, g, a, v in roots if kind == sc]
            seen = set()
            while frontier:
                frontier = [ga for ga in frontier if ga not in seen and f"{ga[0]}:{ga[1]}" not in excludes
                            and f"{ga[0]}:*" not in excludes]
                for ga in frontier:
                    seen.add(ga)
                    if ga not in sel:
                        sel[ga] = vmax(reqs[ga])
                fetch([(g, a, sel[(g, a)]) for g, a in frontier])
                nxt = []
                for ga in frontier:
                    scope.setdefault(ga, sc)
                    n = get(ga[0], ga[1], sel[ga])
                    edges = list(n.deps)
                    if n.redirect:
                        edges.append(n.redirect + (False,))
                    for dg, da, dv, plat in edges:
                        if plat:   # a platform (BOM): its constraints only
                            fetch([(dg, da, dv)])
                            for c in platform_constraints(dg, da, dv):
                                cons[c[:2]].append(c[2])
                            continue
                        reqs[(dg, da)].append(dv)
                        nxt.append((dg, da))
                    for cg, ca, cv in n.constraints:
                        cons[(cg, ca)].append(cv)
                frontier = nxt
        new = {}
        for ga in scope:
            vs = reqs[ga] + [c for c in cons.get(ga, [])]
            new[ga] = forces.get(ga) or vmax(vs)
        if all(sel.get(ga) == v for ga, v in new.items()):
            break
        sel.update(new)
    else:
        raise SystemExit("error: no fixpoint")

    fetch([(g, a, new[(g, a)]) for (g, a) in new])
    lines = []
    for ga in sorted(new, key=lambda x: (scope[x] != "compile", x)):
        g, a = ga
        v = new[ga]
        n = get(g, a, v)
        if n.missing:
            raise SystemExit(f"error: selected {g}:{a}:{v} is not in the repository")
        if n.redirect or n.type is None:
            continue   # KMP root / BOM: no artifact of its own
        t = "" if n.type == "jar" else f"<type>{n.type}</type>"
        s = "" if scope[ga] == "compile" else f"<scope>{scope[ga]}</scope>"
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                     f"{t}{s}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>"
                     f"</exclusions></dependency>")
    pomf = os.path.join(BASE, "pom.xml")
    text = open(pomf).read()
    begin, end = "<!-- android-deps:begin -->", "<!-- android-deps:end -->"
    i, j = text.index(begin) + len(begin), text.index(end)
    text = text[:i] + "\n    <!-- generated by tools/android-deps.py from android-deps.txt; do not edit -->\n" \
        + "\n".join(lines) + "\n    " + text[j:]
    open(pomf, "w").write(text)
    print(f"{len(lines)} dependencies written to pom.xml", file=sys.stderr)


if __name__ == "__main__":
    main()
