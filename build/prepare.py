#!/usr/bin/env python3
"""Prepares the app build under BUILD_ROOT (argument 1):
- src/: the sources of src/main/java and stubs/ that build/excluded.txt does not leave out, linked,
  with the R classes that aapt makes;
- aar/: each AAR of aars/ unpacked, its classes (with its libs/) merged into aar-classes.jar;
- resources.ap_: the resource apk (app resources over the AARs' ones) that Robolectric loads,
  named by test-config/com/android/tools/test_config.properties.
Argument 2 (optional) lists paths, relative to the repository, compiled although excluded.txt
leaves them out."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.abspath(sys.argv[1])
EXTRA = [p.strip().rstrip('/') for p in re.split(r'[\s,]+', sys.argv[2] if len(sys.argv) > 2 else '') if p.strip()]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.zenvafen.cameratranslator'
SOURCE_ROOTS = ['src/main/java', 'stubs']


def rules():
    out = []
    with open(os.path.join(ROOT, 'build', 'excluded.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                out.append((line.lstrip('!').rstrip('/'), not line.startswith('!')))
    return out + [(p, False) for p in EXTRA]


def excluded(path, rule_list):
    best, verdict = -1, False
    for prefix, exclude in rule_list:
        if path == prefix or path.startswith(prefix + '/'):
            if len(prefix) > best:
                best, verdict = len(prefix), exclude
            elif len(prefix) == best and not exclude:
                verdict = False
    return verdict


def stage_sources():
    src = os.path.join(OUT, 'src')
    shutil.rmtree(src, ignore_errors=True)
    rule_list = rules()
    staged = []
    for source_root in SOURCE_ROOTS:
        os.makedirs(os.path.join(src, source_root.replace('/', '_')), exist_ok=True)
    for source_root in SOURCE_ROOTS:
        base = os.path.join(ROOT, source_root)
        for dirpath, _, files in os.walk(base):
            for name in files:
                if not name.endswith(('.java', '.kt')):
                    continue
                full = os.path.join(dirpath, name)
                rel = os.path.relpath(full, ROOT)
                if excluded(rel, rule_list):
                    continue
                target = os.path.join(src, source_root.replace('/', '_'), os.path.relpath(full, base))
                os.makedirs(os.path.dirname(target), exist_ok=True)
                os.symlink(full, target)
                staged.append(full)
    return staged


def r_packages(staged):
    """Packages whose R class the staged code names."""
    found = set()
    for path in staged:
        with open(path, encoding='utf-8', errors='replace') as f:
            text = f.read()
        found.update(re.findall(r'import\s+([a-z][\w.]*)\.R\b', text))
        found.update(re.findall(r'\b((?:[a-z]\w*\.)+[a-z]\w*)\.R\.\w+\.\w+', text))
        if re.search(r'(?<![\w.])R\.\w+\.\w+', text):
            m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            if m:
                found.add(m.group(1))
    return {p for p in found if p != 'android' and not p.startswith('android.')}


def fix_values(res):
    """What Debian's aapt can't read in newer libraries' resources: <id/> items, formats given to
    android: attributes, ids used before the layout defines them."""
    for dirpath, _, files in os.walk(res):
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(dirpath, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if os.path.basename(dirpath).startswith('values'):
                fixed = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                fixed = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', fixed)
            else:
                fixed = text.replace('"@id/', '"@+id/')
            if fixed != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(fixed)


def unpack_aars():
    aars_dir = os.path.join(OUT, 'aars')
    unpacked = os.path.join(OUT, 'aar')
    libs = []
    for name in sorted(os.listdir(aars_dir)) if os.path.isdir(aars_dir) else []:
        if not name.endswith('.aar'):
            continue
        aar = os.path.join(aars_dir, name)
        dest = os.path.join(unpacked, name[:-4])
        stamp = os.path.join(dest, '.stamp')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            if os.path.isdir(os.path.join(dest, 'res')):
                fix_values(os.path.join(dest, 'res'))
            open(stamp, 'w').close()
        package = None
        manifest = os.path.join(dest, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            with open(manifest, encoding='utf-8') as f:
                m = re.search(r'package="([^"]+)"', f.read())
                package = m.group(1) if m else None
        jars = [os.path.join(dest, 'classes.jar')] if os.path.exists(os.path.join(dest, 'classes.jar')) else []
        libdir = os.path.join(dest, 'libs')
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith('.jar')]
        res = os.path.join(dest, 'res')
        libs.append((name[:-4], package, jars, res if os.path.isdir(res) and os.listdir(res) else None))
    merged = os.path.join(OUT, 'aar-classes.jar')
    jars = [j for lib in libs for j in lib[2]]
    if not os.path.exists(merged) or any(os.path.getmtime(j) > os.path.getmtime(merged) for j in jars) \
            or '%d jetified' % len(jars) != (open(merged + '.count').read() if os.path.exists(merged + '.count') else ''):
        seen = set()
        with zipfile.ZipFile(merged + '.tmp', 'w', zipfile.ZIP_STORED) as out:
            for jar in jars:
                with zipfile.ZipFile(jar) as z:
                    for info in z.infolist():
                        if info.filename in seen or info.filename.startswith('META-INF/MANIFEST'):
                            continue
                        seen.add(info.filename)
                        data = z.read(info.filename)
                        if info.filename.endswith('.class'):
                            data = jetify_class(data)
                            info.filename = jetify_name(info.filename)
                        out.writestr(info, data)
        os.replace(merged + '.tmp', merged)
        with open(merged + '.count', 'w') as f:
            f.write('%d jetified' % len(jars))
    return libs


# Older libraries (mosby3, MaterialEditText) still name these support-library classes; they get the
# AndroidX names, as Jetifier would give them. Support-package classes that AndroidX itself ships
# keep their names.
JETIFY = {'android/support/annotation/' + n: 'androidx/annotation/' + n
          for n in ('MainThread', 'NonNull', 'Nullable', 'UiThread')}
JETIFY.update({'android/support/v4/app/' + n: 'androidx/fragment/app/' + n
               for n in ('BackstackAccessor', 'DialogFragment', 'Fragment', 'FragmentActivity')})
JETIFY.update({'android/support/v4/os/' + n: 'androidx/core/os/' + n
               for n in ('ParcelableCompat', 'ParcelableCompatCreatorCallbacks')})
JETIFY.update({'android/support/v4/util/ArrayMap': 'androidx/collection/ArrayMap',
               'android/support/v4/view/AbsSavedState': 'androidx/customview/view/AbsSavedState',
               'android/support/v7/app/AppCompatActivity': 'androidx/appcompat/app/AppCompatActivity'})
JETIFY.update({'android/support/v7/widget/' + n: 'androidx/appcompat/widget/' + n
               for n in ('AppCompatEditText', 'AppCompatAutoCompleteTextView', 'AppCompatMultiAutoCompleteTextView')})


def jetify_text(text):
    return re.sub(r'android/support/[\w/]+', lambda m: JETIFY.get(m.group(0), m.group(0)), text)


def jetify_name(name):
    return jetify_text(name[:-len('.class')]) + '.class'


def jetify_class(data):
    """Renames the support-library classes in the constant pool of one class file."""
    if b'android/support/' not in data:
        return data
    import struct
    count = struct.unpack('>H', data[8:10])[0]
    out, i, index = [data[:10]], 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            raw = data[i + 3:i + 3 + length]
            if b'android/support/' in raw:
                raw = jetify_text(raw.decode('latin-1')).encode('latin-1')
            out.append(bytes([1]) + struct.pack('>H', len(raw)) + raw)
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3,
                    17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
            if tag in (5, 6):
                index += 1
        index += 1
    out.append(data[i:])
    return b''.join(out)


def run_aapt(libs, packages):
    gen = os.path.join(OUT, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted((packages | {lib[1] for lib in libs if lib[1] and lib[3]}) - {APP_PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '-F', os.path.join(OUT, 'resources.ap_'), '--extra-packages', ':'.join(extra)]
    for res in [os.path.join(ROOT, 'src/main/res')] + [lib[3] for lib in libs if lib[3]]:
        if os.path.isdir(res):
            cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit('aapt failed')
    target = os.path.join(OUT, 'src', 'R')
    shutil.copytree(gen, target)


def test_config():
    folder = os.path.join(OUT, 'test-config', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(OUT, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    os.makedirs(OUT, exist_ok=True)
    staged = stage_sources()
    libs = unpack_aars()
    run_aapt(libs, r_packages(staged))
    test_config()
    print('prepare: %d sources staged, %d libraries' % (len(staged), len(libs)))


if __name__ == '__main__':
    main()
