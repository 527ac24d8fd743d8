/*
 * Starts one TLS server lazily, retrying random loopback addresses until one binds, and rewrites
 * the hosts file on every read of server.
 */
package app.bridavex.taskeep

import app.bridavex.taskeep.backend.BackendServer
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.nio.file.Path
import kotlin.random.Random

/**
 * The backend stand-in, started once for the whole test run on port 443 of a loopback address of
 * its own; the hosts file that surefire's argLine names points the app's host names at it, and the
 * trust store beside the key store holds its certificate. Robolectric gives some test classes a
 * sandbox of their own, each with its own stand-in: the hosts file points at the one of the sandbox
 * that asks last (surefire's argLine keeps the JVM from caching the address).
 */
object Backend {
    private var address: InetAddress? = null

    val server: BackendServer
        get() = started.also { File(System.getProperty("jdk.net.hosts.file")).writeText("${address!!.hostAddress} ${BackendServer.HOSTS.joinToString(" ")}\n") }

    private val started: BackendServer by lazy {
        val keyStore = Path.of(System.getProperty("backend.keyStore"))
        generateSequence { InetAddress.getByAddress(byteArrayOf(127, 0, Random.nextInt(1, 250).toByte(), Random.nextInt(2, 250).toByte())) }
            .firstNotNullOf { address ->
                try {
                    BackendServer().startTls(address, 443, keyStore).also { this.address = address }
                } catch (e: BindException) {
                    null
                }
            }
    }
}
