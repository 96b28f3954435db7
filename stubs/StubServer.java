/*
 * Stand-in for the app's server, serving files from a data folder:
 *   GET /User_Logo?id=X  the Base64 text of data/User_Logo/X.png (empty when there is none)
 *   GET /Name?key=value  data/Name/value.json
 *   any other path       the file under data/ (images)
 * 404 when the file is missing.
 * Run: java stubs/StubServer.java stubs/data 8090
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

public class StubServer {

	public static void main(String[] args) throws IOException {
		start(args[0], Integer.parseInt(args[1]));
	}

	/** Starts serving dir on port (0: any free port); the server's address tells the port. */
	public static HttpServer start(String dir, int port) throws IOException {
		final Path root = Paths.get(dir).toAbsolutePath().normalize();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", new HttpHandler() {

			@Override
			public void handle(HttpExchange exchange) throws IOException {
				answer(root, exchange);
			}
		});
		server.start();
		return server;
	}

	private static void answer(Path root, HttpExchange exchange) throws IOException {
		String name = exchange.getRequestURI().getPath().substring(1);
		String query = exchange.getRequestURI().getQuery();
		Path file = root.resolve(name);
		if (query != null && query.contains("=")) {
			file = file.resolve(query.substring(query.indexOf('=') + 1)
					+ (name.equals("User_Logo") ? ".png" : ".json"));
		}
		byte[] body = null;
		if (file.normalize().startsWith(root) && Files.isRegularFile(file)) {
			body = Files.readAllBytes(file);
		}
		if (name.equals("User_Logo")) {
			body = body == null ? new byte[0] : Base64.getEncoder().encode(body);
		}
		boolean empty = body == null || body.length == 0;
		exchange.sendResponseHeaders(body == null ? 404 : 200, empty ? -1 : body.length);
		if (!empty) {
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		}
		exchange.close();
	}
}
