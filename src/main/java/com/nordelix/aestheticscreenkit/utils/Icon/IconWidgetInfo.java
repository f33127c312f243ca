/*
 * Holds an icon widget's label, target package and compressed icon bytes, carried from IconUtils
 * to IconWidget as broadcast extras. toBundle and fromBundle use the same three keys, so a round
 * trip restores every field; a key that is missing yields null. The byte array is kept as passed
 * and is not copied.
 */
package com.nordelix.aestheticscreenkit.utils.Icon;

import android.os.Bundle;

class IconWidgetInfo {
    final String name;
    final String packageName;
    final byte[] bytesIcon;

    public IconWidgetInfo(String name, String packageName, byte[] bytesIcon) {
        this.name = name;
        this.packageName = packageName;
        this.bytesIcon = bytesIcon;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("packageName", packageName);
        bundle.putByteArray("bytesIcon", bytesIcon);
        return bundle;
    }

    public static IconWidgetInfo fromBundle(Bundle bundle) {
        String name = bundle.getString("name");
        String packageName = bundle.getString("packageName");
        byte[] bytesIcon = bundle.getByteArray("bytesIcon");
        return new IconWidgetInfo(name, packageName, bytesIcon);
    }
}
