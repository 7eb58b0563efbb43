package com.quavafen.template;

import unnamed.StringCipher;

/**
 * @Note 字符串解密工具类，用于解密应用中的加密字符串
 */
public final class StringDecryptor {

	// 使用 StringCipher 类进行解密操作的实例
	private static final StringCipher decryptor = new StringCipher();

	/**
	 * 解密标志位
	 * @param encryptedValue 加密的字符串
	 * @return 解密后的标志位 true/false
	 */
	public static boolean decryptFlag(String encryptedValue) {
		// 调用 decryptor 的方法解密标志位
		return decryptor.decryptFlag(encryptedValue, "-1388781332");
	}

	/**
	 * 解密普通字符串
	 * @param encryptedValue 加密的字符串
	 * @return 解密后的字符串
	 */
	public static String decryptString(String encryptedValue) {
		// 调用 decryptor 的 decrypt 方法解密普通字符串
		return decryptor.decrypt(encryptedValue, "-1388781332");
	}

	/**
	 * 解密文本字符串
	 * @param encryptedValue 加密的字符串
	 * @return 解密后的文本字符串
	 */
	public static String decryptText(String encryptedValue) {
		// 调用 decryptor 的 decryptText 方法解密文本字符串
		return decryptor.decryptText(encryptedValue, "-1388781332");
	}

	public static String decrypt(String encryptedValue) {
		return decryptString(encryptedValue);
	}
}
