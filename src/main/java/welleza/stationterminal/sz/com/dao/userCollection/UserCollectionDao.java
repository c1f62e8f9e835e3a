/*
 * Keeps a user's collection entries (UserCollectionBean rows) through an ORMLite Dao from the
 * shared SQLliteOpenHelper. queryAll lists a user's rows by username, and insert adds rows with no
 * duplicate check. Deletion by column value goes query → queryById → delete, so only the first
 * match is removed.
 */
package welleza.stationterminal.sz.com.dao.userCollection;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

import welleza.stationterminal.sz.com.entity.collection.UserCollectionBean;
import welleza.stationterminal.sz.com.sqlLite.SQLliteOpenHelper;

/**
 * 收藏数据库的Dao操作
 */

public class UserCollectionDao {
    private Context context;
    private Dao<UserCollectionBean, Integer> userDao;

    public UserCollectionDao(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        // The helper is used only to get the Dao, so it is not kept in a field.
        SQLliteOpenHelper dbHelper = SQLliteOpenHelper.getHelper(context);
        try {
            userDao = dbHelper.getDao(UserCollectionBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询用户的所有条目
     */
    public List<UserCollectionBean> queryAll(String username) throws SQLException {
        // All rows whose username column equals the argument; an empty list when the user has
        // none.
        List<UserCollectionBean> list = userDao.queryForEq("username", username);
        return list;
    }

    public boolean insert(UserCollectionBean userCollectionBean) throws SQLException {
        // The same bean inserted twice gives two rows; the result is always true unless
        // SQLException is thrown.
        userDao.create(userCollectionBean);
        return true;
    }

    public int deleteById(String idName, String idValue) throws SQLException {
        UserCollectionBean t = queryById(idName, idValue);
        // Returns 0 and deletes nothing when no row has idName equal to idValue.
        return t != null ? delete(t) : 0;
    }

    public int delete(UserCollectionBean t) throws SQLException {
        return userDao.delete(t);
    }

    public UserCollectionBean queryById(String idName, String idValue) throws SQLException {
        List<UserCollectionBean> lst = query(idName, idValue);
        // The first match, or null for an empty result.
        return lst != null && !lst.isEmpty() ? lst.get(0) : null;
    }

    public List<UserCollectionBean> query(String attributeName, String attributeValue)
            throws SQLException {
        QueryBuilder<UserCollectionBean, Integer> queryBuilder = userDao.queryBuilder();
        // The filter is a single equality on attributeName; there is no ordering, so "first"
        // follows the database's row order.
        queryBuilder.where().eq(attributeName, attributeValue);
        PreparedQuery<UserCollectionBean> preparedQuery = queryBuilder.prepare();
        return query(preparedQuery);
    }

    public List<UserCollectionBean> query(PreparedQuery<UserCollectionBean> preparedQuery)
            throws SQLException {
        return userDao.query(preparedQuery);
    }
}
