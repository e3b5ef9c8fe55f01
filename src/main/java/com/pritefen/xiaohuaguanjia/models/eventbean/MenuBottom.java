package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

/**
 * Held in a Serializable response model; no code reads its fields.
 */
public class MenuBottom implements Serializable {
}
