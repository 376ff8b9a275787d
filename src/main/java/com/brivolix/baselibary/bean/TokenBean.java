package com.brivolix.baselibary.bean;

/**
 * Upload token for the file storage.
 */
public class TokenBean {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
