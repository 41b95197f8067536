// Stand-in for the news portal's API, which can't be reached here; it is not the real service.
// It answers GET /navigation/ (whatever the query) with the JSON menu read from the given file,
// on localhost at the port of the app's api_url setting (src/main/res/values/values.xml).
// Run: java stubs/MenuStub.java stubs/menu.json
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class MenuStub {

    public static void main(String[] args) throws Exception {
        final byte[] menu = Files.readAllBytes(Paths.get(args[0]));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        server.createContext("/navigation/", exchange -> {
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, menu.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(menu);
                }
            }
            exchange.close();
        });
        server.start();
        System.out.println("Menu stub serving " + args[0] + " at http://localhost:8089/navigation/");
    }
}
