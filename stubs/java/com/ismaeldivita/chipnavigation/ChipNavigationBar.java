/*
 * Stand-in for com.ismaeldivita.chipnavigation.ChipNavigationBar (chip-navigation-bar, not served here).
 * Written from the app's callers: the layout attribute cnb_menuResource names a menu; each item shows
 * as a chip (icon and title); setItemSelected marks one (a tinted background) and tells the listener;
 * tapping a chip selects it.
 */
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class ChipNavigationBar extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    private OnItemSelectedListener listener;

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChipNavigationBar);
        int menuRes = a.getResourceId(R.styleable.ChipNavigationBar_cnb_menuResource, 0);
        a.recycle();
        if (menuRes == 0) return;

        PopupMenu popupMenu = new PopupMenu(context, this);
        popupMenu.inflate(menuRes);
        Menu menu = popupMenu.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // In this stub each chip always shows its title beside its icon, unlike the library,
            // where an unselected chip shows only its icon and the title appears when it is
            // selected.
            TextView chip = new TextView(context);
            chip.setId(item.getItemId());
            chip.setText(item.getTitle());
            chip.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
            chip.setGravity(Gravity.CENTER);
            chip.setBackgroundResource(R.drawable.cnb_chip);
            chip.setOnClickListener(v -> setItemSelected(v.getId(), true));
            addView(chip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setItemSelected(int id, boolean isSelected) {
        for (int i = 0; i < getChildCount(); i++) {
            View chip = getChildAt(i);
            chip.setSelected(isSelected ? chip.getId() == id : chip.isSelected() && chip.getId() != id);
        }
        if (isSelected && listener != null)
            listener.onItemSelected(id);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
