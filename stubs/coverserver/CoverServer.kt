// Stands in for the artist-cover web service (api.ArtistCoverApi): a loopback HTTP server drawing a PNG per artist.
package coverserver

import okhttp3.HttpUrl.Companion.toHttpUrl
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import kotlin.concurrent.thread

/** Answers GET /cover?artist=NAME with a 64 x 64 PNG in a colour drawn from NAME, anything else with 404. */
class CoverServer : Closeable {
    private val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())

    /** The artist names asked for, in order. */
    val requests = CopyOnWriteArrayList<String>()

    /** The address to give ArtistCoverApi.baseUrl. */
    val url = "http://127.0.0.1:${socket.localPort}/"

    init {
        thread(isDaemon = true, name = "CoverServer") {
            while (!socket.isClosed) runCatching { socket.accept().use(::answer) }
        }
    }

    private fun answer(client: Socket) {
        val reader = client.getInputStream().bufferedReader()
        val target = reader.readLine().split(" ")[1]
        while (!reader.readLine().isNullOrEmpty()) Unit
        val request = "$url${target.removePrefix("/")}".toHttpUrl()
        val artist = request.queryParameter("artist")
        val out = client.getOutputStream()
        if (request.encodedPath != "/cover" || artist == null) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
        } else {
            requests += artist
            val png = picture(artist)
            out.write("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: ${png.size}\r\nConnection: close\r\n\r\n".toByteArray())
            out.write(png)
        }
        out.flush()
    }

    private fun picture(artist: String): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val colour = artist.hashCode() and 0xFFFFFF
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, if (x + y < 64) colour else colour.inv() and 0xFFFFFF)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    override fun close() = socket.close()
}
