package com.fenberix.room.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * 替身: 厂商的版本更新服务器和文件服务器, 监听 127.0.0.1:80 (stubs/hosts 把厂商域名指到这里).
 * POST /service?m=UPDATE 按 HttpUpdateInfoPostRequest 的 JSON 协议回答; GET /名字 从目录取文件;
 * PUT /名字 把上传的文件存进目录. 提供哪个 jar 和版本由启动它的运行设定.
 */
public class VendorServer {
	private final File dir;
	private final HttpServer server;
	private String offerJar;
	private int offerVersion;
	private int offerForce;
	/** 更新接口回答的 HTTP 状态 */
	public int updateStatus = 200;
	/** 更新接口回答的 CMD */
	public int updateCmd = 101;

	private VendorServer(File dir) throws IOException {
		this.dir = dir;
		dir.mkdirs();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** 在 dir 上开服务, 放进无视频图片 */
	public static VendorServer start(File dir) throws IOException {
		VendorServer s = new VendorServer(dir);
		Files.copy(new File("stubs/vendor/novideo.png").toPath(), new File(dir, "novideo.png").toPath(),
				StandardCopyOption.REPLACE_EXISTING);
		return s;
	}

	/** 提供目录里的 jar 作为 version 版, force 1 为强制更新 */
	public void offer(String jarName, int version, int force) {
		offerJar = jarName;
		offerVersion = version;
		offerForce = force;
	}

	public File getDir() {
		return dir;
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		byte[] body;
		int status = 200;
		try (InputStream in = ex.getRequestBody()) {
			byte[] req = in.readAllBytes();
			String name = ex.getRequestURI().getPath().substring(1);
			File file = new File(dir, name);
			if ("POST".equals(ex.getRequestMethod()) && "service".equals(name)) {
				status = updateStatus;
				body = update(new String(req, "UTF-8")).getBytes("UTF-8");
			} else if ("PUT".equals(ex.getRequestMethod())) {
				Files.write(file.toPath(), req);
				body = new byte[0];
			} else if (file.isFile()) {
				body = Files.readAllBytes(file.toPath());
			} else {
				status = 404;
				body = new byte[0];
			}
		}
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}

	/** CMD 100 的请求里带着客户端当前版本, 有更新的 jar 时回 xUpdateDown */
	private String update(String json) {
		JsonObject info = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("OBJ")
				.getAsJsonObject("xUpdateInfo");
		JsonObject obj = new JsonObject();
		if (offerJar != null && offerVersion > info.get("version").getAsInt()) {
			JsonObject down = new JsonObject();
			down.addProperty("version", offerVersion);
			down.addProperty("force", offerForce);
			down.addProperty("file_url", "http://files.vendor.example/" + offerJar);
			down.addProperty("file_info", offerJar);
			obj.add("xUpdateDown", down);
		}
		JsonObject resp = new JsonObject();
		resp.addProperty("CMD", updateCmd);
		resp.add("OBJ", obj);
		return resp.toString();
	}
}
