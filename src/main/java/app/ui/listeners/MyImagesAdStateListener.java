/*
 * Subclass whose override of s ignores its error argument and changes no state.
 */
package app.ui.listeners;

import queen.newyear.photoeditor.activity.MyImages;

public class MyImagesAdStateListener extends g.c.b.a.a.c {
    public MyImagesAdStateListener(MyImages myImages) {
    }

    @Override
    public void s(g.c.b.a.a.o error) {
    }
}
