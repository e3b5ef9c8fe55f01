/*
 * Turns a string's MD5 digest into text: md5Hex gives 32 lowercase hex characters, and
 * md5DashedUpper gives uppercase byte pairs joined by dashes.
 */
package com.pritefen.xiaohuaguanjia.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/*
 * 32位小写MD5
 *
 */
public class getMD5_32small {
	public static String md5Hex(String inStr) {
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			return "";
		}
		// Encodes with the platform default charset, while md5DashedUpper uses UTF-8, so the two
		// can differ on non-ASCII input.
		md5.update(inStr.getBytes());
		byte[] digestData = md5.digest();
		StringBuffer hexString = new StringBuffer("");
		for (int i = 0; i < digestData.length; i++) {
			int num = digestData[i];
			// Bytes are signed, so -1 becomes 255 and prints "ff"; values under 16, such as 10,
			// get a leading zero and print "0a".
			if (num < 0)
				num += 256;
			if (num < 16)
				hexString.append("0");
			hexString.append(Integer.toHexString(num));
		}
		String result = hexString.toString();
		System.out.println("result: " + result);
		return result;
	}

	// 以"-"分隔的大写MD5，出错时返回原字符串
	public static String md5DashedUpper(String str) {
		MessageDigest md = null;
		String dstr = str;
		try {
			md = MessageDigest.getInstance("MD5");
			md.update(str.getBytes("UTF-8"));
			byte[] digest = md.digest();
			BigInteger bi = new BigInteger(1, digest);
			String hex = bi.toString(16);
			// BigInteger drops leading zeros, so this padding restores 32 characters; the loop
			// then writes 16 pairs and 15 dashes, 47 characters in all.
			while (hex.length() < 32) {
				hex = "0" + hex;
			}
			int len = hex.length();
			StringBuffer sb = new StringBuffer(len / 2 + len - 1);
			for (int i = 0; i < len; i += 2) {
				sb.append(hex.substring(i, i + 2));
				if (i + 2 < len) {
					sb.append("-");
				}
			}

			dstr = sb.toString().toUpperCase();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dstr;
	}

}
