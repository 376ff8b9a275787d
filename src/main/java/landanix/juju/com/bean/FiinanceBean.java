/*
 * Holds four int counts whose JSON keys differ from the field names. Gson reads the keys named in
 * @SerializedName, so renaming a Java field leaves parsing unchanged, while editing an annotation
 * value changes which JSON key is read.
 */
package landanix.juju.com.bean;

import com.google.gson.annotations.SerializedName;

public class FiinanceBean {
    /**
     * If this key is missing from the JSON, Gson leaves the field at its int default of 0, as it
     * does for the other three.
     */
    @SerializedName("expense_bean")
    private int expenseBean;
    @SerializedName("flexible_bean")
    private int flexibleBean;
    @SerializedName("income_bean")
    private int incomeBean;
    @SerializedName("inflexible_bean")
    private int inflexibleBean;

    public int getExpenseBean() {
        return expenseBean;
    }

    public int getFlexibleBean() {
        return flexibleBean;
    }

    public int getIncomeBean() {
        return incomeBean;
    }

    public int getInflexibleBean() {
        return inflexibleBean;
    }

    public void setExpenseBean(int expenseBean) {
        this.expenseBean = expenseBean;
    }

    public void setFlexibleBean(int flexibleBean) {
        this.flexibleBean = flexibleBean;
    }

    public void setIncomeBean(int incomeBean) {
        this.incomeBean = incomeBean;
    }

    public void setInflexibleBean(int inflexibleBean) {
        this.inflexibleBean = inflexibleBean;
    }
}
