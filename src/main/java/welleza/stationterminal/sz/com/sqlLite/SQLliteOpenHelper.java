/*
 * ORMLite open helper that defines the app's single SQLite file. onCreate creates all three entity
 * tables, and onUpgrade drops them and then calls onCreate again. A static instance, created on
 * first use by getHelper(context), is shared by the Dao classes.
 */
package welleza.stationterminal.sz.com.sqlLite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import welleza.stationterminal.sz.com.entity.collection.UserCollectionBean;
import welleza.stationterminal.sz.com.entity.infoDeliveryDepart.InfoDeliveryDepartEntity;
import welleza.stationterminal.sz.com.entity.trackAcquisition.TrackAcquisitionEntity;

/**
 * 作用:在应用中创建数据库类,用于创建等数据库操作.
 */
public class SQLliteOpenHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Despite the constant's name, this is the database file name.
     */
    private static final String TABLE_NAME = "stationterminal_tj.db";//数据库文件名
    /**
     * Raising this number makes Android call onUpgrade on existing installs. That drops all three
     * tables, so all stored rows are lost.
     */
    private static final int DATABASE_VERSION = 1;//版本信息
    private static SQLliteOpenHelper helper = null;

    public SQLliteOpenHelper(Context context) {
        super(context, TABLE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // A new entity table must be added both here and in onUpgrade, or upgraded databases will
        // lack it.
        try {
            //创建表
            TableUtils.createTable(connectionSource, UserCollectionBean.class);
            TableUtils.createTable(connectionSource, TrackAcquisitionEntity.class);
            TableUtils.createTable(connectionSource, InfoDeliveryDepartEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int i,
                          int i1) {
        try {
            //删除原来的数据库表
            TableUtils.dropTable(connectionSource, UserCollectionBean.class, true);
            TableUtils.dropTable(connectionSource, TrackAcquisitionEntity.class, true);
            TableUtils.dropTable(connectionSource, InfoDeliveryDepartEntity.class, true);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Recreates empty tables after the drop; upgrades keep no data.
        onCreate(sqLiteDatabase, connectionSource);
    }

    /**
     * Created lazily on the first call, and the first caller's Context is kept; later contexts are
     * ignored.
     */
    public static SQLliteOpenHelper getHelper(Context context) {
        if (helper == null) {
            helper = new SQLliteOpenHelper(context);
        }
        return helper;
    }

    /**
     * Returns null until the method taking a Context has run once.
     */
    public static SQLliteOpenHelper getHelper() {
        return helper;
    }

    /**
     * Replacing the instance only affects Dao objects made afterwards, since each Dao grabs its
     * own Dao object in init.
     */
    public static void setHelper(SQLliteOpenHelper helper) {
        SQLliteOpenHelper.helper = helper;
    }

}
