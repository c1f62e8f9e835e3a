/*
 * Reads and writes InfoDeliveryDepartEntity rows through an ORMLite Dao that the constructor takes
 * from the shared SQLliteOpenHelper. The generic path runs from query(name, value), which builds
 * an equality query, to queryById, which keeps the first row, to deleteById, which deletes that
 * row. insert first asks queryUserid, so it refuses an entity whose userid is already stored.
 */
package welleza.stationterminal.sz.com.dao.infoDeliveryDepart;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

import welleza.stationterminal.sz.com.entity.infoDeliveryDepart.InfoDeliveryDepartEntity;
import welleza.stationterminal.sz.com.sqlLite.SQLliteOpenHelper;

/**
 * Dao操作_信息投递数据
 */

public class InfoDeliveryDepartDao {
    private Context context;
    private SQLliteOpenHelper dbHelper;
    private Dao<InfoDeliveryDepartEntity, Integer> mDao;

    public InfoDeliveryDepartDao(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        // Uses the same helper instance as the other Dao classes, so they all work on one database
        // file.
        dbHelper = SQLliteOpenHelper.getHelper(context);
        try {
            mDao = dbHelper.getDao(InfoDeliveryDepartEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 作用:在数据库中查询所有键值的信息
     */
    public List<InfoDeliveryDepartEntity> queryAll() throws SQLException {
        List<InfoDeliveryDepartEntity> list = mDao.queryForAll();
        return list;
    }

    /**
     * 作用:在数据库中查询条件键值的信息
     */
    public List<InfoDeliveryDepartEntity> queryAll(String loginid) throws SQLException {
        // Exact match on the loginid column; ORMLite returns an empty list when nothing matches.
        List<InfoDeliveryDepartEntity> list = mDao.queryForEq("loginid", loginid);
        return list;
    }

    /**
     * 作用:在数据库中查询条件键值是否存在
     */
    public boolean queryUserid(String userid) throws SQLException {
        List<InfoDeliveryDepartEntity> list = mDao.queryForEq("userid", userid);
        // True when one or more rows carry this userid; two stored duplicates still give just
        // true.
        return list.size() != 0;
    }

    /**
     * 作用:在数据库中插入数据
     */
    public boolean insert(InfoDeliveryDepartEntity mEntity) throws SQLException {
        // Inserting an entity with userid "7" twice gives true the first time and false the
        // second, with no row added.
        if (queryUserid(mEntity.getUserid())) {
            return false;
        }
        mDao.create(mEntity);
        return true;
    }

    public int deleteById(String idName, String idValue) throws SQLException {
        InfoDeliveryDepartEntity t = queryById(idName, idValue);
        // Only the first matching row is removed; the result is the count ORMLite reports, or 0
        // when nothing matched.
        return t != null ? delete(t) : 0;
    }

    public int delete(InfoDeliveryDepartEntity t) throws SQLException {
        // ORMLite deletes by the entity's id field, so t must carry the id it was stored with.
        return mDao.delete(t);
    }

    public InfoDeliveryDepartEntity queryById(String idName, String idValue) throws SQLException {
        List<InfoDeliveryDepartEntity> lst = query(idName, idValue);
        // Returns null instead of throwing when no row matches; with several matches, the order
        // the database returns decides which one wins.
        return lst != null && !lst.isEmpty() ? lst.get(0) : null;
    }

    public List<InfoDeliveryDepartEntity> query(String attributeName, String attributeValue)
            throws SQLException {
        QueryBuilder<InfoDeliveryDepartEntity, Integer> queryBuilder = mDao.queryBuilder();
        // Builds WHERE attributeName = attributeValue, then sends it through the PreparedQuery
        // overload so all reads end in one place.
        queryBuilder.where().eq(attributeName, attributeValue);
        PreparedQuery<InfoDeliveryDepartEntity> preparedQuery = queryBuilder.prepare();
        return query(preparedQuery);
    }

    public List<InfoDeliveryDepartEntity> query(PreparedQuery<InfoDeliveryDepartEntity> preparedQuery)
            throws SQLException {
        return mDao.query(preparedQuery);
    }
}
