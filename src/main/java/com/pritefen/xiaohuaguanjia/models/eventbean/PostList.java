package com.pritefen.xiaohuaguanjia.models.eventbean;

/**
 * Named by a response model as its payload type; no code reads its fields.
 */
public class PostList {
}
