// Stand-in for the material library's BottomNavigationView: one item view (icon and title) per
// item of its app:menu; a tap goes to the menu's callback.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import b.a.d.a.l;

import app.ui.navigation.NavigationListener;

import meldadex.snaptubevideos.downloader.sna.R;

public class BottomNavigationView extends LinearLayout {
    public final l menu;
    public b_2 listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new l(new PopupMenu(context, this).getMenu());
        menu.callback = new NavigationListener(this);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{R.attr.menu});
        new MenuInflater(context).inflate(array.getResourceId(0, 0), menu.menu);
        array.recycle();
        for (int i = 0; i < menu.menu.size(); i++) {
            final MenuItem item = menu.menu.getItem(i);
            TextView itemView = new TextView(context);
            itemView.setText(item.getTitle());
            itemView.setGravity(Gravity.CENTER);
            itemView.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedItemId(item.getItemId());
                }
            });
            addView(itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(0);
    }

    public void setOnNavigationItemSelectedListener(b_2 listener) {
        this.listener = listener;
    }

    public void setItemIconTintList(ColorStateList tint) {
        for (int i = 0; i < getChildCount(); i++) {
            Drawable icon = ((TextView) getChildAt(i)).getCompoundDrawables()[1];
            icon.setTintList(tint);
        }
    }

    /** Asks the menu's callback, as a tap does; the item is selected when that returns false. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.menu.findItem(itemId);
        if (item != null && !menu.callback.a(menu, item)) {
            for (int i = 0; i < menu.menu.size(); i++) {
                if (menu.menu.getItem(i) == item) {
                    select(i);
                }
            }
        }
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            // Title colours come from fixed resources here, not from the view's item text colour
            // list as in the material view.
            menu.menu.getItem(i).setChecked(i == index);
            ((TextView) getChildAt(i)).setTextColor(getContext().getColor(i == index ? R.color.colorPrimary : R.color.dark_gray));
        }
    }

    public static l a(BottomNavigationView view) {
        return view.menu;
    }

    public static b_2 b(BottomNavigationView view) {
        return view.listener;
    }

    public interface b_2 {
        boolean a(MenuItem item);
    }
}
