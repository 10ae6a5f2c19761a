/*
 * Subclass whose override of s ignores the error argument it receives and changes no state.
 */
package app.ui.listeners;

import queen.newyear.photoeditor.activity.EnterActivity;

public class EnterAdStateListener extends g.c.b.a.a.c {
    public EnterAdStateListener(final EnterActivity enterActivity) {

    }

    @Override
    public void s(g.c.b.a.a.o error) {
    }
}
