package com.quavafen.template;

/** The string decoder under another name: see StringDecryptor. */
public final class StringCrypt {

	/**
	 * The same call as StringCipher.decode; both go straight to StringDecryptor.
	 */
	public static String decode(String encryptedValue) {
		return StringDecryptor.decryptString(encryptedValue);
	}
}
