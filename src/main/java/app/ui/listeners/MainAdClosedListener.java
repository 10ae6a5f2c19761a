/*
 * Subclass whose override of a has an empty body, so calling it changes no state.
 */
package app.ui.listeners;

import queen.newyear.photoeditor.activity.MainActivity;

public class MainAdClosedListener extends g.c.b.a.a.u.a {
    public MainAdClosedListener(MainActivity mainActivity) {

    }

    @Override
    public void a() {
    }
}
