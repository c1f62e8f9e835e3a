package welleza.stationterminal.sz.com.entity.collection;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 用户收藏的模块
 */
@DatabaseTable
public class UserCollectionBean {
    /**
     * ORMLite assigns it on create, and it stays null before that.
     */
    @DatabaseField(generatedId = true)
    private Integer id;
    @DatabaseField(columnName = "username")
    private String username;
    @DatabaseField(columnName = "activityname")
    private String activityname;

    public UserCollectionBean() {
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getActivityname() {
        return activityname;
    }

    public void setActivityname(String activityname) {
        this.activityname = activityname;
    }
}
