package com.pritefen.xiaohuaguanjia.models.eventbean;

/**
 * 如果是点赞，则展示
 * 如果是取消点赞，同时在「我的」页面，则不展示
 */
public class ClubShowPraiseEvent {
}
