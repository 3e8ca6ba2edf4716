/*
 * Stand-in for the app's content web server (it can't be had; see README). Listens on a loopback
 * port and answers /index.php/content with the items of the requested category, read from the
 * file of that name in stubs/content (Love.xml for category=Love), and 404 for a category it has
 * no file for. The app reaches it through the JVM's HTTP proxy setting.
 */
package content;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ContentServer {

    /**
     * Starts the server on that port (0 for any free one), serving the category files of dir.
     */
    public static HttpServer start(int port, final File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/index.php/content", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(dir, category(exchange.getRequestURI().getQuery()) + ".xml");
                boolean found = file.isFile();
                byte[] body = found ? Files.readAllBytes(file.toPath()) : "No such category".getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", found ? "text/xml; charset=utf-8" : "text/plain");
                exchange.sendResponseHeaders(found ? 200 : 404, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        return server;
    }

    static String category(String query) {
        String[] pairs = query == null ? new String[0] : query.split("&");
        for (int i = 0; i < pairs.length; i++) {
            if (pairs[i].startsWith("category=")) {
                return pairs[i].substring("category=".length());
            }
        }
        return "";
    }

    /**
     * Usage: ContentServer PORT, run from the project's folder.
     */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File("stubs/content"));
        System.out.println("Content server on 127.0.0.1:" + server.getAddress().getPort());
    }
}
