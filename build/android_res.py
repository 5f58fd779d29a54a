#!/usr/bin/env python3
"""The Android step of the Maven build (phase generate-sources), run from the project's root.

Unpacks the AARs that maven-dependency-plugin copied to target/aar (target/aar-test for the
tests), puts their classes in target/classes (target/test-classes), compiles the app's res with
theirs through Debian's aapt into target/resources.ap_, compiles the app's and each library's R
class into target/classes, and writes the test_config.properties that Robolectric reads.
"""
import glob, os, re, shutil, subprocess, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.branorex.tipcalculator'
# Libraries that override others' resources come first (aapt keeps the first -S).
FIRST = ['material', 'appcompat']


def unpack(aar, classes):
    out = os.path.join('target', 'aar-x', os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in glob.glob(os.path.join(out, 'classes.jar')) + glob.glob(os.path.join(out, 'libs', '*.jar')):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes)
    return out


def rewrite(text, macros):
    """What aapt1 and API 29 reject in the libraries' res, rewritten."""
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    text = re.sub(r'\s*<macro name="[^"]*">[^<]*</macro>', '', text)
    text = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<dimen name=("[^"]*")>([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name=\1>\2</item>', text)
    text = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s*format="[^"]*"', '', m.group()), text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
    text = text.replace('<attr name="android:lStar"', '<attr name="android_lStar"')
    return text.replace('"@id/', '"@+id/')


def fixed_res(lib):
    src, dst = os.path.join(lib, 'res'), os.path.join(lib, 'res-fixed')
    if not os.path.isdir(src) or not os.listdir(src):
        return None
    if os.path.isdir(dst):
        return dst
    folders = [d for d in os.listdir(src) if not any(int(v) >= 30 for v in re.findall(r'-v(\d+)\b', d))]
    files = [os.path.join(d, f) for d in folders for f in os.listdir(os.path.join(src, d))]
    macros = {}
    for f in files:
        if f.startswith('values') and f.endswith('.xml'):
            with open(os.path.join(src, f), encoding='utf-8') as fh:
                macros.update(re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', fh.read()))
    lstar = False
    for f in files:
        os.makedirs(os.path.join(dst, os.path.dirname(f)), exist_ok=True)
        if not f.endswith('.xml'):
            shutil.copy(os.path.join(src, f), os.path.join(dst, f))
            continue
        with open(os.path.join(src, f), encoding='utf-8') as fh:
            text = fh.read()
        lstar = lstar or '<attr name="android:lStar"' in text
        with open(os.path.join(dst, f), 'w', encoding='utf-8') as fh:
            fh.write(rewrite(text, macros))
    if lstar:
        os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
        with open(os.path.join(dst, 'values', 'android_lstar.xml'), 'w') as fh:
            fh.write('<resources><attr name="android_lStar" format="float"/></resources>\n')
    return dst


def symbols(path):
    """(class, name) -> (type, value) of an R.txt."""
    table = {}
    with open(path) as fh:
        for line in fh:
            kind, cls, name, value = line.rstrip('\n').split(' ', 3)
            table[(cls, name)] = (kind, value)
    return table


def r_class(package, names, values):
    classes = {}
    for cls, name in names:
        if (cls, name) in values:
            kind, value = values[(cls, name)]
            value = 'new int[] ' + value if kind == 'int[]' else value
            classes.setdefault(cls, []).append(f'    public static final {kind} {name} = {value};')
    body = ''.join(f'  public static final class {c} {{\n' + '\n'.join(f) + '\n  }\n' for c, f in classes.items())
    path = os.path.join('target', 'r-src', *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as fh:
        fh.write(f'package {package};\n\npublic final class R {{\n{body}}}\n')
    return path


def main():
    for aar in glob.glob('target/aar-test/*.aar'):
        unpack(aar, 'target/test-classes')
    libs = [unpack(aar, 'target/classes') for aar in sorted(glob.glob('target/aar/*.aar'))]
    libs.sort(key=lambda lib: next((i for i, n in enumerate(FIRST) if os.path.basename(lib).startswith(n + '-1')), len(FIRST)))
    res = [r for r in map(fixed_res, libs) if r]
    shutil.rmtree('target/r-src', ignore_errors=True)
    os.makedirs('target/r-src')
    os.makedirs('target/assets', exist_ok=True)
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
                    '-I', FRAMEWORK, '-J', 'target/r-src', '--output-text-symbols', 'target/r-src',
                    '-F', 'target/resources.ap_', '-S', 'src/main/res'] + [a for r in res for a in ('-S', r)], check=True)
    values = symbols('target/r-src/R.txt')
    sources = [os.path.join('target', 'r-src', *PACKAGE.split('.'), 'R.java')]
    for lib in libs:
        txt = os.path.join(lib, 'R.txt')
        if os.path.isfile(txt) and os.path.getsize(txt):
            package = re.search(r'package="([^"]*)"', open(os.path.join(lib, 'AndroidManifest.xml')).read()).group(1)
            sources.append(r_class(package, symbols(txt), values))
    subprocess.run(['javac', '-nowarn', '-d', 'target/classes'] + sources, check=True)
    os.makedirs('target/test-classes/com/android/tools', exist_ok=True)
    root = os.getcwd()
    with open('target/test-classes/com/android/tools/test_config.properties', 'w') as fh:
        fh.write(f'android_merged_manifest={root}/src/main/AndroidManifest.xml\n'
                 f'android_resource_apk={root}/target/resources.ap_\n'
                 f'android_merged_assets={root}/target/assets\n'
                 f'android_custom_package={PACKAGE}\n')


if __name__ == '__main__':
    main()
