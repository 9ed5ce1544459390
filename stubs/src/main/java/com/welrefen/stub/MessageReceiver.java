// Stand-in for the SMS gateway and the WeChat template-message API: records every POST and answers success.
package com.welrefen.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class MessageReceiver {

	/**
	 * Every POST gets this same success body, with code and errcode 0, whatever its path or body.
	 * The real WeChat template-message API instead answers a missing or invalid access token with
	 * a nonzero errcode.
	 */
	private static final byte[] OK = "{\"code\":0,\"msg\":\"success\",\"errcode\":0,\"errmsg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);

	private final HttpServer server;
	private final List<String> messages = new ArrayList<>();

	private MessageReceiver(HttpServer server) {
		this.server = server;
	}

	public static MessageReceiver start(int port) {
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			MessageReceiver receiver = new MessageReceiver(server);
			server.createContext("/", receiver::handle);
			server.start();
			return receiver;
		} catch (IOException e) {
			throw new IllegalStateException("cannot start MessageReceiver on port " + port, e);
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
				exchange.sendResponseHeaders(405, -1);
				return;
			}
			String path = exchange.getRequestURI().getPath();
			String body = read(exchange.getRequestBody());
			synchronized (messages) {
				messages.add(path + " " + body);
			}
			byte[] line = ("received " + path + " " + body + "\n").getBytes(StandardCharsets.UTF_8);
			synchronized (System.out) {
				System.out.write(line, 0, line.length);
				System.out.flush();
			}
			exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
			exchange.sendResponseHeaders(200, OK.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(OK);
			}
		} finally {
			exchange.close();
		}
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) != -1; ) buf.write(b, 0, n);
		return new String(buf.toByteArray(), StandardCharsets.UTF_8);
	}

	public List<String> getMessages() {
		synchronized (messages) {
			return new ArrayList<>(messages);
		}
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
	}
}
