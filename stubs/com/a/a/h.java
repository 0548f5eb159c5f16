// Stand-in for the dialog library's button callback, under the obfuscated name the app calls
// (the library is not served). See README.
package com.a.a;

public abstract class h {

    /**
     * The positive button was pressed.
     */
    public void a(c dialog) {
    }

    /**
     * The negative button was pressed.
     */
    public void b(c dialog) {
    }

    /**
     * The neutral button was pressed.
     */
    public void c(c dialog) {
    }
}
