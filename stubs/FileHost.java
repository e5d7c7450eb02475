package ir.quareto.engineering.huma;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Executors;

/**
 * Stand-in for the lesson servers (audio, pictures, attachments) that this machine cannot reach.
 * A small HTTP file host on a port of this machine: a GET for any host name, sent to it as a proxy
 * (absolute URL, e.g. "GET http://mirror.example/class1.mp3") or directly ("GET /class1.mp3"),
 * gets the file under the folder it was given that has the URL's path, with its Content-Length;
 * anything else gets 404. Https is not served.
 *
 * Start: java stubs/FileHost.java PORT FOLDER
 * The app reaches it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 */
public class FileHost {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("FileHost: serving " + args[1] + " on 127.0.0.1:" + args[0]);
    }

    /** Serves folder on 127.0.0.1:port (0 takes a free one, see getAddress()) until stop(0). */
    public static HttpServer start(int port, File folder) throws IOException {
        File root = folder.getCanonicalFile();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try (HttpExchange ex = exchange) {
                File file = new File(root, ex.getRequestURI().getPath()).getCanonicalFile();
                if (!ex.getRequestMethod().equals("GET") || !file.toPath().startsWith(root.toPath()) || !file.isFile()) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                ex.sendResponseHeaders(200, file.length());
                try (OutputStream body = ex.getResponseBody()) {
                    Files.copy(file.toPath(), body);
                }
            }
        });
        // One thread per exchange: the app opens a second connection while the first one's
        // body is still unread.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }
}
