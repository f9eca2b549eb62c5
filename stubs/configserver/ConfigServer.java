package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the remote config server, on this machine. Both config URLs take a POSTed
 * "packagename" and answer {"success":1,"data":[...]} from DIR/PACKAGE.json, or {"success":0} for
 * a package without a file there. "{host}" in the data becomes this server's host, so the
 * image URLs point at the placeholder images it serves under /images/.
 *
 * Run on its own: java -cp target/classes configserver.ConfigServer [port] [dir]
 */
public class ConfigServer {
    private final HttpServer server;
    private final File dir;

    public ConfigServer(int port, File dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/config.php", this::config);
        server.createContext("/apptechinfo/kurkureexperts.php", this::config);
        server.createContext("/images/", this::image);
        server.start();
    }

    /** http://127.0.0.1:PORT, the value for AdUnitIds.configHost. */
    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void config(HttpExchange exchange) throws IOException {
        String packageName = "";
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && keyValue[0].equals("packagename")) {
                packageName = URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8);
            }
        }
        File data = new File(dir, packageName + ".json");
        String reply = "{\"success\":0}";
        if (!packageName.isEmpty() && data.isFile()) {
            String entries = Files.readString(data.toPath()).replace("{host}", host().substring(7));
            reply = "{\"success\":1,\"data\":" + entries + "}";
        }
        send(exchange, "application/json", reply.getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        File file = new File(new File(dir, "images"), new File(exchange.getRequestURI().getPath()).getName());
        if (file.isFile()) {
            send(exchange, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = new File(args.length > 1 ? args[1] : "stubs/configserver");
        System.out.println("Config server stand-in at " + new ConfigServer(port, dir).host());
    }
}
