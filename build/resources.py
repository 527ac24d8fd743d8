#!/usr/bin/env python3
"""Build helper, run by Maven in generate-sources (see pom.xml).

Arguments: the build folder (target) and the build set's file (build/sources.txt).
1. The build set: each path in the build set's file (a folder or a file under src/main/java or
   stubs/<name>; a line starting with '!' leaves a path out) is linked into target/src-set.
2. The AARs that Maven copied to target/aars: their classes (and libs/*.jar) unzipped into
   .mvn/lib/aar-classes.jar, which pom.xml names as a system dependency.
3. Resources: every AAR's res and src/main/res compiled with aapt2, linked with
   src/main/AndroidManifest.xml into target/robolectric/resources.apk; R classes for the app's
   packages from aapt2 and for each library from its R.txt with the final ids; the properties file
   through which Robolectric finds the apk.
"""
import os, re, shutil, subprocess, sys, zipfile
from concurrent.futures import ThreadPoolExecutor

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
SOURCES = sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, 'build', 'sources.txt')
AARS = os.path.join(TARGET, 'aars')
FRAMEWORK = os.path.join(TARGET, 'aapt', 'framework.jar')  # android-all 12, see pom.xml
APP_PACKAGES = ['app.bridavex.taskeep', 'ir.bridavex.standardcomponent']
# Trees that the first commit holds as sources and that no R is generated for.
KEEP_R = {'com.google.android.play.corecommon'}
MAX_API = 31  # the newest API level that FRAMEWORK knows


def build_set():
    out = os.path.join(TARGET, 'src-set')
    shutil.rmtree(out, ignore_errors=True)
    include, exclude = [], []
    with open(SOURCES) as f:
        for line in f:
            line = line.split('#')[0].strip()
            if line:
                (exclude if line.startswith('!') else include).append(line.lstrip('!'))

    def root_of(path):
        if (path + '/').startswith('src/main/java/'):
            return 'src/main/java'
        parts = path.split('/')
        return '/'.join(parts[:2])

    def excluded(path):
        return any(path == e or path.startswith(e.rstrip('/') + '/') for e in exclude)

    for entry in include:
        base = os.path.join(ROOT, entry)
        files = [entry] if os.path.isfile(base) else [
            os.path.relpath(os.path.join(d, n), ROOT) for d, _, ns in os.walk(base) for n in ns]
        for path in files:
            if not path.endswith(('.kt', '.java')) or excluded(path):
                continue
            link = os.path.join(out, os.path.relpath(path, root_of(entry)))
            os.makedirs(os.path.dirname(link), exist_ok=True)
            if not os.path.lexists(link):
                os.symlink(os.path.join(ROOT, path), link)


def aar_classes(aars):
    jar_path = os.path.join(ROOT, '.mvn', 'lib', 'aar-classes.jar')
    names = os.path.join(ROOT, '.mvn', 'lib', 'aar-classes.txt')
    listing = '\n'.join(os.path.basename(a) for a in aars)
    if os.path.exists(names) and open(names).read() == listing:
        return
    seen = set()
    with zipfile.ZipFile(jar_path + '.new', 'w', zipfile.ZIP_STORED) as out:
        for aar in aars:
            with zipfile.ZipFile(aar) as z:
                for name in z.namelist():
                    if name != 'classes.jar' and not (name.startswith('libs/') and name.endswith('.jar')):
                        continue
                    with zipfile.ZipFile(z.open(name)) as jar:
                        for member in jar.namelist():
                            if member in seen or member.endswith('/') or (
                                    member.startswith('META-INF/') and not member.endswith('.kotlin_module')):
                                continue
                            seen.add(member)
                            out.writestr(member, jar.read(member))
    os.replace(jar_path + '.new', jar_path)
    with open(names, 'w') as f:
        f.write(listing)


def aapt2(*args):
    result = subprocess.run(['aapt2', *args], capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        raise SystemExit('aapt2 %s failed' % args[0])
    return result


def too_new(folder):
    return any(int(v) > MAX_API for v in re.findall(r'-v(\d+)', folder))


def unpack_res(aar, macros):
    """The AAR's res folder, API levels FRAMEWORK lacks left out, macros expanded."""
    name = os.path.basename(aar)[:-4]
    res = os.path.join(TARGET, 'aar-res', name)
    shutil.rmtree(res, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        for member in z.namelist():
            parts = member.split('/')
            if parts[0] == 'res' and len(parts) == 3 and parts[2] and not too_new(parts[1]):
                target = os.path.join(res, parts[1], parts[2])
                os.makedirs(os.path.dirname(target), exist_ok=True)
                data = z.read(member)
                if parts[2].endswith('.xml'):
                    data = expand_macros(data.decode('utf-8'), macros).encode('utf-8')
                with open(target, 'wb') as f:
                    f.write(data)
    return res


MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)


def collect_macros(aar, macros):
    with zipfile.ZipFile(aar) as z:
        for member in z.namelist():
            if member.startswith('res/values') and member.endswith('.xml'):
                macros.update(MACRO.findall(z.read(member).decode('utf-8')))


def expand_macros(text, macros):
    text = MACRO.sub('', text)
    return re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text) if '@macro/' in text else text


def compile_res(name, res):
    flat = os.path.join(TARGET, 'aapt', name + '.zip')
    if not os.path.exists(flat) or os.path.getmtime(flat) < newest(res):
        os.makedirs(os.path.dirname(flat), exist_ok=True)
        aapt2('compile', '--dir', res, '-o', flat)
    return flat


def newest(folder):
    return max([os.path.getmtime(os.path.join(d, n)) for d, _, ns in os.walk(folder) for n in ns] + [0])


def package_of(aar):
    with zipfile.ZipFile(aar) as z:
        return re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8')).group(1)


def r_txt(aar):
    with zipfile.ZipFile(aar) as z:
        return z.read('R.txt').decode('utf-8') if 'R.txt' in z.namelist() else ''


def write_library_r(package, symbols, ids, out):
    """R for a library: its own R.txt's names with the final link's values."""
    classes = {}
    for line in symbols.splitlines():
        m = re.match(r'(int\[\]|int) (\w+) (\w+) ', line)
        if m and (m.group(2), m.group(3)) in ids:
            kind, type_, name = m.groups()
            classes.setdefault(type_, []).append('    public static %s %s = %s;' % (kind, name, ids[(type_, name)]))
    folder = os.path.join(out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for type_, fields in classes.items():
            f.write('  public static final class %s {\n%s\n  }\n' % (type_, '\n'.join(fields)))
        f.write('}\n')


def resources(aars):
    macros = {}
    for aar in aars:
        collect_macros(aar, macros)
    with ThreadPoolExecutor() as pool:
        unpacked = list(pool.map(lambda a: (a, unpack_res(a, macros)), aars))
        flats = list(pool.map(lambda p: compile_res(os.path.basename(p[0])[:-4], p[1]),
                              [p for p in unpacked if os.path.isdir(p[1])]))
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    if os.path.isdir(app_res) and os.listdir(app_res):
        flats.append(compile_res('app', app_res))
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    out = os.path.join(TARGET, 'robolectric')
    os.makedirs(out, exist_ok=True)
    apk = os.path.join(out, 'resources.apk')
    symbols = os.path.join(TARGET, 'aapt', 'R.txt')
    args = ['link', '-I', FRAMEWORK, '--manifest', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
            '-o', apk, '--auto-add-overlay', '--no-version-vectors', '--java', r_dir,
            '--output-text-symbols', symbols, '--extra-packages', ':'.join(APP_PACKAGES[1:])]
    for flat in flats:
        args += ['-R', flat]
    aapt2(*args)
    ids = {}
    with open(symbols) as f:
        for line in f:
            m = re.match(r'(?:int\[\]|int) (\w+) (\w+) (.*)', line.strip())
            if m:
                ids[(m.group(1), m.group(2))] = m.group(3)
    done = set(APP_PACKAGES) | KEEP_R
    for aar in aars:
        package = package_of(aar)
        if package not in done:
            done.add(package)
            write_library_r(package, r_txt(aar), ids, r_dir)
    config = os.path.join(out, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (apk, os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), APP_PACKAGES[0]))


def main():
    build_set()
    aars = sorted(os.path.join(AARS, n) for n in os.listdir(AARS) if n.endswith('.aar'))
    aar_classes(aars)
    resources(aars)


if __name__ == '__main__':
    main()
