package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

/**
 * 帖子发布成功事件
 */

public class PostingEvent implements Serializable {
}
