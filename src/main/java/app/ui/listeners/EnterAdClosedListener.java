/*
 * Subclass whose override of a has an empty body, so calling it changes no state.
 */
package app.ui.listeners;

import queen.newyear.photoeditor.activity.EnterActivity;

public class EnterAdClosedListener extends g.c.b.a.a.u.a {
    public EnterAdClosedListener(EnterActivity enterActivity) {

    }

    @Override
    public void a() {
    }
}
