/*
 * Holds the user profile reply as one nested UserInfo object. That object carries the display
 * name, account name, department name and an identity card number, all as strings.
 */
package welleza.stationterminal.sz.com.beans.userInfoBeans.responseBeans;

/**
 * 用户信息
 */
public class UserInfoResponseBody {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static nested, so it can be created without an outer instance. getUserInfo returns null
     * until setUserInfo runs, so callers must check for null before reading these fields.
     */
    public static class UserInfo {
        private String userDisplayName;
        private String userName;
        private String departName;
        private String idCard;

        public String getUserDisplayName() {
            return userDisplayName;
        }

        public void setUserDisplayName(String userDisplayName) {
            this.userDisplayName = userDisplayName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }
    }
}
