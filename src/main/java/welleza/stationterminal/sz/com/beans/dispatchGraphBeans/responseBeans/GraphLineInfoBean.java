/*
 * Describes one direction of a line: start and end station names, first and last bus times, its
 * stations and its trajectory points. The setters store the two times as raw second counts. Every
 * read formats them through formatDuring, so the getters return hour:minute text rather than the
 * stored value.
 */
package welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans;

import java.io.Serializable;
import java.util.List;

public class GraphLineInfoBean implements Serializable {

    private String direction;
    private String startStationName;
    private String endStationName;
    private String startBusTime;
    private String endBusTime;
    private List<GraphStationBean> stationList;

    public List<GraphTrajectoryBean> getTrajectoryList() {
        return trajectoryList;
    }

    public void setTrajectoryList(List<GraphTrajectoryBean> trajectoryList) {
        this.trajectoryList = trajectoryList;
    }

    private List<GraphTrajectoryBean> trajectoryList;

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public String getStartBusTime() {

        // Long.parseLong throws NumberFormatException on null or non-numeric text, so this getter
        // fails until a numeric time has been set.
        return formatDuring(startBusTime);
    }

    public void setStartBusTime(String startBusTime) {
        this.startBusTime = startBusTime;
    }

    public String getEndBusTime() {
        return formatDuring(endBusTime);
    }

    public void setEndBusTime(String endBusTime) {
        this.endBusTime = endBusTime;
    }

    /**
     * 将秒数格式化为“时:分”
     */
    public  static String formatDuring(String temp_ms) {
        long  ms = Long.parseLong(temp_ms);
        // Whole days are dropped first. For example, 90000 seconds leaves 3600, which gives hour
        // "1" and, after padding, "1:00".
        String hour =ms%(60*60*24)/(60*60)+"";
        String minute = ms%(3600)/60+"";
        // Only minutes are padded to two digits, so 3900 seconds gives "1:05", never "01:05".
        if(1==minute.length()){
            minute = "0"+minute;
        }
        return hour+ ":"+minute;
    }
    public List<GraphStationBean> getStationList() {
        return stationList;
    }

    public void setStationList(List<GraphStationBean> stationList) {
        this.stationList = stationList;
    }

}
