/*
 * Holds no fields or methods; MinePresenter only creates an instance.
 */
package com.pritefen.xiaohuaguanjia.ui.user.repository;

public class MineRepository {
}
