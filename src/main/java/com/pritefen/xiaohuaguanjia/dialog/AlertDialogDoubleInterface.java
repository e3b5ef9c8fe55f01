/*
 * Two-button dialog callbacks; AlertDialogUtil passes the clicked button's which code as the
 * argument.
 */
package com.pritefen.xiaohuaguanjia.dialog;

public interface AlertDialogDoubleInterface {

    void onConfirm(Object o);

    void onCancel(Object o);
}
