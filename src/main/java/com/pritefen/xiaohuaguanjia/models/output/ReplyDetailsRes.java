/*
 * Response type that carries a PostList payload in data, next to the fields inherited from
 * BaseTowOutput.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.PostList;

public class ReplyDetailsRes extends BaseTowOutput {
    private PostList data;

    public PostList getData() {
        return data;
    }

    public void setData(PostList data) {
        this.data = data;
    }
}
