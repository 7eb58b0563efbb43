package com.quavafen.template;

/** The string decoder under another name: see StringDecryptor. */
public final class StringCipher {

	/**
	 * decrypt and decode make the same call; either name works.
	 */
	public static String decrypt(String encryptedValue) {
		return StringDecryptor.decryptString(encryptedValue);
	}

	public static String decode(String encryptedValue) {
		return StringDecryptor.decryptString(encryptedValue);
	}
}
