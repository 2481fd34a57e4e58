package app.constants;

/*
* 通行证 SDK 的密钥与存储键
* */
public class AppKeys {

    /**
     * Keys of the token, the signature secret and the account in the "com.selrovel.passport"
     * preferences (PrefsStore).
     */
    public static final String tokenKey = "token";

    public static final String secretKey = "secret";

    public static final String accountKey = "account";

    /**
     * Base64 X.509 public key (RSA-1024) that passwords are encrypted with before they are sent.
     * The private half belongs to the passport server (for the stand-in: stubs/server seed config
     * "passport_rsa_private_key").
     */
    public static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDQWUVL+MgLIRuZoHTZ8D6F/rM7KVyuv+YHQ2OqhbUC3BwjX00YTfWOnlB4NTcjSICQMuFN140rHhGwkFmZJJpwA6Dwk/odLd0cgCdZwW/UZOr5LE60q3BKzif4MCyNYMD+A25DLR8z3x5ms/Qrc/h41d7M/fksCxgQHoo+Cv2UCwIDAQAB";
}
