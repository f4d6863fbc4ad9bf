package miratix.com.zstax.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 密码加密：passwords leave the device only encrypted with the server's RSA public key
 * (PKCS#1 v1.5 padding), as Base64 text.
 */
public class RSAUtil {
    /**
     * The server's public key, Base64 of its X.509 (SubjectPublicKeyInfo) encoding. A deployment
     * puts its server's key here; the start command and the tests set the stand-in server's.
     */
    public static String PUBLIC_KEY = "";

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * The encrypted password, or null when the password is null or encryption fails.
     */
    public static String getRSAPassword(String password) {
        if (password == null) return null;
        try {
            byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
