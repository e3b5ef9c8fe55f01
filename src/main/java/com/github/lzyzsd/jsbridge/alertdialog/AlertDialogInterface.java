package com.github.lzyzsd.jsbridge.alertdialog;

/**
 * The app's callback of a dialog with a single button: a(which) tells which button closed it.
 */
public interface AlertDialogInterface {
    /**
     * Implementations receive only the button identifier, not the dialog that closed.
     */
    void a(int which);
}
