package server;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

/**
 * 应用服务器（…/3/mobile.do）的替身，答案由数据目录中的文件算出：act=version读version.properties，
 * act=nearby给出merchants.csv中离lat、lng五公里内的商家（近的在前），act=shake随机给出一个商家。
 * 用法：MobileServer 端口 数据目录
 */
public class MobileServer {

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), Paths.get(args[1]));
	}

	public static HttpServer start(int port, Path dataDir) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/3/mobile.do", exchange -> {
			int status = 200;
			String body;
			try {
				body = answer(exchange.getRequestURI().getQuery(), dataDir);
			} catch (RuntimeException e) {
				status = 400;
				body = e.toString();
			}
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		return server;
	}

	private static String answer(String rawQuery, Path dataDir) throws IOException {
		Map<String, String> query = new HashMap<>();
		for (String pair : rawQuery.split("&")) {
			String[] keyValue = pair.split("=", 2);
			query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
		}
		String act = query.get("act");
		if ("version".equals(act)) {
			Properties version = new Properties();
			try (Reader reader = Files.newBufferedReader(dataDir.resolve("version.properties"))) {
				version.load(reader);
			}
			return new Gson().toJson(version);
		}
		List<String[]> merchants = new ArrayList<>();
		for (String line : Files.readAllLines(dataDir.resolve("merchants.csv"))) {
			merchants.add(line.split(","));
		}
		if ("shake".equals(act)) {
			Collections.shuffle(merchants);
			return merchants.get(0)[0] + "\n" + merchants.get(0)[1];
		}
		if (!"nearby".equals(act)) {
			throw new IllegalArgumentException("act: " + act);
		}
		double lat = Double.parseDouble(query.get("lat")), lng = Double.parseDouble(query.get("lng"));
		merchants.sort(Comparator.comparingDouble(m -> distance(m, lat, lng)));
		List<Map<String, Object>> nearby = new ArrayList<>();
		for (String[] m : merchants) {
			if (distance(m, lat, lng) <= 5000) {
				nearby.add(Map.of("name", m[0], "address", m[1], "latitude", Double.valueOf(m[2]), "longitude", Double.valueOf(m[3])));
			}
		}
		return new Gson().toJson(nearby);
	}

	/**
	 * @return 商家到某点的球面距离（米）
	 */
	private static double distance(String[] merchant, double lat, double lng) {
		double lat2 = Double.parseDouble(merchant[2]), lng2 = Double.parseDouble(merchant[3]);
		double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat) / 2), 2) + Math.cos(Math.toRadians(lat))
				* Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng) / 2), 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(a));
	}

}
