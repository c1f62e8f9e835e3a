/*
 * Stores and removes TrackAcquisitionEntity rows through an ORMLite Dao taken from the shared
 * SQLliteOpenHelper. Reads go through queryAll or the equality query chain query → queryById →
 * deleteById. Unlike the delivery Dao, insert adds every entity it gets. deleteSql skips ORMLite
 * and clears the table with raw SQL.
 */
package welleza.stationterminal.sz.com.dao.trackAcquisition;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

import welleza.stationterminal.sz.com.entity.trackAcquisition.TrackAcquisitionEntity;
import welleza.stationterminal.sz.com.sqlLite.SQLliteOpenHelper;

/**
 * Dao操作_轨迹采集
 */
public class TrackAcquisitionDao {
    private Context context;
    private SQLliteOpenHelper dbHelper;
    private Dao<TrackAcquisitionEntity, Integer> trackAcquisitionDao;

    public TrackAcquisitionDao(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        // The helper is kept in a field because deleteSql needs its writable database, not only
        // the Dao.
        dbHelper = SQLliteOpenHelper.getHelper(context);
        try {
            trackAcquisitionDao = dbHelper.getDao(TrackAcquisitionEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 作用:在数据库中查询所有键值的信息
     */
    public List<TrackAcquisitionEntity> queryAll() throws SQLException {
        List<TrackAcquisitionEntity> list = trackAcquisitionDao.queryForAll();
        return list;
    }

    /**
     * 作用:在数据库中查询条件键值的信息
     * linename:XX线
     */
    public List<TrackAcquisitionEntity> queryAll(String linename) throws SQLException {
        // Exact match on the linename column; an empty list means no rows for that line.
        List<TrackAcquisitionEntity> list = trackAcquisitionDao.queryForEq("linename", linename);
        return list;
    }

    /**
     * 作用:在数据库中插入数据
     */
    public boolean insert(TrackAcquisitionEntity t) throws SQLException {
        // No duplicate check: each call adds a row and returns true. Failures come back as
        // SQLException, never as false.
        trackAcquisitionDao.create(t);
        return true;
    }

    /**
     * 采用sql语句删除所有数据
     */
    public void deleteSql() {
        // Clears every row in one statement, without a per-row delete. The literal table name must
        // stay equal to the table TrackAcquisitionEntity maps to.
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.execSQL("DELETE FROM trackacquisition");
    }

    /**
     * 作用:在数据库中删除某组条目
     */
    public int deleteList(List<TrackAcquisitionEntity> lst) throws SQLException {
        // Deletes by each entity's id and returns how many rows went; an empty list deletes
        // nothing.
        return trackAcquisitionDao.delete(lst);
    }

    /**
     * 作用:在数据库中删除某条条目
     */
    public int deleteById(String idName, String idValue) throws SQLException {
        TrackAcquisitionEntity t = queryById(idName, idValue);
        // Removes only the first row whose idName column equals idValue, and returns 0 when none
        // does.
        return t != null ? delete(t) : 0;
    }

    public int delete(TrackAcquisitionEntity t) throws SQLException {
        return trackAcquisitionDao.delete(t);
    }

    public TrackAcquisitionEntity queryById(String idName, String idValue) throws SQLException {
        List<TrackAcquisitionEntity> lst = query(idName, idValue);
        // null signals no match; callers must check for it before use.
        return lst != null && !lst.isEmpty() ? lst.get(0) : null;
    }

    public List<TrackAcquisitionEntity> query(String attributeName, String attributeValue)
            throws SQLException {
        QueryBuilder<TrackAcquisitionEntity, Integer> queryBuilder = trackAcquisitionDao.queryBuilder();
        // attributeName is a column name of the trackacquisition table, and the value is compared
        // for equality.
        queryBuilder.where().eq(attributeName, attributeValue);
        PreparedQuery<TrackAcquisitionEntity> preparedQuery = queryBuilder.prepare();
        return query(preparedQuery);
    }

    public List<TrackAcquisitionEntity> query(PreparedQuery<TrackAcquisitionEntity> preparedQuery)
            throws SQLException {
        return trackAcquisitionDao.query(preparedQuery);
    }

}
