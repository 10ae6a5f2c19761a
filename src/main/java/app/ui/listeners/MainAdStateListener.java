/*
 * Subclass whose override of s ignores its error argument and changes no state.
 */
package app.ui.listeners;

import queen.newyear.photoeditor.activity.MainActivity;

public class MainAdStateListener extends g.c.b.a.a.c {
    public MainAdStateListener(MainActivity mainActivity) {
    }

    @Override
    public void s(g.c.b.a.a.o error) {
    }
}
