/*
 * Subclass whose override of a has an empty body, so calling it changes no state.
 */
package app.ui.listeners;

import queen.newyear.photoeditor.activity.MyImages;

public class MyImagesAdClosedListener extends g.c.b.a.a.u.a {
    public MyImagesAdClosedListener(MyImages myImages) {
    }

    @Override
    public void a() {

    }
}
