package welleza.stationterminal.sz.com.entity.infoDeliveryDepart;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 信息发布的自定义组成员
 */
@DatabaseTable
public class InfoDeliveryDepartEntity implements Serializable {
    @DatabaseField(generatedId = true)
    private Integer id;
    @DatabaseField(columnName = "loginid")
    private String loginid;
    @DatabaseField(columnName = "userid")
    private String userid;
    @DatabaseField(columnName = "username")
    private String username;
    /**
     * The column holds any string, so compare sign as text, such as "0" and "1", not as a number.
     */
    @DatabaseField(columnName = "sign")
    private String sign;//0 人员, 1 组
    /**
     * Stored as text like every other column, with no values fixed here.
     */
    @DatabaseField(columnName = "haschild")
    private String haschild;

    public InfoDeliveryDepartEntity() {
    }

    /**
     * loginid has a setter but no getter in this class.
     */
    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getHaschild() {
        return haschild;
    }

    public void setHaschild(String haschild) {
        this.haschild = haschild;
    }
}
