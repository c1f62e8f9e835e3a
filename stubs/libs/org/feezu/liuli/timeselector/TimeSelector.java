// Stand-in for the TimeSelector library (org.feezu.liuli.timeselector), written from its callers:
// a dialog with a date picker (and a time picker when asked) limited to [start, end], both "yyyy-MM-dd HH:mm";
// OK hands the choice to the ResultHandler as "yyyy-MM-dd HH:mm". It opens on end.
package org.feezu.liuli.timeselector;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeSelector {

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final boolean showDate;
    private final boolean showTime;
    private final ResultHandler handler;
    private final Date start;
    private final Date end;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public TimeSelector(Context context, boolean showDate, boolean showTime, ResultHandler handler, String start, String end) {
        this.context = context;
        this.showDate = showDate;
        this.showTime = showTime;
        this.handler = handler;
        this.start = parse(start);
        this.end = parse(end);
    }

    private Date parse(String text) {
        try {
            return format.parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException(text, e);
        }
    }

    public void show() {
        final Calendar chosen = Calendar.getInstance();
        chosen.setTime(end);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.setMinDate(start.getTime());
        datePicker.setMaxDate(end.getTime());
        datePicker.updateDate(chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(chosen.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(chosen.get(Calendar.MINUTE));
        if (showDate) layout.addView(datePicker);
        if (showTime) layout.addView(timePicker);
        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                        Date time = chosen.getTime();
                        if (time.before(start)) time = start;
                        if (time.after(end)) time = end;
                        handler.handle(format.format(time));
                    }
                })
                .show();
    }
}
