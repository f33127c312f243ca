/*
 * Has no assertions: it prepares the host, follows the splash screen to MainActivity, then prints
 * the action bar title and one line per pack row, marked premium when premium_title is visible.
 */
package com.nordelix.aestheticscreenkit;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: launches the app under Robolectric, its host here, and prints what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Host.prepare();
        MainActivity main = Host.start();
        TextView title = main.getSupportActionBar().getCustomView().findViewById(R.id.text_view);
        ListView packs = main.findViewById(R.id.icons_list);
        System.out.println("MainActivity: " + title.getText());
        // Each row is built with a null convertView, so every pack is printed, not only the rows
        // the ListView has laid out.
        for (int i = 0; i < packs.getAdapter().getCount(); i++) {
            View row = packs.getAdapter().getView(i, null, packs);
            TextView name = row.findViewById(R.id.icon_title);
            boolean premium = row.findViewById(R.id.premium_title).getVisibility() == View.VISIBLE;
            System.out.println("  pack: " + name.getText() + (premium ? " (premium)" : ""));
        }
    }
}
