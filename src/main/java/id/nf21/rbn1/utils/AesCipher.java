/*
 * Wraps AES/CBC/PKCS5Padding around a key and IV given as strings, and uses their UTF-8 bytes
 * directly. encrypt returns raw bytes, which encode turns into Base64 with no line breaks. decrypt
 * takes Base64 text, so encrypt, then encode, then decrypt gives back the input. A new Cipher is
 * built for every call.
 */
package id.nf21.rbn1.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    private final String secretKey;
    private final String secretIv;

    public AesCipher(String secretKey, String secretIv) {
        this.secretKey = secretKey;
        this.secretIv = secretIv;
    }

    public byte[] encrypt(String text) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes("UTF-8"));
    }

    public String decrypt(String encoded) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encoded, Base64.DEFAULT)), "UTF-8");
    }

    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key's UTF-8 bytes must number 16, 24 or 32 and the IV's exactly 16, or init throws.
        cipher.init(mode, new SecretKeySpec(secretKey.getBytes("UTF-8"), "AES"), new IvParameterSpec(secretIv.getBytes("UTF-8")));
        return cipher;
    }
}
