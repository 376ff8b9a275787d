package landanix.juju.com.bean;

/**
 * One question of a shop, settle or distribution FAQ list.
 */
public class ShopProblemBean {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

}
