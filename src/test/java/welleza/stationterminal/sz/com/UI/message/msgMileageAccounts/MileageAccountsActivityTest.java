/*
 * Robolectric tests of MileageAccountsActivity's mileage summary and its date-range panel, each
 * run against a fresh DispatchServer with sj01 logged in. setUp builds the activity and waits
 * until yesterday's summary has loaded, so every test starts from a filled screen. pick drives one
 * date field's picker. The tests then press the query button and check either the new totals and
 * date label, or the toast that refuses an incomplete or reversed range without querying.
 */
package welleza.stationterminal.sz.com.UI.message.msgMileageAccounts;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.comutil.DateUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MileageAccountsActivityTest {

    private DispatchServer server;
    private MileageAccountsActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.login("sj01", "123456");
        // Robolectric's wall clock starts in 1970; DateUtil.compareDate reads it through Time.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        activity = Robolectric.setupActivity(MileageAccountsActivity.class);
        // "2次" is yesterday's trip count, so seeing it means the first request has returned and
        // the screen is filled.
        TestSupport.waitFor(() -> "2次".equals(text(R.id.tangciTV)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        TestSupport.click(activity.findViewById(id));
    }

    /** Opens a date field's picker and picks the day so many days ago. */
    private void pick(int field, int daysAgo) {
        click(field);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LocalDate day = LocalDate.now().minusDays(daysAgo);
        ((DatePicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsYesterdayThenADateRangeFromThePanel() throws Exception {
        assertEquals("22.3公里", text(R.id.lichengTV));
        // Before a range is chosen, the date label holds only yesterday in the network date
        // format.
        assertEquals(DateUtil.getYesterdayNetDate(), text(R.id.dateTV));
        click(R.id.title_action_right);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selectDateLayout).getVisibility());
        // From three days ago to yesterday the server reports 3 trips and 34.8, against 2 trips
        // and 22.3 for yesterday alone.
        pick(R.id.startDateLL, 3);
        pick(R.id.endDateLL, 1);
        click(R.id.selectDateBT);
        TestSupport.waitFor(() -> "3次".equals(text(R.id.tangciTV)));
        assertEquals("34.8公里", text(R.id.lichengTV));
        // LocalDate prints as yyyy-MM-dd, so this equality also needs getYesterdayNetDate to use
        // that same format for the range's end.
        assertEquals(LocalDate.now().minusDays(3) + " ~ " + DateUtil.getYesterdayNetDate(), text(R.id.dateTV));
        // A successful query hides the panel again.
        assertEquals(View.GONE, activity.findViewById(R.id.selectDateLayout).getVisibility());
    }

    @Test
    public void anEmptyDateIsRefused() {
        click(R.id.title_action_right);
        pick(R.id.startDateLL, 3);
        // Only the start date is set, so the button toasts at once; the assert reads the toast
        // with no wait because no request is made.
        click(R.id.selectDateBT);
        assertEquals("请选择日期后查询！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStartAfterTheEndIsRefused() {
        click(R.id.title_action_right);
        // Start one day ago and end three days ago is a reversed range, and compareDate can only
        // tell this because setUp set the wall clock.
        pick(R.id.startDateLL, 1);
        pick(R.id.endDateLL, 3);
        click(R.id.selectDateBT);
        assertEquals("起始日期不能大于终止日期！", ShadowToast.getTextOfLatestToast());
    }
}
