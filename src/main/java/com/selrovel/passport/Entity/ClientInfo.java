package com.selrovel.passport.Entity;

/*
* 客户端信息
* */
public class ClientInfo {

    /**
     * Secret the passport server issues to this client; kept as the stored secret.
     */
    private String signature_key;

    public String getSignature_key() {
        return signature_key;
    }
}
