// Stand-in for the Tiny utility library: posts a JSON body over HTTP and returns the response body.
package com.welrefen.Tiny.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtil {

	public static String doPost(String url, String json) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				if (json != null) out.write(json.getBytes(StandardCharsets.UTF_8));
			}
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream buf = new ByteArrayOutputStream();
				byte[] b = new byte[4096];
				for (int n; (n = in.read(b)) != -1; ) buf.write(b, 0, n);
				return new String(buf.toByteArray(), StandardCharsets.UTF_8);
			}
		} finally {
			conn.disconnect();
		}
	}
}
