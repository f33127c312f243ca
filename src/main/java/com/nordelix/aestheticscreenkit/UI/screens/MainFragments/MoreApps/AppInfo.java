/*
 * Holds one promoted app's name, icon and cover image URLs and store package name. It is built
 * from a JSON object, and MoreAppsAdapter reads its package-private fields directly.
 */
package com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MoreApps;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo {
	String appName;
	String iconUrl;
	String coverUrl;
	String packageName;

	public AppInfo(String appName, String iconUrl, String coverUrl, String packageName) {
		this.appName = appName;
		this.iconUrl = iconUrl;
		this.coverUrl = coverUrl;
		this.packageName = packageName;
	}

	/**
	 * All four keys must be present; if getString throws for any of them, the method returns null
	 * instead, so callers get either a full object or null.
	 */
	public static AppInfo fromJSON(JSONObject jsonObject) {
		try {
			return new AppInfo(
					jsonObject.getString("appName"),
					jsonObject.getString("iconUrl"),
					jsonObject.getString("coverUrl"),
					jsonObject.getString("packageName")
			);
		} catch (JSONException e) {
			return null;
		}
	}

	@Override
	public String toString() {
		return "AppInfo{" +
				"appName='" + appName + '\'' +
				", iconUrl='" + iconUrl + '\'' +
				", coverUrl='" + coverUrl + '\'' +
				", packageName='" + packageName + '\'' +
				'}';
	}
}
