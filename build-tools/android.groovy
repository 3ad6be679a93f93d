// Android steps of the Maven build (run by gmavenplus in generate-sources; see README.md):
// 1. source roots: the staged list (build-tools/staged-sources.txt) or, with -Pfull, every source;
// 2. each AAR: unzip classes.jar/res/manifest/R.txt into target/aars, rewrite res for aapt v1,
//    and put its classes.jar on the class path;
// 3. relocate the kotlin-android-extensions compiler plugin for kotlin-maven-plugin;
// 4. aapt: R classes into target/generated-sources/r and target/resources.ap_ for Robolectric;
// 5. target/classpath.txt (test class path) for build-tools/full-compile.sh.
import java.nio.file.*
import java.util.zip.*
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def props = project.properties
def full = props['build.mode'] == 'full'

// ---- 1. source roots
def mainRoots = ['src/main/java', 'stubs/java']
def testRoots = ['src/test/java', 'stubs/server']
project.compileSourceRoots.clear()
project.testCompileSourceRoots.clear()
if (full) {
    mainRoots.each { if (new File(base, it).isDirectory()) project.addCompileSourceRoot(new File(base, it).path) }
    testRoots.each { if (new File(base, it).isDirectory()) project.addTestCompileSourceRoot(new File(base, it).path) }
} else {
    def staged = new File(target, 'staged/main'), stagedTest = new File(target, 'staged/test')
    [staged, stagedTest].each { it.deleteDir(); it.mkdirs() }
    def patterns = new File(base, 'build-tools/staged-sources.txt').readLines()*.trim().findAll { it && !it.startsWith('#') }
    def outside = new File(base, 'build-tools/outside-build.txt').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
    def count = 0
    (mainRoots + testRoots).each { root ->
        def rootDir = new File(base, root)
        if (!rootDir.isDirectory()) return
        def out = root in mainRoots ? staged : stagedTest
        def matchers = patterns.findAll { it.startsWith(root + '/') }.collect {
            FileSystems.default.getPathMatcher('glob:' + it.substring(root.length() + 1))
        }
        if (!matchers) return
        rootDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            def rel = rootDir.toPath().relativize(f.toPath())
            if ((f.name.endsWith('.kt') || f.name.endsWith('.java')) && matchers.any { it.matches(rel) } && !((root + '/' + rel) in outside)) {
                def dest = out.toPath().resolve(rel.toString())
                Files.createDirectories(dest.parent)
                // a link keeps compiler messages pointing at the real file
                Files.createSymbolicLink(dest, f.toPath().toAbsolutePath())
                count++
            }
        }
    }
    log.info("staged sources: ${count} files (build-tools/staged-sources.txt)")
    project.addCompileSourceRoot(staged.path)
    project.addTestCompileSourceRoot(stagedTest.path)
}
def genDir = new File(props['android.gen.dir'])
project.addCompileSourceRoot(genDir.path)

// ---- 2. AARs
def aarRoot = new File(target, 'aars')
def resDirs = []
def rPackages = [] as LinkedHashSet
def aarHandler = new DefaultArtifactHandler('aar')
aarHandler.addedToClasspath = true
aarHandler.extension = 'aar'
aarHandler.language = 'java'

def rewriteRes = { File resDir ->
    resDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def dir = f.parentFile.name
        def text = f.getText('UTF-8'), orig = text
        if (dir.startsWith('values')) {
            // aapt v1 knows <item type="id">, not <id>
            text = text.replaceAll(/<id name="([^"]*)"\s*\/>/, '<item type="id" name="$1"/>')
            // aapt v1 refuses a format on android: attrs inside a styleable
            text = text.replaceAll(/<attr format="[^"]*" name="(android:[^"]*)"/, '<attr name="$1"')
            text = text.replaceAll(/<attr name="(android:[^"]*)" format="[^"]*"/, '<attr name="$1"')
        }
        if (dir.startsWith('layout')) text = text.replace('="@id/', '="@+id/')   // forward references
        if (text != orig) f.setText(text, 'UTF-8')
    }
}

aarRoot.mkdirs()
project.artifacts.findAll { it.type == 'aar' }.sort { it.groupId + ':' + it.artifactId }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    def done = new File(dir, '.done')
    if (!done.exists() || done.text != a.file.path) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                if (!(e.name == 'classes.jar' || e.name == 'AndroidManifest.xml' || e.name == 'R.txt' || e.name.startsWith('res/'))) return
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.withOutputStream { os -> os << zip.getInputStream(e) }
            }
        }
        if (new File(dir, 'res').isDirectory()) rewriteRes(new File(dir, 'res'))
        if (!new File(dir, 'classes.jar').exists()) {   // an AAR without classes
            new ZipOutputStream(new FileOutputStream(new File(dir, 'classes.jar'))).close()
        }
        done.text = a.file.path
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = aarHandler
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    def rtxt = new File(dir, 'R.txt')
    if (rtxt.exists() && rtxt.length() > 0) {
        def m = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)
        if (m.find()) rPackages << m.group(1)
    }
}

// Kotlin 1.7 cannot read the module files of test-only jars built by Kotlin 2 (Robolectric's):
// give the compiler copies without META-INF/*.kotlin_module
def stripped = new File(target, 'stripped'); stripped.mkdirs()
project.artifacts.findAll { it.scope == 'test' && it.file?.name?.endsWith('.jar') }.each { a ->
    def hasModule = new ZipFile(a.file).withCloseable { z -> z.entries().any { it.name.endsWith('.kotlin_module') } }
    if (!hasModule) return
    def out = new File(stripped, "${a.groupId}_${a.artifactId}.jar")
    if (!out.exists() || out.lastModified() < a.file.lastModified()) {
        new ZipFile(a.file).withCloseable { zip ->
            new ZipOutputStream(new FileOutputStream(out)).withCloseable { zos ->
                zip.entries().each { e ->
                    if (e.directory || e.name.endsWith('.kotlin_module')) return
                    zos.putNextEntry(new ZipEntry(e.name)); zos.write(zip.getInputStream(e).bytes); zos.closeEntry()
                }
            }
        }
    }
    a.file = out
}

// ---- 3. kotlin-android-extensions, relocated (org.jetbrains.kotlin.com.intellij -> com.intellij)
def extSrc = new File(target, 'tools/kotlin-android-extensions.jar')
def extOut = new File(target, 'tools/kotlin-android-extensions-relocated.jar')
if (extSrc.exists() && (!extOut.exists() || extOut.lastModified() < extSrc.lastModified())) {
    def remapper = new org.objectweb.asm.commons.Remapper() {
        String map(String name) {
            name.startsWith('org/jetbrains/kotlin/com/intellij/') ? name.substring('org/jetbrains/kotlin/'.length()) : name
        }
    }
    new ZipFile(extSrc).withCloseable { zip ->
        new ZipOutputStream(new FileOutputStream(extOut)).withCloseable { zos ->
            zip.entries().each { e ->
                if (e.directory) return
                byte[] bytes = zip.getInputStream(e).bytes
                def name = e.name
                if (name.endsWith('.class')) {
                    def cr = new org.objectweb.asm.ClassReader(bytes)
                    def cw = new org.objectweb.asm.ClassWriter(0)
                    cr.accept(new org.objectweb.asm.commons.ClassRemapper(cw, remapper), 0)
                    bytes = cw.toByteArray()
                    name = remapper.map(name.substring(0, name.length() - 6)) + '.class'
                }
                zos.putNextEntry(new ZipEntry(name)); zos.write(bytes); zos.closeEntry()
            }
        }
    }
}

// ---- 4. merged manifest (app + each AAR's permissions and components, app first) and aapt
def manifest = new File(target, 'AndroidManifest.xml')
def appManifestFile = new File(base, 'src/main/AndroidManifest.xml')
def dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance()
dbf.namespaceAware = true
def ANDROID = 'http://schemas.android.com/apk/res/android', TOOLS = 'http://schemas.android.com/tools'
def doc = dbf.newDocumentBuilder().parse(appManifestFile)
def appPackage = doc.documentElement.getAttribute('package')
def application = doc.getElementsByTagName('application').item(0)
def names = [] as Set
def byName = [:]
def elements = { node -> (0..<node.childNodes.length).collect { node.childNodes.item(it) }.findAll { it.nodeType == org.w3c.dom.Node.ELEMENT_NODE } }
def nameOf = { el -> def n = el.getAttributeNS(ANDROID, 'name'); n.startsWith('.') ? appPackage + n : n }
elements(doc.documentElement).each { names << it.tagName + ':' + nameOf(it) }
elements(application).each { names << it.tagName + ':' + nameOf(it); byName[it.tagName + ':' + nameOf(it)] = it }
def stripTools
stripTools = { el ->
    (0..<el.attributes.length).collect { el.attributes.item(it) }.findAll { it.namespaceURI == TOOLS || it.name == 'xmlns:tools' }.each { el.removeAttributeNode(it) }
    elements(el).each { stripTools(it) }
}
aarRoot.listFiles().sort().each { dir ->
    def mf = new File(dir, 'AndroidManifest.xml')
    if (!mf.exists()) return
    def lib = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(mf.getText('UTF-8').replace('${applicationId}', appPackage).getBytes('UTF-8')))
    def libPackage = lib.documentElement.getAttribute('package')
    def adopt = { el, parent, before ->
        if (el.getAttributeNS(TOOLS, 'node') == 'remove') return
        def n = el.getAttributeNS(ANDROID, 'name')
        if (n.startsWith('.')) el.setAttributeNS(ANDROID, 'android:name', libPackage + n)
        def key = el.tagName + ':' + el.getAttributeNS(ANDROID, 'name')
        if (key in names) {
            // a component declared again (tools:node="merge"): its new children join the first one,
            // e.g. work-runtime's WorkManagerInitializer under startup-runtime's InitializationProvider
            def first = byName[key]
            if (first == null) return
            def have = elements(first).collect { it.tagName + ':' + it.getAttributeNS(ANDROID, 'name') } as Set
            elements(el).findAll { !(it.tagName + ':' + it.getAttributeNS(ANDROID, 'name') in have) }.each {
                def child = doc.importNode(it, true); stripTools(child); first.appendChild(child)
            }
            return
        }
        names << key
        def copy = doc.importNode(el, true)
        stripTools(copy)
        parent.insertBefore(copy, before)
        if (parent == application) byName[key] = copy
    }
    elements(lib.documentElement).findAll { it.tagName == 'uses-permission' }.each { adopt(it, doc.documentElement, application) }
    def libApp = lib.getElementsByTagName('application').item(0)
    if (libApp != null) elements(libApp).each { adopt(it, application, null) }
}
def tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer()
def mergedText = new StringWriter()
tf.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(mergedText))
if (!manifest.exists() || manifest.text != mergedText.toString()) manifest.text = mergedText.toString()

def appRes = new File(props['android.res.dir'])
def assets = new File(base, 'src/main/assets')
def apk = new File(target, 'resources.ap_')
def extra = (['androidx.hilt', 'com.rennetec.libraries', 'com.fenvolin.visionlibrary'] + rPackages).join(':')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
           '-I', props['android.framework.res'], '-J', genDir.path, '-F', apk.path, '--extra-packages', extra]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
if (assets.isDirectory()) cmd += ['-A', assets.path]
// skip aapt when no input changed since the last run
def stamp = new File(target, 'aapt.stamp')
def newest = { File f -> if (!f.exists()) return 0L; long t = f.lastModified(); if (f.isDirectory()) f.eachFileRecurse { t = Math.max(t, it.lastModified()) }; t }
def key = cmd.join(' ') + '|' + [manifest, appRes, assets].collect { newest(it) }.join(',')
if (!(stamp.exists() && stamp.text == key && apk.exists() && genDir.isDirectory())) {
    genDir.deleteDir(); genDir.mkdirs()
    def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def outText = p.inputStream.getText('UTF-8')
    if (p.waitFor() != 0) {
        log.error(outText)
        throw new RuntimeException('aapt failed (messages above; file:line of each error)')
    }
    stamp.text = key
    log.info("aapt: R for ${rPackages.size() + 3} packages in ${genDir}")
}

// ---- 5. class path for build-tools/full-compile.sh
def cp = project.testClasspathElements.findAll { !it.endsWith('/classes') && !it.endsWith('/test-classes') }
new File(target, 'classpath.txt').text = cp.join(File.pathSeparator)
