/*
 * Holds one notification read by loadJson and tells whether it targets a given version code. Every
 * field uses the strict getters, so a missing key or a wrong type throws JSONException. Fields
 * read before that key keep their new values.
 */
package com.meldelia.zhaoqin.notification.notifyObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the server's notification list:
 * {"id":int, "title":"", "message":"", "url":"", "time":"epoch ms", "versionCodes":[int, ...]}
 */
public class NotifyObject {
	private int id;
	private String title;
	private String message;
	private String url;
	private String time;
	/**
	 * Each loadJson appends to this list, so loading twice into one object adds the codes again.
	 */
	private List<Integer> versionCodeList = new ArrayList<Integer>();

	public void loadJson(JSONObject json) throws JSONException {
		id = json.getInt("id");
		title = json.getString("title");
		message = json.getString("message");
		url = json.getString("url");
		time = json.getString("time");
		JSONArray versionCodes = json.getJSONArray("versionCodes");
		for (int i = 0; i < versionCodes.length(); ++i) {
			versionCodeList.add(versionCodes.getInt(i));
		}
	}

	/**
	 * Whether this notification is meant for the given app version.
	 */
	public boolean isVersionInVersionCodeList(int versionCode) {
		// The int is boxed and compared with equals, so 117 matches a stored 117.
		return versionCodeList.contains(versionCode);
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getUrl() {
		return url;
	}

	public String getTime() {
		return time;
	}
}
