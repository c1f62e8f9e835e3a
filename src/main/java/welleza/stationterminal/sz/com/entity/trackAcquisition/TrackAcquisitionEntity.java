/*
 * ORMLite row of the trackacquisition table: one station of a line in one direction, with its
 * number, name, latitude, longitude and azimuth, all stored as strings.
 */
package welleza.stationterminal.sz.com.entity.trackAcquisition;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 轨迹采集的站点
 */
@DatabaseTable(tableName = "trackacquisition")
public class TrackAcquisitionEntity {
    /**
     * ORMLite assigns it on create, and this class has no getter or setter for it.
     */
    @DatabaseField(generatedId = true)
    private Integer id;
    @DatabaseField(columnName = "linename")
    private String linename;
    /**
     * Text column, so direction is compared as the strings "0" and "1".
     */
    @DatabaseField(columnName = "direction")
    private String direction;//0 上行, 1 下行
    /**
     * Held as text, so a query ordered by this column sorts "10" before "2".
     */
    @DatabaseField(columnName = "stationnum")
    private String stationnum;
    @DatabaseField(columnName = "stationname")
    private String stationname;
    /**
     * Coordinates and azimuth are kept as text exactly as set, and nothing here checks their range
     * or format.
     */
    @DatabaseField(columnName = "lat")
    private String lat;
    @DatabaseField(columnName = "lng")
    private String lng;
    @DatabaseField(columnName = "azimuth")
    private String azimuth;

    public TrackAcquisitionEntity() {
    }

    public String getLinename() {
        return linename;
    }

    public void setLinename(String linename) {
        this.linename = linename;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getStationnum() {
        return stationnum;
    }

    public void setStationnum(String stationnum) {
        this.stationnum = stationnum;
    }

    public String getStationname() {
        return stationname;
    }

    public void setStationname(String stationname) {
        this.stationname = stationname;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAzimuth() {
        return azimuth;
    }

    public void setAzimuth(String azimuth) {
        this.azimuth = azimuth;
    }
}
