/*
 * Stand-in for the game's server, which is not here: a plain server on loopback that answers the
 * client's HTTP calls (the address JSON, version lines, server list, notices, login) and its socket
 * commands, with replies built from the request, the shipped tables (src/main/data) and what the
 * session set before. No game rules beyond that. Run it with `main`, or start it from a test.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class GameServer {
	/** The ports the shipped config (res/raw/config) and the server list name. */
	public static final int HTTP_PORT = 18480, SOCKET_PORT = 18481;

	/** The version lines' client type, min version, max version, config version, session code. */
	public static int minVersion = 1, maxVersion = 1, configVersion = 1, sessionCode = 0;

	final File dataDir;
	final Tables tables;
	private final Map<String, Account> accounts = new HashMap<>();
	private final List<Account> ladder = new ArrayList<>();
	/** The leagues. */
	final List<League> leagues = new java.util.concurrent.CopyOnWriteArrayList<>();

	public League leagueOf(Account account) {
		return account.league;
	}

	/** A new league of that leader. */
	public League league(Account leader, String name) {
		League league = new League(leagues.size() + 1, leader);
		league.name = name;
		league.description = "";
		leagues.add(league);
		leader.league = league;
		return league;
	}

	/** The world boss's damage by team. */
	public final Map<Account, Integer> bossDamage = new java.util.concurrent.ConcurrentHashMap<>();

	synchronized List<Map.Entry<Account, Integer>> bossRanking() {
		List<Map.Entry<Account, Integer>> ranking = new ArrayList<>(bossDamage.entrySet());
		ranking.sort(Map.Entry.<Account, Integer>comparingByValue().reversed());
		return ranking;
	}

	/** The server's own pictures, which the client fetches by name (from the project folder). */
	static final File IMAGES = new File("stubs/gameserver/img");
	/** The newer client's package that /game/download serves (a setting; none is served while it is null). */
	public static File download;

	/** Seconds added to the time the login tells the client (a setting, for trying the world boss's hours). */
	public static int clockShift;

	/** The big winner's pool, its last winner and prize. */
	int pool = 5000, prize;
	String winner = "";
	/** The charge orders made so far. */
	public final AtomicInteger orders = new AtomicInteger();
	/** The feedback players sent. */
	public final List<Map<String, String>> feedback = new java.util.concurrent.CopyOnWriteArrayList<>();
	/** The connections open now, and the last mail id given. */
	final List<Session> sessions = new java.util.concurrent.CopyOnWriteArrayList<>();
	private final AtomicInteger mailIds = new AtomicInteger();
	private HttpServer http;
	private ServerSocket socket;

	public GameServer(File dataDir) {
		this.dataDir = dataDir;
		this.tables = new Tables(dataDir);
	}

	/** The account of that name, made on its first login. */
	public synchronized Account account(String name) {
		return accounts.computeIfAbsent(name, n -> new Account(100001 + accounts.size(), tables));
	}

	/** The account of that user id or team name, or null. */
	Account find(int userId, String name) {
		return find(userId, account -> !name.isEmpty() && account.name.equals(name));
	}

	/** The account of that user id, or (with none) the one that signed in with that password, or null. */
	Account signedIn(int userId, String password) {
		return find(userId, account -> password.equals(account.password));
	}

	/** The account of that user id, or (with none) the first that `other` takes, or null. */
	private synchronized Account find(int userId, java.util.function.Predicate<Account> other) {
		for (Account account : accounts.values()) {
			if (userId != 0 ? account.userId == userId : other.test(account)) {
				return account;
			}
		}
		return null;
	}

	boolean online(Account account) {
		for (Session session : sessions) {
			if (session.account == account) {
				return true;
			}
		}
		return false;
	}

	/** Sends an update to each connection signed in to an account that `to` takes (after the reply, on the one answering). */
	void push(Session answering, java.util.function.Predicate<Account> to, byte[] update) {
		for (Session session : sessions) {
			if (session.account != null && to.test(session.account)) {
				session.push(answering, update);
			}
		}
	}

	/** Mails an account, telling its client at once when it is online (the client's 1025 update), unless no command is being answered. */
	void mail(Session answering, Account to, int kind, Account from, String text, int[][] entries) {
		Account.Mail mail = new Account.Mail(mailIds.incrementAndGet(), kind, from == null ? 10000 : from.userId,
				from == null ? "系统" : from.name, text, entries);
		to.mails.add(mail);
		if (answering != null) push(answering, account -> account == to, Commands.mailEntry(new Body().writeInt(0).writeInt(1025), mail).bytes());
	}

	/** The accounts that have a team, the highest level (then experience) first, as the client ranks them. */
	synchronized List<Account> ranking() {
		List<Account> teams = new ArrayList<>();
		for (Account account : accounts.values()) {
			if (!account.name.isEmpty()) {
				teams.add(account);
			}
		}
		teams.sort(Comparator.comparingInt(Account::level).thenComparingInt(a -> a.experience).reversed());
		return teams;
	}

	/** The arena's ladder, best first: teams join it at the bottom, in the ranking's order, when it is first asked for. */
	public synchronized List<Account> arena(Account account) {
		for (Account team : ranking()) {
			if (!ladder.contains(team)) {
				ladder.add(team);
			}
		}
		return ladder;
	}

	public static void main(String[] args) throws Exception {
		new GameServer(new File(args.length > 0 ? args[0] : "src/main/data")).start();
		System.out.println("stand-in game server on 127.0.0.1:" + HTTP_PORT + " (HTTP) and :" + SOCKET_PORT + " (socket)");
	}

	public GameServer start() throws IOException {
		InetAddress loopback = InetAddress.getLoopbackAddress();
		http = HttpServer.create(new InetSocketAddress(loopback, HTTP_PORT), 16);
		http.createContext("/", this::answer);
		http.start();
		socket = new ServerSocket(SOCKET_PORT, 16, loopback);
		socket.setReuseAddress(true);
		Thread accept = new Thread(() -> {
			while (!socket.isClosed()) {
				try {
					Socket client = socket.accept();
					Session connection = new Session(this, client);
					sessions.add(connection);
					Thread session = new Thread(connection, "stand-in session");
					session.setDaemon(true);
					session.start();
				} catch (IOException e) {
					// closed
				}
			}
		}, "stand-in accept");
		accept.setDaemon(true);
		accept.start();
		return this;
	}

	public void stop() throws IOException {
		http.stop(0);
		socket.close();
	}

	private void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		String base = "http://127.0.0.1:" + HTTP_PORT;
		File picture = new File(IMAGES, path.replace("/game/res/img/", "") + ".png"); // a picture the client does not ship, by its name
		byte[] body;
		String type = "text/plain; charset=utf-8";
		if (path.equals("/address")) {
			body = utf8("{\"login\":\"" + base + "/login?\",\"regist\":\"" + base + "/regist?\",\"pay\":\"" + base
					+ "/pay?\",\"bugs\":\"" + base + "/bugs?\",\"path\":\"game\"}");
		} else if (path.equals("/game/res/ver.txt")) {
			body = utf8("android," + minVersion + "," + maxVersion + "," + configVersion + "," + sessionCode + "\nnotice,3,stand-in\n");
		} else if (path.equals("/game/res/config.zip")) {
			body = zipData();
			type = "application/zip";
		} else if (path.equals("/game/serverlist")) {
			body = utf8("{\"list\":[{\"id\":1,\"address\":\"127.0.0.1\",\"port\":" + SOCKET_PORT
					+ ",\"desc\":\"一区 本地\",\"tip\":\"新服\"}]}");
		} else if (path.equals("/game/download") && download != null && download.isFile()) {
			// From the byte the client's RANGE header asks for, as a resumed download does.
			String range = exchange.getRequestHeaders().getFirst("RANGE");
			byte[] whole = Files.readAllBytes(download.toPath());
			int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D*(\\d+)-.*", "$1"));
			body = java.util.Arrays.copyOfRange(whole, from, whole.length);
			type = "application/vnd.android.package-archive";
		} else if (path.startsWith("/game/res/img/") && picture.isFile()) {
			body = Files.readAllBytes(picture.toPath());
			type = "image/png";
		} else if (path.equals("/game/gmlist")) {
			body = utf8("{\"list\":[]}");
		} else if (path.equals("/login") || path.equals("/regist")) {
			// The account is checked when it signs in on the socket.
			body = utf8("{\"code\":0,\"desc\":{\"acct\":\"" + query.getOrDefault("acct", "") + "\",\"pass\":\""
					+ query.getOrDefault("pass", "") + "\"}}");
		} else if (path.equals("/pay")) {
			// An order for a charge.csv product, to be paid on the platform; the payment credits nothing here.
			String[] product = tables.row("charge.csv", 0, Integer.parseInt(query.getOrDefault("buyid", "0")));
			body = utf8(product == null ? "{\"code\":1,\"desc\":\"商品不存在\"}"
					: "{\"code\":0,\"desc\":{\"orderid\":" + orders.incrementAndGet() + ",\"money\":" + product[1] + "}}");
		} else if (path.equals("/bugs")) {
			// A player's feedback (sid, uid, contact, content), posted as a form: kept.
			feedback.add(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
			body = utf8("{\"code\":0}");
		} else if (path.equals("/notice") || path.equals("/help")) {
			body = utf8("<html><body><p>" + (path.equals("/notice") ? "欢迎来到本地服务器。" : "游戏帮助") + "</p></body></html>");
			type = "text/html; charset=utf-8";
		} else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(body);
		}
	}

	static Map<String, String> query(String raw) {
		Map<String, String> values = new LinkedHashMap<>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return values;
	}

	private byte[] zipData() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			for (File file : dataDir.listFiles()) {
				zip.putNextEntry(new ZipEntry(file.getName()));
				zip.write(Files.readAllBytes(file.toPath()));
				zip.closeEntry();
			}
		}
		return bytes.toByteArray();
	}

	static byte[] utf8(String text) {
		return text.getBytes(StandardCharsets.UTF_8);
	}
}
