// Build step run by gmavenplus in generate-sources: unpacks each support AAR (its classes onto the
// class path), then runs Debian's aapt once for R (the app's and the libraries') and for
// target/resources.ap_, the resource package that Robolectric reads.
def target = new File(project.build.directory)
def ant = new groovy.ant.AntBuilder()
def resDirs = []
def packages = [] as Set
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aars/${a.artifactId}")
    ant.unzip(src: a.file, dest: dir)
    def test = a.scope == 'test'
    def classes = test ? project.build.testOutputDirectory : project.build.outputDirectory
    ([new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles() ?: [])).findAll { it.name.endsWith('.jar') && it.exists() }.each {
        ant.unzip(src: it, dest: classes)
    }
    if (test) return
    if (new File(dir, 'res').isDirectory()) resDirs << new File(dir, 'res').path
    def rTxt = new File(dir, 'R.txt')
    if (rTxt.exists() && rTxt.length() > 0) {
        packages << new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    }
}

def rDir = new File(project.properties['r.dir'])
rDir.deleteDir()
rDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res'] +
        resDirs.collectMany { ['-S', it] } +
        ['-I', project.properties['framework.res'], '-J', rDir.path,
         '--extra-packages', packages.sort().join(':'), '-F', new File(target, 'resources.ap_').path]
def proc = cmd.execute(null, project.basedir)
proc.waitForProcessOutput(System.out, System.err)
if (proc.exitValue() != 0) {
    throw new IllegalStateException('aapt failed: ' + cmd.join(' '))
}
