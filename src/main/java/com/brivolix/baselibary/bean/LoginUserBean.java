/*
 * Pairs a TokenBean with a UserBean. The fields are package-private, so classes in this package
 * can also set them directly.
 */
package com.brivolix.baselibary.bean;

public class LoginUserBean {
    TokenBean tokenBean;
    UserBean userBean;

    public TokenBean getTokenBean() {
        return tokenBean;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setTokenBean(TokenBean tokenBean) {
        this.tokenBean = tokenBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }
}
