package landanix.juju.com.bean;

import java.util.Objects;

/**
 * One device contact. Two contacts are equal when name and phone match.
 */
public class PhoneBookBean {
    private String nickname;
    private String phone;

    public PhoneBookBean(String nickname, String phone) {
        this.nickname = nickname;
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhoneBookBean)) return false;
        PhoneBookBean that = (PhoneBookBean) o;
        return Objects.equals(nickname, that.nickname) && Objects.equals(phone, that.phone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nickname, phone);
    }

}
