package landanix.juju.com.bean;

/**
 * personalized_recommend_on is 1 when recommendations may use the user's data.
 */
public class PrivacySettingBean {
    private int personalized_recommend_on;

    public int getPersonalized_recommend_on() {
        return personalized_recommend_on;
    }

    public void setPersonalized_recommend_on(int personalized_recommend_on) {
        this.personalized_recommend_on = personalized_recommend_on;
    }

}
