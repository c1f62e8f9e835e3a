/*
 * Acts as a value object keyed only by modeName, so lists of it can be searched with contains and
 * hash sets drop entries with the same name.
 */
package welleza.stationterminal.sz.com.beans.loginBeans.responseBean;

import java.io.Serializable;

/**
 * 登录的模块
 */
public class LoginModeBean implements Serializable{
    private String modeName;

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // LoginModeBean.
        if (o == null || getClass() != o.getClass()) return false;

        LoginModeBean that = (LoginModeBean) o;

        return modeName != null ? modeName.equals(that.modeName) : that.modeName == null;
    }

    @Override
    public String toString() {
        return "LoginModeBean{" +
                "modeName='" + modeName + '\'' +
                '}';
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null name, which stays consistent with equals treating two null names as
        // equal.
        return modeName != null ? modeName.hashCode() : 0;
    }
}
