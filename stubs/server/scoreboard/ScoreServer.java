// Stand-in for the score server that SubmitScore posts to: POST /submit_score.php records
// the "json" header of each submission in order, prints it and answers 200.
// By itself: java stubs/server/scoreboard/ScoreServer.java (it listens on port 80).
package scoreboard;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScoreServer {

	public static final List<String> submissions = new CopyOnWriteArrayList<String>();

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/submit_score.php", exchange -> {
			if ("POST".equals(exchange.getRequestMethod())) {
				String json = exchange.getRequestHeaders().getFirst("json");
				submissions.add(json);
				System.out.println(json);
				exchange.sendResponseHeaders(200, -1);
			} else {
				exchange.sendResponseHeaders(405, -1);
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(80);
	}
}
