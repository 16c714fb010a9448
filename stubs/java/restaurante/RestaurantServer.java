// A small working replacement for the restaurant's server (the .php endpoints under
// /demorestaurante/), built on the JDK's com.sun.net.httpserver. The app reaches it through the
// JVM's http proxy setting, so requests are routed on the URI's path and the host is ignored.
// Dishes come from /restaurante/platos.tsv on the class path; reservations live in memory.
package restaurante;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RestaurantServer {

	private static final String PREFIX = "/demorestaurante/";

	private final int mesas;
	private final double precioMenu;
	private final int requestedPort;
	private final Map<String, List<String[]>> lists = new LinkedHashMap<>();
	private final Map<String, String[]> dishes = new HashMap<>();
	private final Map<Integer, Map<String, String>> reservations = new LinkedHashMap<>();
	private final byte[] image;
	private int nextId = 1;
	private HttpServer server;

	/** port 0 picks a free port; getPort() then tells which. */
	public RestaurantServer(int port, int mesas, double precioMenu) {
		this.requestedPort = port;
		this.mesas = mesas;
		this.precioMenu = precioMenu;
		try {
			loadDishes();
			image = readAll(resource("/restaurante/plato.jpg"));
		} catch (IOException e) {
			throw new IllegalStateException("cannot read the server's data files", e);
		}
	}

	public synchronized void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	public synchronized int getPort() {
		return server != null ? server.getAddress().getPort() : requestedPort;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
		RestaurantServer s = new RestaurantServer(port, 10, 12.5);
		s.start();
		System.out.println("RestaurantServer listening on port " + s.getPort());
	}

	// --- data ---

	private static InputStream resource(String name) throws IOException {
		InputStream in = RestaurantServer.class.getResourceAsStream(name);
		if (in == null) {
			throw new IOException("missing resource " + name);
		}
		return in;
	}

	/** Lines: list, id, nombre, descripcion, tipo, precio, tab-separated; # starts a comment. */
	private void loadDishes() throws IOException {
		try (BufferedReader r = new BufferedReader(new InputStreamReader(resource("/restaurante/platos.tsv"), StandardCharsets.UTF_8))) {
			String line;
			while ((line = r.readLine()) != null) {
				if (line.isBlank() || line.startsWith("#")) {
					continue;
				}
				String[] f = line.split("\t");
				if (f.length != 6) {
					throw new IOException("bad line in platos.tsv: " + line);
				}
				lists.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f);
				dishes.put(f[1], f);
			}
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		try (in) {
			return in.readAllBytes();
		}
	}

	// --- HTTP ---

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			Map<String, String> params = new HashMap<>();
			parseForm(ex.getRequestURI().getRawQuery(), params);
			parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
			if (path == null || !path.startsWith(PREFIX)) {
				send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
				return;
			}
			String name = path.substring(PREFIX.length());
			if (name.startsWith("Platos/") && name.endsWith(".jpg")) {
				String id = name.substring("Platos/".length(), name.length() - ".jpg".length());
				if (dishes.containsKey(id)) {
					send(ex, 200, "image/jpeg", image);
				} else {
					send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
				}
				return;
			}
			String json = answer(name, params);
			if (json == null) {
				send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
			} else {
				send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
			}
		} finally {
			ex.close();
		}
	}

	private static void parseForm(String s, Map<String, String> params) {
		if (s == null || s.isEmpty()) {
			return;
		}
		for (String pair : s.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** The JSON answer for one endpoint, or null for an unknown one. */
	private String answer(String name, Map<String, String> p) {
		if (name.equals("generales.php")) {
			return "[{\"numero\":1},{\"mesas\":" + mesas + ",\"preciomenu\":" + precioMenu + "}]";
		}
		if (name.equals("reservas.php")) {
			return "[{\"numero\":" + freeTables(p.get("dia"), p.get("hora")) + "}]";
		}
		if (name.equals("altareserva.php")) {
			Integer id = book(p);
			return id == null ? "[{\"numero\":0}]" : "[{\"numero\":1},{\"id\":" + id + "}]";
		}
		if (name.equals("cancelreserva.php")) {
			return "[{\"numero\":" + (cancel(p.get("id")) ? 1 : 0) + "}]";
		}
		if (name.endsWith(".php")) {
			List<String[]> list = lists.get(name.substring(0, name.length() - ".php".length()));
			if (list != null) {
				return dishList(list);
			}
		}
		return null;
	}

	private static String dishList(List<String[]> list) {
		StringBuilder sb = new StringBuilder("[{\"numero\":" + list.size() + "}");
		for (String[] f : list) {
			sb.append(",{\"id\":").append(Integer.parseInt(f[1]))
				.append(",\"nombre\":").append(quote(f[2]))
				.append(",\"descripcion\":").append(quote(f[3]))
				.append(",\"tipo\":").append(quote(f[4]))
				.append(",\"precio\":").append(Double.parseDouble(f[5]))
				.append('}');
		}
		return sb.append(']').toString();
	}

	private static String quote(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char ch : s.toCharArray()) {
			if (ch == '"' || ch == '\\') {
				sb.append('\\').append(ch);
			} else if (ch < 0x20) {
				sb.append(String.format("\\u%04x", (int) ch));
			} else {
				sb.append(ch);
			}
		}
		return sb.append('"').toString();
	}

	// --- reservations ---

	private synchronized int freeTables(String dia, String hora) {
		int taken = 0;
		for (Map<String, String> r : reservations.values()) {
			if (r.get("dia").equals(String.valueOf(dia)) && r.get("hora").equals(String.valueOf(hora))) {
				taken++;
			}
		}
		return mesas - taken;
	}

	/** Keeps the reservation (all it was sent) under a new id, or returns null when no table is free. */
	private synchronized Integer book(Map<String, String> p) {
		String dia = p.get("dia");
		String hora = p.get("hora");
		if (dia == null || hora == null || freeTables(dia, hora) <= 0) {
			return null;
		}
		int id = nextId++;
		reservations.put(id, new HashMap<>(p));
		return id;
	}

	private synchronized boolean cancel(String id) {
		try {
			return id != null && reservations.remove(Integer.valueOf(id.trim())) != null;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
