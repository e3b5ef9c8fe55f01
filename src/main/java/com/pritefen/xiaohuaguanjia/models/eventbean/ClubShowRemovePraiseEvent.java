package com.pritefen.xiaohuaguanjia.models.eventbean;

/**
 * 如果是自己取消点赞，而且是在"我的"页面，则不展示。
 */
public class ClubShowRemovePraiseEvent {
}
