#!/usr/bin/env python3
"""Resource step of the build (generate-sources): unpacks the AARs that Maven copied, puts their
classes on the class path, links the app's and the libraries' res with Debian's aapt against the
API 29 framework, pins every app resource to the id of the committed R.java, checks aapt's app R
against it, keeps the library R classes as generated sources and tells Robolectric where the
linked resources are.  Usage: resources.py <build dir>"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
RES = os.path.join(BASE, 'src/main/res')
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
COMMITTED = {'com.alritia.supervisor': 'com/alritia/supervisor/R.java',
             'androidx.cardview': 'androidx/cardview/R.java',
             'com.welrevik.filepicker': 'com/welrevik/filepicker/R.java'}
FREE_TYPE_IDS = [0x02, 0x04, 0x0b, 0x0d, 0x0f, 0x13, 0x15, 0x16, 0x17, 0x18, 0x19, 0x1a]


def read_r(path):
    """{type: {name: id}} of an R.java (int fields only)."""
    types, current = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class (\w+) \{', line)
        if m:
            current = types.setdefault(m.group(1), {})
        m = re.search(r'static final int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
        if m and current is not None:
            current[m.group(1)] = int(m.group(2), 0)
    return types


def unpack_aars():
    main = sorted(os.listdir(os.path.join(TARGET, 'aar/main')))
    test = [a for a in sorted(os.listdir(os.path.join(TARGET, 'aar/all'))) if a not in main]
    libs = []
    for name, folder, classes in [(a, 'main', 'classes') for a in main] + \
                                 [(a, 'all', 'test-classes') for a in test]:
        out = os.path.join(TARGET, 'aar-x', name[:-4])
        if not os.path.isdir(out):
            zipfile.ZipFile(os.path.join(TARGET, 'aar', folder, name)).extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libdir = os.path.join(out, 'libs')
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                zipfile.ZipFile(jar).extractall(os.path.join(TARGET, classes))
        if folder == 'main':
            package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
            libs.append((package, out))
    return libs


def rewrite(text, values, macros):
    """Rewrites of newer res syntax that aapt1 does not read."""
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    if values:
        text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr (?:format="[^"]*" )?(name="android:[^"]+")(?: format="[^"]*")?', r'<attr \1', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    else:
        text = text.replace('"@id/', '"@+id/')
    return text


def stage_library_res(libs):
    dirs = []
    for package, out in libs:
        src = os.path.join(out, 'res')
        if not os.path.isdir(src) or not os.listdir(src):
            continue
        dst = os.path.join(TARGET, 'aar-res', os.path.basename(out))
        shutil.rmtree(dst, ignore_errors=True)
        macros = {}
        for root, _, files in os.walk(src):
            for f in files:
                if f.endswith('.xml') and '/values' in root:
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                        macros[m.group(1)] = m.group(2).strip()
        for root, _, files in os.walk(src):
            for f in files:
                s, d = os.path.join(root, f), os.path.join(dst, os.path.relpath(os.path.join(root, f), src))
                os.makedirs(os.path.dirname(d), exist_ok=True)
                if f.endswith('.xml'):
                    open(d, 'w', encoding='utf-8').write(rewrite(open(s, encoding='utf-8').read(), '/values' in root, macros))
                else:
                    shutil.copyfile(s, d)
        dirs.append(dst)
    return dirs


def defined_app_resources(res):
    """{type: {R field name: resource name}} of what the app's res defines."""
    found = {}
    def add(kind, name):
        found.setdefault(kind, {})[name.replace('.', '_')] = name
    for folder in sorted(os.listdir(res)):
        kind = folder.split('-')[0]
        for f in sorted(os.listdir(os.path.join(res, folder))):
            text = open(os.path.join(res, folder, f), encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
            if kind == 'values':
                for m in re.finditer(r'<(string|color|dimen|style|integer|bool|array|string-array|integer-array|plurals|attr|item|declare-styleable)\b([^>]*)>', text):
                    tag, attrs = m.group(1), m.group(2)
                    name = re.search(r'\bname="([^"]+)"', attrs)
                    if not name or name.group(1).startswith('android:'):
                        continue
                    if tag == 'item':
                        t = re.search(r'\btype="([^"]+)"', attrs)
                        if t:
                            add(t.group(1), name.group(1))
                    elif tag in ('string-array', 'integer-array'):
                        add('array', name.group(1))
                    elif tag != 'declare-styleable':
                        add(tag, name.group(1))
            else:
                add(kind, f.split('.')[0])
            for m in re.finditer(r'"@\+id/([^"]+)"', text):
                add('id', m.group(1))
    return found


def stage_app_res(committed):
    """Copies the app's res and adds public.xml pinning each defined resource at its committed id."""
    dst = os.path.join(TARGET, 'app-res')
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(RES, dst)
    defined = defined_app_resources(RES)
    lines, errors = [], []
    for kind, names in sorted(defined.items()):
        for field, name in sorted(names.items()):
            if field not in committed.get(kind, {}):
                errors.append('%s/%s is not in the committed R.java' % (kind, name))
                continue
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, committed[kind][field]))
    if errors:
        sys.exit('resources: ' + '\n'.join(errors))
    # ids made only by @+id need a definition of their own for aapt to accept a public entry.
    ids = ''.join('    <item type="id" name="%s"/>\n' % n for n in sorted(defined.get('id', {}).values()))
    os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
    open(os.path.join(dst, 'values', 'ids_public.xml'), 'w').write('<resources>\n%s</resources>\n' % ids)
    return dst, lines, set(defined)


def pin_library_types(lines, app_types, lib_dirs, committed):
    """Every resource type gets one pinned entry: at its committed type id, or at a free slot."""
    taken = {kind: next(iter(ids.values())) >> 16 & 0xff for kind, ids in committed.items() if ids}
    free = [t for t in FREE_TYPE_IDS if t not in taken.values()]
    seen = set(app_types)
    for lib in lib_dirs:
        for kind, names in defined_app_resources(lib).items():
            if kind in seen or kind in ('styleable', 'id'):
                continue
            seen.add(kind)
            type_id = taken[kind] if kind in taken else free.pop(0)
            used = set(committed.get(kind, {}).values())
            entry = next(i for i in range(0xffff) if ((0x7f << 24) | (type_id << 16) | i) not in used)
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, next(iter(names.values())), (0x7f << 24) | (type_id << 16) | entry))


def main():
    committed = read_r(os.path.join(BASE, 'src/main/java', COMMITTED['com.alritia.supervisor']))
    committed.pop('styleable', None)
    libs = unpack_aars()
    lib_dirs = stage_library_res(libs)
    app_dir, lines, app_types = stage_app_res(committed)
    pin_library_types(lines, app_types, lib_dirs, committed)
    # The committed library R files rule too: their resources, where a library's res defines them.
    lib_defined = {}
    for lib in lib_dirs:
        for kind, names in defined_app_resources(lib).items():
            lib_defined.setdefault(kind, {}).update(names)
    pinned = {line.split('"')[5] for line in lines}
    for package, path in COMMITTED.items():
        for kind, ids in read_r(os.path.join(BASE, 'src/main/java', path)).items():
            for field, value in ids.items():
                name = lib_defined.get(kind, {}).get(field)
                if name and '0x%08x' % value not in pinned and field not in committed.get(kind, {}):
                    pinned.add('0x%08x' % value)
                    lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
    open(os.path.join(app_dir, 'values', 'public.xml'), 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(lines))

    gen = os.path.join(TARGET, 'aapt-r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    packages = sorted({p for p, _ in libs} - {'com.alritia.supervisor'})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', FRAMEWORK, '-S', app_dir] + sum([['-S', d] for d in lib_dirs], []) + \
          ['--extra-packages', ':'.join(packages), '-J', gen, '-F', apk]
    if subprocess.run(cmd).returncode:
        sys.exit('resources: aapt failed, see above')

    # aapt's app R must give every committed name that it knows the committed id.
    for package, path in COMMITTED.items():
        generated = read_r(os.path.join(gen, path)) if os.path.exists(os.path.join(gen, path)) else {}
        for kind, ids in read_r(os.path.join(BASE, 'src/main/java', path)).items():
            for name, value in ids.items():
                if kind != 'styleable' and name in generated.get(kind, {}) and generated[kind][name] != value:
                    sys.exit('resources: %s %s/%s got 0x%08x, the committed R says 0x%08x' % (package, kind, name, generated[kind][name], value))

    out = os.path.join(TARGET, 'generated-sources/r')
    shutil.rmtree(out, ignore_errors=True)
    for package in packages:
        path = package.replace('.', '/') + '/R.java'
        if package not in COMMITTED and os.path.exists(os.path.join(gen, path)):
            os.makedirs(os.path.dirname(os.path.join(out, path)), exist_ok=True)
            shutil.copyfile(os.path.join(gen, path), os.path.join(out, path))

    config = os.path.join(TARGET, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, 'w').write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.alritia.supervisor\n' % (apk, MANIFEST))


main()
