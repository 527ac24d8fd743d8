package app.bridavex.taskeep

import app.bridavex.taskeep.backend.BackendServer
import java.nio.file.Path

/**
 * The backend stand-in, started once for the whole test run on port 443 with the app's host names
 * (surefire's argLine points them and the trust store at it).
 */
object Backend {
    val server: BackendServer by lazy {
        BackendServer().startTls(443, Path.of(System.getProperty("backend.keyStore")))
    }
}
