package com.pritefen.xiaohuaguanjia.models.output;

/**
 * The reply of /mobile/user/glance, which nothing reads beyond the envelope.
 */
public class GlanceRes extends BaseTowOutput {

}
