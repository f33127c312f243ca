/*
 * Holds one theme pack's name, cover, premium flag and three lists of URLs. fromJSON reads all six
 * values from a JSON object and turns each of the three JSON arrays into a new list of strings
 * through toList.
 */
package com.nordelix.aestheticscreenkit.Models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class ThemePack {
    public String name;
    public String cover;
    public boolean isPremium;
    public ArrayList<String> iconsUrls;
    public ArrayList<String> wallpapersUrls;
    public ArrayList<String> widgetsUrls;

    public ThemePack(String name, String cover, boolean isPremium, ArrayList<String> iconsUrls,
                     ArrayList<String> wallpapersUrls, ArrayList<String> widgetsUrls) {
        this.name = name;
        this.cover = cover;
        this.isPremium = isPremium;
        this.iconsUrls = iconsUrls;
        this.wallpapersUrls = wallpapersUrls;
        this.widgetsUrls = widgetsUrls;
    }

    /**
     * All six keys are required. A missing key, or a value the getters can't convert, raises a
     * JSONException that becomes a null return, so callers must check for null.
     */
    public static ThemePack fromJSON(JSONObject jsonObject) {
        try {
            return new ThemePack(
                    jsonObject.getString("name"),
                    jsonObject.getString("cover"),
                    jsonObject.getBoolean("isPremium"),
                    toList(jsonObject.getJSONArray("iconsUrls")),
                    toList(jsonObject.getJSONArray("wallpapersUrls")),
                    toList(jsonObject.getJSONArray("widgetsUrls"))
            );
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Builds a fresh list in array order, and an empty array gives an empty list. A read error
     * propagates, so fromJSON rejects the whole pack rather than returning a partial one.
     */
    private static ArrayList<String> toList(JSONArray jsonArray) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++)
            list.add(jsonArray.getString(i));
        return list;
    }
}
