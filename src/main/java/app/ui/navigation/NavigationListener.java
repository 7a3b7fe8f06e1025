package app.ui.navigation;

import android.view.MenuItem;

import b.a.d.a.l;

import com.google.android.material.bottomnavigation.BottomNavigationView;


public class NavigationListener implements l.a_2 {
    public final BottomNavigationView view;

    public NavigationListener(BottomNavigationView view) {
        this.view = view;
    }

    @Override
    public void a(l menu) {

    }

    /**
     * Calls BottomNavigationView.a first, then returns true only when b(view) is set and its
     * listener rejects the item.
     */
    @Override
    public boolean a(l menu, MenuItem item) {
        BottomNavigationView.a(view);
        return BottomNavigationView.b(view) != null && !BottomNavigationView.b(view).a(item);
    }
}
